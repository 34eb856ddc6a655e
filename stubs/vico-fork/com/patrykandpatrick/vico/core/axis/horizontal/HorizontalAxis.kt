// Stand-in for the HorizontalAxis of the locally modified Vico 1.x fork the app was written against. It takes the
// place of core 1.15.0's class of the same name (final there, so the fork's members can't be added beside it), as the
// fork's ChartEntry in the app's sources does. It is core's axis (label, axis line, ticks, guidelines, value formatter,
// size constraint) plus what the app's charts set on it: the tick length as a fixed size or as one vertical calibration
// (TickLength), where ticks sit (TickPosition), the label position of a segment (LabelPosition), the widths beside the
// chart (axisStartWidth, axisEndWidth) and the drawing hooks: labelDraw runs for each label, behind the chart, and
// customDraw after the axis has drawn behind the chart; guideLineDrawer runs for each segment (its x value, centre, tick
// x and width) and guidelineOverrideOnDraw once, both behind the chart; overrideOnDraw draws the axis above the chart
// in place of its labels and ticks (after the axis line).
package com.patrykandpatrick.vico.core.axis.horizontal

import com.patrykandpatrick.vico.core.axis.Axis
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.chart.dimensions.HorizontalDimensions
import com.patrykandpatrick.vico.core.chart.dimensions.MutableHorizontalDimensions
import com.patrykandpatrick.vico.core.chart.draw.ChartDrawContext
import com.patrykandpatrick.vico.core.chart.insets.Insets
import com.patrykandpatrick.vico.core.component.text.VerticalPosition
import com.patrykandpatrick.vico.core.context.MeasureContext

public class HorizontalAxis<Position : AxisPosition.Horizontal>(override val position: Position) : Axis<Position>() {

    public var tickLengthType: TickLength = TickLength.Fixed(0f)
    public var tickPosition: TickPosition = TickPosition.Edge
    public var axisStartWidth: Float = 0f
    public var axisEndWidth: Float = 0f
    public var customDraw: ((ChartDrawContext, HorizontalAxis<Position>) -> Unit)? = null
    public var labelDraw: ((ChartDrawContext, HorizontalAxis<Position>, Float, Float, CharSequence, Float) -> Unit)? = null
    public var overrideOnDraw: ((ChartDrawContext, HorizontalAxis<Position>) -> Unit)? = null
    public var guidelineOverrideOnDraw: ((ChartDrawContext, HorizontalAxis<Position>) -> Unit)? = null
    public var guideLineDrawer: ((ChartDrawContext, HorizontalAxis<Position>, Float, Float, Float, Float) -> Unit)? = null

    /** Fixed: [length] in dp. OneCalibration: one step between [labelCount] vertical labels below a [unitHeightDp] band. */
    public sealed class TickLength {
        public class Fixed(public val length: Float) : TickLength()
        public class OneCalibration(public val unitHeightDp: Float, public val labelCount: Int) : TickLength()
    }

    /** Edge: a tick at each segment edge; Center: one at each segment centre, from [offset], every [spacing]. */
    public sealed class TickPosition(public val offset: Int, public val spacing: Int) {
        public open fun getTickCount(entryLength: Int): Int = entryLength + 1
        public object Edge : TickPosition(0, 1)
        public class Center(offset: Int = 0, spacing: Int = 1) : TickPosition(offset, spacing) {
            override fun getTickCount(entryLength: Int): Int = entryLength
        }
    }

    public enum class LabelPosition(public val skipFirstEntity: Boolean) { Start(true), Center(false) }

    private fun tickLengthPx(context: MeasureContext, chartHeight: Float): Float = when (val type = tickLengthType) {
        is TickLength.Fixed -> context.toPixels(type.length)
        is TickLength.OneCalibration -> (chartHeight - context.toPixels(type.unitHeightDp)) / (type.labelCount - 1)
    }

    private fun bandHeight(context: MeasureContext): Float = when (val constraint = sizeConstraint) {
        is SizeConstraint.Exact -> context.toPixels(constraint.sizeDp)
        else -> (label?.getHeight(context, "0") ?: 0f) + context.axisThickness
    }

    override fun getInsets(context: MeasureContext, outInsets: Insets, horizontalDimensions: HorizontalDimensions) {
        val band = bandHeight(context)
        // The chart height the calibration divides is not known yet: it is what is left of the canvas below this axis.
        val tick = when (val type = tickLengthType) {
            is TickLength.Fixed -> context.toPixels(type.length)
            is TickLength.OneCalibration -> {
                val unit = context.toPixels(type.unitHeightDp)
                val chartHeight = ((context.canvasBounds.height() - band) * (type.labelCount - 1) + unit) / type.labelCount
                (chartHeight - unit) / (type.labelCount - 1)
            }
        }
        if (position.isBottom) outInsets.setAllIfGreater(bottom = band + tick) else outInsets.setAllIfGreater(top = band + tick)
    }

    override fun updateHorizontalDimensions(context: MeasureContext, horizontalDimensions: MutableHorizontalDimensions) {}

