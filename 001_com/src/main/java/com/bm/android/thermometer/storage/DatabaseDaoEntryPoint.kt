/*
 * Hilt entry point on the singleton component that exposes the ring and Apple Watch temperature
 * DAOs, so DatabaseDaoProviderHelper can fetch them outside injection.
 */
package com.bm.android.thermometer.storage

import com.bm.android.thermometer.storage.temperature.AppleWatchTemperatureModelDao
import com.bm.android.thermometer.storage.temperature.RingTemperatureModelDao
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface DatabaseDaoEntryPoint {
    val ringTempDao: RingTemperatureModelDao
    val appleWatchTempDao: AppleWatchTemperatureModelDao
}
