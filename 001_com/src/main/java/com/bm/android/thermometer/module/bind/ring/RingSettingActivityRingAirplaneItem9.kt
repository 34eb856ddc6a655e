/*
 * Shows the airplane turn-off tip with a dismiss callback that hides it by clearing the shared
 * flag.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class RingSettingActivityRingAirplaneItem9(private val showAirplaneCloseTipDelegate: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        // remember keeps the same lambda across recompositions.
        RingAirplaneTurnOffTips(remember {
            { showAirplaneCloseTipDelegate.value = false }
        })
    }
}
