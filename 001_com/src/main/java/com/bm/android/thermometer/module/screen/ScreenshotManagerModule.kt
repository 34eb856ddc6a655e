package com.bm.android.thermometer.module.screen

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

/**
 * Singleton, so a single instance owns the observers, the registered flag and the seen paths.
 */
@Module
object ScreenshotManagerModule {
    @Provides
    @Singleton
    fun provideScreenshotManager(@ApplicationContext context: Context): ScreenshotManager {
        return ScreenshotManagerImpl(context)
    }
}
