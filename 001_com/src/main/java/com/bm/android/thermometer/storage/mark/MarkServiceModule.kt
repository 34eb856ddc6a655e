package com.bm.android.thermometer.storage.mark

import com.bm.android.thermometer.basic.user.UserStorage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * 标记服务依赖注入
 */
@Module
@InstallIn(SingletonComponent::class)
object MarkServiceModule {

    /** 提供标记服务 */
    @Provides
    @Singleton
    fun provideMarkManager(userStorage: UserStorage, markDataDao: MarkDataDao): MarkManager = MarkManagerImpl(userStorage, markDataDao)
}
