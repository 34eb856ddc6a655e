/*
 * Two-state value published through FastbleManager.scanState, which starts at Idle.
 */
package com.bm.android.thermometer.ble.fastble

enum class ScanState {
    Idle,
    Scanning
}
