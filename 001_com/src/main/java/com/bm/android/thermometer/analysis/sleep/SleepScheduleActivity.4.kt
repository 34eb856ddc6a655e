package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.base.compose.theme.themeColor
import com.bm.android.thermometer.widgets.FeoTimeUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SleepScheduleActivity : Hilt_SleepScheduleActivity() {
    // Draws the sleep schedule rows: bedtime, wake-up time, the goal and the edit action.
    @Composable
    private fun DisplayTime(ringScheduleInfo: SleepScheduleViewModel.RingScheduleInfo) {
        val context = LocalContext.current
        // Keyed on ringScheduleInfo, so a new schedule resets both times to its values and closes
        // the dialog.
        val showTimeSelect = remember(ringScheduleInfo) { mutableStateOf(false) }
        val inBedRemindTime = remember(ringScheduleInfo) { mutableStateOf(ringScheduleInfo.ringInfo.bedTimeMinutes) }
        val wakeupRemindTime = remember(ringScheduleInfo) { mutableStateOf(ringScheduleInfo.ringInfo.wakeUpTimeMinutes) }

        // Preview mode skips the context lookup and always shows 12-hour times.
        val is24Hour = if (isPreviewMode) false else remember { FeoTimeUtil.is24HourView(context) }
        if (!isPreviewMode) {
            // Runs once when this enters composition. The view model flag is cleared after it
            // opens the dialog, so a later composition does not open it again on its own.
            LaunchedEffect(Unit) {
                showTimeSelect.value = getViewModel().autoShowTimeSelect.value
                if (showTimeSelect.value) {
                    getViewModel().autoShowTimeSelect.value = false
                }
            }
        }

        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .background(myColorTheme.milkSurfaceBg)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 20.dp)) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.calendar_conditions_sleep_bedtime),
                        color = myColorTheme.subButtonText,
                        fontSize = 15.sp
                    )

                    HeightSpace(height = 6.dp)
                    val currentTime = inBedRemindTime.value
                    // The formatted string is rebuilt only when the minutes change. is24Hour is
                    // not a key because it is fixed for the life of this composition.
                    val timeString = remember(currentTime) {
                        mutableStateOf(getTimeString(is24Hour, currentTime))
                    }

                    Text(
                        text = timeString.value,
                        color = myColorTheme.textMain,
                        fontSize = 15.sp,
                    )
                }

                // Bedtime and wake-up are minutes of the day, so a wake-up after midnight gives a
                // negative difference; adding a day wraps it. For example, bed 1380 (23:00) and
                // wake 420 (07:00) give 420 - 1380 = -960, plus 1440 = 480 minutes.
                var goalHour = wakeupRemindTime.value - inBedRemindTime.value
                if (goalHour < 0) {
                    goalHour += 24 * 60
                }
                val sleepGoal = displayGoalTime(context, goalHour)
                Text(
                    text = sleepGoal,
                    modifier = Modifier.weight(1f),
                    color = myColorTheme.subButtonText,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Center
                )

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.sleep_text_wakeup),
                        color = myColorTheme.subButtonText,
                        fontSize = 15.sp
                    )
                    HeightSpace(height = 6.dp)
                    val currentTime = wakeupRemindTime.value
                    val timeString = remember(currentTime) {
                        mutableStateOf(getTimeString(is24Hour, currentTime))
                    }

                    Text(
                        text = timeString.value,
                        color = myColorTheme.textMain,
                        fontSize = 15.sp,
                    )
                }
            }
            ItemDivider()

            // Remembered against the state holder so the same lambda is reused across
            // recompositions.
            val editClick = remember(showTimeSelect) { { showTimeSelect.value = true } }
            Text(text = stringResource(id = R.string.common_button_edit),
                color = themeColor,
                fontSize = 15.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp)
                    .nonInteractClick(onClick = editClick))
        }

        if (showTimeSelect.value) {
            val bedTime = inBedRemindTime.value
            val wakeTime = wakeupRemindTime.value

            val dismissAction = remember(showTimeSelect) { { showTimeSelect.value = false } }
            SelectTimeDialog(
                is24Hour, bedTime, wakeTime, dismissAction
            ) { bedMinutes, wakeUpMinutes ->
                if (inBedRemindTime.value == bedMinutes && wakeupRemindTime.value == wakeUpMinutes) {
                    showTimeSelect.value = false
                } else {
                    // If both times changed, this is still true, so the bedtime change takes
                    // priority in what is passed on.
                    val isBedMinutesChanged = inBedRemindTime.value != bedMinutes
                    onTimeChange(
                        isBedMinutesChanged,
                        bedMinutes,
                        wakeUpMinutes,
                        ringScheduleInfo.ringInfo
                    )
                }
            }
        }

        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp, vertical = 10.dp
            ), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // Uses the saved ringInfo values rather than the local edit state, so this verdict
            // changes only when a new ringScheduleInfo arrives. It uses the same midnight wrap as
            // the goal text, and a duration equal to sleepGoalMinutes counts as meeting the goal.
            val meetsGoal = remember(ringScheduleInfo) {
                mutableStateOf(ringScheduleInfo.run {
                    var metGoal = ringInfo.wakeUpTimeMinutes - ringInfo.bedTimeMinutes
                    if (metGoal < 0) {
                        metGoal += 24 * 60
                    }
                    metGoal >= ringInfo.sleepGoalMinutes
                })
            }

            // The warning icon and its spacing appear only when the goal is missed.
            if (meetsGoal.value.not()) {
                Image(painter = painterResource(id = com.base.libs.R.drawable.icon_reminder_red), contentDescription = null)
                WidthSpace(width = 3.dp)
            }

            Text(text = stringResource(id = if (meetsGoal.value) R.string.schedule_sleep_meets_goal else R.string.schedule_sleep_not_meets_goal),
                color = myColorTheme.textSub,
                fontSize = 12.sp)
        }
    }
}
