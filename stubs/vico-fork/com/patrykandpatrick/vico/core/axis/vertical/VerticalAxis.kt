// Stand-in for the VerticalAxis of the locally modified Vico 1.x fork the app was written against. It takes the place
// of core 1.15.0's class of the same name (final there, so the fork's members can't be added beside it), as the fork's
// ChartEntry in the app's sources does. It is core's axis (label, axis line, ticks, guidelines, value formatter, size
// constraint) with the fork's members the app sets: labelCount labels spread evenly from the bottom to the top of the
// chart, and a unit text (unitText, drawn by unitComponent) in a band of unitHeightDp above them. createVerticalAxis
// builds this axis (core's inlines core's builder, whose members this class lacks).
package com.patrykandpatrick.vico.core.axis.vertical

import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions
import com.patrykandpatrick.vico.core.chart.dimensions.MutableHorizontalDimensions
import com.patrykandpatrick.vico.core.chart.draw.ChartDrawContext
import com.patrykandpatrick.vico.core.chart.insets.HorizontalInsets
import com.patrykandpatrick.vico.core.chart.insets.Insets
import com.patrykandpatrick.vico.core.component.text.HorizontalPosition
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.component.text.VerticalPosition
import com.patrykandpatrick.vico.core.context.MeasureContext

public class VerticalAxis<Position : AxisPosition.Vertical>(override val position: Position) : Axis<Position>() {

    public var labelCount: Int = 5
    public var unitText: CharSequence? = null
    public var unitHeightDp: Float = 0f
    public var unitComponent: TextComponent? = null

    override fun getInsets(context: MeasureContext, outInsets: Insets, horizontalDimensions: HorizontalDimensions) {
        val labelHeight = label?.getHeight(context, "0") ?: 0f
        outInsets.setAllIfGreater(top = maxOf(context.toPixels(unitHeightDp), labelHeight / 2), bottom = labelHeight / 2)
    }

    override fun getHorizontalInsets(context: MeasureContext, availableHeight: Float, outInsets: HorizontalInsets) {
        val width = when (val constraint = sizeConstraint) {
            is SizeConstraint.Exact -> context.toPixels(constraint.sizeDp)
            else -> (label?.getWidth(context, "00.00") ?: 0f) + context.tickLength + context.axisThickness
        }
        if (position.isStart) outInsets.set(width, 0f) else outInsets.set(0f, width)
    }

    override fun updateHorizontalDimensions(context: MeasureContext, horizontalDimensions: MutableHorizontalDimensions) {}

    /** Calls [action] with the y and the value of each of the [labelCount] labels, bottom first. */
    private inline fun forEachLabel(context: ChartDrawContext, action: (y: Float, value: Float) -> Unit) {
        val values = context.chartValuesProvider.getChartValues(position)
        val steps = (labelCount - 1).coerceAtLeast(1)
        for (index in 0..steps) {
            action(
                context.chartBounds.bottom - index * context.chartBounds.height() / steps,
                values.minY + index * (values.maxY - values.minY) / steps,
            )
        }
    }

    override fun drawBehindChart(context: ChartDrawContext) {
        forEachLabel(context) { y, _ -> guideline?.drawHorizontal(context, context.chartBounds.left, context.chartBounds.right, y) }
    }

    override fun drawAboveChart(context: ChartDrawContext) {
        with(context) {
            val left = position.isLeft(isLtr)
            val axisX = if (left) bounds.right - axisThickness / 2 else bounds.left + axisThickness / 2
            val tick = tickLength
            val textX = if (left) axisX - tick else axisX + tick
            val values = chartValuesProvider.getChartValues(position)
            axisLine?.drawVertical(this, chartBounds.top, chartBounds.bottom, axisX)
            forEachLabel(this) { y, value ->
                this@VerticalAxis.tick?.drawHorizontal(this, minOf(axisX, textX), maxOf(axisX, textX), y)
                label?.drawText(
                    this, valueFormatter.formatValue(value, values), textX, y,
                    horizontalPosition = if (left) HorizontalPosition.Start else HorizontalPosition.End,
                    verticalPosition = VerticalPosition.Center,
                    maxTextWidth = bounds.width().toInt().coerceAtLeast(1),
                    rotationDegrees = labelRotationDegrees,
                )
            }
            unitText?.let { text ->
                unitComponent?.drawText(
                    this, text, bounds.centerX(), chartBounds.top - toPixels(unitHeightDp) / 2,
                    verticalPosition = VerticalPosition.Center, maxTextWidth = bounds.width().toInt().coerceAtLeast(1),
                )
            }
        }
    }

    public class Builder<Position : AxisPosition.Vertical>(builder: Axis.Builder<Position>? = null) : Axis.Builder<Position>(builder) {
        public var labelCount: Int = 5
        public var unitText: CharSequence? = null
        public var unitHeightDp: Float = 0f
        public var unitComponent: TextComponent? = null

        @Suppress("UNCHECKED_CAST")
        public inline fun <reified T : Position> build(): VerticalAxis<T> {
            val position = when (T::class.java) {
                AxisPosition.Vertical.End::class.java -> AxisPosition.Vertical.End
                else -> AxisPosition.Vertical.Start
            } as Position
            return (VerticalAxis(position).also { axis ->
                axis.label = label
                axis.axisLine = this.axis
                axis.tick = tick
                axis.tickLengthDp = tickLengthDp
                axis.guideline = guideline
                axis.valueFormatter = valueFormatter
                axis.sizeConstraint = sizeConstraint
                axis.titleComponent = titleComponent
                axis.title = title
                axis.labelRotationDegrees = labelRotationDegrees
                axis.labelCount = labelCount
                axis.unitText = unitText
                axis.unitHeightDp = unitHeightDp
                axis.unitComponent = unitComponent
            } as VerticalAxis<T>)
        }
    }
}

public inline fun <reified Position : AxisPosition.Vertical> createVerticalAxis(
    block: VerticalAxis.Builder<Position>.() -> Unit = {},
): VerticalAxis<Position> = VerticalAxis.Builder<Position>().apply(block).build()
