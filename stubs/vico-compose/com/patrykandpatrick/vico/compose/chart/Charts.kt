// Stand-in for Vico's compose module (com.patrykandpatrick.vico:compose:1.15.0), which can't be had: its POM
// imports androidx.compose:compose-bom, which no registry here serves. This Chart draws each series of the model as a
// plain polyline in its LineSpec's colour and thickness on a Compose Canvas, in the x/y window of the
// chart's AxisValuesOverrider (else the model's). Axes, points, decorations, markers, scrolling and
// zoom are taken but not drawn.
package com.patrykandpatrick.vico.compose.chart

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollState
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollState
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.AxisRenderer
import com.patrykandpatrick.vico.core.chart.Chart
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerVisibilityChangeListener

@Composable
public fun <Model : ChartEntryModel> Chart(
    chart: Chart<Model>,
    model: Model,
    modifier: Modifier = Modifier,
    startAxis: AxisRenderer<AxisPosition.Vertical.Start>? = null,
    topAxis: AxisRenderer<AxisPosition.Horizontal.Top>? = null,
    endAxis: AxisRenderer<AxisPosition.Vertical.End>? = null,
    bottomAxis: AxisRenderer<AxisPosition.Horizontal.Bottom>? = null,
    marker: Marker? = null,
    markerVisibilityChangeListener: MarkerVisibilityChangeListener? = null,
    isZoomEnabled: Boolean = true,
    chartScrollState: ChartScrollState = rememberChartScrollState(),
) {
    Canvas(modifier) {
        val lines = (chart as? LineChart)?.lines.orEmpty()
        if (lines.isEmpty()) return@Canvas
        val overrider = chart.axisValuesOverrider
        val minX = overrider?.getMinX(model) ?: model.minX
        val maxX = overrider?.getMaxX(model) ?: model.maxX
        val minY = overrider?.getMinY(model) ?: model.minY
        val maxY = overrider?.getMaxY(model) ?: model.maxY
        if (maxX <= minX || maxY <= minY) return@Canvas
        model.entries.forEachIndexed { index, series ->
            val spec = lines[index % lines.size]
            val points = series.map { entry ->
                Offset(
                    (entry.x - minX) / (maxX - minX) * size.width,
                    size.height - (entry.y - minY) / (maxY - minY) * size.height,
                )
            }
            drawPoints(points, PointMode.Polygon, Color(spec.lineColor), spec.lineThicknessDp.dp.toPx())
        }
    }
}
