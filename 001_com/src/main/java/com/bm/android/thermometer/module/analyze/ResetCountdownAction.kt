/*
 * Turns a countdown off by setting its state to false when invoked.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.runtime.MutableState

internal class ResetCountdownAction(
    private val countdownState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        countdownState.value = false
    }
}
