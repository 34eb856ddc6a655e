/*
 * Static entry point that forwards caught exceptions to the Hilt-provided crash reporter.
 */
package com.basic

object CrashReport {
    @JvmStatic
    fun postCatchedException(e: Throwable) {
        CrashReportProviderHelper.getCrashReport().postCatchedException(e)
    }
}
