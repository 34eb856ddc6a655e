package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.ring.RingMainSleepTime
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.thermometer.analyzechart.R
import com.base.strings.femometer.R as BaseStringR

// Draws the awake, light and deep sleep segments as three stacked bands with a bottom line.
@Composable
private fun SleepStatusBlockView(state: MutableState<RingMainSleepTime>) {
    val sleepRecord = state.value
    val awakeColor = colorResource(id = R.color.curve_sleep_awake)
    val lightColor = colorResource(id = R.color.curve_sleep_light)
    val deepColor = colorResource(id = R.color.curve_sleep_deep)
    val dividerColor = myColorTheme.dividerColor
    val density = LocalDensity.current.density

    val totalDuration = sleepRecord.bedTimeDuration
    // A non-positive duration would make pxPerSecond divide by zero or flip the chart, so nothing
    // is drawn.
    if (totalDuration <= 0) return
    // Recomputed only when the record changes, not on every recomposition.
    val lightSegments = remember(sleepRecord) {
        generateLightSplit(
            sleepRecord.startTime,
            sleepRecord.endTime,
            sleepRecord.deepSleepTimeList,
            sleepRecord.awakeTimeList
        )
    }

    Canvas(modifier = Modifier.fillMaxSize()) {
        val canvasContext = drawContext.canvas
        // Every x offset is measured from startTime, so startTime sits at x = 0.
        val baseTime = sleepRecord.startTime
        // Maps time to x linearly. For example, width 300 px and totalDuration 600 give 0.5 px per
        // unit, so a segment starting 100 after startTime begins at x = 50.
        val pxPerSecond = size.width / totalDuration
        // One paint is reused, and its color is switched before each band is drawn.
        val paint = Paint().apply {
            isAntiAlias = true
            style = PaintingStyle.Fill
        }
        paint.color = awakeColor
        // A null list draws no awake segments. Awake segments fill the top third and take their
        // width from duration rather than from endTime.
        sleepRecord.awakeTimeList?.forEach {
            val left = (it.startTime - baseTime) * pxPerSecond
            val width = it.duration * pxPerSecond
            canvasContext.drawRect(
                left,
                0f,
                left + width,
                size.height * 1 / 3,
                paint
            )
        }
        paint.color = lightColor
        // Light segments fill the middle third.
        lightSegments?.forEach {
            val left = (it.startTime - baseTime) * pxPerSecond
            val width = (it.endTime - it.startTime) * pxPerSecond
            canvasContext.drawRect(
                left,
                size.height / 3,
                left + width,
                size.height * 2 / 3,
                paint
            )
        }
        paint.color = deepColor
        // Deep segments fill the bottom third.
        sleepRecord.deepSleepTimeList?.forEach {
            val left = (it.startTime - baseTime) * pxPerSecond
            val width = (it.endTime - it.startTime) * pxPerSecond
            canvasContext.drawRect(
                left,
                size.height * 2 / 3,
                left + width,
                size.height,
                paint
            )
        }
        drawLine(
            dividerColor,
            start = Offset(0f, size.height),
            end = Offset(size.width, size.height),
            strokeWidth = density
        )
    }
}

@Composable
private fun SleepStatusChartEmptyView(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weight lets this box take all the height above the divider, centering the prompt
        // there.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f), contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = BaseStringR.string.sleep_cycle_nodata_prompt),
                color = myColorTheme.subButtonText,
                fontSize = 15.sp
            )
        }
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = myColorTheme.dividerColor,
            thickness = 0.5.dp
        )
    }
}
