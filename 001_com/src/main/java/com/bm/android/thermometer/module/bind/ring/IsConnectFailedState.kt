/*
 * Treats a scan failure and a connect failure alike as failed. Every other ScanConnectState value
 * yields false.
 */
package com.bm.android.thermometer.module.bind.ring

import com.bm.android.thermometer.ble.fastble.ScanConnectState

internal object IsConnectFailedState : (ScanConnectState) -> Boolean {
    override fun invoke(state: ScanConnectState): Boolean {
        return state == ScanConnectState.ScanFailed
                || state == ScanConnectState.ConnectedFailed
    }
}
