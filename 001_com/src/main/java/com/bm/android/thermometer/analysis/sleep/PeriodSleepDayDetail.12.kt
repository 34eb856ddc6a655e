package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import com.bm.android.base.compose.theme.myColorTheme
import com.base.strings.femometer.R

@Composable
private fun SleepTemperatureChartEmptyView(
    modifier: Modifier,
    minTem: Int,
    maxTem: Int,
    step: Int = 50,
    showTip: Boolean = true,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the grid whatever width the labels leave, with a 7dp gap.
        Box(
            modifier = Modifier
                .padding(end = 7.dp)
                .weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            SleepTemperatureChartBackground(
                modifier = Modifier.fillMaxWidth(), minTem = minTem, maxTem = maxTem, step = step
            )
            // Box stacks children, so the tip is drawn centred over the grid.
            if (showTip) {
                Text(
                    text = stringResource(id = R.string.sleepcontent_temperature_norecord),
                    color = myColorTheme.subButtonText,
                    fontSize = 15.sp
                )
            }
        }
        // Gets the same minTem, maxTem and step as the background, so labels and grid lines come
        // from one range.
        SleepTemperatureChartYValue(minTem = minTem, maxTem = maxTem, step = step)
    }
}

@Composable
private fun SleepTemperatureChartBackground(
    modifier: Modifier = Modifier,
    minTem: Int,
    maxTem: Int,
    step: Int = 50,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One grid line per temperature step, both ends included
        val lineCount = (maxTem - minTem) / step + 1
        // With minTem 3500, maxTem 3700 and step 50 this draws 200 / 50 + 1 = 5 lines; integer
        // division drops a partial step, and step must not be zero.
        for (index in 0 until lineCount) {
            Divider(
                modifier = Modifier.padding(vertical = 15.dp),
                thickness = 0.5.dp,
                color = myColorTheme.dividerColor
            )
        }
    }
}
