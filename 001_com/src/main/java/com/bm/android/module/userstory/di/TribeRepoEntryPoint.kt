/*
 * Hilt entry point on the singleton component that lets code outside injection fetch the shared
 * user story repository.
 */
package com.bm.android.module.userstory.di

import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface TribeRepoEntryPoint {

    fun userStoryRepository(): DefaultUserStoryRepository
}
