/*
 * Draws the bottom axis of the conception-rate chart for the single cycle in periodInfo. Instead
 * of numeric ticks, it draws string-resource labels for successive stretches of the cycle, left to
 * right, and a short tick where each stretch ends; the ends come from menstruation end,
 * fertile-window start and fertile-window end. Every horizontal position derives from one per-day
 * width: the span from offsetLeft to contentRight divided by a day count. Callers set periodInfo,
 * highLightPoint, highLightValue and displayValue, and drawLabels reads them on each redraw to add
 * an optional highlight marker with a value bubble. renderAxisLine adds a left border and a
 * closing tick at the right edge.
 */
package com.bm.android.thermometer.analysis.current.barchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType

import com.base.libs.R
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.utils.SkinUtil
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class ConceptionRateChartXRenderer(val context: Context, viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) :
    XAxisRenderer(viewPortHandler, xAxis, trans) {

    /**
     * Cycle being drawn; while it is null, drawLabels draws nothing, including the highlight, and
     * its dates and periodDuration set every label and tick position.
     */
    var periodInfo: PeriodInfo? = null

    /**
     * Height of every stretch-end tick, measured upward from contentBottom.
     */
    private val durationHeight = CommonUtil.dpToPx(4f)

    /**
     * Gap between contentBottom and the first line of labels.
     */
    private val labelTop = CommonUtil.dpToPx(7f)
    /**
     * Inset from contentRight where the right-aligned last label ends, unless that would collide
     * with the label before it.
     */
    private val lutealEnd = CommonUtil.dpToPx(20f)

    /**
     * Radius of the highlight dot, also part of the gap that lifts the bubble above it.
     */
    private val radius = CommonUtil.dpToPx(5f)
    private val rectRadius = CommonUtil.dpToPx(13f)
    private val rectHeight = CommonUtil.dpToPx(20f)

    /**
     * Day index of the highlighted column, or -1 for no highlight; its x is offsetLeft + delta *
     * highLightPoint.
     */
    var highLightPoint = -1
    /**
     * Height of the highlight dot on a 0 to 0.4 scale: 0 sits on contentBottom and 0.4 reaches
     * contentTop.
     */
    var highLightValue = 0.05f

    /**
     * Number printed in the bubble with a percent sign appended; it does not affect the dot
     * height, which comes from highLightValue.
     */
    var displayValue = 0.5f

    private val primaryPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = SkinUtil.getPrimaryColor(context)
        strokeWidth = CommonUtil.dpToPx(2f).toFloat()
    }

    private val valuePaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        textSize = CommonUtil.dpToPx(12f).toFloat()
        textAlign = Paint.Align.CENTER
    }

    private val rectBgPaint = Paint().apply {
        isAntiAlias = true
        color = SkinUtil.getColor(context, R.color.aux)
        // 204 of 255 makes the bubble background about 80 % opaque.
        alpha = 204
        style = Paint.Style.FILL
    }

    /**
     * Replaces the library's horizontal axis line with a full-height vertical line at contentLeft
     * and a durationHeight tick at the bottom-right corner, matching the stretch-end ticks from
     * drawLabels.
     */
    override fun renderAxisLine(c: Canvas?) {
        if (!mXAxis.isDrawAxisLineEnabled || !mXAxis.isEnabled) return
        mAxisLinePaint.color = mXAxis.axisLineColor
        mAxisLinePaint.strokeWidth = mXAxis.axisLineWidth
        mAxisLinePaint.pathEffect = mXAxis.axisLineDashPathEffect

        c!!.drawLine(
            mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
            mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisLinePaint
        )

        c.drawLine(
            mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(),
            mViewPortHandler.contentRight(), mViewPortHandler.contentBottom() - durationHeight, mAxisLinePaint
        )
    }

    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {


        if (periodInfo == null) return
        if (periodInfo!!.metaInfo.stage == PeriodStageType.BLANK) {
            // Only one line is drawn here, so the baseline is half a text size below the gap and
            // the label is centred across the content.
            val baseline = mViewPortHandler.contentBottom() + labelTop + mAxisLabelPaint.textSize / 2
            mAxisLabelPaint.textAlign = Paint.Align.CENTER
            val label = context.getString(com.base.strings.femometer.R.string.calendar_periodname_afterpregnancy)
            c?.drawText(
                label,
                (mViewPortHandler.contentLeft() + mViewPortHandler.contentRight()) / 2, baseline, mAxisLabelPaint
            )
        } else {

            // Pixel width of one day, so day n ends at offsetLeft + n * delta; a 300px span with
            // periodDuration 30 gives 10px per day.
            val delta = (mViewPortHandler.contentRight() - mViewPortHandler.offsetLeft()) / periodInfo!!.periodDuration


            // First label line sits a full text size below labelTop; later labels can drop one
            // more text size when they would overlap.
            var baseline = mViewPortHandler.contentBottom() + labelTop + mAxisLabelPaint.textSize

            // Alignment is reset here because the paint is shared and the last label leaves it
            // RIGHT.
            mAxisLabelPaint.textAlign = Paint.Align.LEFT
            val label = context.getString(com.base.strings.femometer.R.string.calendar_legend_period)
            c?.drawText(label, mViewPortHandler.offsetLeft(), baseline, mAxisLabelPaint)

            // textRight holds the right edge of the last drawn label so the next one can start
            // after it.
            var textRight = mViewPortHandler.offsetLeft() + mAxisLabelPaint.measureText(label)
            // If daysBetween returns 4, dayCount is 5 and the tick lands at 5 * delta, the right
            // edge of the fifth day.
            var dayCount = TimeUtil.daysBetween(periodInfo!!.menstruationEndTime, periodInfo!!.menstruationStartTime) + 1
            c?.drawLine(
                mViewPortHandler.offsetLeft() + dayCount * delta,
                mViewPortHandler.contentBottom(),
                mViewPortHandler.offsetLeft() + dayCount * delta,
                mViewPortHandler.contentBottom() - durationHeight,
                mAxisLinePaint
            )

            // This label and its tick appear only when the fertile window starts after
            // menstruation ends.
            if (periodInfo!!.fertileWindowStartTime > periodInfo!!.menstruationEndTime) {
                val label = context.getString(com.base.strings.femometer.R.string.current_cycle_conception_rate_follicular)

                // Starts at the menstruation tick, or 5px past the previous label when that label
                // runs beyond the tick.
                var left =
                    if (textRight > mViewPortHandler.offsetLeft() + dayCount * delta) textRight + 5
                    else mViewPortHandler.offsetLeft() + dayCount * delta
                var top = baseline
                // 文字超出卵泡期范围时，下移一行
                if (left > mViewPortHandler.offsetLeft() + (TimeUtil.daysBetween(
                        periodInfo!!.fertileWindowStartTime,
                        periodInfo!!.menstruationStartTime
                    ) + 1) * delta
                ) {
                    left = mViewPortHandler.offsetLeft() + dayCount * delta
                    top = mAxisLabelPaint.textSize + baseline
                }
                c?.drawText(label, left, top, mAxisLabelPaint)
                textRight = left + mAxisLabelPaint.measureText(label)
                // dayCount now ends at fertile-window start, so the next label measures from this
                // tick.
                dayCount = TimeUtil.daysBetween(
                    periodInfo!!.fertileWindowStartTime,
                    periodInfo!!.menstruationStartTime
                ) + 1
                c?.drawLine(
                    mViewPortHandler.offsetLeft() + dayCount * delta,
                    mViewPortHandler.contentBottom(),
                    mViewPortHandler.offsetLeft() + dayCount * delta,
                    mViewPortHandler.contentBottom() - durationHeight,
                    mAxisLinePaint
                )

            }

            run {
                // Always drawn on the first line; a lowered previous label still pushes it right
                // through textRight.
                val label = context.getString(com.base.strings.femometer.R.string.home_title_text_conceive_time_fertile)
                val left =
                    if (textRight > mViewPortHandler.offsetLeft() + dayCount * delta) textRight + 5
                    else mViewPortHandler.offsetLeft() + dayCount * delta
                c?.drawText(label, left, baseline, mAxisLabelPaint)
                textRight = left + mAxisLabelPaint.measureText(label)
                // dayCount now ends at fertile-window end, which decides whether a last stretch
                // exists.
                dayCount = TimeUtil.daysBetween(
                    periodInfo!!.fertileWindowEndTime,
                    periodInfo!!.menstruationStartTime
                ) + 1
            }

            // The last stretch and its tick appear only when the fertile window ends before the
            // final day; with dayCount 30 and periodDuration 30 nothing is drawn.
            if (dayCount < periodInfo!!.periodDuration) {
                dayCount = TimeUtil.daysBetween(
                    periodInfo!!.fertileWindowEndTime,
                    periodInfo!!.menstruationStartTime
                ) + 1
                c?.drawLine(
                    mViewPortHandler.offsetLeft() + dayCount * delta,
                    mViewPortHandler.contentBottom(),
                    mViewPortHandler.offsetLeft() + dayCount * delta,
                    mViewPortHandler.contentBottom() - durationHeight,
                    mAxisLinePaint
                )
                // With RIGHT alignment, the x given to drawText is the label's right edge.
                mAxisLabelPaint.textAlign = Paint.Align.RIGHT
                val label = context.getString(com.base.strings.femometer.R.string.current_cycle_conception_rate_luteal)
                // Ends lutealEnd short of contentRight, or at contentRight itself when the inset
                // would put its left edge before textRight.
                var right =
                    if (mViewPortHandler.contentRight() - lutealEnd - mAxisLabelPaint.measureText(label) < textRight) {
                        mViewPortHandler.contentRight()
                    } else {
                        mViewPortHandler.contentRight() - lutealEnd
                    }
                // If the label still overlaps the previous one, it drops one line instead.
                if ((right - mAxisLabelPaint.measureText(
                        label
                    )) < textRight
                ) baseline += mAxisLabelPaint.textSize
                c?.drawText(label, right, baseline, mAxisLabelPaint)
            }

        }


        // Runs after either branch; periodInfo is non-null here because of the early return.
        if (highLightPoint != -1) {
            // When ovulationTime is 0 the x scale uses 6 days instead of periodDuration, so this
            // delta can differ from the label delta.
            val isBlank = periodInfo!!.ovulationTime == 0
            val daySize = if (isBlank) 6 else periodInfo!!.periodDuration
            val delta: Float =
                (mViewPortHandler.contentRight() - mViewPortHandler.offsetLeft()) / daySize
            val x = mViewPortHandler.offsetLeft() + delta * highLightPoint
            c?.drawLine(x, mViewPortHandler.contentBottom(), x, mViewPortHandler.contentTop() + 20, primaryPaint)
            // Linear mapping: highLightValue 0.1 on a 200px tall content area gives contentBottom
            // - 50.
            val y =
                mViewPortHandler.contentBottom() - highLightValue / 0.4 * (mViewPortHandler.contentBottom() - mViewPortHandler.contentTop())
            val textWidth = valuePaint.measureText("$displayValue%")
            c?.drawCircle(x, y.toFloat(), radius.toFloat(), primaryPaint)
            // Horizontal padding in pixels on each side of the bubble text.
            val triHalf = 15f
            // Centres the bubble on x, but near the right edge moves the centre left to
            // contentRight - textWidth / 2.
            val skew = if (x + textWidth / 2 + triHalf > mViewPortHandler.contentRight()) {
                mViewPortHandler.contentRight() - textWidth / 2
            } else {
                x
            }
            // The bubble's bottom is y - radius - 6dp, which leaves 6dp between it and the top of
            // the dot.
            val extra = CommonUtil.dpToPx(6f) + radius
            c?.drawRoundRect(
                RectF(
                    skew - textWidth / 2 - triHalf,
                    (y - rectHeight - extra).toFloat(),
                    skew + textWidth / 2 + triHalf,
                    (y - extra).toFloat()
                ),
                rectRadius.toFloat(), rectRadius.toFloat(), rectBgPaint
            )
            // Baseline is the bubble's vertical middle plus a third of the text size, which
            // roughly centres the digits.
            c?.drawText(
                "$displayValue%",
                skew,
                (y - rectHeight / 2 - extra + (valuePaint.textSize / 3)).toFloat(),
                valuePaint
            )
        }
    }
}
