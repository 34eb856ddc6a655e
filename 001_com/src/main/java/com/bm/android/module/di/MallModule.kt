package com.bm.android.module.di

import android.content.Context

import com.bm.android.module.giftcard.data.GiftCardRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ActivityComponent::class)
object MallModule {
    /**
     * Unscoped, so every injection gets a new GiftCardRepository on the application context.
     */
    @Provides
    fun provideGiftCardRepository(
        @ApplicationContext context: Context
    ): GiftCardRepository {
        return GiftCardRepository(context)
    }
}
