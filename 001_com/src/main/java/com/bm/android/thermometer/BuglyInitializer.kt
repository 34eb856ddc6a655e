/*
 * Tags Firebase Crashlytics reports with a user id: the stored user's id at init, a given id on
 * change, and an empty string on clear.
 */
package com.bm.android.thermometer

import android.content.Context
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics

object BuglyInitializer {
    fun init(context: Context): String {
        FirebaseCrashlytics.getInstance().setUserId(ProviderHelper.getUserStorage().userId.toString())
        return "CrashReport"
    }

    fun changeUserId(userId: Int) {
        FirebaseCrashlytics.getInstance().setUserId(userId.toString())
    }

    fun clearUserId() {
        FirebaseCrashlytics.getInstance().setUserId("")
    }
}
