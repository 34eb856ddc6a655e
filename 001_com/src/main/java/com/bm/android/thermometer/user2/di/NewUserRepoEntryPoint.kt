/*
 * Exposes NewUserRepo from Hilt's singleton component so code that Hilt does not inject can still
 * fetch it.
 */
package com.bm.android.thermometer.user2.di

import com.bm.android.thermometer.user2.NewUserRepo
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface NewUserRepoEntryPoint {

    fun newUserRepo(): NewUserRepo
}
