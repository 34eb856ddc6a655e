/*
 * Creates a fresh Compose state for the previous button's enabled flag, starting false, on each
 * call.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PeriodSleepActivityLoadPeriodInfoPreButtonEnable : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }

}
