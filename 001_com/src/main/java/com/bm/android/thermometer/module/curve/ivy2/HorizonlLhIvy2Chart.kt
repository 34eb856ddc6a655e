/*
 * Provides an LH line chart in which each day takes six x-axis slots and the y axis runs from 0 to
 * 65. Override hooks of `BelvatixCurveLineChart` supply its formatters, renderers and axis
 * styling. The left axis is off and the right axis carries the labels. `showChart` builds one main
 * data set, plus one single-point data set for each ovulation entry, and scrolls so the data sits
 * in the middle of a 54-slot window. `setXAxisLabel` sets the x range and the minimum zoom.
 * `drawGridBackground` paints three stacked colour bands behind the grid.
 */
package com.bm.android.thermometer.module.curve.ivy2

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.curve.base.YAxisSupportMaxLabelCount
import com.bm.android.thermometer.module.curve.chart.BelvatixCurveLineChart
import com.bm.android.thermometer.module.curve.chartrender.VerticalLhChartRender
import com.bm.android.thermometer.module.curve.entry.LhEntry
import com.bm.android.thermometer.module.curve.ivy2.formatter.HorizonlLhIvy2XAxisFormatter
import com.bm.android.thermometer.module.curve.ivy2.formatter.LhIvy2YAxisFormatter
import com.bm.android.thermometer.module.curve.ivy2.render.HorizonLhIvy2XAxisRender
import com.bm.android.thermometer.module.curve.ivy2.render.VerticalLhIvy2YAxisRender
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper
import com.bm.android.thermometer.utils.SkinUtil
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.orhanobut.logger.Logger

open class HorizonlLhIvy2Chart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BelvatixCurveLineChart(context, attrs, defStyleAttr) {
    /**
     * Created once and set as the chart marker every time `getDataSet` runs.
     */
    private var lhIvy2MarkView: LhIvy2MarkView = LhIvy2MarkView(getContext())

    override fun setRenderer() {
        // Replaces the right axis before `super.setRenderer()` so the renderers set up there use
        // this axis type.
        mAxisRight = YAxisSupportMaxLabelCount(YAxis.AxisDependency.RIGHT)
        super.setRenderer()
    }

    override fun getYValueFormatter(): IAxisValueFormatter {
        return LhIvy2YAxisFormatter()

    }

    override fun getXValueFormatter(): IAxisValueFormatter {
        return HorizonlLhIvy2XAxisFormatter(context)
    }

    /**
     * Requested number of y labels for the fixed 0–65 range.
     */
    override fun getYLabelCount(): Int {
        return 27
    }

    override fun getXaxisRender(): XAxisRenderer {
        return HorizonLhIvy2XAxisRender(
            mViewPortHandler, xAxis, mLeftAxisTransformer, context,

            this
        )
    }

    override fun getLeftYRender(): YAxisRenderer? {
        // No left-axis renderer is needed because `setLeftYAxis` turns that axis off.
        return null
    }

    override fun getRightYRender(): YAxisRenderer? {
        return VerticalLhIvy2YAxisRender(
            mViewPortHandler, mAxisRight, mRightAxisTransformer, context
        )
    }

    override fun setLeftYAxis(leftYAxis: YAxis) {
        super.setLeftYAxis(leftYAxis)
        leftYAxis.isEnabled = false
    }

    override fun getChartRender(): LineChartRenderer {
        return VerticalLhChartRender(context, this, mAnimator, mViewPortHandler)
    }

    /**
     * Shared styling for every data set. `showChart` then recolours the single-point ovulation
     * sets.
     */
    override fun getDataSet(yVals: List<Entry>, label: String?): ILineDataSet {
        val set = super.getDataSet(yVals, label) as LineDataSet
        set.setDrawFilled(false)
        set.setHighlightEnabled(true)
        set.setDrawHorizontalHighlightIndicator(false)
        set.highLightColor = SkinUtil.getColor(context, R.color.lh_main)
        set.highlightLineWidth = 1.3f
        set.lineWidth = 2f
        set.disableDashedLine()
        set.setCircleRadius(4f)
        set.circleHoleRadius = 2f
        set.setCircleColor(SkinUtil.getColor(context, R.color.lh_main))
        set.setCircleColorHole(this@HorizonlLhIvy2Chart.context.resources.getColor(R.color.white))
        set.setDrawCircleHole(true)
        set.color = SkinUtil.getColor(context, R.color.lh_main)
        marker = lhIvy2MarkView
        return set
    }

