/*
 * Gives static access to the two temperature DAOs through DatabaseDaoEntryPoint, resolved from the
 * application context held by BaseApplication.
 */
package com.bm.android.thermometer.storage

import com.basic.application.BaseApplication
import com.bm.android.thermometer.storage.temperature.AppleWatchTemperatureModelDao
import com.bm.android.thermometer.storage.temperature.RingTemperatureModelDao
import dagger.hilt.android.EntryPointAccessors

object DatabaseDaoProviderHelper {
    val ringTempDao: RingTemperatureModelDao
        @JvmName("ringTempDaoProperty") get() {
            return EntryPointAccessors.fromApplication(
                BaseApplication.instance.applicationContext!!,
                DatabaseDaoEntryPoint::class.java
            ).ringTempDao
        }

    val appleWatchTempDao: AppleWatchTemperatureModelDao
        @JvmName("appleWatchTempDaoProperty") get() {
            return EntryPointAccessors.fromApplication(
                BaseApplication.instance.applicationContext!!,
                DatabaseDaoEntryPoint::class.java
            ).appleWatchTempDao
        }

    /** Function forms of the two properties above, which callers also use. */
    fun getRingTempDao(): RingTemperatureModelDao = ringTempDao

    fun getAppleWatchTempDao(): AppleWatchTemperatureModelDao = appleWatchTempDao
}
