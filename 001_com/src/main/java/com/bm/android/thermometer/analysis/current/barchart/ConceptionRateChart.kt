/*
 * Draws a line chart of the conception rate for each day of one cycle, with today marked by the
 * custom X-axis renderer. The constructor installs three custom renderers and turns off zoom,
 * highlight and touch, so the view only displays data. setData builds one point per day from the
 * period start and raises the fertile window and the ovulation peak. It sets y = -1 on days around
 * ovulation, so ConceptionRateChartDataRenderer leaves them out of the curve, while their real
 * rate is kept in rateValue. setData casts mXAxisRenderer to ConceptionRateChartXRenderer and
 * writes highlight fields there, so that renderer must stay in place.
 */
package com.bm.android.thermometer.analysis.current.barchart

import android.content.Context
import android.util.AttributeSet

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.UserType

import com.base.libs.R
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.period.PeriodInfoManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import java.util.Date

class ConceptionRateChart : LineChart {

    private var minY = 0f
    /**
     * The Y axis spans 0 to 0.4, which holds the highest rate, 0.331, with some room above it.
     */
    private val maxY = 0.4f
    /**
     * displayValues and rateValues pair by index. Index 5 is ovulation day (0.331, shown as 33.1),
     * indices 0 to 4 are the five days before it from earliest to latest, and index 6 is the day
     * after ovulation. displayValues[6] is also used for fertile-window days of contraception
     * users, and rateValues[0] is their plotted height.
     */
    private val displayValues = arrayOf(7.6f, 10f, 15.2f, 23.5f, 27f, 33.1f, 6.5f)
    private val rateValues = arrayOf(0.065, 0.100, 0.175, 0.270, 0.320, 0.331, 0.190)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

        this.setRenderer(
            ConceptionRateChartDataRenderer(context, this, this.getAnimator(), this.getViewPortHandler())
        )

        // mXAxisRenderer is assigned directly, and setData later casts it back to
        // ConceptionRateChartXRenderer, so replacing it with another type would make setData
        // throw.
        this.mXAxisRenderer = ConceptionRateChartXRenderer(
            context, this.getViewPortHandler(), this.getXAxis(), this.mLeftAxisTransformer
        )

        this.setRendererLeftYAxis(
            ConceptionRateChartYRenderer(
                context, this.getViewPortHandler(), this.getAxisLeft(), this.mLeftAxisTransformer
            )
        )

        // Scaling, markers and highlighting are all switched off, so taps and drags never change
        // what is shown.
        this.description.isEnabled = false
        this.setPinchZoom(false)
        this.isDoubleTapToZoomEnabled = false
        this.setScaleEnabled(false)
        this.setDrawMarkers(false)
        this.isHighlightPerDragEnabled = false
        this.isHighlightPerTapEnabled = false

        val xAxis = this.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = context.resources.getColor(R.color.textSub)
        xAxis.textSize = 10f
        xAxis.axisLineColor = context.resources.getColor(R.color.colorAnalysisBehaviorDivider)
        xAxis.axisLineWidth = 1f
        xAxis.yOffset = 20f

        val yAxis = this.axisLeft
        yAxis.axisMinimum = minY
        yAxis.axisMaximum = maxY
        yAxis.setDrawAxisLine(false)
        yAxis.minWidth = 30f
        yAxis.setDrawAxisLine(false)
        yAxis.setDrawGridLines(false)
        yAxis.textColor = context.resources.getColor(R.color.textSub)
        yAxis.textSize = 11f
        yAxis.setDrawZeroLine(true)
        yAxis.zeroLineColor = context.resources.getColor(R.color.colorAnalysisBehaviorDivider)
        yAxis.zeroLineWidth = 1f

