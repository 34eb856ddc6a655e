/*
 * Tells Hilt how to build PrimeRepository in the application-wide component. It builds the
 * repository from the application context and three collaborators that Hilt injects.
 */
package com.bm.android.prime.di

import android.content.Context
import com.bm.android.prime.PrimeRepository
import com.bm.android.thermometer.basic.sub.ISubscribeManager
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.storage.mark.MarkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PrimeHiltModule {
    @Provides
    @Singleton
    fun providePrimeRepository(
        @ApplicationContext context: Context,
        userStorage: UserStorage,
        markManager: MarkManager,
        subscribeManager: ISubscribeManager
    ): PrimeRepository = PrimeRepository(context, userStorage, markManager, subscribeManager)
}
