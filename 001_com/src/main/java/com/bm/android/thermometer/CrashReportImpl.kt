/*
 * Sends caught exceptions passed through the ICrashReport interface to Firebase Crashlytics as
 * non-fatal records.
 */
package com.bm.android.thermometer

import com.basic.ICrashReport
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

class CrashReportImpl : ICrashReport {
    override fun postCatchedException(th: Throwable) {
        if (th != null){
            Firebase.crashlytics.recordException(th)
        }
    }
}
