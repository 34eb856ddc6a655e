/*
 * Contract for reporting exceptions that were caught and handled rather than thrown.
 */
package com.basic

interface ICrashReport {
    fun postCatchedException(e: Throwable)
}
