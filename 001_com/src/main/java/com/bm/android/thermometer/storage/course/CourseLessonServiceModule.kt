/*
 * Hilt supplies one CourseLessonRecordManagerImpl for the singleton component. The provider does
 * not call init, so the DAO must be handed to the manager separately before use.
 */
package com.bm.android.thermometer.storage.course

import com.bm.android.thermometer.basic.user.UserStorage

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CourseLessonServiceModule {
    @Provides
    @Singleton
    fun provideCourseLessonRecordManager(
        userStorage: UserStorage
    ): CourseLessonRecordManager {
        return CourseLessonRecordManagerImpl(userStorage)
    }
}
