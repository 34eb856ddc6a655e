package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.common_ui.WidthSpace

/**
 * If downThreshold exceeds upperThreshold the range is empty, so a tip always shows.
 */
@Composable
private fun SleepRangeTips(actualValue: Int, downThreshold: Int, upperThreshold: Int) {
    // Nothing is shown while the value lies within the thresholds
    if (actualValue in downThreshold..upperThreshold) return
    Row(verticalAlignment = Alignment.CenterVertically) {
        // No content description; the adjacent text carries the message.
        Image(
            painter = painterResource(id = com.base.libs.R.drawable.icon_reminder_red),
            contentDescription = null
        )
        WidthSpace(width = 5.dp)
        // Below downThreshold shows Prompts1, above upperThreshold Prompts2; values equal to
        // either bound count as in range.
        Text(
            text = stringResource(
                id = if (actualValue < downThreshold) com.base.strings.femometer.R.string.sleep_cycle_Prompts1 else com.base.strings.femometer.R.string.sleep_cycle_Prompts2
            ),
            color = Color(0xFFE75959),
            fontSize = 12.sp
        )
    }

}