        val rightYAxix = this.axisRight
        // Only the left axis carries the scale. The right axis and the legend are hidden.
        rightYAxix.isEnabled = false
        this.legend.isEnabled = false
    }

    constructor(context: Context) : this(context, null)

    /**
     * An entry's index equals its x value and its day number counted from menstruationStartTime.
     * That lets one index select the plotted point, the highlighted day and the value shown for
     * it.
     */
    fun setData(periodInfo: PeriodInfo, todayTimestamp: Int, userStorage: UserStorage) {
        val entryList = ArrayList<Entry>()

        //今天的日期
        val date = Date()
        // This date is only read by isFertileDay, when the today entry has no display value of its
        // own.
        date.time = TimeUtil.getTimeInMillis(todayTimestamp)

        //设置图表数据
        if (periodInfo.ovulationTime > 0) {

            // Starts with periodDuration + 1 flat points at 0.05, covering days 0 through
            // periodDuration.
            var i = 0
            while (i <= periodInfo.periodDuration) {
                entryList.add(ConceptionRateEntry(i.toFloat(), 0.05f))
                i++
            }

            //今天是经期开始后的第几天
            var menstruationDayNum = TimeUtil.daysBetween(todayTimestamp, periodInfo.menstruationStartTime) + 1

            //补足到今天的数据点
            if (menstruationDayNum >= entryList.size) {
                // Padding makes index menstruationDayNum exist with at least one point after it.
                // With 6 points and menstruationDayNum 8, extraDays is 3, the inclusive loop adds
                // 4 points, and the list grows to 10.
                val extraDays = menstruationDayNum - entryList.size + 1
                for (j in 0..extraDays) {
                    // Each new x is the current size, so x stays equal to the index.
                    entryList.add(ConceptionRateEntry(entryList.size.toFloat(), 0.05f))
                }
            }

            // Only contraception users get their fertile window raised to 0.065 and shown as 6.5.
            // Days whose index falls outside the list are skipped.
            val user = userStorage.informationUserModel
            if (user != null && user.type == UserType.CONTRACEPTION.value) {
                //易孕期最后一天
                val days = TimeUtil.daysBetween(
                    periodInfo.menstruationStartTime,
                    periodInfo.fertileWindowEndTime
                ) + 1
                //易孕期第一天
                val dayBeforChenFeiqi = TimeUtil.daysBetween(
                    periodInfo.menstruationStartTime,
                    periodInfo.fertileWindowStartTime ) + 1

                //把易孕期的y值设置为rateValues[0]
                for (i in dayBeforChenFeiqi..days) {
                    if (i in 0 until entryList.size) {

                        (entryList[i] as ConceptionRateEntry).setY(rateValues[0].toFloat())
                        (entryList[i] as ConceptionRateEntry).displayValue = displayValues[6]
                    }
                }

            }


            //排卵日是第几天
            val ovulationStartDay = TimeUtil.daysBetween(
                periodInfo.menstruationStartTime,
                periodInfo.ovulationTime
            ) + 1

            // If the ovulation day falls outside the list, the curve stays flat apart from any
            // fertile window.
            if (ovulationStartDay in 0 until entryList.size) {


                //把排卵日的y值设置0.33
                entryList[ovulationStartDay].y = rateValues[5].toFloat()
                (entryList[ovulationStartDay] as ConceptionRateEntry).displayValue = displayValues[5]

                //设置排卵后一天的值
                var dayIndex = ovulationStartDay + 1
                //如果不是最后一天
                if (dayIndex < entryList.size - 1) {
                    // The day after ovulation is hidden from the curve with y = -1, but its rate
                    // (0.19) and display value (6.5) stay on the entry for the highlight. This
                    // branch runs only when a later point exists for the curve to end on.
                    entryList[dayIndex].y = -1f
                    (entryList[dayIndex] as ConceptionRateEntry).rateValue = rateValues[6].toFloat()
                    (entryList[dayIndex] as ConceptionRateEntry).displayValue = displayValues[6]
                    // Walks back up to five days before ovulation. With ovulation at index 10,
                    // indices 9 to 5 get rates 0.320, 0.270, 0.175, 0.100 and 0.065 and are
                    // hidden, so the curve rises in one sweep from index 4 to the peak.
                    var i = 1
                    while (i < 6) {
                        dayIndex = ovulationStartDay - i
                        if (dayIndex > 0) {
                            entryList[dayIndex].y = -1f
                            (entryList[dayIndex] as ConceptionRateEntry).rateValue = rateValues[5 - i].toFloat()
                            (entryList[dayIndex] as ConceptionRateEntry).displayValue = displayValues[5 - i]
                        } else if (dayIndex == 0) {
                            // Index 0 never gets -1, because the renderer starts its path at the
                            // first entry without checking for -1. Instead, index 0 takes the rate
                            // as its visible y, and the walk stops.
                            entryList[dayIndex].y = rateValues[5 - i].toFloat()
                            break
                        } else {
                            break
                        }
                        i++
                    }
                } else if ((dayIndex) == entryList.size - 1) {
                    // When the day after ovulation is the last point, it stays visible at 0.19, so
                    // the curve does not end on the peak.
                    entryList[dayIndex].y = rateValues[6].toFloat()
                    var i = 1
                    while (i < 6) {
                        dayIndex = ovulationStartDay - i
                        if (dayIndex > 0) {
                            entryList[dayIndex].y = -1f
                            (entryList[dayIndex] as ConceptionRateEntry).rateValue = rateValues[5 - i].toFloat()
                            (entryList[dayIndex] as ConceptionRateEntry).displayValue = displayValues[5 - i]
                        } else if (dayIndex == 0) {
                            entryList[dayIndex].y = rateValues[5 - i].toFloat()
                            break
                        } else {
                            break
                        }
                        i++
                    }
                } else {
                    // Ovulation is the last point here, so there is no following day to set, and
                    // only the days before it change.
                    var i = 1
                    while (i < 6) {
                        dayIndex = ovulationStartDay - i
                        if (dayIndex > 0) {
                            entryList[dayIndex].y = -1f
                            (entryList[dayIndex] as ConceptionRateEntry).rateValue = rateValues[5 - i].toFloat()
                            (entryList[dayIndex] as ConceptionRateEntry).displayValue = displayValues[5 - i]
                        } else if (dayIndex == 0) {
                            entryList[dayIndex].y = rateValues[5 - i].toFloat()
                            break
                        } else {
                            break
                        }
                        i++
                    }
                }
            }

            // 设置高亮点
            (this.mXAxisRenderer as ConceptionRateChartXRenderer).highLightPoint = menstruationDayNum

            (this.mXAxisRenderer as ConceptionRateChartXRenderer).highLightValue = if ((entryList[menstruationDayNum] as ConceptionRateEntry).rateValue == 0f) (entryList[menstruationDayNum] as ConceptionRateEntry).y
                else (entryList[menstruationDayNum] as ConceptionRateEntry).rateValue

            (this.mXAxisRenderer as ConceptionRateChartXRenderer).displayValue = if ((entryList[menstruationDayNum] as ConceptionRateEntry).displayValue == 0f) {
                    // When the today entry's displayValue is 0f, a contraception user on a fertile
                    // day (per PeriodInfoManager) sees 6.5 and everyone else sees 0.5. The
                    // highlight value above falls back to the point's y in the same way when
                    // rateValue is 0f.
                    val currentUser = userStorage.informationUserModel
                    if (currentUser != null && currentUser.type == UserType.CONTRACEPTION.value &&
                        PeriodInfoManager.getInstance().isFertileDay(date, periodInfo)
                    ) displayValues[6] else 0.5f
                }
                else (entryList[menstruationDayNum] as ConceptionRateEntry).displayValue


        } else {
            //图表数据
            entryList.add(ConceptionRateEntry(0f, 0.05f))
            // Without an ovulation time, a fixed five-point curve is shown, with day 3 highlighted
            // and 0.5 displayed.
            entryList.add(ConceptionRateEntry(1f, 0.07f))
            entryList.add(ConceptionRateEntry(2f, 0.05f))
            entryList.add(ConceptionRateEntry(3f, 0.04f))
            entryList.add(ConceptionRateEntry(4f, 0.06f))

            (this.mXAxisRenderer as ConceptionRateChartXRenderer).highLightPoint = 3
            (this.mXAxisRenderer as ConceptionRateChartXRenderer).displayValue = 0.5f
        }

        (this.mXAxisRenderer as ConceptionRateChartXRenderer).periodInfo = periodInfo

        //设置图表上的点
        val dataSet = LineDataSet(entryList, "")
        dataSet.lineWidth = 2f
        dataSet.setDrawValues(false)
        // HORIZONTAL_BEZIER sends drawing through
        // ConceptionRateChartDataRenderer.drawHorizontalBezier, which is what skips the -1 points.
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER //设置线形
        dataSet.cubicIntensity = 0.8f
        dataSet.setDrawCircles(false)
        dataSet.setDrawCircleHole(false)
        dataSet.setDrawFilled(false)
        dataSet.setDrawValues(false)
        dataSet.isHighlightEnabled = false
        dataSet.color = this.resources.getColor(R.color.textSec)
        dataSet.highlightLineWidth = 2f
        dataSet.setDrawHorizontalHighlightIndicator(false)

        val lineDataSets = ArrayList<ILineDataSet>()
        lineDataSets.add(dataSet)
        // Assigning data replaces any earlier data set, so repeated calls do not stack curves.
        this.data = LineData(lineDataSets)
    }
}
