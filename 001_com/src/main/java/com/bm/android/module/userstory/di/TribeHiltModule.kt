package com.bm.android.module.userstory.di

import android.content.Context
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Unscoped provider, so every injection builds a new repository, always from the application
 * context.
 */
@Module
object TribeHiltModule {
    @Provides
    fun provideDefaultUserStoryRepository(@ApplicationContext context: Context): DefaultUserStoryRepository {
        return DefaultUserStoryRepository(context)
    }
}
