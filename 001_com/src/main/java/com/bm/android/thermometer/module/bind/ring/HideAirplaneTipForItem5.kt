/*
 * Click handler that hides the airplane tip by setting its shared flag false.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState

internal class HideAirplaneTipForItem5(
    private val showAirplaneTip: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showAirplaneTip.value = false
    }
}
