/*
 * A line chart for LH results that draws only a right-hand Y axis fixed at 0–65 and places six
 * x-axis units on each day. It also paints three colored background bands behind the grid.
 * showChart turns a list of LhEntry points into one main data set plus a one-point data set for
 * each ovulation entry. Each data set is styled by getDataSet, which also attaches the shared
 * marker view. setXAxisLabel sets the day range, scrolls to its end and limits how far the user
 * can zoom out. Dragging the chart asks DataLoadHelper to check for missing data in the month
 * under the drag position.
 */
package com.bm.android.thermometer.module.curve.ivy2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.module.curve.base.YAxisSupportMaxLabelCount
import com.bm.android.thermometer.module.curve.chart.BelvatixCurveLineChart
import com.bm.android.thermometer.module.curve.chartrender.VerticalLhChartRender
import com.bm.android.thermometer.module.curve.entry.LhEntry
import com.bm.android.thermometer.module.curve.ivy2.formatter.LhIvy2YAxisFormatter
import com.bm.android.thermometer.module.curve.ivy2.formatter.VerticalLhIvy2XAxisFormatter
import com.bm.android.thermometer.module.curve.ivy2.render.VerticalLhIvy2XAxisRender
import com.bm.android.thermometer.module.curve.ivy2.render.VerticalLhIvy2YAxisRender
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.VerticalBarLineChartTouchListener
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

import java.util.Calendar

open class VerticalLhIvy2Chart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BelvatixCurveLineChart(context, attrs, defStyleAttr) {

    private var verticalBarLineChartTouchListener: VerticalBarLineChartTouchListener? = null
    private val lhIvy2MarkView = LhIvy2MarkView(context)

    override fun init() {
        super.init()
        // The touch listener is built from the viewport's touch matrix, so it has to be created in
        // init, after super.init has set up the viewport handler.
        verticalBarLineChartTouchListener =
            VerticalBarLineChartTouchListener(this, mViewPortHandler.matrixTouch, 3.0f)
        setOnTouchListener(verticalBarLineChartTouchListener)

        verticalBarLineChartTouchListener?.setDragScreen(object :
            VerticalBarLineChartTouchListener.DragScreen {
            override fun move(x: Float) {
                //此处根据命令拿到对应月份的第一天的时间戳
                val calendar = Calendar.getInstance()
                // Only the day of the month is reset below; the time of day from this conversion
                // is kept before it becomes a timestamp.
                calendar.timeInMillis = TemperatureHelper.getTimeInMillisByDays(x.toLong())
                calendar[Calendar.DAY_OF_MONTH] = 1
                val timeStamp = TimeUtil.getTimestamp(calendar.timeInMillis)
                //开始请求数据
                DataLoadHelper.checkDataMiss(context, timeStamp)
            }

            override fun down() {}
            override fun up() {}
        })
    }

    override fun setRenderer() {
        // Must be assigned before super.setRenderer, so that the renderers it builds, including
        // getRightYRender, use this axis type rather than a default one.
        mAxisRight = YAxisSupportMaxLabelCount(YAxis.AxisDependency.RIGHT)
        super.setRenderer()
    }

    override fun getYValueFormatter(): IAxisValueFormatter {
        return LhIvy2YAxisFormatter()
    }

    override fun getXValueFormatter(): IAxisValueFormatter {
        return VerticalLhIvy2XAxisFormatter(context)
    }

    override fun getXaxisRender(): XAxisRenderer {
        return VerticalLhIvy2XAxisRender(
            mViewPortHandler, xAxis, mLeftAxisTransformer, context, this
        )
    }

    /**
     * Returning null leaves the left axis without a renderer; setLeftYAxis disables that axis too,
     * so only the right axis is drawn.
     */
    override fun getLeftYRender(): YAxisRenderer? {
        return null
    }

    override fun getRightYRender(): YAxisRenderer {
        return VerticalLhIvy2YAxisRender(
            mViewPortHandler, mAxisRight, mRightAxisTransformer, context
        )
    }

