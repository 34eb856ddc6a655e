/*
 * Builds a scrollable bar chart in which each bar's height is a PeriodInfo's periodDuration, and
 * each bar's overlay is the inclusive day count from menstruationStartTime to menstruationEndTime.
 * The init block installs custom data, axis and touch handlers, and it gives the X renderer and
 * the X formatter the same entries list. loadData refills that list in place and wraps it in a
 * single BarDataSet. loadData also picks the Y scale and stores its top value in the Y formatter,
 * which setLimitLine reads back, so setLimitLine belongs after loadData. setHorizontalMode only
 * affects data loaded after it runs.
 */
package com.bm.android.thermometer.module.curve.chart

import android.content.Context
import android.util.AttributeSet

import cn.belvatix.be.model.PeriodInfo

import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

import java.util.Calendar

class CycleCurveChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BarChart(context, attrs, defStyleAttr) {
    /**
     * Axis top for the empty chart; the compressed scale used above 40 sets the axis top to this
     * value plus 5.
     */
    var maxY = 40f
    /**
     * Value given to the Y formatter when there is no data.
     */
    var realmaxY = 40
    private val yyCount = 8
    /**
     * Number of bars visible at once; loadData uses it for placeholder months, padding and the
     * scale minimum.
     */
    var xCount = 6

    /**
     * Shared by reference with CycleCurveXRenderer and CycleCurveXFormatter, so it is cleared and
     * refilled in place; each entry's list position equals its x, which the formatter relies on
     * when it indexes by axis value.
     */
    val entries = mutableListOf<BarEntry>()

    init {

        renderer = CycleCurveDataRenderer(context, this, mAnimator, mViewPortHandler)
        rendererLeftYAxis = CycleCurveYRenderer(context, mViewPortHandler, axisLeft, mLeftAxisTransformer)
        setXAxisRenderer(CycleCurveXRenderer(entries, mViewPortHandler, xAxis, mLeftAxisTransformer))

        mChartTouchListener = ForbiddenUnselectTouchListener(this, mViewPortHandler.matrixTouch, 3f)
        setExtraOffsets(0f, 0f, 0f, CommonUtil.dpToPxFloat(10f))
        isHighlightPerDragEnabled = false
        description.isEnabled = false
        setPinchZoom(false)
        isDoubleTapToZoomEnabled = false
        setScaleEnabled(false)
        setDrawMarkers(false)

        with(xAxis) {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            axisLineColor = context.resources.getColor(R.color.colorAnalysisBehaviorDivider)
            axisLineWidth = 1f
            labelCount = 6
            textSize = 11f
            textColor = context.resources.getColor(R.color.textSub)
            valueFormatter = CycleCurveXFormatter(entries)
        }

        with(axisLeft) {
            axisMinimum = 0f
            axisMaximum = maxY
            labelCount = yyCount
            setDrawAxisLine(false)
            setDrawGridLines(false)
            // The later casts of axisLeft.valueFormatter to CycleCurveYFormatter depend on this
            // assignment.
            valueFormatter = CycleCurveYFormatter((realmaxY))
            textSize = 12f
            textColor = context.resources.getColor(R.color.textSub)
            setDrawZeroLine(true)
            zeroLineColor = context.resources.getColor(R.color.colorAnalysisBehaviorDivider)
            zeroLineWidth = 1f
        }

        axisRight.isEnabled = false
        legend.isEnabled = false

        setFitBars(true)

    }

