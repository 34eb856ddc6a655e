/*
 * Lists combined scan and connect states, where isConnectingOrConnected is true only for
 * Connecting and Connected.
 */
package com.bm.android.thermometer.ble.fastble

enum class ScanConnectState {
    Idle,
    Scanning,
    ScanFailed,
    Connecting,
    Connected,
    ConnectedFailed;

    fun isConnectingOrConnected():Boolean {
        return this == Connecting || this == Connected
    }
}
