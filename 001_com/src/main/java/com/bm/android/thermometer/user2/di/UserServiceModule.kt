/*
 * Registers Hilt bindings for the user interfaces in the singleton component. Each object is
 * created once per application: the storage gets the application context, and the server is built
 * around that same storage instance.
 */
package com.bm.android.thermometer.user2.di

import android.content.Context
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.user2.UserServerImpl
import com.bm.android.thermometer.user2.UserStorageImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UserServiceModule {

    @Provides
    @Singleton
    fun provideUserStorage(@ApplicationContext context: Context): UserStorage {
        return UserStorageImpl(context)
    }

    @Provides
    @Singleton
    fun provideUserServer(userStorage: UserStorage): UserServer {
        return UserServerImpl(userStorage)
    }
}
