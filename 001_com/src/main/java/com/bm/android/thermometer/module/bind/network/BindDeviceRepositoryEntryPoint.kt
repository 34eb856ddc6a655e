/*
 * Hilt entry point on the singleton component that hands out BindDeviceRepo outside constructor
 * injection.
 */
package com.bm.android.thermometer.module.bind.network

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface BindDeviceRepositoryEntryPoint {

    fun bindDeviceRepo(): BindDeviceRepo

}
