package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.thermometer.storage.temperature.Utils
import java.text.DecimalFormat
import kotlin.ranges.IntRange

// Temperature scale labels for the sleep chart, from maxTem down in steps of `step`
// (values are in hundredths of a degree).
@Composable
private fun SleepTemperatureChartYValue(
    modifier: Modifier = Modifier,
    minTem: Int,
    maxTem: Int,
    step: Int = 50
) {
    // Label count is (maxTem - minTem) / step + 1, so 3600..3800 at step 50 gives 5 labels (38.0
    // down to 36.0). The division truncates, and step must not be zero.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        ((maxTem - minTem) / step + 1).let {
            (0..<it).forEach { index ->
                Box(
                    modifier = Modifier.height(30.5.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Hundredths become one decimal in the default locale, so 3750 shows "37.5"
                    // followed by the unit. DecimalFormat rounds half-even, so 3725 shows "37.2".
                    Text(
                        text = "${((maxTem - index * step) / 100.0).let { DecimalFormat("0.0").format(it) + Utils.getTempUnit(LocalContext.current) }}",
                        color = myColorTheme.subButtonText,
                        fontSize = 11.sp
                    )
                }
            }
        }
    }
}

// Stores the selected range in the SleepStatusTips state holder.
private fun setSleepStatusTipsRange(state: MutableState<IntRange>, range: IntRange) {
    state.value = range
}
