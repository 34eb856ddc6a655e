/*
 * Stores a chosen star rating in shared state, then logs a RateHardware trace event with the
 * current device-type name and status START_ plus the rating, such as START_4 for four stars.
 */
package com.bm.android.thermometer.module.bind.popup

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.bm.android.thermometer.statistics.traceEvent

class GetBackgroundStartAction(
    private val evaluateStartState: MutableIntState,
    private val traceNameState: MutableState<String>
) : (Int) -> Unit {
    override fun invoke(startNum: Int) {
        evaluateStartState.intValue = startNum
        traceEvent(
            "RateHardware",
            "deviceTypes" to traceNameState.value,
            "status" to "START_$startNum"
        )
    }
}
