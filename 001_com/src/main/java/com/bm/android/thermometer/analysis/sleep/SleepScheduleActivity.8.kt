package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.base.compose.theme.themeColor
import com.base.strings.femometer.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SleepScheduleActivity: BasePlatformBackActivity() {

    /**
     * Content of the time selection dialog: a header with cancel, a bedtime / wake-up
     * switch and save, followed by a pager holding the time picker of each page.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun SelectTimeDialogContent(
        is24Hour: Boolean,
        inbedTimeInMinute: Int,
        wakeupTimeInMinute: Int,
        onCancelClick: () -> Unit,
        onSave: (Int, Int) -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    myColorTheme.milkSurfaceBg,
                    RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                )
                .padding(horizontal = 15.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Not keyed on any input, so it starts on bedtime, matching the pager's initial page
            // 0.
            var isSelectedBedtime by remember {
                mutableStateOf(true)
            }
            // Keyed on the incoming value, so the local copy resets whenever the caller passes a
            // new bedtime. Edits stay here until save, and cancel leaves the caller's value
            // untouched.
            val tempInbedTimeInMinute = remember(inbedTimeInMinute) {
                mutableStateOf(inbedTimeInMinute)
            }
            // Same keyed copy as the bedtime. The wake-up edits are only handed out through
            // onSave.
            val tempWakeupTimeInMinute = remember(wakeupTimeInMinute) {
                mutableStateOf(wakeupTimeInMinute)
            }
            // One page for the bedtime picker, one for the wake-up picker
            val pageState = rememberPagerState {
                2
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Remembered on the callback, so the click lambda is only rebuilt when
                // onCancelClick changes.
                Text(
                    text = stringResource(R.string.common_button_cancel),
                    modifier = Modifier.nonInteractClick(onClick = remember(onCancelClick) {
                        { onCancelClick() }
                    }),
                    color = themeColor,
                    fontSize = 17.sp,
                    maxLines = 1
                )
                // Paired with the equal-weight spacer after the toggle, this keeps the toggle
                // centred between cancel and save.
                Spacer(Modifier.weight(1f))
                Row(
                    modifier = Modifier
                        .background(myColorTheme.dividerColor, RoundedCornerShape(10.dp))
                        .padding(2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The unselected label gets the same 5.dp padding, so switching selection
                    // changes only the background and not the size.
                    val selectedIndicatorMod = Modifier
                        .background(
                            myColorTheme.milkSurfaceBg,
                            RoundedCornerShape(8.dp)
                        )
                        .padding(5.dp)

                    val coroutineScope = rememberCoroutineScope()
                    Text(
                        text = stringResource(R.string.calendar_conditions_sleep_bedtime),
                        modifier = Modifier.widthIn(min = 100.dp)
                            .then(
                                if (isSelectedBedtime) selectedIndicatorMod
                                else Modifier.padding(5.dp)
                            )
                            .nonInteractClick(
                                onClick = {
                                    isSelectedBedtime = true
                                    coroutineScope.launch {
                                        // The flag is set before the scroll starts, so the
                                        // indicator moves at once. animateScrollToPage suspends,
                                        // which is why it runs in the composition's coroutine
                                        // scope.
                                        pageState.animateScrollToPage(0)
                                    }
                                },
                            ),
                        color = myColorTheme.textMain,
                        fontSize = 13.sp,
                        fontWeight =
                            if (isSelectedBedtime) FontWeight.Bold
                            else FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                    Text(
                        text = stringResource(R.string.sleep_text_wakeup),
                        modifier = Modifier.widthIn(min = 100.dp)
                            .then(
                                if (!isSelectedBedtime) selectedIndicatorMod
                                else Modifier.padding(5.dp)
                            )
                            .nonInteractClick(
                                onClick = {
                                    isSelectedBedtime = false
                                    coroutineScope.launch {
                                        pageState.animateScrollToPage(1)
                                    }
                                },
                            ),
                        color = myColorTheme.textMain,
                        fontSize = 13.sp,
                        fontWeight =
                            if (!isSelectedBedtime) FontWeight.Bold
                            else FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
                Spacer(Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.common_button_save),
                    modifier = Modifier.nonInteractClick(
                        onClick = remember(tempInbedTimeInMinute, onSave, tempWakeupTimeInMinute) {
                            {
                                // The state holders themselves are captured, not their values, so
                                // `.value` is read at click time. This saves the latest picker
                                // edits even though the lambda is remembered.
                                onSave(tempInbedTimeInMinute.value, tempWakeupTimeInMinute.value)
                            }
                        }
                    ),
                    color = themeColor,
                    fontSize = 17.sp,
                    maxLines = 1
                )
            }
            // Start of the current day
            val nowCalendar = remember {
                // Computed once for the lifetime of this composition, so every page gets the same
                // day start. It stays at the day the dialog was first shown.
                android.icu.util.Calendar.getInstance().apply {
                    set(android.icu.util.Calendar.HOUR_OF_DAY, 0)
                    set(android.icu.util.Calendar.MINUTE, 0)
                    set(android.icu.util.Calendar.SECOND, 0)
                }.timeInMillis
            }
            // Both pages get the same two state holders. A page writes into them, and save reads
            // them.
            HorizontalPager(
                state = pageState,
                userScrollEnabled = false,
                pageContent = { page ->
                    SelectTimeDialogPage(
                        page = page,
                        selectedCalendarTimeInMillis = nowCalendar,
                        is24Hour = is24Hour,
                        inbedTimeState = tempInbedTimeInMinute,
                        wakeupTimeState = tempWakeupTimeInMinute
                    )
                }
            )
        }

    }
}
