// Stand-in for Vico's compose module (com.patrykandpatrick.vico:compose:1.15.0), which can't be had: its POM
// imports androidx.compose:compose-bom, which no registry here serves. Only the members the app calls, built on the
// served core 1.15.0 LineChart, whose points are drawn with their entry (the fork's drawPoint in LineChartExtensions),
// so an entry-aware point component (EntryComponent) can draw each point for its entry; entries marked noPoint get none.
// The fork's members: a line's pathEffect (set on its paint, e.g. a dotted line), onDrawSurface (called behind the
// lines with each entry of the first series, its index, x and the chart's top and bottom, then once with no entry when
// the pass ends), chartScrollSpacing (the fork's scroll spacing; Chart here does not scroll, so it adds nothing) and
// persistentMarkers as a drawer: called with index -1 before the lines, then above them with each entry within the
// chart of every series (its x, y and the chart's bottom), then with index -2.
package com.patrykandpatrick.vico.compose.chart.line

import android.graphics.PathEffect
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
import com.patrykandpatrick.vico.core.context.DrawContext
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.marker.Marker

@Composable
public fun lineChart(
    lines: List<LineChart.LineSpec>,
    spacing: Dp = 32.dp,
    @Suppress("UNUSED_PARAMETER") chartScrollSpacing: Dp = 0.dp,
    decorations: List<Decoration>? = null,
    persistentMarkers: Map<Float, Marker>? = null,
    axisValuesOverrider: AxisValuesOverrider<ChartEntryModel>? = null,
    onDrawSurface: ((DrawContext, Int, ChartEntry?, Float, Float, Float) -> Unit)? = null,
): LineChart = remember { EntryPointLineChart() }.apply {
    this.lines = lines
    this.onDrawSurface = onDrawSurface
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
    pathEffect: PathEffect? = null,
): LineChart.LineSpec = object : LineChart.LineSpec(
    lineColor = lineColor.toArgb(),
    lineThicknessDp = lineThickness.value,
    lineBackgroundShader = lineBackgroundShader,
    point = point,
    pointSizeDp = pointSize.value,
    pointConnector = pointConnector,
) {
    init { linePaint.pathEffect = pathEffect }
}

@Composable
public fun lineChart(
    lines: List<LineChart.LineSpec>,
    spacing: Dp = 32.dp,
    axisValuesOverrider: AxisValuesOverrider<ChartEntryModel>? = null,
    persistentMarkers: (DrawContext, Int, ChartEntry?, Float, Float, Float) -> Unit,
): LineChart = remember { EntryPointLineChart() }.apply {
    this.lines = lines
    spacingDp = spacing.value
    this.axisValuesOverrider = axisValuesOverrider
    markerDrawer = persistentMarkers
}

private class EntryPointLineChart : LineChart() {
    var onDrawSurface: ((DrawContext, Int, ChartEntry?, Float, Float, Float) -> Unit)? = null
    var markerDrawer: ((DrawContext, Int, ChartEntry?, Float, Float, Float) -> Unit)? = null

    override fun drawChart(context: ChartDrawContext, model: ChartEntryModel) {
        onDrawSurface?.let { surface ->
            with(context) {
                val values = chartValuesProvider.getChartValues()
                val start = (if (isLtr) chartBounds.left else chartBounds.right) +
                    (horizontalDimensions.startPadding - horizontalScroll) * layoutDirectionMultiplier
                model.entries.firstOrNull()?.forEachIndexed { index, entry ->
                    val x = start + layoutDirectionMultiplier * horizontalDimensions.xSpacing * (entry.x - values.minX) / values.xStep
                    surface(this, index, entry, x, chartBounds.top, chartBounds.bottom)
                }
                surface(this, -1, null, 0f, chartBounds.top, chartBounds.bottom)
            }
        }
        val drawer = markerDrawer
        drawer?.invoke(context, -1, null, 0f, 0f, context.chartBounds.bottom)
        super.drawChart(context, model)
        if (drawer != null) with(context) {
            val values = chartValuesProvider.getChartValues()
            val start = (if (isLtr) chartBounds.left else chartBounds.right) +
                (horizontalDimensions.startPadding - horizontalScroll) * layoutDirectionMultiplier
            model.entries.forEach { series ->
                series.forEachIndexed { index, entry ->
                    val x = start + layoutDirectionMultiplier * horizontalDimensions.xSpacing * (entry.x - values.minX) / values.xStep
                    val y = chartBounds.bottom - (entry.y - values.minY) / (values.maxY - values.minY) * chartBounds.height()
                    if (x in chartBounds.left..chartBounds.right) drawer(this, index, entry, x, y, chartBounds.bottom)
                }
            }
            drawer(this, -2, null, 0f, 0f, chartBounds.bottom)
        }
    }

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
