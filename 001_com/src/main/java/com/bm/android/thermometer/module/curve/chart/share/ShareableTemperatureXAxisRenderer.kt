/*
 * Draws the x-axis labels of a temperature chart as a column of up to three cells per day: the
 * formatted date on top, then the cycle day for dates inside the menstrual period, then an
 * ovulation marker or day offset. setPeriodInfo supplies the period window and the ovulation day
 * that the lower two rows depend on. renderGridLines keeps its canvas so that drawLabels can clip
 * a cell that runs past the content's right edge. Each cell is one x unit wide in pixels, and one
 * extra cell is drawn before the first axis entry.
 */
package com.bm.android.thermometer.module.curve.chart.share

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import cn.belvatix.be.model.PeriodInfo

import com.basic.util.TimeUtil
import com.bm.android.thermometer.module.curve.base.ChartConstants
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ColorMakeMachine
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

import kotlin.math.abs

class ShareableTemperatureXAxisRenderer(
    protected var context: Context,
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis,
    trans: Transformer?
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    /**
     * Canvas last passed to renderGridLines; drawLabels clips this one, and it stays null until
     * grid lines have been rendered once.
     */
    var canvas: Canvas? = null

    protected var periodInfo: PeriodInfo? = null
    protected var periodStartMillis: Long = 0
    protected var periodEndMillis: Long = 0
    protected var showStartMillis: Long = 0
    protected var showEndMillis: Long = 0
    /**
     * Ovulation date as a day count since 1970, or 0 when the period info has none; 0 turns the
     * ovulation row off.
     */
    private var ovulationDay: Long = 0
    protected var periodLabelPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Pixel width of one x unit; it is reset to 0 at the start of each drawLabels call and filled
     * in on the first cell.
     */
    var gridWidth = 0f

    init {
        periodLabelPaint.textAlign = Paint.Align.CENTER
        periodLabelPaint.textSize = xAxis.textSize
        periodLabelPaint.color = ColorMakeMachine.getCdDayNormalColor(context, false)
    }

    override fun renderGridLines(c: Canvas) {
        canvas = c
        super.renderGridLines(c)
    }

    /**
     * The bounds are truncated to ints, and the text is drawn into that box with the axis label
     * paint.
     */
    protected fun drawLabel(
        canvas: Canvas?, label: String?,
        mostLeft: Float, top: Float, mostRight: Float, bottom: Float
    ) {
        BMICurveRenderHelper.drawText(
            canvas, top.toInt(), bottom.toInt(), mostLeft.toInt(), mostRight.toInt(),
            mAxisLabelPaint, label
        )
    }

    fun setPeriodInfo(periodInfo: PeriodInfo, showStartMillis: Long, showEndMillis: Long) {
        this.periodInfo = periodInfo
        // The period window runs from the start of the menstruation start day to periodDuration -
        // 1 days later; for example, a duration of 5 starting on day 10 covers days 10 to 14.
        periodStartMillis =
            TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime))
        periodEndMillis =
            TimeUtil.addDays(periodStartMillis, periodInfo.periodDuration - 1).timeInMillis
        this.showStartMillis = showStartMillis
        this.showEndMillis = showEndMillis
        if (periodInfo.ovulationTime > 0) {
            ovulationDay =
                TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(periodInfo.ovulationTime))
        } else {
            ovulationDay = 0
        }
    }

    override fun drawLabels(c: Canvas, pos: Float, anchor: MPPointF?) {
        gridWidth = 0f
        mAxisLabelPaint.typeface = mXAxis.typeface
        mAxisLabelPaint.textSize = mXAxis.textSize
        mAxisLabelPaint.color = mXAxis.textColor
        val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled
        // Entries are packed as x,y pairs; only the x slots are filled before they are converted
        // to pixels in place.
        val positions = FloatArray(mXAxis.mEntryCount * 2)
        var x = 0
        while (x < positions.size) {
            if (centeringEnabled) {
                positions[x] = mXAxis.mCenteredEntries[x / 2]
            } else {
                positions[x] = mXAxis.mEntries[x / 2]
            }
            x += 2
        }
        mTrans.pointValuesToPixel(positions)
        // Starting at -2 adds one cell before the first entry: it sits one grid width left of
        // positions[0] and is labeled with entries[0] - 1, so the i / 2 index is not used for it.
        for (i in -2 until positions.size step 2) {
            val x = if (i == -2) positions[0] else positions[i]
            try {
                // The pixel distance between x = 0 and x = 1 gives the cell width; it falls back
                // to 0 if the transform throws IndexOutOfBoundsException and is then retried on
                // the next cell.
                if (gridWidth == 0f) {
                    val p1 = floatArrayOf(0f, 1f)
                    val p2 = floatArrayOf(1f, 1f)
                    mTrans.pointValuesToPixel(p1)
                    mTrans.pointValuesToPixel(p2)
                    gridWidth = abs(p1[0] - p2[0])
                }
            } catch (e: IndexOutOfBoundsException) {
                gridWidth = 0f
            }
            val mostLeft = if (i == -2) x - gridWidth else x
            val mostRight = mostLeft + gridWidth
            // A cell is drawn only when its horizontal center lies inside the viewport.
            if (mViewPortHandler.isInBoundsX(mostLeft + gridWidth / 2f)) {
                val index = i / 2
                val value = if (i == -2) mXAxis.mEntries[0] - 1f else mXAxis.mEntries[index]
                val v = value.toLong()
                val formattedLabel =
                    mXAxis.valueFormatter.getFormattedValue(value, mXAxis)
                // If the first entry plus two cell widths already passes contentRight (allowing
                // 0.1 px of slack), the whole label pass stops and the remaining cells are not
                // drawn.
                if (positions[0] + gridWidth * 2 > mViewPortHandler.contentRight() + 0.1f) {
                    return
                }

                // 如果标签位置超过右边，那么进行裁剪
                val isMostLeftOutside = mostLeft + gridWidth > mViewPortHandler.contentRight()
                if (isMostLeftOutside) {
                    canvas!!.save()
                    canvas!!.clipRect(0f, 0f, mViewPortHandler.contentRight(), canvas!!.height.toFloat())
                }

                //画字
                drawLabel(c, formattedLabel, mostLeft, mViewPortHandler.contentBottom(), mostRight, mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT)

                // 生理期信息显示
                val millis =
                    TemperatureHelper.getTimeInMillisByDays(v)
                // The axis value is taken as a day count and turned into millis; only days inside
                // the period window get the second and third rows.
                if (millis in periodStartMillis..periodEndMillis) {
                    // Cycle days count from 1, so the period's first day shows 1 and the next day
                    // shows 2.
                    val periodDay =
                        TimeUtil.daysBetween(periodStartMillis, millis) + 1
                    // The label paint color is switched for the period rows and restored
                    // afterwards, so the next cell's date keeps the axis text color.
                    val color = mAxisLabelPaint.color
                    mAxisLabelPaint.color =
                        ColorMakeMachine.getCdDayNormalColor(context, false)
                    drawLabel(
                        c,
                        periodDay.toString(),
                        mostLeft,
                        mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT,
                        mostRight,
                        mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2
                    )
                    // 排卵日信息显示
                    if (ovulationDay != 0L && v - ovulationDay >= -3) {
                        // The ovulation row starts three days before ovulation: a day two days
                        // earlier shows -2, the ovulation day shows O, and later days show
                        // positive offsets such as 1. Because this row sits inside the period
                        // check, it still appears only within the period window.
                        val ovulation =
                            if (v == ovulationDay) "O" else (v - ovulationDay).toString()
                        drawLabel(
                            c,
                            ovulation,
                            mostLeft,
                            mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2,
                            mostRight,
                            mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 3
                        )
                    }
                    mAxisLabelPaint.color = color
                }

                // Restores only the save made for this same cell, which keeps each save and
                // restore paired.
                if (isMostLeftOutside) {
                    canvas!!.restore()
                }
            }
        }
    }
}
