/*
 * Shows a bottom-sheet dialog for picking a time of day from scrolling wheels for hour, minute
 * and, in 12-hour mode, AM or PM. HourMinuteDialog opens a full-width Dialog.
 * HourMinuteDialogContent slides the sheet up and keeps the chosen hour and minute.
 * HourMinutePicker scrolls the wheels to the initial time and reports every settled change. Hours
 * reach the Save callback in 24-hour form, because the sheet adds 12 when the AM/PM wheel is on
 * PM.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.base.libs.R
import com.base.strings.femometer.R.string
import com.bm.android.base.compose.theme.MyColorTheme
import android.icu.util.Calendar
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bm.android.base.compose.theme.ThemeColor

/**
 * Preview that opens the 24-hour dialog at the current time. The positional null is onTimeChanged.
 */
internal val hourMinuteDialogPreview: @Composable () -> Unit = {
    HourMinuteDialog(
        is24Hour = true,
        initialTimeInMillis = System.currentTimeMillis(),
        null,
        onCancelClick = {},
        onSave = { hour24, minute -> },
    )
}

// Items fade from the main text color to the sub text color as the offset moves away from 1.
internal val hourWheelItem: @Composable LazyItemScope.(Int, Float) -> Unit = { index, offset ->
    Text(
        text = index.toString(),
        color = lerp(
            MyColorTheme.textMain,
            colorResource(R.color.textSub),
            ((1 - offset) * 10).coerceIn(0f, 1f),
        ),
        fontSize = 17.sp,
        maxLines = 1,
    )
}

/**
 * The color fraction is (1 - offset) * 10 clamped to 0..1. An offset of 1 gives textMain, 0.95
 * gives an even blend, and 0.9 or less gives textSub.
 */
internal val minuteWheelItem: @Composable LazyItemScope.(Int, Float) -> Unit = { index, offset ->
    Text(
        text = index.toString(),
        color = lerp(
            MyColorTheme.textMain,
            colorResource(R.color.textSub),
            ((1 - offset) * 10).coerceIn(0f, 1f),
        ),
        fontSize = 17.sp,
        maxLines = 1,
    )
}

/**
 * Index 0 shows the localized AM string and every other index shows the PM string, in the same
 * fading color as the number items.
 */
internal val amPmWheelItem: @Composable LazyItemScope.(Int, Float) -> Unit = { index, offset ->
    Text(
        text = if (index == 0) stringResource(string.common_time_am) else stringResource(string.common_time_pm),
        color = lerp(
            MyColorTheme.textMain,
            colorResource(R.color.textSub),
            ((1 - offset) * 10).coerceIn(0f, 1f),
        ),
        fontSize = 17.sp,
        maxLines = 1,
    )
}

/**
 * Preview of the 12-hour dialog over an immersive page at the current time.
 */
@PreviewDayNight
@Composable
private fun Pre_HourMinuteDialogDialog() {
    ImmersePage(true) {
        HourMinuteDialog(
            false,
            initialTimeInMillis = System.currentTimeMillis(),
            onTimeChanged = { hour: Int, minute: Int ->

            },
            onCancelClick = {},
            onSave = { hour: Int, minute: Int -> }

        )
    }
}

@Composable
fun HourMinuteDialog(
    is24Hour: Boolean,
    initialTimeInMillis: Long,
    onTimeChanged: ((hour: Int, minute: Int) -> Unit)? = null,
    onCancelClick: () -> Unit,
    onSave: (hour: Int, minute: Int) -> Unit
) {
    // An empty onDismissRequest means back presses and outside taps do not close the dialog. Only
    // the Cancel and Save callbacks end it, by the caller removing it from composition.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        HourMinuteDialogContent(is24Hour, initialTimeInMillis, onTimeChanged, onCancelClick, onSave)
    }
}

/**
 * Sheet content without a Dialog window. It holds the selected hour and minute that Save reports.
 */
@Composable
fun HourMinuteDialogContent(
    is24Hour: Boolean,
    initialTimeInMillis: Long,
    onTimeChanged: ((hour: Int, minute: Int) -> Unit)? = null,
    onCancelClick: () -> Unit,
    onSave: (hour: Int, minute: Int) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Weight 1 fills the space above the sheet and pushes the sheet to the bottom. Its
        // nonInteractClick has an empty action.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .nonInteractClick {})
        AnimatedVisibility(
            visibleState = remember {
                MutableTransitionState(false).apply {
                    // Start the animation immediately.
                    targetState = true
                }
            },
            enter = slideInVertically(tween(500)) {
                // The initial offset equals the full sheet height, so the sheet slides up from
                // just below its final position over 500ms.
                it
            },
            label = "slideAnim"
        ) {
            // Holds -1 until the picker reports its first time. A Save before then passes -1 for
            // both values.
            var hourSelectState by remember {
                mutableStateOf(-1)
            }
            var minuteSelectState by remember {
                mutableStateOf(-1)
            }
            var isPm by remember {
                mutableStateOf(false)
            }
            // Converts the wheel hour to 24-hour form: hour 3 with ampm 1 becomes 15, and hour 0
            // with ampm 1 becomes 12. onTimeChanged still receives the unconverted wheel hour.
            val onPicked: (Int, Int, Int) -> Unit = { hour, minute, ampm ->
                isPm = ampm == 1
                hourSelectState = if (isPm) {
                    hour + 12
                } else {
                    hour
                }
                minuteSelectState = minute

                onTimeChanged?.invoke(hour, minute)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        MyColorTheme.milkSurfaceBg, RoundedCornerShape(
                            topStart = 15.dp, topEnd = 15.dp
                        )
                    )
                    .padding(
                        horizontal = 15.dp, vertical = 10.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel only calls onCancelClick, and nothing is saved.
                    Text(
                        text = stringResource(id = com.base.strings.femometer.R.string.common_button_cancel),
                        modifier = Modifier.nonInteractClick {
                            onCancelClick()
                        },
                        color = ThemeColor,
                        fontSize = 17.sp,
                        maxLines = 1
                    )
                    // Weight 1 pushes Save to the far end of the row from Cancel.
                    Spacer(modifier = Modifier.weight(1f))
                    Text(
                        text = stringResource(id = com.base.strings.femometer.R.string.common_button_save),
                        modifier = Modifier.nonInteractClick {
                            // Sends the values last recorded by onPicked.
                            onSave(hourSelectState, minuteSelectState)
                        },
                        color = ThemeColor,
                        fontSize = 17.sp,
                        maxLines = 1
                    )
                }
                // onPicked serves both the initial time and later changes, so the saved values
                // follow the wheels from the start.
                HourMinutePicker(
                    is24Hour,
                    initialTimeInMillis = initialTimeInMillis,
                    onDefaultTimeSelect = onPicked,
                    onTimeChanged = onPicked
                )
            }
        }
    }
}

