/*
 * Hilt module installed in ViewModelComponent that binds the InteractiveRepository interface to
 * DefaultInteractiveRepository, built from the application context.
 */
package com.bm.android.thermometer.module.me.di

import android.content.Context

import com.bm.android.thermometer.module.me.network.DefaultInteractiveRepository
import com.bm.android.thermometer.module.me.network.InteractiveRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ViewModelComponent::class)
object MeHiltModule {

    /**
     * Unscoped provider, so every injection of InteractiveRepository gets a new
     * DefaultInteractiveRepository.
     */
    @Provides
    fun provideDefaultInteractiveRepository(
        @ApplicationContext context: Context
    ): InteractiveRepository {

        return DefaultInteractiveRepository(context)
    }

}
