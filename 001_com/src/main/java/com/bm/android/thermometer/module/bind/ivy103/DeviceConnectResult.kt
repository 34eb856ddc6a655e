/*
 * Runs once to show a toast if the connection failed, then clears the shared device info whatever
 * the outcome.
 */
package com.bm.android.thermometer.module.bind.ivy103

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import com.base.strings.femometer.R
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.ble.fastble.FastBleDeviceInfo
import com.bm.android.thermometer.ble.fastble.ScanConnectState

@Composable
internal fun DeviceConnectResult(
    state: ScanConnectState,
    activity: Ivy103DetailActivity,
    deviceInfo: MutableState<FastBleDeviceInfo?>
) {
    // Keyed only on the activity, so a later change of state does not run it again. It uses the
    // state from the composition that launched it.
    LaunchedEffect(activity) {
        if (state == ScanConnectState.ConnectedFailed) {
            activity.toast(R.string.connect_fail)
        }
        deviceInfo.value = null
    }
}
