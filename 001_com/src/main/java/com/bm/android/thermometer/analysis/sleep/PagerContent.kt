/*
 * Shows one pager page as an hour-minute picker that starts at the in-bed time on page 0 and at
 * the wake-up time on any other page, and writes picks back to that same state.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun PagerScope.PagerContent(
    page: Int,
    timeZero: Long,
    activity: SleepScheduleActivity,
    is24Hour: Boolean,
    localInBedTimeInMinute: MutableState<Int>,
    localWakeupTimeInMinute: MutableState<Int>
) {
    // Adds the stored minutes to timeZero as milliseconds; for example, 450 minutes adds
    // 27,000,000 ms.
    val selectedTimeInMillis = timeZero +
        if (page == 0) {
            // Converting to Long before multiplying keeps the product from overflowing Int.
            localInBedTimeInMinute.value.toLong() * 60L * 1000L
        } else {
            localWakeupTimeInMinute.value.toLong() * 60L * 1000L
        }

    // This handler instance is kept across recompositions and rebuilt only when the page or one of
    // the states changes.
    val onTimeChange = remember(page, localInBedTimeInMinute, localWakeupTimeInMinute) {
        HourMinuteChangeHandler(
            index = page,
            localInBedTimeInMinute = localInBedTimeInMinute,
            localWakeupTimeInMinute = localWakeupTimeInMinute
        )
    }

    activity.HourMinuteSelectContent(
        is24Hour = is24Hour,
        initialTimeInMillis = selectedTimeInMillis,
        onTimeChanged = onTimeChange
    )
}
