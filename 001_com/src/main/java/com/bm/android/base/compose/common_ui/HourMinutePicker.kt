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
import com.bm.android.base.compose.theme.getMyColorTheme

/**
 * The third argument is passed positionally as null, and the starting time is the current clock
 * time.
 */
internal val hourMinuteDialogPreview: @Composable () -> Unit = {
    HourMinuteDialog(
        showHourAnd24Mode = true,
        defaultTimeStamp = System.currentTimeMillis(),
        null,
        onCancelListener = {},
        onFinalTimeListener = { hour24, minute -> },
    )
}

// Items fade from the main text color to the sub text color as the offset moves away from 1.
internal val hourWheelItem: @Composable LazyItemScope.(Int, Float) -> Unit = { index, offset ->
    Text(
        text = index.toString(),
        color = lerp(
            getMyColorTheme().textMain,
            colorResource(R.color.textSub),
            ((1 - offset) * 10).coerceIn(0f, 1f),
        ),
        fontSize = 17.sp,
        maxLines = 1,
    )
}

/**
 * Blend factor is (1 - offset) * 10 clamped to 0..1. An offset of 1 gives 0 (main color), 0.95
 * gives 0.5, and 0.9 or less gives the full sub color.
 */
internal val minuteWheelItem: @Composable LazyItemScope.(Int, Float) -> Unit = { index, offset ->
    Text(
        text = index.toString(),
        color = lerp(
            getMyColorTheme().textMain,
            colorResource(R.color.textSub),
            ((1 - offset) * 10).coerceIn(0f, 1f),
        ),
        fontSize = 17.sp,
        maxLines = 1,
    )
}

/**
 * Index 0 shows AM and every other index shows PM.
 */
internal val amPmWheelItem: @Composable LazyItemScope.(Int, Float) -> Unit = { index, offset ->
    Text(
        text = if (index == 0) stringResource(string.common_time_am) else stringResource(string.common_time_pm),
        color = lerp(
            getMyColorTheme().textMain,
            colorResource(R.color.textSub),
            ((1 - offset) * 10).coerceIn(0f, 1f),
        ),
        fontSize = 17.sp,
        maxLines = 1,
    )
}
