package com.bm.android.thermometer.module.bind.dfu.data

import android.bluetooth.BluetoothDevice

/**
 * The device to upgrade. name may be null when Bluetooth permission is missing.
 */
data class DfuTarget(
    val device: BluetoothDevice,
    val name: String?
) {
    val address: String
        get() = device.address
}
