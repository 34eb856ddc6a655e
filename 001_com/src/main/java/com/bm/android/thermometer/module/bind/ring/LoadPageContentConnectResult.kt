/*
 * Handles a scan or connect result by showing a connection-failure toast when the state is
 * ConnectedFailed, then clearing the shared device info.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState

import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo
import com.bm.android.thermometer.ble.fastble.ScanConnectState

class LoadPageContentConnectResult(
    private val state: ScanConnectState,
    private val activity: RingDetailActivity,
    private val deviceInfo: MutableState<FastBleDeviceInfo?>
) {
    suspend operator fun invoke() {
        if (state == ScanConnectState.ConnectedFailed) {
            activity.toast(com.base.strings.femometer.R.string.connect_fail)
        }
        // This runs for every state, not only failures, so any previously shown device info is
        // dropped.
        deviceInfo.value = null
    }
}
