/*
 * Hilt module in the singleton component that builds a CourseRemoteSource from the application
 * context; with no scope annotation, each injection gets a new instance.
 */
package com.bm.android.module.courses.di

import android.content.Context

import com.bm.android.module.courses.network.CourseRemoteSource

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CourseHiltModule {
    @Provides
    fun provideDefaultCourseRepository(@ApplicationContext context: Context): CourseRemoteSource {
        return CourseRemoteSource(context)
    }
}
