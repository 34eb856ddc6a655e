/*
 * Reads the in-bed and wake-up minutes when invoked, so the latest edits are used, and passes them
 * to the save callback in that order.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.MutableState

private class SaveTimeAction(
    private val onSave: (startTimeInMinute: Int, wakeUpTimeInMinute: Int) -> Unit,
    private val localInBedTimeInMinute: MutableState<Int>,
    private val localWakeupTimeInMinute: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        onSave(
            localInBedTimeInMinute.value,
            localWakeupTimeInMinute.value
        )
    }
}
