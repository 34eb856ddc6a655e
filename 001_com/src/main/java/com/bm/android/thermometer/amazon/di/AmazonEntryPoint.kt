/*
 * Exposes AmazonRemoteRepository through a Hilt entry point on the singleton component, so code
 * that Hilt does not inject can still obtain it.
 */
package com.bm.android.thermometer.amazon.di

import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * 提供AmazonRemoteRepository的Hilt入口，由AmazonProviderHelper获取
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AmazonEntryPoint {
    val repo: AmazonRemoteRepository
}
