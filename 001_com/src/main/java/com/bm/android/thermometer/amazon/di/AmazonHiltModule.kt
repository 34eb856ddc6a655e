/*
 * Hilt module in the singleton component that supplies AmazonRemoteRepository, built from the
 * application context; the provider has no scope, so each injection gets a newly built repository.
 */
package com.bm.android.thermometer.amazon.di

import android.content.Context
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AmazonHiltModule {
    @Provides
    fun provideDefaultAmazonRepository(@ApplicationContext context: Context): AmazonRemoteRepository {
        return AmazonRemoteRepository(context)
    }
}
