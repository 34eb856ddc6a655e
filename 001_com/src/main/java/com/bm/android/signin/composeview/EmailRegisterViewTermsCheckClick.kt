/*
 * Click handler for the terms checkbox that flips checked1 and then updates the combined checked
 * flag. It sends a ClickTermsOfServiceCheckBox event on every click.
 */
package com.bm.android.signin.composeview

import androidx.compose.runtime.MutableState
import com.bm.android.thermometer.statistics.controller.SensorsDataManager

internal class EmailRegisterViewTermsCheckClick(
    private val checked: MutableState<Boolean>?,
    private val checked1: MutableState<Boolean>,
    private val checked2: MutableState<Boolean>
) : () -> Unit{
    override fun invoke() {
        checked1.value = !(checked1.value)
        // This runs after the flip so the combined flag sees the new value. For example, checked1
        // going false to true with checked2 true sets checked to true. When checked is null, only
        // checked1 changes.
        checked?.let {
            it.value = checked1.value && checked2.value
        }
        SensorsDataManager.getInstance().sendEvent(
            "ClickTermsOfServiceCheckBox",
            EmailRegisterViewSourceConsumer
        )
    }

}