    fun loadData(infoList: List<PeriodInfo>) {
        val barDataSets = mutableListOf<IBarDataSet>()

        entries.clear()
        if (infoList.isEmpty()) {
            isHighlightFullBarEnabled = false
            // With no data, xCount zero-height months ending at the current month are built, each
            // dated the 1st as a yyyyMMdd number; with xCount 6 the first one is five months back.
            val c = Calendar.getInstance()
            c.set(Calendar.DAY_OF_MONTH, 1)
            c.add(Calendar.MONTH, -xCount + 1)
            for (index in 0 until xCount) {
                val entry = CycleEntry(c[Calendar.YEAR] * 10000 + (c[Calendar.MONTH] + 1) * 100 + 1, 0, index, 0f)
                entries.add(entry)
                c.add(Calendar.MONTH, 1)
            }
            axisLeft.axisMaximum = maxY
            axisLeft.setLabelCount(yyCount, false)
            isDragEnabled = true
            xAxis.setLabelCount(xCount, false)
            (axisLeft.valueFormatter as CycleCurveYFormatter).realMaxValue = realmaxY
        } else {
            isDragEnabled = true
            val c = Calendar.getInstance()
            var max = 0
            for ((index, info) in infoList.withIndex()) {
                c.timeInMillis = TimeUtil.getTimeInMillis(info.menstruationStartTime)
                // The yyyyMMdd number feeds the X formatter, the inclusive day span becomes the
                // overlay count, and periodDuration becomes the bar height.
                val entry = CycleEntry(c[Calendar.YEAR] * 10000 + (c[Calendar.MONTH] + 1) * 100 + c[Calendar.DAY_OF_MONTH],
                        TimeUtil.daysBetween(info.menstruationStartTime, info.menstruationEndTime) + 1,
                        infoList.size - index - 1,
                        info.periodDuration.toFloat())
                entry.info = info
                // x is size - index - 1 and each entry is prepended, so the first infoList item
                // ends up last; with three items the list ends up ordered x 0, 1, 2.
                entries.add(0, entry)
                if (entry.y > max)
                    max = entry.y.toInt()
            }
            // Short histories are padded on the right with zero-height entries whose realX is 0,
            // which the formatter labels blank.
            while (entries.size < xCount) {
                val entry = CycleEntry(0, 0, entries.size, 0f)
                entries.add(entry)
            }
            xAxis.setLabelCount(xCount, false)
            // Cycles up to 30 get a 0-30 axis with 4 labels, and cycles up to 40 get a 0-40 axis
            // with 5 labels.
            if (max <= 30) {
                axisLeft.axisMaximum = 30f
                axisLeft.setLabelCount(4, false)
                (axisLeft.valueFormatter as CycleCurveYFormatter).realMaxValue = axisLeft.axisMaximum.toInt()
            } else if (max <= 40) {
                axisLeft.axisMaximum = 40f
                axisLeft.setLabelCount(5, false)
                (axisLeft.valueFormatter as CycleCurveYFormatter).realMaxValue = axisLeft.axisMaximum.toInt()
            } else {
                // realMax rounds max up to a multiple of 10 (57 gives 60, 60 stays 60), and values
                // over 40 are squeezed into the 40-45 band: y 57 becomes 40 + 17 / 20 * 5 = 44.25,
                // and realMax itself lands on 45.
                val realMax = (max / 10) * 10 + if (max % 10 > 0) 10 else 0
                axisLeft.axisMaximum = maxY + 5f
                axisLeft.setLabelCount(yyCount + 1, false)
                (axisLeft.valueFormatter as CycleCurveYFormatter).realMaxValue = realMax
                entries.forEach {
                    if (it.y > 40) {
                        it.y = 40 + (it.y - 40) / (realMax - 40) * 5
                    }
                    // secY is squeezed the same way, so the overlay stays in proportion to its
                    // bar.
                    val entry = it as CycleEntry
                    if (entry.secY > 40) {
                        entry.secY = 40 + (entry.secY - 40) / (realMax - 40) * 5
                    }
                }
            }

            // This minimum scale lets exactly xCount bars fill the view: 12 entries with xCount 6
            // gives 2, so half the bars show at once.
            val viewPortCount = entries.size * 1.0 / xCount
            setScaleMinima(viewPortCount.toFloat(), 1f)
            // After 500 ms the view scrolls to the last entry, which is the one built from the
            // first infoList item.
            postDelayed({
                moveViewToX((entries.size - 1).toFloat())
            }, 500)
        }

        barDataSets.add(BarDataSet(entries, ""))
        data = BarData(barDataSets)

    }

    /**
     * Places the average on the same compressed scale as loadData, using the realMaxValue that
     * loadData stored: an average of 50 with realMax 60 lands at 42.5. An average of zero or less
     * only clears the old line.
     */
    fun setLimitLine(avgCycle: Int) {
        axisLeft.removeAllLimitLines()
        if (avgCycle > 40) {
            axisLeft.addLimitLine(LimitLine(40f + (avgCycle - 40f) / ((axisLeft.valueFormatter as CycleCurveYFormatter).realMaxValue - 40) * 5, "Ave"))
        } else if (avgCycle > 0) {
            axisLeft.addLimitLine(LimitLine(avgCycle.toFloat(), "Ave"))
        }
        invalidate()
    }

    /**
     * Fits 11 thinner bars per screen; loadData reads xCount, so this must run before loading.
     */
    fun setHorizontalMode() {
        xCount = 11
        (renderer as CycleCurveDataRenderer).barWidth = 0.25f
    }
}
