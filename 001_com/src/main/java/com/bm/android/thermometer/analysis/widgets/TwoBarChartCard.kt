/*
 * Shows a card with a grouped bar chart that places the caller's entries beside a fixed reference
 * series chosen by phase. The constructor inflates the layout and sets up the chart and axes once.
 * setData then builds the caller's data set and gets the reference set from setReferenceData, fed
 * by buildCard3ReferData. It hands both sets to the chart as one BarData, then groups the bars and
 * redraws. Each call to setData replaces the chart's whole data.
 */
package com.bm.android.thermometer.analysis.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.base.strings.femometer.R
import com.basic.controller.LanguageManager
import com.bm.android.thermometer.analysis.axis.TwoBarChartXAxis
import com.bm.android.thermometer.analysis.axis.TwoBarChartYAxis
import com.bm.android.thermometer.analysis.databinding.AnalysisTwoBarChartBinding
import com.bm.android.thermometer.analysis.mood.CommonMoodValues
import com.bm.android.thermometer.analysis.mood.MoodBarEntry
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

class TwoBarChartCard @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet) {
    private val descArray = arrayOf(
        R.string.mood_analysis_common_mood_period,
        R.string.mood_analysis_common_mood_follicular,
        R.string.mood_analysis_common_mood_early_luteal,
        R.string.mood_analysis_common_mood_late_luteal,
    )
    /**
     * Holds one row of six reference values per phase. buildCard3ReferData picks the row by phase,
     * so phase must be 0 to 3 or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private val referArray = arrayOf(
        intArrayOf(2, 4, 1, 10, 8, 6),
        intArrayOf(10, 6, 8, 2, 1, 4),
        intArrayOf(10, 2, 8, 4, 1, 6),
        intArrayOf(1, 4, 2, 8, 10, 6),
    )

    private val binding =
        AnalysisTwoBarChartBinding.inflate(LayoutInflater.from(context), this, true)
    private val twoBarChart: CycleMoodBarChart = binding.chart
    private val mData = mutableListOf<BarEntry>()
    private val mReferenceData = mutableListOf<BarEntry>()

    /**
     * With two data sets, each group spans (barWidth + barSpace) * 2 + groupSpace = (0.2 + 0.2) *
     * 2 + 0.2 = 1.0 x unit, so six groups starting at 0 fill the 0 to 6 x range set below.
     */
    private val groupSpace = 0.2f
    private val barSpace = 0.2f
    private val barWidth = 0.2f

    init {
        initTwoBarChart()
    }

    private fun initTwoBarChart() {
        twoBarChart.apply {
            isDragDecelerationEnabled = false
            setPinchZoom(false)
            minOffset = 0f
            description.isEnabled = false
            legend.isEnabled = false
            axisRight.isEnabled = false


            isDragEnabled = false;
            isScaleXEnabled = false;
            isScaleYEnabled = false;

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                axisMaximum = 6F
                axisMinimum = 0F

                setDrawGridLines(false)
                granularity = 1f

                // Centred labels sit between whole-number ticks, so label n falls under the group
                // spanning n to n + 1.
                setCenterAxisLabels(true)
                textSize = 10f
                valueFormatter = TwoBarChartXAxis(context, twoBarChart)
            }

            setExtraOffsets(0f, 0f, 0f, 5f)
            xAxis.textColor = context.getColor(com.base.libs.R.color.textMain)

            axisLeft.apply {
                val leftAxis = TwoBarChartYAxis()
                position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                // Forcing ySize labels over 0 to ySize - 1 gives one label per whole number; with
                // a ySize of 5, the labels are 0, 1, 2, 3 and 4.
                setLabelCount(leftAxis.ySize, true)
                axisMinimum = 0F
                axisMaximum = leftAxis.ySize.toFloat() - 1
                setDrawGridLines(false)
                valueFormatter = leftAxis
                textColor = context.getColor(com.base.libs.R.color.textMain)


            }
            // Only the Russian language gets the extra 20 of bottom offset below the x labels.
            if (LanguageManager.instance.isRussian(context)) {
                extraBottomOffset= 20f
            }
        }


    }

    /**
     * Keeps a copy of dataList in mData and colours its bars from CommonMoodValues.barColors,
     * which setColors(int[], Context) reads as colour resource IDs, then pairs them with the
     * reference row for phase.
     */
    fun setData(dataList: List<BarEntry>, phase: Int) {
        mData.clear()
        mData.addAll(dataList)
        val barDataSet = BarDataSet(dataList, "")

        barDataSet.apply {
            setDrawIcons(false)
            setDrawValues(false)
            setColors(
                CommonMoodValues.barColors,
                context
            )

        }

        val referDataSet = setReferenceData(buildCard3ReferData(phase))

        val data = BarData(barDataSet, referDataSet)

        twoBarChart.apply {
            setData(data)
            (getData() as BarData).setBarWidth(barWidth)
            // groupBars lays groups out from the bar width set just above, so that width has to be
            // set first; it moves the entries so that groups start at x = 0.
            groupBars(0f,groupSpace,barSpace)
            invalidate()
        }

    }

    /**
     * Only builds and returns a data set in the single reference colour and records the entries in
     * mReferenceData; nothing is attached to the chart, so callers other than setData must add the
     * result themselves.
     */
    fun setReferenceData(dataList: List<BarEntry>): BarDataSet {
        mReferenceData.clear()
        mReferenceData.addAll(dataList)
        val barDataSet = BarDataSet(dataList, "")

        barDataSet.apply {
            setDrawIcons(false)
            setDrawValues(false)
            setColors(
                intArrayOf(com.base.libs.R.color.analysis_reference_color),
                context
            )
        }
        return barDataSet
    }

    /**
     * Turns the row for phase into six entries at x indexes 0 to 5, each value passed as times;
     * for phase 1 the first entry gets times 10.
     */
    private fun buildCard3ReferData(phase: Int): List<BarEntry> {
        val dataList = mutableListOf<BarEntry>()
        dataList.addAll(
            referArray[phase].mapIndexed { index, value ->
                MoodBarEntry(
                    xIndex = index, times = value, context = null
                )
            }
        )
        return dataList
    }
}
