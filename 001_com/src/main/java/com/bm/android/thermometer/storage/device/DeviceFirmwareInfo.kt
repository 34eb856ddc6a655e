/*
 * Holds one device's type, MAC address, and firmware and hardware version strings.
 */
package com.bm.android.thermometer.storage.device

import cn.belvatix.be.model.DeviceType

data class DeviceFirmwareInfo(
    val deviceType: DeviceType,
    val deviceMac: String,
    val firmwareVersion: String,
    val hardwareVersion: String,
)
