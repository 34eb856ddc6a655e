/*
 * Hilt entry point on the singleton component that exposes the app-wide ReminderStorage and
 * ReminderServer bindings, read through ReminderStorageProviderHelper.
 */
package com.bm.android.thermometer.reminder.di

import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface ReminderEntryPoint {
    fun reminderStorage(): ReminderStorage
    fun reminderServer(): ReminderServer
}
