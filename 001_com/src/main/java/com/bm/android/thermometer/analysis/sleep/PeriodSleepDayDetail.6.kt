package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.ring.RingMainSleepTime
import com.base.strings.femometer.R
import com.bm.android.base.compose.theme.myColorTheme
import kotlin.math.roundToInt

// Draws the in-bed time, awake, sleep time, and per-stage sleep rows.
@Composable
private fun SleepInBedTimeInfo(inbedTime: Int, time: RingMainSleepTime) {

    val divideColor = myColorTheme.dividerColor
    val textColor = myColorTheme.textMain

    // Every row repeats the same padding and font sizes, so a style change must be made in all
    // five rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 17.dp, horizontal = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take the leftover width, which pushes the value text to the
        // end of the row.
        Text(
            stringResource(R.string.inbed_time),
            Modifier
                .weight(1f)
                .padding(end = 15.dp),
            color = textColor,
            fontSize = 15.sp
        )
        // The in-bed row shows only a duration with no percentage, since it is the base the other
        // rows are divided by.
        Text(
            getSleepTimeStr(time.bedTimeDuration),
            color = myColorTheme.textSub,
            fontSize = 15.sp
        )
    }

    Divider(color = divideColor, startIndent = 0.dp, thickness = 0.5f.dp)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 17.dp, horizontal = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.sleep_cycle_awake),
            Modifier
                .weight(1f)
                .padding(end = 15.dp),
            color = textColor,
            fontSize = 15.sp
        )
        // The zero guard matters because 0f/0 is NaN and roundToInt() throws on NaN. Converting to
        // Float before multiplying keeps fractions: 30 awake of 480 in bed gives 3000/480 = 6.25,
        // shown as "6%".
        val percent =
            if(inbedTime == 0) 0 else (time.awakeDuration.toFloat()
                    .times(100) / inbedTime).roundToInt()
        Text(
            getSleepTimeStr(time.awakeDuration) + ", " + percent + "%",
            color = myColorTheme.textSub,
            fontSize = 15.sp
        )
    }

    Divider(color = divideColor, startIndent = 0.dp, thickness = 0.5f.dp)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 17.dp, horizontal = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.sleep_cycle_sleep_time),
            Modifier
                .weight(1f)
                .padding(end = 15.dp),
            color = textColor,
            fontSize = 15.sp
        )
        // The share is taken against the inbedTime argument, not time.bedTimeDuration, so the
        // in-bed row and these percentages can use different totals.
        val percent =
            if(inbedTime == 0) 0 else (time.sleepTimeDuration.toFloat()
                .times(100) / inbedTime).roundToInt()

        Text(
            getSleepTimeStr(time.sleepTimeDuration) + ", " + percent + "%",
            color = myColorTheme.textSub,
            fontSize = 15.sp
        )
    }
    Divider(color = divideColor, startIndent = 0.dp, thickness = 0.5f.dp)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 17.dp, horizontal = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each share is rounded on its own, so the stage percentages may not add up to exactly
        // 100.
        val percent =
            if(inbedTime == 0) 0 else (time.lightSleepDuration.toFloat()
                .times(100) / inbedTime).roundToInt()


        Text(
            stringResource(R.string.sleep_cycle_light_sleep),
            Modifier
                .weight(1f)
                .padding(end = 15.dp),
            color = textColor,
            fontSize = 15.sp
        )
        Text(
            getSleepTimeStr(time.lightSleepDuration) + ", " + percent + "%",
            color = myColorTheme.textSub,
            fontSize = 15.sp
        )
    }
    Divider(color = divideColor, startIndent = 0.dp, thickness = 0.5f.dp)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 17.dp, horizontal = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This row ends the list with no Divider after it, so the caller decides what follows the
        // last row.
        val percent =
            if(inbedTime == 0) 0 else (time.deepSleepDuration.toFloat()
                .times(100) / inbedTime).roundToInt()
        Text(
            stringResource(R.string.sleep_cycle_deep_sleep),
            Modifier
                .weight(1f)
                .padding(end = 15.dp),
            color = textColor,
            fontSize = 15.sp
        )
        Text(
            getSleepTimeStr(time.deepSleepDuration) + ", " + percent + "%",
            color = myColorTheme.textSub,
            fontSize = 15.sp
        )
    }
}
