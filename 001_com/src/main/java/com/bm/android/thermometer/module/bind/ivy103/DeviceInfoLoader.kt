/*
 * After a short delay, fetches the device manager's BLE device info once per activity and stores
 * it in the shared state.
 */
package com.bm.android.thermometer.module.bind.ivy103

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo

import kotlinx.coroutines.delay

@Composable
internal fun DeviceInfoLoader(activity: Ivy103DetailActivity, deviceInfo: MutableState<FastBleDeviceInfo?>) {
    LaunchedEffect(activity) {
        // 尝试获取最近的BleDeviceInfo
        delay(100)
        // If there is no device manager, the state is set to null.
        val info = activity.deviceManager?.getBleDeviceInfo()
        deviceInfo.value = info
    }
}
