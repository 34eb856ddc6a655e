/*
 * Pairs a device name with an optional MAC address; equality compares both fields.
 */
package com.bm.android.thermometer.ble.fastble

data class PendingConnectDeviceInfo(val deviceName: String, val deviceMac: String?)
