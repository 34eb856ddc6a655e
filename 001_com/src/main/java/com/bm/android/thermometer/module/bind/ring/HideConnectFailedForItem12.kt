/*
 * Click handler that hides the connect-failed dialog by clearing its shared visibility flag.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState

internal class HideConnectFailedForItem12(
    private val showConnectFailed: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showConnectFailed.value = false
    }
}
