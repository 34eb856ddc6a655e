/*
 * Fetches the Amazon repository on demand from the application-level Hilt graph, for callers that
 * cannot receive it by injection.
 */
package com.bm.android.thermometer.amazon.di

import com.basic.application.BaseApplication
import com.bm.android.thermometer.amazon.network.AmazonRemoteRepository
import dagger.hilt.android.EntryPointAccessors

/**
 * 通过EntryPoint获取AmazonRemoteRepository
 */
object AmazonProviderHelper {
    /**
     * 从应用级EntryPoint中取出AmazonRemoteRepository
     */
    fun getAmazonRepo(): AmazonRemoteRepository {

        // The !! throws a NullPointerException if the application context is null.
        val entryPoint = EntryPointAccessors.fromApplication(
            BaseApplication.instance.applicationContext!!,
            AmazonEntryPoint::class.java
        )
        return entryPoint.repo
    }
}
