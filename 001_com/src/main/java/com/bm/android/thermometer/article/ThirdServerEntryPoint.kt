/*
 * Hilt entry point on the singleton component, exposing the IThirdServer binding to code that Hilt
 * does not inject.
 */
package com.bm.android.thermometer.article

import com.bm.android.thermometer.basic.user.IThirdServer

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface ThirdServerEntryPoint {
    fun getThirdServer(): IThirdServer
}