@Composable
fun HourMinutePicker(
    is24Hour: Boolean,
    initialTimeInMillis: Long,
    onDefaultTimeSelect: ((hour: Int, minute: Int, ampm: Int) -> Unit)? = null,
    onTimeChanged: (hour: Int, minute: Int, ampm: Int) -> Unit
) {
    val hourState =
        rememberLazyListState()
    val minuteState =
        rememberLazyListState()
    val ampmState =
        rememberLazyListState()
    // Keyed on initialTimeInMillis, so a new initial time scrolls the wheels again and reports it
    // once more through onDefaultTimeSelect.
    LaunchedEffect(initialTimeInMillis) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.setTimeInMillis(initialTimeInMillis)
        // HOUR_OF_DAY gives 0..23 and HOUR gives 0..11, matching the 24 or 12 hour items. In
        // 12-hour mode, 14:05 becomes hour 2, minute 5 and ampm 1.
        val hour = if (is24Hour) {
            calendar.get(Calendar.HOUR_OF_DAY)
        } else {
            calendar.get(Calendar.HOUR)
        }
        val minute = calendar.get(Calendar.MINUTE)
        hourState.scrollToItem(hour, 0)
        minuteState.scrollToItem(minute, 0)

        // In 24-hour mode ampm is always 0, so onPicked never adds 12 there.
        val ampm = if (is24Hour) {
            0
        } else {
            calendar.get(Calendar.AM_PM)
        }
        ampmState.scrollToItem(ampm, 0)
        onDefaultTimeSelect?.invoke(hour, minute, ampm)
    }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Hour labels are the raw index, so 12-hour mode shows 0 to 11. Each wheel's settle
            // callback combines its own new index with the other wheels' firstVisibleItemIndex,
            // taken as their current values.
            WheelPicker(
                state = hourState,
                count = if (is24Hour) 24 else 12,
                rowCount = 5,
                size = DpSize(width = 100.dp, height = 200.dp),
                customScale = 0.9f,
                onScrollFinished = { hourIndex ->
                    onTimeChanged(
                        hourIndex, minuteState.firstVisibleItemIndex,
                        ampmState.firstVisibleItemIndex
                    )
                },
                content = { index, _ ->
                    Text(text = "$index")
                }
            )
            // Minute labels are zero-padded below 10, so 5 shows as 05.
            WheelPicker(
                state = minuteState,
                count = 60,
                rowCount = 5,
                size = DpSize(width = 100.dp, height = 200.dp),
                customScale = 0.9f,
                onScrollFinished = { minute ->
                    onTimeChanged(
                        hourState.firstVisibleItemIndex, minute,
                        ampmState.firstVisibleItemIndex
                    )
                },
                content = { index, _ ->
                    Text(text = if (index < 10) "0$index" else "$index")
                }
            )
            // The AM/PM wheel exists only in 12-hour mode. In 24-hour mode the effect still
            // scrolls its state to index 0, so the other wheels read ampm as 0.
            if (is24Hour.not()) {
                WheelPicker(
                    state = ampmState,
                    count = 2,
                    rowCount = 5,
                    size = DpSize(width = 100.dp, height = 200.dp),
                    customScale = 0.9f,
                    onScrollFinished = { ampm ->
                        onTimeChanged(
                            hourState.firstVisibleItemIndex, minuteState.firstVisibleItemIndex,
                            ampm
                        )
                    },
                    content = { index, _ ->
                        val ampmStr = if (index == 0) "AM" else "PM"
                        Text(text = ampmStr)
                    }
                )
            }
        }
        // Drawn over the wheels in the centered Box, two thin dividers 28dp apart mark the band
        // between them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = com.base.libs.R.color.colorBorder),
                thickness = 0.5.dp
            )
            HeightSpace(height = 28.dp)
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(id = com.base.libs.R.color.colorBorder),
                thickness = 0.5.dp
            )
        }
    }
}
