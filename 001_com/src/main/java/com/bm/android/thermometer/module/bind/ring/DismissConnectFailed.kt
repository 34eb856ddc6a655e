/*
 * Hides the connect-failed notice by setting its shared flag to false. Repeated calls change
 * nothing.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState

internal class DismissConnectFailed(
    private val showConnectFailed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showConnectFailed.value = false
    }
}
