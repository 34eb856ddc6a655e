/*
 * Clears the connect-failed flag first, then asks the activity to connect inside the given scope
 * through launchWithCatch, so each attempt starts without a stale error.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState

import com.basic.util.launchWithCatch

import kotlinx.coroutines.CoroutineScope

internal class ConnectDeviceAction(
    private val scope: CoroutineScope,
    private val showConnectFailed: MutableState<Boolean>,
    private val activity: RingSettingActivity
) : () -> Unit {
    override fun invoke() {
        // 一旦开始新的连接，先重置错误提示
        showConnectFailed.value = false
        scope.launchWithCatch { activity.connectDevice() }
    }
}
