/*
 * Hilt module in the singleton component that binds AnalyzeRedPoint to AnalyzeRedPointImpl; with
 * @Singleton, every injection point shares one instance for the app's lifetime.
 */
package com.bm.android.thermometer.redpoint

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RedPointModule {

    @Provides
    @Singleton
    fun provideAnalyzeRedPoint(): AnalyzeRedPoint {
        return AnalyzeRedPointImpl()
    }
}
