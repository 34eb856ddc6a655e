/*
 * Builds an FM_IRS_101 device record from the BLE device info and uploads it for the given user
 * through DeviceManager, suspending while the upload call runs.
 */
package com.bm.android.thermometer.ble.ivy_ring

import cn.belvatix.be.model.DeviceType
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo
import com.bm.android.thermometer.ble.fastble.generateDeviceInfo
import com.bm.android.thermometer.device.controller.DeviceManager

suspend fun uploadLocalDeviceInfo(
    deviceInfo: FastBleDeviceInfo,
    uid: Int,
) {
    val device = generateDeviceInfo(DeviceType.FM_IRS_101, deviceInfo)
    DeviceManager.instance.uploadDeviceInfoSuspend(uid, device)
}