    override fun getChartRender(): LineChartRenderer {
        return VerticalLhChartRender(context, this, mAnimator, mViewPortHandler)
    }

    override fun setLeftYAxis(leftYAxis: YAxis) {
        super.setLeftYAxis(leftYAxis)
        leftYAxis.isEnabled = false
    }

    /**
     * Drawing objects kept as fields and reused on every drawGridBackground call, so no new
     * objects are made while drawing.
     */
    val rect = RectF()
    val paint = Paint()

    override fun drawGridBackground(c: Canvas) {
        if (drawIvy2Bg) {
            val contentHeight = mViewPortHandler.contentBottom() - mViewPortHandler.contentTop()
            // The content height is split into 26 equal parts, and the bands take 15, 5 and 6 of
            // them from the top down. With the Y axis fixed at 0–65, each part is 2.5 units, so
            // the bands cover 27.5–65, 15–27.5 and 0–15. For a content height of 520 px, avgH is
            // 20, giving bands 300, 100 and 120 px tall.
            val avgH = contentHeight / 26f
            // Scaling by the animation's Y phase makes the bands grow from the top while the chart
            // animates. They fill the whole content area only at phase 1.
            val phaseY = mAnimator.phaseY

            // peak area
            rect.left = mViewPortHandler.contentLeft()
            rect.top = mViewPortHandler.contentTop()
            rect.right = mViewPortHandler.contentRight()
            rect.bottom = rect.top + avgH * 15 * phaseY

            paint.color = context.resources.getColor(R.color.bg_lh_ivy2_peak)
            c.drawRect(rect, paint)

            // high area
            rect.top = rect.bottom
            rect.bottom = rect.top + avgH * 5 * phaseY

            paint.color = context.resources.getColor(R.color.bg_lh_ivy2_high)
            c.drawRect(rect, paint)

            // low area
            rect.top = rect.bottom
            rect.bottom = rect.top + avgH * 6 * phaseY

            paint.color = context.resources.getColor(R.color.bg_lh_ivy2_low)
            c.drawRect(rect, paint)
        }

        // The bands are painted first, so the base grid background is drawn on top of them.
        super.drawGridBackground(c)
    }

    /**
     * Read on every drawGridBackground call. Setting it to false removes the three bands on the
     * next redraw.
     */
    var drawIvy2Bg: Boolean = true

    override fun getDataSet(yVals: List<Entry>, label: String?): ILineDataSet {
        return (super.getDataSet(yVals, label) as LineDataSet).apply {
            setDrawFilled(false)
            setHighlightEnabled(true)
            setDrawHorizontalHighlightIndicator(false)
            setHighLightColor(SkinUtil.getColor(context, R.color.lh_main))
            setHighlightLineWidth(1.3f)
            lineWidth = 2.0f
            disableDashedLine()
            circleRadius = 4.5f
            circleHoleRadius = 2f
            setCircleColor(SkinUtil.getColor(context, R.color.lh_main))
            setCircleColorHole(context.resources.getColor(R.color.white))
            setDrawCircleHole(true)
            color = SkinUtil.getColor(context, R.color.lh_main)
        }.also {
            // Each call also sets the chart's marker, so any chart that builds a data set here
            // shows LhIvy2MarkView when a point is highlighted.
            marker = lhIvy2MarkView
        }
    }

