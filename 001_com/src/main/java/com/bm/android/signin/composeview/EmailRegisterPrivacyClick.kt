/*
 * Builds a tap handler that flips checked2, recomputes the combined checked flag and logs an
 * analytics event tagged with the sign-up source.
 */
package com.bm.android.signin.composeview

import androidx.compose.runtime.MutableState

import com.bm.android.thermometer.statistics.controller.SensorsDataManager

 fun EmailRegisterPrivacyClick(checked: MutableState<Boolean>?, checked2: MutableState<Boolean>, checked1: MutableState<Boolean>): () -> Unit {
    return {
        checked2.value = !checked2.value
        // The combined flag is true only when both boxes are ticked, so true with false gives
        // false.
        checked?.value = checked1.value && checked2.value
        SensorsDataManager.getInstance()
            .sendEvent("ClickPrivacyPolicyCheckBox", EmailRegisterSourceConsumer)
    }
}
