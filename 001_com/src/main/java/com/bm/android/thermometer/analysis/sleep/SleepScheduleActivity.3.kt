package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.TwoWheelDialog
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SleepScheduleActivity : BaseActivity() {

    // Page layout: sleep goal row, schedule texts, reminders and tips.
    @Composable
    private fun PageContent(info: SleepScheduleViewModel.RingScheduleInfo) {
        val context = LocalContext.current
        val scrollState = rememberScrollState()

        // 页面仅能纵向滚动，水平不可见溢出
        Column(Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
            Arrangement.Top,
            Alignment.Start) {
            // 睡眠目标信息项
            Column(Modifier
                .fillMaxWidth()
                .background(myColorTheme.milkSurfaceBg),
                Arrangement.Top,
                Alignment.Start) {
                // 睡眠目标展示dialog
                var goalDialog by remember(info) { mutableStateOf(false) }
                // goalDialog is remembered with info as its key, so it goes back to closed
                // whenever a new info arrives.
                val goalTitle = stringResource(R.string.sleep_goal_title)
                ItemInfo(goalTitle, { goalDialog = true }) {
                    Text(
                        text = displayGoalTime(context,info.ringInfo.sleepGoalMinutes),
                        fontSize = 14.sp,
                        color = myColorTheme.textMain
                    )
                }
                if (goalDialog) {
                    // Wheel index i stands for i + 4 hours, so the 4..12 list has 9 entries. A
                    // goal outside 4..12 hours opens at index 0, which shows 4 hours.
                    val sleepHourArray = remember {
                        (4..12).map { "$it${context.getString(R.string.common_unit_hour)}" }
                    }
                    val sleepMinArray = remember {
                        listOf(
                            "00${context.getString(R.string.common_unit_minute)}",
                            "30${context.getString(R.string.common_unit_minute)}"
                        )
                    }
                    // 页面仅可观测用户睡眠目标时长时才能更新初始数据
                    val initHour = remember(info) {
                        ((info.ringInfo.sleepGoalMinutes / 60).let { hour ->
                            if (hour in 4..12) hour - 4
                            else 0
                        })
                    }
                    // The minute wheel opens on "30" only when the remainder is exactly 30. Any
                    // other remainder, such as 45, opens on "00". For example, 450 minutes gives
                    // hour index 450/60 - 4 = 3 and minute index 1, which shows 7h30.
                    val initMin = remember(info) { if ((info.ringInfo.sleepGoalMinutes % 60) == 30) 1 else 0 }
                    // The picked indices turn back into minutes as (h + 4) * 60 + m * 30. For
                    // example, h = 3 and m = 1 give 450.
                    TwoWheelDialog(sleepHourArray, sleepMinArray, initHour, initMin, { goalDialog = false }) { h, m ->
                        getViewModel().updateRingUserInfo(info.ringInfo.copy().apply { sleepGoalMinutes = (h + 4) * 60 + m * 30 })

                        // The same goal is sent in hours as a float, so the example above is sent
                        // as 7.5.
                        SensorsDataManager.getInstance().setUserProperty("sleepGoal",h + 4.0f + m * 0.5f)
                    }
                }
            }

            // 您的睡眠安排
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 15.dp),
                text = stringResource(R.string.your_sleep_schedule_title),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = myColorTheme.textMain
            )
            DisplayTime(info)

            // 设置提醒
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 10.dp, bottom = 15.dp),
                text = stringResource(R.string.set_reminder_remind_btn),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = myColorTheme.textMain
            )

            DisplayRemind(info.inBedRemind, info.wakeupRemind)

            TipContent()
        }
    }
}
