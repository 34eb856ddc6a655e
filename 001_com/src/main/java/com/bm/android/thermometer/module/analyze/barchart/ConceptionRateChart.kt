package com.bm.android.thermometer.module.analyze.barchart

import android.content.Context
import android.util.AttributeSet

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.UserType

import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.period.PeriodInfoManager
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import java.util.Date

/**
 * 受孕几率图表
 */

class ConceptionRateChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LineChart(context, attrs) {

    // 最小值
    private var minY = 0f
    // 最大值
    private val maxY = 0.4f;
    /**
     * These arrays share one indexing scheme. Index 5 is the ovulation day, indices 4 down to 0
     * are the five days before it, and index 6 is the day after. The contraception fertile window
     * also uses rateValues[0] and displayValues[6].
     */
    private val displayValues = arrayOf(7.6f, 10f, 15.2f, 23.5f, 27f, 33.1f, 6.5f)
    private val rateValues = arrayOf(0.065, 0.1, 0.175, 0.27, 0.32, 0.331, 0.19)

    init {
        // The renderer is replaced so that the overridden drawHorizontalBezier draws the curve.
        // That override skips every entry whose y is -1.
        renderer = ConceptionRateChartDataRenderer(context, this, mAnimator, mViewPortHandler)
        // setData casts mXAxisRenderer to ConceptionRateChartXRenderer. If another renderer is
        // used here, those casts throw ClassCastException.
        mXAxisRenderer = ConceptionRateChartXRenderer(context, mViewPortHandler, mXAxis, mLeftAxisTransformer)
        rendererLeftYAxis = ConceptionRateChartYRenderer(context, mViewPortHandler, mAxisLeft, mLeftAxisTransformer)

        description.isEnabled = false

        setPinchZoom(false)
        isDoubleTapToZoomEnabled = false
        setScaleEnabled(false)

        // 不绘制标记
        setDrawMarkers(false)

        isHighlightPerDragEnabled = false;
        isHighlightPerTapEnabled = false;

        val xAxis = xAxis
        // 设置x轴的位置
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // 设置坐标轴是否显示网格线
        xAxis.setDrawGridLines(false)
        // 设置坐标轴颜色
        xAxis.textColor = context.resources.getColor(R.color.textSub)
        // 设置坐标轴字体大小
        xAxis.textSize = 10f
        // 设置坐标轴线的颜色
        xAxis.axisLineColor = context.resources.getColor(R.color.colorAnalysisBehaviorDivider)
        // 坐标轴线宽度
        xAxis.axisLineWidth = 1f
        // 设置x轴的纵向偏移
        xAxis.yOffset = 20f;

        val axisLeft = axisLeft
        // The Y range is fixed, so the ovulation peak of 0.331 fits under the 0.4 maximum.
        axisLeft.axisMinimum = minY
        axisLeft.axisMaximum = maxY
        // 不画坐标轴线
        axisLeft.setDrawAxisLine(false)
        // 设置最小宽度
        axisLeft.minWidth = 30f
        // 设置是否画线
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawGridLines(false)
        // 设置字体颜色
        axisLeft.textColor = context.resources.getColor(R.color.textSub)
        axisLeft.textSize = 11f
        // 0辅助线
        // 设置是否画线
        axisLeft.setDrawZeroLine(true)
        // 设置颜色
        axisLeft.zeroLineColor = context.resources.getColor(R.color.colorAnalysisBehaviorDivider)
        axisLeft.zeroLineWidth = 1f

        // 禁用右轴
        axisRight.isEnabled = false
        // 隐藏图例
        legend.isEnabled = false
    }

