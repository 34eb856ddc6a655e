/*
 * Binds the ad, subscription, third-party sign-in and crash-report interfaces to their Google Play
 * implementations in the application-wide Hilt component. Each provider is @Singleton, so every
 * injection point shares one instance for the process lifetime. Swapping this module changes which
 * implementation all injected IAdManager, ISubscribeManager, IThirdServer and ICrashReport users
 * get.
 */
package com.bm.android.thermometer.di

import android.content.Context

import com.basic.ICrashReport
import com.bm.android.thermometer.CrashReportImpl
import com.bm.android.thermometer.basic.ad.IAdManager
import com.bm.android.thermometer.basic.sub.ISubscribeManager
import com.bm.android.thermometer.basic.user.IThirdServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.googleplayad.AdManager
import com.bm.android.thermometer.googleplaybilling.SubscribeManagerImpl
import com.bm.android.thermometer.oauth.GooglePlayOauthImpl
import com.bm.android.thermometer.storage.ad.RewardAdDao
import com.bm.android.thermometer.storage.mark.MarkManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object GooglePlayHiltModule {
    @Singleton
    @Provides
    fun provideAdManager(
        @ApplicationContext context: Context,
        markManager: MarkManager,
        inspireAdDao: RewardAdDao,
        userStorage: UserStorage,
    ): IAdManager {
        // inspireAdDao is passed in the RewardAdDao slot; the order must follow the AdManager
        // constructor.
        return AdManager(context, markManager, inspireAdDao, userStorage)
    }

    @Singleton
    @Provides
    fun provideSubscribeManager(
        @ApplicationContext context: Context,
        userStorage: UserStorage,
        markManager: MarkManager,
    ): ISubscribeManager {
        return SubscribeManagerImpl(context, userStorage, markManager)
    }

    @Singleton
    @Provides
    fun provideThirdServer(): IThirdServer {
        // GooglePlayOauthImpl is built with no injected dependencies.
        return GooglePlayOauthImpl()
    }

    @Singleton
    @Provides
    fun provideCrashReport(
        @ApplicationContext context: Context,
    ): ICrashReport {
        return CrashReportImpl()
    }
}
