/*
 * Hilt module installed in the singleton component that tells the injector how to build the
 * reminder storage and reminder server implementations. Each provider is marked @Singleton, so the
 * app builds one instance of each and hands that same instance to every consumer. Both receive the
 * application context and the user storage.
 */
package com.bm.android.thermometer.reminder.di

import android.content.Context
import com.bm.android.thermometer.basic.reminder.ReminderDataDao
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.old.ReminderDao
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.ReminderServerImpl
import com.bm.android.thermometer.reminder.ReminderStorageImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ReminderModule {

    /**
     * The storage implementation takes both the ReminderDataDao and the ReminderDao from the old
     * package, so whichever implementation is returned here has access to both tables.
     */
    @Provides
    @Singleton
    fun provideReminderStorage(@ApplicationContext context: Context,
                               userStorage: UserStorage,
                               dao: ReminderDataDao,
                               oldDao: ReminderDao): ReminderStorage {
        return ReminderStorageImpl(context, userStorage, dao, oldDao)
    }

    /**
     * The server implementation needs only the context and user storage. It gets no DAO, so it
     * does not read the local reminder tables through this wiring.
     */
    @Provides
    @Singleton
    fun provideReminderServer(@ApplicationContext context: Context,
                              userStorage: UserStorage): ReminderServer {
        return ReminderServerImpl(context, userStorage)
    }
}
