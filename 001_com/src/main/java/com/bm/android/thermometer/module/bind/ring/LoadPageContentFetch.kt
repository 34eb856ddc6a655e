/*
 * Reloads the ring's device info from the activity's ring manager into shared Compose state.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState

import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo

import kotlinx.coroutines.delay

class LoadPageContentFetch(
    private val activity: RingDetailActivity,
    private val deviceInfo: MutableState<FastBleDeviceInfo?>
) {
    suspend operator fun invoke() {
        // Suspends for 100 ms before reading the device info.
        delay(100L)
        deviceInfo.value = activity.ringManage.getDeviceInfo()
    }
}