    /**
     * A null list is treated as empty. Every element must be an `LhEntry`, otherwise the cast
     * inside the loop throws `ClassCastException`.
     */
    fun showChart(entryList: List<Entry>?) {
        val datas = entryList ?: mutableListOf<Entry>()

        val arrayList: ArrayList<ILineDataSet> = ArrayList()

        run {
            val dataSet = getDataSet(datas, null)
            arrayList.add(dataSet)
            //添加排卵点
            datas.forEach {
                // Each ovulation entry also gets its own one-point data set. Its circle is then
                // drawn again in a colour that depends on whether the entry is manual or not.
                val entry: LhEntry = it as LhEntry
                if (entry.isOvulation()) {
                    val dataSet1 = getDataSet(listOf(it), null) as LineDataSet
                    if (entry.isManual()) {
                        dataSet1.highLightColor =
                            this@HorizonlLhIvy2Chart.context.resources.getColor(R.color.lh_ovulation)
                        dataSet1.color =
                            this@HorizonlLhIvy2Chart.context.resources.getColor(R.color.lh_ovulation)
                        dataSet1.setCircleColor(
                            this@HorizonlLhIvy2Chart.context.resources.getColor(
                                R.color.lh_ovulation
                            )
                        )
                    } else {
                        dataSet1.highLightColor =
                            this@HorizonlLhIvy2Chart.context.resources.getColor(R.color.lh_pre_ovulation)
                        dataSet1.color =
                            this@HorizonlLhIvy2Chart.context.resources.getColor(R.color.lh_pre_ovulation)
                        dataSet1.setCircleColor(this@HorizonlLhIvy2Chart.context.resources.getColor(R.color.lh_pre_ovulation))
                    }
                    dataSet1.setHighlightEnabled(true)
                    arrayList.add(dataSet1)
                }
            }
        }

        val data = LineData(arrayList)
        if (datas.isNotEmpty()) {
            //数据在可见范围内居中显示
            val lastX = 54 - (datas[datas.size - 1].x - datas[0].x)
            moveViewToX(datas[0].x - lastX / 2)
        }
        setData(data)
        // Redraws on the next frame, after the data and the viewport move have been applied.
        post {
            invalidate()
        }

    }

    override fun setYAxis(yAxis: YAxis) {
        super.setYAxis(yAxis)
        yAxis.setGridColor(resources.getColor(R.color.lh_ivy2_grid))
        // Fixed y range. `drawGridBackground` splits this same height into 26 units.
        yAxis.axisMaximum = 65f
        yAxis.axisMinimum = 0f
        yAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        yAxis.setDrawAxisLine(false)
    }

    /**
     * Worked example: start day 100 and end day 108 give showDays = 9 and 54 slots. The axis then
     * runs from 598.9 to 654, and the minimum x scale is 54/54 = 1. With 18 days the scale minimum
     * becomes 2, so at most 54 slots are ever visible.
     */
    override fun setXAxisLabel(startTime: Long, endTime: Long) {
        val showDays: Int = TimeUtil.daysBetween(startTime, endTime) + 1//略缩图展示天数（全部数据天数）
        val allShowGroupCount = showDays * 6
        // The extra 1.1 slots before the first day's first slot leave room on the left of the
        // first point.
        xAxis.axisMinimum = TemperatureHelper.getDaysSince1970(startTime) * 6f - 1 - 0.1f
        xAxis.axisMaximum = (TemperatureHelper.getDaysSince1970(endTime) + 1) * 6f
        xAxis.labelCount = 9 * 6

        Logger.d(
            "Ivy2DataHelper, showDays: ${9 * 6}, allShowGroupCount: $allShowGroupCount, xAxis min: ${xAxis.axisMinimum}, xAxis max: ${xAxis.axisMaximum}, label count: ${xAxis.labelCount}"
        )
        setScaleMinima((allShowGroupCount * 1.0 / (9 * 6)).toFloat(), 1f)

    }

    override fun setXAxis(xAxis: XAxis) {
        super.setXAxis(xAxis)
        xAxis.setGridColor(resources.getColor(R.color.lh_ivy2_grid))
        xAxis.textSize = 9f
        xAxis.textColor = resources.getColor(R.color.textMain)
    }

    fun setActualWidth() {
        // Uses the activity overload when the context is an Activity, and the plain-context
        // overload otherwise.
        val width = if (context is Activity) {
            CommonUtil.getDisplayScreenHorizonalWidth(context as Activity)
        } else {
            CommonUtil.getDisplayScreenHorizonalWidth(context)
        }
        // Sets the chart width to the screen's horizontal width and keeps the current chart
        // height.
        mViewPortHandler.setChartDimens(width.toFloat(), mViewPortHandler.chartHeight)

    }


    /**
     * Reused on every draw, so the background pass allocates no new objects.
     */
    val rect = RectF()
    val paint = Paint()
    var drawIvy2Bg = true


    /**
     * With the 0–65 y axis, each of the 26 units equals 2.5. The bands are peak 15 units (65 down
     * to 27.5), high 5 units (down to 15) and low 6 units (down to 0), filling the content height.
     * `phaseY` shrinks the bands while the y animation is still running.
     */
    override fun drawGridBackground(c: Canvas) {
        if (drawIvy2Bg) {
            //绘制背景
            val gridHeight = (mViewPortHandler.contentBottom() - mViewPortHandler.contentTop()) / 26f
            val phaseY = mAnimator.phaseY
            //绘制峰值
            rect.left = mViewPortHandler.contentLeft()
            rect.top = mViewPortHandler.contentTop()
            rect.right = mViewPortHandler.contentRight()

            rect.bottom = rect.top + gridHeight * phaseY * 15
            paint.color = context.resources.getColor(R.color.bg_lh_ivy2_peak)
            c.drawRect(rect, paint)
            //绘制高值
            rect.top = rect.bottom
            rect.bottom = rect.top + gridHeight * phaseY * 5
            paint.color = context.resources.getColor(R.color.bg_lh_ivy2_high)
            c.drawRect(rect, paint)
            //绘制低值
            rect.top = rect.bottom
            rect.bottom = rect.top + gridHeight * phaseY * 6
            paint.color = context.resources.getColor(R.color.bg_lh_ivy2_low)
            c.drawRect(rect, paint)
        }


        // The base class's grid background drawing still runs after the bands.
        super.drawGridBackground(c)
    }

    override fun getBottomOffset(): Float {
        // Fixed bottom offset that leaves room for the x-axis labels.
        return 40f
    }
}
