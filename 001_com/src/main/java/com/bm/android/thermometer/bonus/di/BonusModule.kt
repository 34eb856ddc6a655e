/*
 * Registers BonusRepository in Hilt's application-wide component and builds it as a
 * BonusRepositoryImpl from the application context and UserStorage.
 */
package com.bm.android.thermometer.bonus.di

import android.content.Context
import com.bm.android.thermometer.basic.bonus.BonusRepository
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bonus.network.BonusRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BonusModule {
    /**
     * Without a scope annotation, each injection point receives a new instance.
     */
    @Provides
    fun provideBonusRepository(
        @ApplicationContext context: Context,
        userStorage: UserStorage
    ): BonusRepository =
        BonusRepositoryImpl(context, userStorage)
}
