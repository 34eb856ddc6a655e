/*
 * Provides the user story repository through Hilt's singleton component, building it from the
 * application context instead of an activity context.
 */
package com.bm.android.module.userstory.di

import android.content.Context
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object TribeHiltModule {
    /**
     * Without a scope annotation, every injection point gets its own repository instance.
     */
    @Provides
    fun provideDefaultUserStoryRepository(@ApplicationContext context: Context): DefaultUserStoryRepository {
        return DefaultUserStoryRepository(context)
    }
}
