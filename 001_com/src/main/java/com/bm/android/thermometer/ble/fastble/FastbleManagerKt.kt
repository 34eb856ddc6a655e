/*
 * Bridges FastBle data and the app's device model. One function builds a Device record for the
 * current user from a device's info, and the other returns the matching singleton FastBle device
 * manager for a DeviceType. JvmName keeps the Java class name as FastbleManagerKt.
 */
@file:JvmName("FastbleManagerKt")

package com.bm.android.thermometer.ble.fastble

import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType
import com.basic.application.BaseApplication
import com.bm.android.thermometer.ble.ivy_103.Ivy103DeviceManage
import com.bm.android.thermometer.ble.ivy_fsh.Ivy104DeviceManage
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager
import com.bm.android.thermometer.storage.mark.ProviderHelper

/**
 * The device's MAC address becomes deviceId, and userId is read from user storage on every call.
 */
fun generateDeviceInfo(deviceType: DeviceType, deviceInfo: FastBleDeviceInfo): Device {
    val userId = ProviderHelper.getUserStorage().userId
    return Device().also {
        it.userId = userId
        it.deviceId = deviceInfo.macAddress
        it.deviceType = deviceType.value
        it.firmwareVersion = deviceInfo.firmwareVersionWithoutV
        it.hardwareVersion = deviceInfo.hardwareVersion
        it.serialNum = deviceInfo.serialNum
    }
}

fun getBleDeviceManage(deviceType: DeviceType?): FastbleDeviceManagerInterface? {
    return when (deviceType) {
        DeviceType.IVY103 -> Ivy103DeviceManage.getInstance(BaseApplication.instance).fastBleDeviceManager
        DeviceType.FM_IRS_101 -> RingDeviceManager.getInstance(BaseApplication.instance).fastBleDeviceManager
        DeviceType.IVY104 -> Ivy104DeviceManage.getInstance(BaseApplication.instance).fastBleDeviceManager
        else -> {
            null
        }
    }
}
