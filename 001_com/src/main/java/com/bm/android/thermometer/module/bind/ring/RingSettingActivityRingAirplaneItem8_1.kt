/*
 * A function object that hides the airplane close tip by setting the shared flag to false.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState

private class RingSettingActivityRingAirplaneItem8_1(private val showAirplaneCloseTipDelegate: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showAirplaneCloseTipDelegate.value = false
    }
}
