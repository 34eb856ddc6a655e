package com.bm.android.thermometer.analysis.sleep

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.ring.RingTemperatureData

// Draws the sleep temperature chart: it clamps the first and last readings, picks the axis
// range and step, then lays out the background, the curve with its gradient fill, and the
// Y-axis labels.
@Composable
private fun SleepTemperatureChartView(
    modifier: Modifier,
    startTime: Int,
    inbedTime: Int,
    temperatures: List<RingTemperatureData>,
    isCelsius: Boolean
) {

    // Readings are in hundredths of a degree, so 3350 to 3750 is 33.50 to 37.50 °C and 9200 to
    // 10000 is 92.00 to 100.00 °F. Only the first and last items are clamped, and the change is
    // written back into the caller's list. An empty list throws at first().
    val minTemETemC = if (isCelsius) 3350 else 9200
    val maxTemETemC = if (isCelsius) 3750 else 10000
    // 保证数据不超出边界
    temperatures.first().temperature =
        temperatures.first().temperature.coerceIn(minTemETemC, maxTemETemC)
    temperatures.last().temperature =
        temperatures.last().temperature.coerceIn(minTemETemC, maxTemETemC)

    val minTem = temperatures.minOf { it.temperature }
    val maxTem = temperatures.maxOf { it.temperature }
    var y_lowest_value:Int
    var y_maxTem_value:Int
    var split_value = 100

    if (isCelsius) {
        // Round the lowest reading down and the highest up to a multiple of 50. For example, 3612
        // and 3688 become 3600 and 3700. That span of 100 is widened to 3600–3800 with a step of
        // 50.
        y_lowest_value = minTem / 50 * 50
        y_maxTem_value = (maxTem + 49) / 50 * 50
        if (y_maxTem_value - y_lowest_value <= 200) {
            y_maxTem_value = y_lowest_value + 200
            split_value = 50
        } else {
            y_lowest_value = 3350 // 33.50
            y_maxTem_value = 3750 // 37.50
        }
    } else {
        y_lowest_value = minTem / 100 * 100
        y_maxTem_value = (maxTem + 99) / 100 * 100
        // Every branch gives 4 steps, which is 5 labels, so the chart height is (4 + 1) * 31 =
        // 155dp.
        if (y_maxTem_value - y_lowest_value <= 400) {
            y_maxTem_value = y_lowest_value + 400
        } else {
            y_lowest_value = 9200 // 92.00
            y_maxTem_value = 10000 // 100.00
            split_value = 200
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .padding(end = 7.dp)
                .weight(1f)
                .height((((y_maxTem_value - y_lowest_value)/split_value + 1) * 31).dp),
            contentAlignment = Alignment.Center,
        ) {
            SleepTemperatureChartBackground(Modifier.fillMaxSize(), y_lowest_value, y_maxTem_value, split_value)

            val lineColor = colorResource(com.base.libs.R.color.main)
            val fillColor = colorResource(com.base.libs.R.color.main_transparent_40)
            Canvas(
                modifier = Modifier
                    .padding(vertical = 15.dp)
                    .fillMaxSize()
            ) {
                val path = Path()
                val gradientPath = Path()

                // The fill starts at the bottom-left, follows the curve, and closes at the
                // bottom-right, shading only the area under the line.
                gradientPath.moveTo(0f, size.height)

                temperatures.forEachIndexed { index, data ->
                    val startRatioX = (data.recordTime - startTime) * 1.0f / inbedTime
                    val startX = size.width * startRatioX
                    // Canvas y grows downward, so the top-of-axis temperature maps to 0 and the
                    // lowest to the full height.
                    val startRatioY = (y_maxTem_value - data.temperature) * 1.0f / (y_maxTem_value - y_lowest_value)
                    val startY = size.height * startRatioY
                    if (index == 0) {
                        path.moveTo(startX, startY)
                    } else {
                        path.lineTo(startX, startY)
                    }
                    gradientPath.lineTo(startX, startY)
                }

                gradientPath.lineTo(size.width, size.height)
                gradientPath.close()

                drawPath(
                    color = lineColor,
                    path = path,
                    style = Stroke(
                        width = 2.dp.toPx(),
                        cap = StrokeCap.Round,
                        join = StrokeJoin.Round
                    )
                )

                drawPath(
                    path = gradientPath,
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            fillColor,
                            Color.Transparent
                        )
                    )
                )
            }


            SleepTemperatureChartYValue(Modifier, y_lowest_value, y_maxTem_value, split_value)
        }
    }
}
