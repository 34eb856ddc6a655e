/*
 * Hilt module on the singleton component that builds the BindDeviceRepo the rest of the app
 * injects.
 */
package com.bm.android.thermometer.module.bind.network

import android.content.Context

import com.bm.android.thermometer.basic.user.UserStorage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object BindServiceModule {

    @Singleton
    @Provides
    fun provideBindServer(@ApplicationContext context: Context, userStorage: UserStorage) =
        BindDeviceRepo(context, userStorage)

}
