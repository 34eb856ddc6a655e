/*
 * Looks up the singleton BindDeviceRepo from the Hilt application component through an entry
 * point, using BaseApplication's application context.
 */
package com.bm.android.thermometer.module.bind.network

import android.content.Context

import com.basic.application.BaseApplication

import dagger.hilt.android.EntryPointAccessors

object BindDeviceProviderHelper {

    /**
     * Needs BaseApplication.instance set and Hilt initialized first, and each call repeats the
     * entry-point lookup.
     */
    fun getBindDeviceRepo(): BindDeviceRepo {
        val context = BaseApplication.instance.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            BindDeviceRepositoryEntryPoint::class.java
        )
        return entryPoint.bindDeviceRepo()
    }

}
