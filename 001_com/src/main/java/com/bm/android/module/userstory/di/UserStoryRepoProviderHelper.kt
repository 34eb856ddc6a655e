/*
 * Fetches the user story repository from the application's Hilt singleton graph through the entry
 * point, for callers that cannot receive it by injection.
 */
package com.bm.android.module.userstory.di

import com.basic.application.BaseApplication
import com.bm.android.module.userstory.data.DefaultUserStoryRepository
import dagger.hilt.android.EntryPointAccessors

object UserStoryRepoProviderHelper {
    fun getUserStoryRepository(): DefaultUserStoryRepository {
        val applicationContext = BaseApplication.instance.applicationContext
        // Throws if the application context is null.
        val appInstance = applicationContext!!
        val hiltEntryPoint =
            EntryPointAccessors.fromApplication(appInstance, TribeRepoEntryPoint::class.java)
        return hiltEntryPoint.userStoryRepository()
    }
}