    fun setData(periodInfo: PeriodInfo, today: Int, userStorage: UserStorage) {
        val values: MutableList<Entry> = ArrayList<Entry>()
        val todayDate = Date()
        todayDate.time = TimeUtil.getTimeInMillis(today)
        // 有排卵日数据
        if (periodInfo.getOvulationTime() > 0) {
            if (periodInfo.periodDuration >= 0) {
                // The range is inclusive, so this adds periodDuration + 1 baseline points.
                for (i in 0..periodInfo.periodDuration) {
                    val entry = ConceptionRateEntry(i.toFloat(), 0.05F)
                    values.add(entry)
                }
            }

            // This index is later used directly at values[dayAgeFromTime], so it must fall inside
            // the list.
            val dayAgeFromTime = TimeUtil.daysBetween(today, periodInfo.getMenstruationStartTime()) + 1

            if (dayAgeFromTime >= values.size) {
                // Padding guarantees that index dayAgeFromTime exists. For example, with size 6
                // and dayAgeFromTime 8, the loop runs 0..4 and adds 5 entries, giving size 11.
                for (i in 0..(dayAgeFromTime - values.size + 1)) {
                    val entry = ConceptionRateEntry(values.size.toFloat(), 0.05F)
                    values.add(entry)
                }
            }

            // 避孕模式，处理易孕期
            if (null != userStorage.informationUserModel
                            && userStorage.informationUserModel.type == UserType.CONTRACEPTION.value) {
                // 处理受孕期的
                val endPosition = TimeUtil.daysBetween(periodInfo.menstruationStartTime, periodInfo.fertileWindowEndTime) + 1
                val startPosition = TimeUtil.daysBetween(periodInfo.menstruationStartTime, periodInfo.fertileWindowStartTime) + 1
                if (startPosition <= endPosition) {
                    for (i in startPosition..endPosition) {
                        // Fertile-window days that fall outside the list are ignored.
                        if (i >= 0 && i < values.size) {
                            values[i].y = rateValues[0].toFloat()
                            (values[i] as ConceptionRateEntry).displayValue = displayValues[6]
                        }
                    }
                }
            }

            // 设置排卵率；y 为 -1 的点不参与曲线绘制，几率存在 rateValue 中
            val position = TimeUtil.daysBetween(periodInfo.menstruationStartTime, periodInfo.ovulationTime) + 1
            if (position in 0..(values.size - 1)) {
                values[position].y = rateValues[5].toFloat()
                (values[position] as ConceptionRateEntry).displayValue = displayValues[5]
                // The day after ovulation is hidden (y = -1) only when it is not the last entry.
                // The last entry keeps a real y, so the curve still reaches the end.
                if (position + 1 < values.size - 1) {
                    values[position + 1].y = -1f;
                    (values[position + 1] as ConceptionRateEntry).rateValue = rateValues[6].toFloat()
                    (values[position + 1] as ConceptionRateEntry).displayValue = displayValues[6]
                } else if (position + 1 == values.size - 1) {
                    values[position + 1].y = rateValues[6].toFloat();
                }
                // The five preceding days take rateValues[4..0] in turn. Index 0 cannot be hidden,
                // because the renderer starts the path there without checking for -1. It therefore
                // gets its real y. The loop stops at negative indices.
                for (i in 1..5) {
                    if (position - i > 0) {
                        values[position - i].y = -1f;
                        (values[position - i] as ConceptionRateEntry).rateValue = rateValues[5 - i].toFloat();
                        (values[position - i] as ConceptionRateEntry).displayValue = displayValues[5 - i]
                    } else if (position - i == 0) {
                        values[position - i].y = rateValues[5 - i].toFloat();
                    } else {
                        break
                    }
                }
            }

            // 选中日期排卵率
            (mXAxisRenderer as ConceptionRateChartXRenderer).highLightPoint = dayAgeFromTime
            val entry = values[dayAgeFromTime] as ConceptionRateEntry;
            (mXAxisRenderer as ConceptionRateChartXRenderer).highLightValue = if (entry.rateValue == 0F) entry.y else entry.rateValue;
            (mXAxisRenderer as ConceptionRateChartXRenderer).displayValue = if ((values[dayAgeFromTime] as ConceptionRateEntry).displayValue == 0f) {
                if (userStorage.informationUserModel != null && userStorage.informationUserModel.type == UserType.CONTRACEPTION.value) {
                    if (PeriodInfoManager.getInstance().isFertileDay(todayDate, periodInfo)) {
                        6.5f
                    } else {
                        0.5f
                    }
                } else {
                    0.5f
                }
            } else {
                (values[dayAgeFromTime] as ConceptionRateEntry).displayValue
            }
        } else {
            // With no ovulation time, a fixed five-point placeholder curve is shown, highlighted
            // at index 3.
            val entry = ConceptionRateEntry(0f, 0.05f);
            values.add(entry)
            val entry3 = ConceptionRateEntry(1f, 0.07f)
            values.add(entry3)
            val entry1 = ConceptionRateEntry(2f, 0.05f)
            values.add(entry1)
            val entry2 = ConceptionRateEntry(3f, 0.04f)
            values.add(entry2)
            val entry4 = ConceptionRateEntry(4f, 0.06f)
            values.add(entry4);

            (mXAxisRenderer as ConceptionRateChartXRenderer).highLightPoint = 3;
            (mXAxisRenderer as ConceptionRateChartXRenderer).displayValue = 0.5f;
        }
        (mXAxisRenderer as ConceptionRateChartXRenderer).periodInfo = periodInfo

        val set1 = LineDataSet(values, "")
        set1.lineWidth = 2f
        set1.setDrawValues(false)
        // HORIZONTAL_BEZIER is the mode that routes drawing through the overridden
        // drawHorizontalBezier.
        set1.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        set1.cubicIntensity = 0.8f
        set1.setDrawCircles(false)
        set1.setDrawCircleHole(false)
        set1.setDrawFilled(false)
        set1.setDrawValues(false)
        set1.isHighlightEnabled = false
        set1.color = resources.getColor(R.color.textSec)
        // 设置高亮线的宽度
        set1.highlightLineWidth = 2f
        // 拖动时，十字线的横向线是否显示
        set1.setDrawHorizontalHighlightIndicator(false)

        val dataSets = java.util.ArrayList<ILineDataSet>()
        dataSets.add(set1)

        data = LineData(dataSets)
    }
}
