package com.bm.android.thermometer.ble.fastble

import android.bluetooth.BluetoothDevice

import androidx.lifecycle.LiveData

interface FastbleDeviceManagerInterface {

    val deviceState: LiveData<ScanConnectState>

    val connectDevice: LiveData<BluetoothDevice>

    /**
     * A null deviceMac connects to the first device the scan reports.
     */
    fun searchAndConnect(deviceMac: String? = null) // Subclass implements details

    fun disconnect() // Subclass implements details

    suspend fun getBleDeviceInfo(): FastBleDeviceInfo? // Subclass implements details
}