    fun showChart(entryList: List<out Entry>?, isEmpty: Boolean) {
        // A null list is treated as empty, so the chart still gets a single, empty main data set.
        val params = entryList ?: ArrayList()
        // When isEmpty is true, highlighting is turned off only on the main set; the ovulation
        // sets below always allow it.
        val normalDataSet = getDataSet(params, null).also { it.isHighlightEnabled = !isEmpty }
        val dataSets = arrayListOf<ILineDataSet>()
        dataSets.add(normalDataSet)

        params.forEach { e ->
            val lhE = (e as LhEntry)
            if (lhE.isOvulation) {
                // Each ovulation entry is repeated in its own one-point data set that follows the
                // main one, so its colored circle is drawn over the main line's point. Manual
                // entries use the ovulation color; other entries use the pre-ovulation color.
                val ovulationSet = getDataSet(listOf(e), null).also {
                    if (lhE.isManual) {
                        val lineSet = it as LineDataSet
                        lineSet.setHighLightColor(
                            context.resources.getColor(R.color.lh_ovulation)
                        )
                        it.color = (context.resources.getColor(R.color.lh_ovulation))
                        it.setCircleColor(
                            context.resources.getColor(R.color.lh_ovulation)
                        )
                    } else {
                        val lineSet = it as LineDataSet
                        lineSet.setHighLightColor(
                            context.resources.getColor(R.color.lh_pre_ovulation)
                        )
                        it.color = (
                            context.resources.getColor(R.color.lh_pre_ovulation)
                        )
                        it.setCircleColor(
                            context.resources.getColor(R.color.lh_pre_ovulation)
                        )
                    }
                }.also {
                    it.setHighlightEnabled(true)
                }
                dataSets.add(ovulationSet)
            }
        }
        data = LineData(dataSets)
        // Posting the invalidate defers the redraw to a later turn of the UI thread's message
        // loop, after the new data has been assigned.
        post {
            invalidate()
        }
    }

    override fun setYAxis(yAxis: YAxis) {
        super.setYAxis(yAxis)
        yAxis.apply {
            gridColor = resources.getColor(R.color.lh_ivy2_grid)
            // The fixed 0–65 range, with 27 labels from getYLabelCount, gives 26 steps of 2.5.
            // These match the 26 parts used for the background bands.
            axisMaximum = 65.0f
            axisMinimum = 0.0f
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setDrawAxisLine(false)
            zeroLineColor = resources.getColor(R.color.curve_lh_date)
        }
    }

    override fun setXAxisLabel(startTime: Long, endTime: Long) {
        // each day spans 6 units on the x axis
        val allShowGroupCount = TimeUtil.daysBetween(startTime, endTime) * 6

        // Day numbers are multiplied by 6. A range from day 100 to day 129 gives an axis from 600
        // to (129 + 1) × 6 = 780. The +1 makes room for the whole last day.
        var days = TemperatureHelper.getDaysSince1970(startTime)
        xAxis.axisMinimum = days * 6.0f

        days = TemperatureHelper.getDaysSince1970(endTime) + 1
        xAxis.axisMaximum = days * 6.0f

        xAxis.labelCount = 30

        val move: Long = (days + 0) * 6L
        // Scrolls to the axis maximum, so the chart opens at the end of the range.
        moveViewToX(move.toFloat())

        Logger.d(
            "Ivy2DataHelper, showDays: " + 30 + ", allShowGroupCount: " + allShowGroupCount +
                ", xAxis min: " + xAxis.axisMinimum + ", xAxis max: " + xAxis.axisMaximum +
                ", label count: " + xAxis.labelCount + ", move: " + move
        )

        // Sets the smallest allowed X scale to the day span in units divided by 31. The user can
        // then zoom out only until about 31 x-units, roughly five days, fill the view. For 180
        // units the minimum scale is 180 / 31 ≈ 5.8.
        setScaleMinima((allShowGroupCount * 1.0 / 31).toFloat(), 1f)
    }

    override fun setXAxis(xAxis: XAxis) {
        super.setXAxis(xAxis)
        xAxis.apply {
            gridColor = resources.getColor(R.color.lh_ivy2_grid)
            textSize = 9f
            textColor = resources.getColor(R.color.textMain)
        }
    }

    override fun getBottomOffset(): Float {
        return 50f
    }

    override fun getTopOffset(): Float {
        return 30f
    }

    override fun getYLabelCount(): Int {
        return 27
    }


    /**
     * Uses the screen width rather than the view's own width, and keeps the current chart
     * height.
     */
    fun setActualWidth() {
        mViewPortHandler.setChartDimens(
            CommonUtil.getDisplayScreenWidth(context).toFloat(), mViewPortHandler.chartHeight
        )
    }

}
