/*
 * Tells Hilt how to build a CourseRepository inside the activity component; because the provider
 * has no scope annotation, each injection gets a new DefaultCourseRepository made from the
 * application context.
 */
package com.bm.android.module.courses.slides

import android.content.Context

import com.bm.android.module.courses.data.CourseRepository
import com.bm.android.module.courses.data.DefaultCourseRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ActivityComponent::class)
object SlidesHiltModule {
    @Provides
    fun provideDefaultCourseRepository(
        @ApplicationContext context: Context
    ): CourseRepository {
        return DefaultCourseRepository(context)
    }
}
