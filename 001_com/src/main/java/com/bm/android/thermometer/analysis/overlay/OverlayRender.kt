/*
 * Holds helpers for laying out the overlay chart's horizontal axis. They provide a fixed
 * placeholder model for when no data exists and a count of segments that fit across a width.
 * forEachEntity walks the axis tick positions and reports, for each one, its chart x value and
 * whether it falls on a tick slot.
 */
package com.bm.android.thermometer.analysis.overlay

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis
import com.patrykandpatrick.vico.core.chart.draw.ChartDrawContext
import com.patrykandpatrick.vico.core.chart.segment.segmentProperties
import com.patrykandpatrick.vico.core.entry.ChartEntry
import com.patrykandpatrick.vico.core.entry.ChartEntryModel
import kotlin.math.ceil
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Gives an empty chart fixed ranges: x runs from 1 to 29, and y runs from 35.5 to 37.5 in Celsius
 * or from 95.8 to 99.8 in Fahrenheit.
 */
fun emptyChartEntryModel(centigrade: Boolean) = object : ChartEntryModel {
    override val entries: List<List<ChartEntry>> = emptyList()
    override val minX = 1f
    override val maxX = 29f
    override val minY = if (centigrade) 35.5f else 95.8f
    override val maxY = if (centigrade) 37.5f else 99.8f
    override val stackedPositiveY = 0f
    override val stackedNegativeY = 0f
    override val xGcd = 1f
}

/**
 * Rounds up and adds one. For example, a width of 100 with segments of 30 gives ceil(3.33) plus 1,
 * which is 5.
 */
fun getEntryLength(
    width: Float,
    segmentWidth: Float,
) = ceil(width / segmentWidth).toInt() + 1

inline fun <Position : AxisPosition.Horizontal> forEachEntity(
    context: ChartDrawContext,
    axis: HorizontalAxis<Position>,
    scrollAdjustment: Int,
    step: Float,
    xRange: ClosedFloatingPointRange<Float>,
    action: (xPos: Float, entity: Boolean, isNotEntry: Boolean) -> Unit,
) {
    val entryLength = getEntryLength(
        axis.bounds.width(),
        context.segmentProperties.segmentWidth
    )

    val tickCount = axis.tickPosition.getTickCount(entryLength)

    repeat(tickCount) {
        val xPos = (scrollAdjustment + it) * step
        // The position shifts with scrollAdjustment, so the ticks follow the scrolled range.
        val position = xRange.start + xPos
        // A tick is drawn only at or after the offset and on multiples of the spacing, and the
        // first slot is skipped when the label position skips it and the offset is not positive.
        // For example, with step 1, offset 1 and spacing 2, the ticks at xPos 1 and 3 are drawn.
        val shouldDrawEntity = !(xPos == 0f
                && context.segmentProperties.labelPositionOrDefault.skipFirstEntity
                && axis.tickPosition.offset <= 0) &&
                (xPos / step >= axis.tickPosition.offset) &&
                (xPos / step - axis.tickPosition.offset) %
                axis.tickPosition.spacing == 0f
        // The third flag also requires the position to lie inside xRange and the index to be below
        // the entry length.
        val isNotEntry = shouldDrawEntity && (position in xRange) && (it < entryLength)
        action(position, shouldDrawEntity, isNotEntry)
    }
}
