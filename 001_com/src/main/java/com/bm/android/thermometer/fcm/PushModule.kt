/*
 * Hilt module that binds PushInterface to FCMManager. Since the binding is unscoped, each
 * injection gets a new instance.
 */
package com.bm.android.thermometer.fcm

import com.bm.android.thermometer.basic.push.PushInterface

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object PushModule {

    @Provides
    fun providePushInterface(): PushInterface {
        return FCMManager()
    }

}
