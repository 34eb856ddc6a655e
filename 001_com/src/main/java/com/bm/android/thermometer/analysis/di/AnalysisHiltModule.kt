/*
 * Tells Hilt, in the singleton component, how to build IAnalysisRepository: each request gets an
 * AnalysisRepository made from the application Context.
 */
package com.bm.android.thermometer.analysis.di

import android.content.Context
import com.bm.android.thermometer.analysis.network.AnalysisRepository
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AnalysisHiltModule {

    /**
     * This provider is unscoped, so Dagger calls it for every injection rather than sharing one
     * repository instance.
     */
    @Provides
    fun provideDefaultAnalysisRepository(@ApplicationContext context: Context): IAnalysisRepository {
        return AnalysisRepository(context)
    }
}
