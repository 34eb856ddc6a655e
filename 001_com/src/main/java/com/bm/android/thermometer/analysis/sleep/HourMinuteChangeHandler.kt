/*
 * Turns an hour and minute picked on a pager page into minutes since midnight and stores the
 * result in either the in-bed or the wake-up state.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.MutableState

internal class HourMinuteChangeHandler(
    private val index: Int,
    private val localInBedTimeInMinute: MutableState<Int>,
    private val localWakeupTimeInMinute: MutableState<Int>
) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        // For example, 7:30 gives 7 * 60 + 30 = 450.
        val minuteOfDay = (hour * 60) + minute
        // Page 0 edits the in-bed time, any other page the wake-up time.
        if (index == 0) {
            localInBedTimeInMinute.value = minuteOfDay
        } else {
            localWakeupTimeInMinute.value = minuteOfDay
        }
    }
}
