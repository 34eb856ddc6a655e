/*
 * Binds IAppInitializer to FemometerInitializerImpl in the application-wide Hilt component. Hilt
 * supplies each parameter from its own bindings, and the context is the application context, so it
 * outlives any activity. @Singleton makes one instance for the whole process, built on first
 * injection.
 */
package com.bm.android.thermometer.di

import android.content.Context

import com.bm.android.thermometer.module.screen.ScreenshotManager
import com.bm.android.thermometer.FemometerInitializerImpl
import com.bm.android.thermometer.basic.IAppInitializer
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.mark.MarkManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppServiceModule {

    @Provides
    @Singleton
    fun provideAppInitializer(
        @ApplicationContext context: Context,
        userStorage: UserStorage,
        analyzeRedPoint: AnalyzeRedPoint,
        markManager: MarkManager,
        reminderServer: ReminderServer,
        reminderStorage: ReminderStorage,
        screenshotManager: ScreenshotManager,
    ): IAppInitializer {
        // Arguments are positional, so their order must match the FemometerInitializerImpl
        // constructor whenever either side changes.
        return FemometerInitializerImpl(
            context,
            userStorage,
            analyzeRedPoint,
            markManager,
            reminderServer,
            reminderStorage,
            screenshotManager
        )
    }
}