    /** Calls [action] with each tick's x, the x it stands for, and whether a label is drawn there. */
    private inline fun forEachTick(context: ChartDrawContext, action: (x: Float, value: Float, labelled: Boolean) -> Unit) {
        val values = context.chartValuesProvider.getChartValues()
        val segment = context.horizontalDimensions.xSpacing
        if (segment <= 0f) return
        val entryLength = ((values.maxX - values.minX) / values.xStep).toInt() + 1
        val start = context.chartBounds.left + context.horizontalDimensions.startPadding - context.horizontalScroll +
            if (tickPosition is TickPosition.Edge) -segment / 2 else 0f
        for (index in 0 until tickPosition.getTickCount(entryLength)) {
            val x = if (context.isLtr) start + index * segment else context.chartBounds.right - (start - context.chartBounds.left) - index * segment
            val labelled = index < entryLength && index >= tickPosition.offset && (index - tickPosition.offset) % tickPosition.spacing == 0
            action(x, values.minX + index * values.xStep, labelled)
        }
    }

    override fun drawBehindChart(context: ChartDrawContext) {
        with(context) {
            axisStartWidth = if (isLtr) chartBounds.left - canvasBounds.left else canvasBounds.right - chartBounds.right
            axisEndWidth = if (isLtr) canvasBounds.right - chartBounds.right else chartBounds.left - canvasBounds.left
            bounds.set(canvasBounds.left, bounds.top, canvasBounds.right, bounds.bottom)
            val values = chartValuesProvider.getChartValues()
            forEachTick(this) { x, value, labelled ->
                val labelX = if (tickPosition is TickPosition.Edge) x + layoutDirectionMultiplier * horizontalDimensions.xSpacing / 2 else x
                if (labelled) labelDraw?.invoke(this, this@HorizontalAxis, value, labelX, valueFormatter.formatValue(value, values), horizontalDimensions.xSpacing)
                guideline?.takeIf { x in chartBounds.left..chartBounds.right }?.drawVertical(this, chartBounds.top, chartBounds.bottom, x)
                if (x in chartBounds.left..chartBounds.right) guideLineDrawer?.invoke(this, this@HorizontalAxis, value, labelX, x, horizontalDimensions.xSpacing)
            }
            guidelineOverrideOnDraw?.invoke(this, this@HorizontalAxis)
            customDraw?.invoke(this, this@HorizontalAxis)
        }
    }

    override fun drawAboveChart(context: ChartDrawContext) {
        with(context) {
            val tick = tickLengthPx(this, chartBounds.height())
            val bottom = position.isBottom
            val axisY = if (bottom) chartBounds.bottom else chartBounds.top
            val values = chartValuesProvider.getChartValues()
            val band = bandHeight(this)
            val labelY = if (bottom) axisY + tick + band / 2 else axisY - tick - band / 2
            overrideOnDraw?.let { draw ->
                axisLine?.drawHorizontal(this, chartBounds.left, chartBounds.right, axisY)
                return draw(this, this@HorizontalAxis)
            }
            forEachTick(this) { x, value, labelled ->
                if (x !in chartBounds.left..chartBounds.right) return@forEachTick
                this@HorizontalAxis.tick?.drawVertical(this, if (bottom) axisY else axisY - tick, if (bottom) axisY + tick else axisY, x)
                val labelX = if (tickPosition is TickPosition.Edge) x + layoutDirectionMultiplier * horizontalDimensions.xSpacing / 2 else x
                if (labelled && labelX in chartBounds.left..chartBounds.right) label?.drawText(
                    this, valueFormatter.formatValue(value, values), labelX, labelY,
                    verticalPosition = VerticalPosition.Center,
                    maxTextWidth = horizontalDimensions.xSpacing.toInt().coerceAtLeast(1),
                    rotationDegrees = labelRotationDegrees,
                )
            }
            axisLine?.drawHorizontal(this, chartBounds.left, chartBounds.right, axisY)
        }
    }

    public class Builder<Position : AxisPosition.Horizontal>(builder: Axis.Builder<Position>? = null) : Axis.Builder<Position>(builder) {
        public var tickLengthType: TickLength? = null
        public var tickPosition: TickPosition = TickPosition.Edge
        public var customDraw: ((ChartDrawContext, HorizontalAxis<Position>) -> Unit)? = null
        public var labelDraw: ((ChartDrawContext, HorizontalAxis<Position>, Float, Float, CharSequence, Float) -> Unit)? = null
        public var overrideOnDraw: ((ChartDrawContext, HorizontalAxis<Position>) -> Unit)? = null
        public var guidelineOverrideOnDraw: ((ChartDrawContext, HorizontalAxis<Position>) -> Unit)? = null
        public var guideLineDrawer: ((ChartDrawContext, HorizontalAxis<Position>, Float, Float, Float, Float) -> Unit)? = null

        @Suppress("UNCHECKED_CAST")
        public inline fun <reified T : Position> build(): HorizontalAxis<T> {
            val position = when (T::class.java) {
                AxisPosition.Horizontal.Top::class.java -> AxisPosition.Horizontal.Top
                else -> AxisPosition.Horizontal.Bottom
            } as Position
            return (HorizontalAxis(position).also { axis ->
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
                axis.tickLengthType = tickLengthType ?: TickLength.Fixed(tickLengthDp)
                axis.tickPosition = tickPosition
                axis.customDraw = customDraw
                axis.labelDraw = labelDraw
                axis.overrideOnDraw = overrideOnDraw
                axis.guidelineOverrideOnDraw = guidelineOverrideOnDraw
                axis.guideLineDrawer = guideLineDrawer
            } as HorizontalAxis<T>)
        }
    }
}
