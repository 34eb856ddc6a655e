/*
 * Joins consecutive line-chart points with straight segments, ignoring the previous point, the
 * segment sizes and the bounds.
 */
package com.bm.android.thermometer.analysis.overlay

import android.graphics.Path
import android.graphics.RectF
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions

class TemperaturePointConnector: LineChart.LineSpec.PointConnector {
    override fun connect(
        path: Path,
        prevX: Float,
        prevY: Float,
        x: Float,
        y: Float,
        segmentProperties: HorizontalDimensions,
        bounds: RectF
    ) {
        // The path already ends at the previous point, so one lineTo gives a straight edge.
        path.lineTo(x, y)
    }
}
