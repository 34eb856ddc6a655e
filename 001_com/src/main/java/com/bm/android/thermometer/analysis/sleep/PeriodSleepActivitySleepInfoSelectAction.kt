/*
 * Stores each selected sleep-day info into shared Compose state, replacing any earlier value.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.MutableState

import com.bm.android.base.compose.provider.ISleepCurveProvider

internal class PeriodSleepActivitySleepInfoSelectAction constructor(
    private val selectInfo: MutableState<ISleepCurveProvider.SleepDaySelectInfo?>
) : (ISleepCurveProvider.SleepDaySelectInfo) -> Unit {

    override fun invoke(info: ISleepCurveProvider.SleepDaySelectInfo) {
        // The state's type allows null, yet this callback always writes a non-null value.
        selectInfo.value = info
    }

}
