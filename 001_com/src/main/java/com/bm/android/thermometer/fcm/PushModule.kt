package com.bm.android.thermometer.fcm

import com.bm.android.thermometer.basic.push.PushInterface

import dagger.Module
import dagger.Provides

@Module
object PushModule {

    /**
     * Unscoped, so each injection gets a new FCMManager.
     */
    @Provides
    fun providePushInterface(): PushInterface {
        return FCMManager()
    }

}
