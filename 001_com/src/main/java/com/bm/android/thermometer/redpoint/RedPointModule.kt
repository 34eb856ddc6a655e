package com.bm.android.thermometer.redpoint

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object RedPointModule {

    /**
     * Singleton scope: every injection point shares one AnalyzeRedPointImpl.
     */
    @Provides
    @Singleton
    fun provideAnalyzeRedPoint(): AnalyzeRedPoint {
        return AnalyzeRedPointImpl()
    }
}
