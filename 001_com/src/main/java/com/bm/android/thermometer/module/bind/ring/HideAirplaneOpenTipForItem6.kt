/*
 * Click handler that hides the airplane-open tip by clearing its shared flag.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState

internal class HideAirplaneOpenTipForItem6(
    private val showAirplaneOpenTip: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showAirplaneOpenTip.value = false
    }
}
