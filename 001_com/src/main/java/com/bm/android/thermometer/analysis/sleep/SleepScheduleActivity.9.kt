package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.HourMinutePicker
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation to inject into this activity.
 */
@AndroidEntryPoint
class SleepScheduleActivity : AbsSelectTimeActivity() {

    private fun readBooleanState(state: MutableState<Boolean>): Boolean = state.value

    private fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun readHourValue(state: MutableState<Int>): Int = state.value

    private fun writeHourValue(state: MutableState<Int>, value: Int) {
        state.value = value
    }

    private fun readClickAction(state: State<() -> Unit>): () -> Unit = state.value

    private fun readMinuteValue(state: MutableState<Int>): Int = state.value

    private fun writeMinuteValue(state: MutableState<Int>, value: Int) {
        state.value = value
    }

    /**
     * Both picker callbacks are wrapped in remember keyed on onTimeChanged. This keeps the same
     * lambda instances across recompositions and rebuilds them only when a new onTimeChanged is
     * passed in. The picker's third callback argument is dropped, so only hour and minute reach
     * the caller.
     */
    @Composable
    override fun HourMinuteSelectContent(
        is24Hour: Boolean,
        initialTimeInMillis: Long,
        onTimeChanged: (hour: Int, minute: Int) -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 20 dp gap above the picker. Arrangement.Top keeps the gap and the picker
            // pinned to the column's top.
            HeightSpace(height = 20.dp)

            // Both picker callbacks forward the selected hour and minute.
            HourMinutePicker(
                is24Hour = is24Hour,
                startTime = initialTimeInMillis,
                onHourChange = remember(onTimeChanged) {
                    { hour, minute, _ -> onTimeChanged(hour, minute) }
                },
                onMinuteChange = remember(onTimeChanged) {
                    { hour, minute, _ -> onTimeChanged(hour, minute) }
                }
            )
        }
    }

}
