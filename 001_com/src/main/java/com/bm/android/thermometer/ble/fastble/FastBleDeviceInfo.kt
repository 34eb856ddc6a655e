/*
 * Holds identity and version details read from a connected BLE device.
 */
package com.bm.android.thermometer.ble.fastble

data class FastBleDeviceInfo(
    val macAddress: String,
    val serialNum: String,
    val hardwareVersion: String,
    val firmwareVersionWithoutV: String, // No "V"
)
