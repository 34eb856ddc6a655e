/*
 * Tells the singleton component which classes back PeriodInterface and PushHandlerInterface.
 */
package com.bm.android.thermometer

import com.bm.android.thermometer.basic.PeriodInterface
import com.bm.android.thermometer.basic.push.PushHandlerInterface
import com.bm.android.thermometer.basic.user.UserStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's own implementations of the interfaces that the basic layer reaches through
 * GlobalEntryPoint.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /**
     * No scope annotation, so every request for PeriodInterface builds a new
     * PeriodManagerImplementation around the component's UserStorage.
     */
    @Provides
    fun providePeriod(userStorage: UserStorage): PeriodInterface {
        return PeriodManagerImplementation(userStorage)
    }

    /**
     * Also unscoped: each injection point gets its own PushHandlerImplementation.
     */
    @Provides
    fun providePushHandler(): PushHandlerInterface {
        return PushHandlerImplementation()
    }
}
