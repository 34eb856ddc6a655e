/*
 * Fetches the crash reporter from the Hilt singleton graph through RepositoryEntryPoint, anew on
 * each call.
 */
package com.basic

import android.content.Context
import com.basic.application.BaseApplication
import dagger.hilt.android.EntryPointAccessors

object CrashReportProviderHelper {

    /**
     * Depends on BaseApplication.instance being available when called.
     */
    fun getCrashReport(): ICrashReport {
        val context = BaseApplication.instance.applicationContext
        val appContext = context
        val hiltEntryPoint =
            EntryPointAccessors.fromApplication(appContext, RepositoryEntryPoint::class.java)
        return hiltEntryPoint.crashReport()
    }
}
