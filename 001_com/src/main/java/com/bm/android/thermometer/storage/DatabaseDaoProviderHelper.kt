package com.bm.android.thermometer.storage

import com.basic.application.BaseApplication
import com.bm.android.thermometer.storage.temperature.AppleWatchTemperatureModelDao
import com.bm.android.thermometer.storage.temperature.RingTemperatureModelDao
import dagger.hilt.android.EntryPointAccessors

object DatabaseDaoProviderHelper {
    /**
     * Each read looks the entry point up again. BaseApplication.instance must already have a
     * non-null context, or `!!` throws.
     */
    val ringTempDao: RingTemperatureModelDao
        get() {
            return EntryPointAccessors.fromApplication(
                BaseApplication.instance.applicationContext!!,
                DatabaseDaoEntryPoint::class.java
            ).ringTempDao
        }

    val appleWatchTempDao: AppleWatchTemperatureModelDao
        get() {
            return EntryPointAccessors.fromApplication(
                BaseApplication.instance.applicationContext!!,
                DatabaseDaoEntryPoint::class.java
            ).appleWatchTempDao
        }
}
