// Stand-in for Vico's compose module (com.patrykandpatrick.vico:compose:1.15.0), which can't be had: its POM
// imports androidx.compose:compose-bom, which no registry here serves. This Chart runs the served core 1.15.0's drawing
// on a Compose Canvas as the compose module does: the chart values and horizontal dimensions of the model, the layout
// of the chart and its axes, the axes behind and above the chart, the chart with its decorations, and the marker at the
// point last tapped (its listener told when it shows or moves). It does not scroll or zoom.
package com.patrykandpatrick.vico.compose.chart

import android.graphics.RectF
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.LayoutDirection
import com.patrykandpatrick.vico.compose.chart.scroll.ChartScrollState
import com.patrykandpatrick.vico.compose.chart.scroll.rememberChartScrollState
import com.patrykandpatrick.vico.core.axis.AxisManager
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.AxisRenderer
import com.patrykandpatrick.vico.core.chart.Chart
import com.patrykandpatrick.vico.core.chart.dimensions.MutableHorizontalDimensions
import com.patrykandpatrick.vico.core.chart.draw.chartDrawContext
import com.patrykandpatrick.vico.core.chart.draw.drawMarker
import com.patrykandpatrick.vico.core.chart.layout.HorizontalLayout
import com.patrykandpatrick.vico.core.chart.values.ChartValuesManager
import com.patrykandpatrick.vico.core.context.MutableMeasureContext
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import com.patrykandpatrick.vico.core.layout.VirtualLayout
import com.patrykandpatrick.vico.core.marker.Marker
import com.patrykandpatrick.vico.core.marker.MarkerVisibilityChangeListener
import com.patrykandpatrick.vico.core.model.Point

/**
 * isZoomEnabled and chartScrollState are accepted but never read, so drawing always uses scroll 0
 * and zoom 1 whatever they hold. No legend parameter is taken, unlike the library's Chart.
 */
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
    val axisManager = remember { AxisManager() }
    val virtualLayout = remember { VirtualLayout(axisManager) }
    val chartValuesManager = remember { ChartValuesManager() }
    val horizontalDimensions = remember { MutableHorizontalDimensions() }
    val touchPoint = remember { mutableStateOf<Point?>(null) }
    val markerState = remember { MarkerState() }
    axisManager.setAxes(startAxis, topAxis, endAxis, bottomAxis)
    Canvas(modifier.pointerInput(marker) { detectTapGestures { touchPoint.value = Point(it.x, it.y) } }) {
        val measureContext = MutableMeasureContext(
            canvasBounds = RectF(0f, 0f, size.width, size.height),
            density = density,
            isLtr = layoutDirection == LayoutDirection.Ltr,
            isHorizontalScrollEnabled = false,
            horizontalLayout = HorizontalLayout.Segmented,
            spToPx = { it * fontScale * density },
            chartValuesProvider = chartValuesManager,
        )
        chartValuesManager.resetChartValues()
        // Passes null as the old model, so values come from the current model alone, and there is
        // no animated transition between models as the library runs when the model changes.
        chart.updateChartValues(chartValuesManager, model, null)
        horizontalDimensions.clear()
        chart.updateHorizontalDimensions(measureContext, horizontalDimensions, model)
        val chartBounds = virtualLayout.setBounds(measureContext, measureContext.canvasBounds, chart, null, horizontalDimensions, marker)
        if (chartBounds.isEmpty) return@Canvas
        drawIntoCanvas { canvas ->
            val context = chartDrawContext(
                canvas.nativeCanvas, 0, measureContext, touchPoint.value, horizontalDimensions, chart.bounds, 0f, 1f,
            )
            axisManager.drawBehindChart(context)
            chart.drawScrollableContent(context, model)
            axisManager.drawAboveChart(context)
            chart.drawNonScrollableContent(context, model)
            if (marker != null) context.drawMarker(
                marker, touchPoint.value, chart, markerVisibilityChangeListener, markerState.visible,
                { markerState.visible = it }, markerState.entryModels, { markerState.entryModels = it },
            )
        }
    }
}

private class MarkerState(var visible: Boolean = false, var entryModels: List<Marker.EntryModel> = emptyList())
