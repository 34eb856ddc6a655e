package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.CustomReminder
import cn.belvatix.be.model.ring.RingUser

import com.bm.android.base.compose.common_ui.ComposeLottieColorFilter
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.LottieFromAssert
import com.bm.android.base.compose.common_ui.NetworkErrorContent
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.getThemeColor
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.old.ReminderType

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SleepScheduleActivity : Hilt_SleepScheduleActivity() {

    @Composable
    override fun LoadPageContent() {
        val scheduleInfoState = viewModel.scheduleInfo.value

        // 首次初始化请求数据
        if (scheduleInfoState.isInit()) {
            // Keyed on Unit, so the fetch runs once when the init state enters composition and is
            // not repeated on recomposition; once the state leaves init, the effect leaves
            // composition.
            LaunchedEffect(Unit) { viewModel.getRingUserInfo() }
        }

        val infoObj = scheduleInfoState
        when (infoObj) {
            is DataLoad.DataLoadSuccess -> {
                PageContent(infoObj.value)
            }
            is DataLoad.DataLoadFailed -> {
                // Retry calls the same fetch as the first load, so a failed load can be requested
                // again from the error screen.
                NetworkErrorContent { viewModel.getRingUserInfo() }
            }
            else -> {
                // Loading indicator while the schedule is being fetched
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // The loading animation is tinted with the theme color so it matches the
                    // current theme.
                    LottieFromAssert(
                        "belvatix_loading_white.json",
                        dynamicProperties = ComposeLottieColorFilter(getThemeColor().toArgb()),
                        modifier = Modifier.size(40.dp)
                    )
                }
            }
        }
    }

    /**
     * Preview only: builds fixed sample data instead of reading the view model.
     */
    @PreviewDayNight
    @Composable
    private fun PreContent() {
        ImmersePage(true, background = {
            GetBackground()
        }) {
            val ringUser = RingUser()
            ringUser.bedTimeType = 0
            // Times are minutes after midnight: 22 * 60 = 1320 is 22:00, matching the "[2200]"
            // reminder below.
            ringUser.bedTimeMinutes = 22 * 60
            ringUser.wakeUpTimeType = 1
            ringUser.wakeUpTimeMinutes = 8*60
            ringUser.sleepGoalMinutes = 8*60
            val goToBedData = ReminderData(
                0, "GoToBed",
                (System.currentTimeMillis()/1000).toInt(),
                "[2200]", CustomReminder.Repeat.EveryDay.value,
                "GoToBed Content", 3, 3,
                "", AppFlag.FEMOMETER.value,
                CustomReminder.Active.ON.value, false,
                ReminderType.RingWearing.value, 0
            )

            val wakeupData = ReminderData(
                0, "Wakeup",
                (System.currentTimeMillis()/1000).toInt(),
                "[800]", CustomReminder.Repeat.EveryDay.value,
                "Wakeup Content", 3, 3,
                "", AppFlag.FEMOMETER.value,
                CustomReminder.Active.ON.value, false,
                ReminderType.RingSyncing.value, 0
            )
            PageContent(SleepScheduleViewModel.RingScheduleInfo(
                ringUser = ringUser,
                goToBedReminder = goToBedData,
                wakeupReminder = wakeupData
            ))
        }
    }
}
