/*
 * Hilt binding that supplies ScreenshotManager as ScreenshotManagerImpl, built with the
 * application context. Because the binding is a singleton, every injection point shares one
 * instance and therefore one registered state.
 */
package com.bm.android.thermometer.module.screen

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ScreenshotManagerModule {
    @Provides
    @Singleton
    fun provideScreenshotManager(@ApplicationContext context: Context): ScreenshotManager {
        return ScreenshotManagerImpl(context)
    }
}
