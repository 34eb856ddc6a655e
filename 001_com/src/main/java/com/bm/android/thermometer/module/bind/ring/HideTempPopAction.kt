/*
 * Action that hides the temperature popup by setting its shared state to false.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
internal class HideTempPopAction(private val showTempPop: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showTempPop.value = false
    }

}
