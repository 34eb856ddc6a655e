// Stand-in for Vico's compose module (com.patrykandpatrick.vico:compose:1.15.0), which can't be had: its POM
// imports androidx.compose:compose-bom, which no registry here serves. Only the members the app calls, built on the
// served core 1.15.0 LineChart, whose points are drawn with their entry (the fork's drawPoint in LineChartExtensions),
// so an entry-aware point component (EntryComponent) can draw each point for its entry; entries marked noPoint get none.
package com.patrykandpatrick.vico.compose.chart.line

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.core.chart.DefaultPointConnector
import com.patrykandpatrick.vico.core.chart.decoration.Decoration
import com.patrykandpatrick.vico.core.chart.draw.ChartDrawContext
import com.patrykandpatrick.vico.core.chart.line.LineChartDrawingModel
import com.patrykandpatrick.vico.core.chart.line.drawPoint
import com.patrykandpatrick.vico.core.entry.ChartEntry
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.component.Component
import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShader
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.marker.Marker

@Composable
public fun lineChart(
    lines: List<LineChart.LineSpec>,
    spacing: Dp = 32.dp,
    decorations: List<Decoration>? = null,
    persistentMarkers: Map<Float, Marker>? = null,
    axisValuesOverrider: AxisValuesOverrider<ChartEntryModel>? = null,
): LineChart = remember { EntryPointLineChart() }.apply {
    this.lines = lines
    spacingDp = spacing.value
    setDecorations(decorations.orEmpty())
    setPersistentMarkers(persistentMarkers.orEmpty())
    this.axisValuesOverrider = axisValuesOverrider
}

public fun lineSpec(
    lineColor: Color,
    lineThickness: Dp = 2.dp,
    lineBackgroundShader: DynamicShader? = null,
    point: Component? = null,
    pointSize: Dp = 16.dp,
    pointConnector: LineChart.LineSpec.PointConnector = DefaultPointConnector(),
): LineChart.LineSpec = LineChart.LineSpec(
    lineColor = lineColor.toArgb(),
    lineThicknessDp = lineThickness.value,
    lineBackgroundShader = lineBackgroundShader,
    point = point,
    pointSizeDp = pointSize.value,
    pointConnector = pointConnector,
)

private class EntryPointLineChart : LineChart() {
    override fun ChartDrawContext.drawPointsAndDataLabels(
        lineSpec: LineSpec,
        entries: List<ChartEntry>,
        drawingStart: Float,
        pointInfoMap: Map<Float, LineChartDrawingModel.PointInfo>?,
    ) {
        val point = lineSpec.point ?: return
        val halfPointSize = toPixels(lineSpec.pointSizeDp) / 2
        forEachPointWithinBoundsIndexed(entries, drawingStart, pointInfoMap) { _, entry, x, y, _, _ ->
            if (!entry.noPoint) point.drawPoint(this, x, y, halfPointSize, entry)
        }
    }
}
