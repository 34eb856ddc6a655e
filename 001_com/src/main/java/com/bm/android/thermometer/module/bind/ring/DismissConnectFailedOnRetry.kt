/*
 * Clears the connect-failed flag exactly as DismissConnectFailed does. The two bodies match.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState

internal class DismissConnectFailedOnRetry(
    private val showConnectFailed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showConnectFailed.value = false
    }
}
