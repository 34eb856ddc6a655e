package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.ring.RingTemperatureData
import com.base.libs.R

// Single-night temperature chart: background grid, a circle marking the reading, and the y-axis labels.
@Composable
private fun SleepTemperatureSingleChartView(
    modifier: Modifier,
    startTime: Int,
    inbedTime: Int,
    data: RingTemperatureData,
    isCelsius: Boolean
) {
    val maxTemp = (if (isCelsius) 3750 else 10000) // 摄氏度时 37.5度
    val minTemp = (if (isCelsius) 3350 else 9200) // 摄氏度时 33.5
    // Clamping before rounding keeps the reading within the axis: tem minus rounded is 0 to 99, so
    // tem always lies between yStart and yEnd.
    val tem = data.temperature.coerceIn(minTemp, maxTemp)
    // Axis range is centred on the reading rounded down to a whole degree
    val rounded = tem / 100 * 100
    // Celsius example: 3687 rounds to 3600, giving an axis of 3500 to 3700 in steps of 50.
    var yEnd = rounded + 100
    var yStart = rounded - 100
    val step = if (isCelsius) 50 else 100

    // Fahrenheit uses twice the span and twice the step, so both scales show five rows: 200 / 50 +
    // 1 = 5 and 400 / 100 + 1 = 5.
    if (!isCelsius) {
        yEnd = rounded + 200
        yStart = rounded - 200
    }
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        Box(
            modifier = Modifier
                .padding(0.dp, 0.dp, 7.dp, 0.dp)
                .weight(1f)
                .height(((yEnd - yStart) / step + 1) * 31.dp),
            contentAlignment = Alignment.Center
        ) {
            SleepTemperatureChartBackground(modifier = Modifier.fillMaxSize(), min = yStart, max = yEnd, step = step)
            val lineColor = colorResource(id = R.color.main)
            Canvas(modifier = Modifier
                .padding(0.dp, 15.dp)
                .fillMaxSize()) {
                // x is the share of inbedTime elapsed at recordTime; an inbedTime of 0 gives a
                // non-finite x.
                val visualWidth = this.size.width

                // 计算点的坐标
                val offsetX = (data.recordTime - startTime) * 1.0f / inbedTime * visualWidth
                // y is inverted because canvas y grows downward, so higher temperatures sit nearer
                // the top.
                val offsetY = (yEnd - tem) * 1f / (yEnd - yStart) * this.size.height

                val rectPaint = Paint().also {
                    it.color = lineColor
                    it.isAntiAlias = true
                    it.style = PaintingStyle.Stroke
                    it.strokeWidth = 2.dp.toPx()
                }
                val radius = 4.dp.toPx()
                val left = offsetX - radius
                val right = offsetX + radius
                // A 360° sweep with a stroke paint draws an unfilled circle of radius 4dp centred
                // on the point.
                this.drawContext.canvas.drawArc(left, offsetY - radius, right, radius + offsetY, 0f, 360f, false, rectPaint)
            }
        }
        SleepTemperatureChartYValue(min = yStart, max = yEnd, step = step)
    }
}
