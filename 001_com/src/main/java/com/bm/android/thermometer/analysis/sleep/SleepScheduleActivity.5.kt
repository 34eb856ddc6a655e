package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.ring.RingUser
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SleepScheduleActivity : Hilt_SleepScheduleActivity() {

    @Composable
    private fun DisplayRemind(
        inbedRemind: ReminderData,
        wakeupRemind: ReminderData,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(myColorTheme.milkSurfaceBg),
        ) {
            val isPreview = isPreviewMode()

            // 睡眠开始提醒
            // sleep start reminder
            var isOpenState by remember(inbedRemind) {
                mutableStateOf(inbedRemind.isOpen())
            }
            ItemInfo(title = stringResource(id = R.string.wearring_switch_desc), rightContent = {
                Switch(
                    checked = isOpenState,
                    onCheckedChange = { isOpenState = it },
                )
            })

            ItemDivider()

            // 起床提醒
            // wake-up reminder
            var isOpenWakeUpState by remember(wakeupRemind) {
                mutableStateOf(wakeupRemind.isOpen())
            }
            ItemInfo(
                title = stringResource(id = R.string.syncdata_switch_desc),
                rightContent = {
                    Switch(
                        checked = isOpenWakeUpState,
                        onCheckedChange = { isOpenWakeUpState = it },
                    )
                },
            )
        }
    }

    @Composable
    private fun TipContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 20.dp)
        ) {
            Text(
                text = stringResource(id = R.string.tips),
                color = myColorTheme.textMain,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )

            HeightSpace(height = 15.dp)

            Text(
                text = "1." + stringResource(id = R.string.ring_reminder_tips1),
                color = myColorTheme.textSub,
                fontSize = 15.sp,
                lineHeight = 20.sp,
            )

            HeightSpace(height = 8.dp)

            Text(
                text = "2." + stringResource(id = R.string.ring_reminder_tips2),
                color = myColorTheme.textSub,
                fontSize = 15.sp,
                lineHeight = 20.sp,
            )

            HeightSpace(height = 8.dp)

            Text(
                text = "3." + stringResource(id = R.string.ring_reminder_tips3),
                color = myColorTheme.textSub,
                fontSize = 15.sp,
                lineHeight = 20.sp,
            )
        }
    }

    private fun onTimeChange(
        isChangedInbedTime: Boolean,
        inbedTimeInDay: Int,
        wakeUpTimeInDay: Int,
        originalRingUser: RingUser,
    ) {


        val duration = wakeUpTimeInDay - inbedTimeInDay
        // Kotlin's % keeps the dividend's sign, so 1440 is added before the second % to bring the
        // result into 0..1439. Example: bed 1380 (23:00), wake 420 (07:00) gives -960, normalized
        // to 480 (8 h). Equal times give 0.
        val durationNormalized = (((duration % 1440) + 1440) % 1440)

        // This runs before the copy and the update, so a rejected change leaves the stored user
        // and the analytics properties untouched.
        if (durationNormalized < 2 * 60) {
            // 睡眠时长不得小于2小时
            // The sleep duration must not be less than 2 hours.
            toast(msgId = R.string.sleep_duration_2hlimit_toast)
            return
        }

        // Edits a copy, so the passed RingUser is never changed before the update.
        val ringUserInfo = originalRingUser.copy().apply {
            this.bedTimeMinutes = inbedTimeInDay
            this.wakeUpTimeMinutes = wakeUpTimeInDay
            // 1 marks a wake time numerically earlier than the bed time, meaning the schedule
            // crosses midnight. Equal times are rejected above.
            this.wakeUpTimeType = if (wakeUpTimeInDay < inbedTimeInDay) 1 else 0
        }

        viewModel.updateRingUserInfo(ringUserInfo)

        // 神策 update bedTime or wakeUpTime XX:XX
        if(isChangedInbedTime) {
            // Sends the time as an HHMM number. Example: 1380 minutes becomes 2300, and 425
            // minutes becomes 705.
            SensorsDataManager.getInstance().setUserProperty("bedTime", (inbedTimeInDay/60*100 + inbedTimeInDay%60))
        } else {
            SensorsDataManager.getInstance().setUserProperty("wakeUpTime", (wakeUpTimeInDay/60*100 + wakeUpTimeInDay%60))
        }
        // 神策 update sleepScheduleDuration X.X
        val sleepScheduleDurationSensors = (((duration % 1440) + 1440) % 1440)
        // Sends the hours rounded to one decimal. Example: 450 minutes gives 75 after /6 and
        // rounding, then 7.5 after /10f.
        SensorsDataManager.getInstance().setUserProperty("sleepScheduleDuration", ((Math.round(sleepScheduleDurationSensors.toFloat() / 6) / 10f)))

    }

    /**
     * Only these five fields are carried over. Every other field keeps the value a new RingUser()
     * starts with.
     */
    private fun RingUser.copy(): RingUser = RingUser().let {
        it.bedTimeMinutes = bedTimeMinutes
        it.wakeUpTimeMinutes = wakeUpTimeMinutes
        it.bedTimeType = bedTimeType
        it.wakeUpTimeType = wakeUpTimeType
        it.sleepGoalMinutes = sleepGoalMinutes
        it
    }
}
