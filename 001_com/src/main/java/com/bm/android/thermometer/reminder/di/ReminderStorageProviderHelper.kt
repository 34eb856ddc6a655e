/*
 * Fetches the singleton ReminderStorage and ReminderServer through ReminderEntryPoint, for callers
 * that do not receive them by injection.
 */
package com.bm.android.thermometer.reminder.di

import com.basic.application.BaseApplication
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import dagger.hilt.android.EntryPointAccessors

object ReminderStorageProviderHelper {
    fun getReminderStorage(): ReminderStorage {
        // The entry point is resolved from the application context on every call, and the !!
        // throws if that context is null.
        return EntryPointAccessors
            .fromApplication(BaseApplication.instance.applicationContext!!,
                ReminderEntryPoint::class.java)
            .reminderStorage()
    }

    fun getReminderServer(): ReminderServer {
        return EntryPointAccessors
            .fromApplication(BaseApplication.instance.applicationContext!!,
                ReminderEntryPoint::class.java)
            .reminderServer()
    }
}
