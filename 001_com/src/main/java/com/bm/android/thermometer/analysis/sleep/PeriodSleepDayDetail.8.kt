package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.ring.RingMainSleepTime
import cn.belvatix.be.model.ring.RingTemperatureData
import com.base.strings.femometer.R
import com.basic.util.TimeUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.thermometer.bmtools.helper.getTimeString
import com.bm.android.thermometer.statistics.traceEvent

@Composable
fun SleepTemperatureView(
    mainSleepInfo: RingMainSleepTime?,
    inbedTime: Int,
    temperatures: List<RingTemperatureData>?,
) {
    // Status bar height is added in dp; the sum is turned into pixels at the bottom check to
    // compare with window bounds.
    val screenHeight = LocalConfiguration.current.screenHeightDp + WindowInsets.statusBars.asPaddingValues().calculateTopPadding().value
    val densityValue = LocalDensity.current.density
    var exposed by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            // Marks the card as exposed once its bottom is inside the screen; the event is sent on each new exposure
            .onGloballyPositioned {
                // Zero top and bottom means no visible area, so exposure resets and the next
                // appearance sends the event again.
                if (it.boundsInWindow().top == 0f && it.boundsInWindow().bottom == 0f) {
                    exposed = false
                } else {
                    // Pixel limit is dp times density, e.g. (800 + 24) dp × 2.75 = 2266 px. Partly
                    // visible cards whose bottom is below this keep their current exposure state.
                    if (it.boundsInWindow().bottom < (screenHeight * densityValue)) {
                        if (!exposed) {
                            traceEvent("ShowSleepDetailTempCurve")
                        }
                        exposed = true
                    }
                }
            }
            .fillMaxWidth()
            .background(
                myColorTheme.milkSurfaceBg,
                RoundedCornerShape(15.dp)
            )
            .padding(start = 15.dp, top = 13.dp, end = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.sleepcontent_temperature),
            color = myColorTheme.textMain, fontSize = 17.sp, fontWeight = FontWeight.SemiBold
        )
        HeightSpace(height = 4.dp)
        // The chart is drawn even without sleep data; a missing start time falls back to 0.
        SleepTemperatureChart(mainSleepInfo, mainSleepInfo?.startTime ?: 0, inbedTime, temperatures)
        // Labels appear only with a main sleep, positive in-bed time and at least one temperature;
        // this also smart-casts mainSleepInfo to non-null below.
        if (mainSleepInfo != null && inbedTime > 0 && !(temperatures.isNullOrEmpty())) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // SpaceBetween pins the start date to the left edge and the end date to the right,
                // under the chart's ends.
                Text(
                    text = TimeUtil.showMonthDayFormat2(mainSleepInfo.startTime),
                    color = myColorTheme.textMain, fontSize = 10.sp
                )
                Text(
                    text = TimeUtil.showMonthDayFormat2(mainSleepInfo.endTime),
                    color = myColorTheme.textMain, fontSize = 10.sp
                )
            }
            HeightSpace(height = 1.dp)
            val context = LocalContext.current
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.sleep_cycle_sleep) + " " + context.getTimeString(mainSleepInfo.startTime),
                    color = myColorTheme.textMain, fontSize = 8.sp
                )
                Text(
                    text = stringResource(R.string.sleep_cycle_awake) + " " + LocalContext.current.getTimeString(mainSleepInfo.endTime),
                    color = myColorTheme.textMain, fontSize = 8.sp
                )
            }
        }
        // The column padding has no bottom value, so this spacer supplies the bottom inset.
        HeightSpace(15.dp)
    }
}
