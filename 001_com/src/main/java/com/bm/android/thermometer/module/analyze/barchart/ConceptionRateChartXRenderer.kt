/*
 * Draws the x axis of the conception rate chart as a strip of cycle phases instead of numeric
 * labels. renderAxisLine draws a full-height line at the left edge and a short tick at the right.
 * When periodInfo is set, drawLabels lays out phase names from left to right with ticks at each
 * phase boundary, or draws one centered text for a BLANK stage. A running offset makes each label
 * start after the previous one. After that, if highLightPoint is not -1, it draws a marker line, a
 * dot and a value bubble from highLightValue and displayValue, which are read at draw time.
 */
package com.bm.android.thermometer.module.analyze.barchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType

import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.utils.SkinUtil
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class ConceptionRateChartXRenderer : XAxisRenderer {

    val context: Context
    /**
     * While null, drawLabels returns at once, so neither the phase labels nor the highlight are
     * drawn.
     */
    var periodInfo: PeriodInfo? = null
        set(value) {
            field = value
        }

    private val durationHeight: Int  // 分段竖线的高度
    /**
     * Gap in pixels between the content bottom and the label row.
     */
    private val labelTop: Int
    /**
     * Right margin kept free of the luteal label when there is room for it.
     */
    private val lutealEnd: Int
    /**
     * Radius of the highlight dot; it is also part of the gap between the dot and the value
     * bubble.
     */
    private val radius: Int
    /**
     * Corner radius and height of the value bubble behind the highlighted number.
     */
    private val rectRadius: Int
    private val rectHeight: Int

    var highLightPoint: Int //高亮的位置
    var highLightValue: Float //高亮的值
    var displayValue: Float //显示的值

    private val primaryPaint: Paint//主题色
    private val valuePaint: Paint
    private val rectBgPaint: Paint

    constructor(context: Context, viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer) : super(viewPortHandler, xAxis, trans) {
        this.context = context
        durationHeight = CommonUtil.dpToPx(4f)
        labelTop = CommonUtil.dpToPx(7f)
        lutealEnd = CommonUtil.dpToPx(20f)
        radius = CommonUtil.dpToPx(5f)
        rectRadius = CommonUtil.dpToPx(13f)
        rectHeight = CommonUtil.dpToPx(20f)
        // -1 means nothing is highlighted, and drawLabels then skips the marker.
        highLightPoint = -1
        // With 0.05 the dot sits one eighth of the content height above the bottom (0.05 / 0.4 =
        // 0.125).
        highLightValue = 0.05f
        displayValue = 0.5f

        primaryPaint = Paint()
        primaryPaint.isAntiAlias = true
        primaryPaint.style = Paint.Style.FILL
        primaryPaint.color = SkinUtil.getPrimaryColor(context)
        // Stroke width of the highlight marker line; the same paint fills the dot.
        primaryPaint.strokeWidth = CommonUtil.dpToPx(2f).toFloat()
        valuePaint = Paint()
        valuePaint.isAntiAlias = true
        valuePaint.color = Color.WHITE
        valuePaint.textSize = CommonUtil.dpToPx(12f).toFloat()
        valuePaint.textAlign = Paint.Align.CENTER

        rectBgPaint = Paint()
        rectBgPaint.isAntiAlias = true
        rectBgPaint.color = SkinUtil.getColor(context, R.color.aux)
        // 204 of 255 gives the bubble background about 80% opacity.
        rectBgPaint.alpha = 204
        rectBgPaint.style = Paint.Style.FILL

    }

    /**
     * Replaces the base axis line with two strokes: a full-height line along the left edge and a
     * durationHeight tick rising from the bottom right corner, matching the phase ticks from
     * drawLabels. The canvas must not be null here.
     */
    override fun renderAxisLine(c: Canvas?) {
        if (mXAxis.isDrawAxisLineEnabled() && mXAxis.isEnabled()) {

            mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
            mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            mAxisLinePaint.setPathEffect(mXAxis.getAxisLineDashPathEffect());
            //左侧
            c!!.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisLinePaint)
            //右侧
            c.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()-durationHeight, mAxisLinePaint)
        }
    }

    /**
     * Each phase label starts at its phase's start tick, unless the previous text reaches past
     * that tick; then it follows that text with a 5px gap. The label paint's alignment is changed
     * along the way.
     */
    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
        periodInfo?:return
        // A BLANK stage gets one centered text and no ticks, but the highlight below is still
        // drawn.
        if (periodInfo!!.metaInfo.stage == PeriodStageType.BLANK) {
            //无经期信息
            var y = mViewPortHandler.contentBottom() + labelTop + mAxisLabelPaint.textSize / 2

            mAxisLabelPaint.textAlign = Paint.Align.CENTER
            if (c != null) {
                c.drawText(context.getString(R.string.calendar_periodname_afterpregnancy), (mViewPortHandler.contentLeft()+mViewPortHandler.contentRight())/2, y, mAxisLabelPaint)
            }
        } else {
            //每天对应的像素宽度
            var ppd = (mViewPortHandler.contentRight() - mViewPortHandler.offsetLeft()) / periodInfo!!.periodDuration

            var offset = mViewPortHandler.offsetLeft()  //偏移量，每绘制完一段文字就记录下一段文字的起点，避免文字重叠
            var y = mViewPortHandler.contentBottom() + labelTop + mAxisLabelPaint.textSize
            mAxisLabelPaint.textAlign = Paint.Align.LEFT
            var lableText = context.getString(R.string.calendar_legend_period)
            if (c != null) {
                c.drawText(lableText, mViewPortHandler.offsetLeft(), y, mAxisLabelPaint)
            }

            offset += mAxisLabelPaint.measureText(lableText)

            // x is the day index where menstruation ends: the daysBetween result plus one. If
            // daysBetween gives 4, x is 5, and with ppd 10 the tick sits 50px right of offsetLeft.
            var x = TimeUtil.daysBetween(periodInfo!!.menstruationEndTime, periodInfo!!.menstruationStartTime) + 1
            //绘制竖线
            if (c != null) {
                c.drawLine(mViewPortHandler.offsetLeft() + x * ppd, mViewPortHandler.contentBottom(), mViewPortHandler.offsetLeft() + x * ppd, mViewPortHandler.contentBottom()-durationHeight, mAxisLinePaint)
            }

            // The follicular segment is drawn only when the fertile window starts after
            // menstruation ends; otherwise the fertile label follows straight after the
            // menstruation tick.
            if (periodInfo!!.fertileWindowStartTime > periodInfo!!.menstruationEndTime) {
                lableText = context.getString(R.string.current_cycle_conception_rate_follicular)
                offset = if (offset > mViewPortHandler.offsetLeft() + x * ppd) offset + 5 else mViewPortHandler.offsetLeft() + x * ppd
                var follicularY = y
                // If the follicular label would begin past the fertile-window tick, it moves back
                // to the menstruation tick and down one text line, leaving the first row for the
                // fertile label.
                if (offset > mViewPortHandler.offsetLeft() + (TimeUtil.daysBetween(periodInfo!!.fertileWindowStartTime, periodInfo!!.menstruationStartTime) + 1) * ppd) {
                    offset = mViewPortHandler.offsetLeft() + x * ppd
                    follicularY += mAxisLabelPaint.textSize
                }

                if (c != null) {
                    c.drawText(lableText, offset.toFloat(), follicularY, mAxisLabelPaint)
                }
                offset += mAxisLabelPaint.measureText(lableText)
                // x now marks the start of the fertile window, and the fertile label below aligns
                // to it.
                x = TimeUtil.daysBetween(periodInfo!!.fertileWindowStartTime, periodInfo!!.menstruationStartTime) + 1
                if (c != null) {
                    c.drawLine(mViewPortHandler.offsetLeft() + x * ppd, mViewPortHandler.contentBottom(), mViewPortHandler.offsetLeft() + x * ppd, mViewPortHandler.contentBottom()-durationHeight, mAxisLinePaint)
                }


            }

            lableText = context.getString(R.string.home_title_text_conceive_time_fertile)
            // Same rule as before: follow the previous text plus 5px when it reaches past the
            // tick, else start at the tick. This label always stays on the first row.
            offset = if (offset > mViewPortHandler.offsetLeft() + x * ppd) {
                offset + 5
            } else {
                mViewPortHandler.offsetLeft() + x * ppd
            }
            if (c != null) {
                c.drawText(lableText, offset.toFloat(), y, mAxisLabelPaint)
            }
            offset += mAxisLabelPaint.measureText(lableText)
            x = TimeUtil.daysBetween(periodInfo!!.fertileWindowEndTime, periodInfo!!.menstruationStartTime) + 1
            // The luteal tick and label are drawn only when the fertile window ends before the
            // last day of the cycle; the recomputed x below has the same value.
            if (x < periodInfo!!.periodDuration) {
                x = TimeUtil.daysBetween(periodInfo!!.fertileWindowEndTime, periodInfo!!.menstruationStartTime)+1
                if(c != null) {
                    c.drawLine(mViewPortHandler.offsetLeft()+x*ppd, mViewPortHandler.contentBottom(), mViewPortHandler.offsetLeft()+x*ppd, mViewPortHandler.contentBottom()-durationHeight, mAxisLinePaint)
                }
                lableText = context.getString(R.string.current_cycle_conception_rate_luteal)

                // RIGHT alignment makes lutealEndPos the label's right edge, so lutealEndPos - ox
                // is where the text begins.
                mAxisLabelPaint.textAlign = Paint.Align.RIGHT
                var ox = mAxisLabelPaint.measureText(lableText)

                //黄体期文字
                //1、先看右侧留出lutealEnd后能不能放下
                //2、放不下就贴到最右侧
                //3、仍然放不下就挪到第二行
                val lutealEndPos = when(mViewPortHandler.contentRight()-lutealEnd-ox < offset) {
                    true -> mViewPortHandler.contentRight()
                    false -> mViewPortHandler.contentRight()-lutealEnd
                }
                var lutealY = y
                if (lutealEndPos-ox < offset) {     //仍与前面的文字重叠
                    lutealY += mAxisLabelPaint.textSize
                    // y is reassigned so that the drawText below uses the second row.
                    y = lutealY
                }
                if (c != null) {
                    c.drawText(lableText, lutealEndPos.toFloat(), y, mAxisLabelPaint)
                }
            }
        }

        // The highlight uses its own scale. Without an ovulation time the width is split into 6
        // parts, otherwise into periodDuration days, and highLightPoint is an index on that scale.
        if (highLightPoint != -1) {
            //画点击的高亮状态
            var per = if (periodInfo!!.ovulationTime == 0) 6 else periodInfo!!.periodDuration  //没有排卵日时按6份计算

            var ppd = (mViewPortHandler.contentRight() - mViewPortHandler.offsetLeft()) / per
            val xPos = mViewPortHandler.offsetLeft() + highLightPoint * ppd

            if (c != null) {
                // The marker line stops 20px below contentTop.
                c.drawLine(xPos, mViewPortHandler.contentBottom(), xPos, mViewPortHandler.contentTop() + 20, primaryPaint)
            }

            // highLightValue is scaled so that 0.4 reaches contentTop: on a 200px tall area, 0.1
            // gives a point 50px above contentBottom. The result is a Double.
            val yPos = mViewPortHandler.contentBottom() - highLightValue / 0.4 * (mViewPortHandler.contentBottom() - mViewPortHandler.contentTop())


            // 数值文字宽度的一半
            val halfTextWidth = valuePaint.measureText(displayValue.toString()+"%") /2

            // Bottom edge of the bubble, which sits 6dp above the top of the dot.
            val yaxistTop = yPos - radius - CommonUtil.dpToPx(6f)
            if (c != null) {
                c.drawCircle(xPos, yPos.toFloat(), radius.toFloat(), primaryPaint)
            }

            // 背景框超出右边界时，数值文字向左挪
            val xStart = if (xPos + halfTextWidth + 15 > mViewPortHandler.contentRight()) mViewPortHandler.contentRight() - halfTextWidth - 15 else xPos

            // The bubble is the text width plus 15px of padding on each side. With halfTextWidth
            // 20 and xPos 5px left of contentRight, xStart becomes contentRight - 35, so the
            // bubble ends exactly at contentRight.
            if (c != null) {
                c.drawRoundRect(RectF(xStart - halfTextWidth - 15, (yaxistTop - rectHeight).toFloat(), xStart + halfTextWidth + 15, yaxistTop.toFloat() ), rectRadius.toFloat(), rectRadius.toFloat(), rectBgPaint)
            }
            if (c != null) {
                // A baseline at the bubble's middle plus a third of the text size roughly centres
                // the digits. The Float is printed as is, so 0.5 shows as 0.5%.
                c.drawText(displayValue.toString()+"%", xStart, (yaxistTop - rectHeight/2 + valuePaint.textSize/3).toFloat(), valuePaint)
            }
        }

    }
}
