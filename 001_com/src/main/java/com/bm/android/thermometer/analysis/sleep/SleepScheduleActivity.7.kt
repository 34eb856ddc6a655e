package com.bm.android.thermometer.analysis.sleep

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SleepScheduleActivity : Hilt_SleepScheduleActivity() {

    @PreviewDayNight
    @Composable
    private fun PreTimeSelectDialog() {
        val is24Hours = false
        // Times are minutes since midnight: 22 * 60 = 1320 for bedtime and 8 * 60 = 480 for
        // wakeup. The range crosses midnight.
        val bedtimeInMinute = 22 * 60
        val wakeupTimeInMinute = 8 * 60

        ImmersePage(hasRoundNarBar = true,
            background = { GetBackground() }) {

            SelectTimeDialogContent(is24Hours, bedtimeInMinute, wakeupTimeInMinute, {}, { _, _ -> })
        }
    }

    @Composable
    private fun SelectTimeDialog(is24Hour: Boolean, inbedTimeInMinute: Int, wakeupTimeInMinute: Int, onCancelClick: () -> Unit, onSave: (bedtime: Int, wakeupTime: Int) -> Unit) {
        // An empty onDismissRequest keeps back presses and outside taps from closing the dialog,
        // so it closes only through onCancelClick or onSave. Full width lets the column cover the
        // screen.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(usePlatformDefaultWidth = false)) {

            // The weighted spacer takes all leftover height, which pins the sheet to the bottom.
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

                // Fills the space above the sheet and swallows its clicks
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f).nonInteractClick {})

                // Starts hidden and targets visible, so the sheet slides in on first composition
                val slideAnimState = remember { MutableTransitionState(false).apply { targetState = true } }

                // initialOffsetY of the full height starts the sheet just below the bottom edge.
                // It then slides up over 500 ms.
                AnimatedVisibility(visibleState = slideAnimState,
                    enter = slideInVertically(initialOffsetY = { it }, animationSpec = tween<IntOffset>(500)), label = "slideAnim") {

                    SelectTimeDialogContent(is24Hour, inbedTimeInMinute, wakeupTimeInMinute, onCancelClick, onSave)
                }
            }
        }
    }
}
