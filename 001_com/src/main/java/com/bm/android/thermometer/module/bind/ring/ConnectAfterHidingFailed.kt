/*
 * Click handler that closes the connect-failed dialog, then asks the activity to connect the
 * device again inside the given scope.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState

import com.basic.util.launchWithCatch

import kotlinx.coroutines.CoroutineScope

internal class ConnectAfterHidingFailed(
    private val scope: CoroutineScope,
    private val showConnectFailed: MutableState<Boolean>,
    private val activity: RingSettingActivity,
) : () -> Unit {
    override fun invoke() {
        showConnectFailed.value = false
        scope.launchWithCatch { activity.connectDevice() }
    }
}
