/*
 * Draws LH readings as a line chart on a fixed 0 to 200 right-hand axis. It fills the hooks of
 * BelvatixCurveLineChart: renderers, formatters, offsets and axis setup. Callers set the time
 * window with setXAxisLabel and the readings with showChart. showChart builds one styled main data
 * set, adds one single-point data set for each ovulation entry, and replaces the chart data.
 * drawGridBackground paints three colour bands measured in y-label gaps. Each drag ends in a check
 * for missing data in the month under the finger.
 */
package com.bm.android.thermometer.module.curve.ivy103

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.icu.util.Calendar
import android.util.AttributeSet
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.analyzechart.base.YAxisSupportMaxLabelCount
import com.bm.android.thermometer.analyzechart.chart.BelvatixCurveLineChart
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import com.bm.android.thermometer.module.curve.entry.LhEntry
import com.bm.android.thermometer.module.curve.ivy2.formatter.VerticalLhIvy2XAxisFormatter
import com.bm.android.thermometer.module.curve.ivy201.render.Vertical201LhChartRender
import com.bm.android.thermometer.module.curve.ivy201.render.VerticalLhIvy201XAxisRender
import com.bm.android.thermometer.module.curve.ivy201.render.VerticalLhIvy201YAxisRender
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.VerticalBarLineChartTouchListener
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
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

/**
 * Uses six x units per calendar day, as set up in setXAxisLabel.
 */
class VerticalLhIvy103Chart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BelvatixCurveLineChart(context, attrs, defStyleAttr) {


    /**
     * One marker instance is shared by every data set, because getDataSet reassigns it as the
     * chart marker on each call.
     */
    private var markView = Ivy103MarkView(context)

    private var verticalBarLineChartTouchListener: VerticalBarLineChartTouchListener? = null

    override fun setRenderer() {
        // The right axis is replaced before super runs, so the base setup works with a
        // YAxisSupportMaxLabelCount instance.
        mAxisRight = YAxisSupportMaxLabelCount(YAxis.AxisDependency.RIGHT)
        super.setRenderer()
    }

    override fun getBottomOffset(): Float = 50f
    override fun getTopOffset(): Float = 30f
    /**
     * No left renderer is built; setLeftYAxis also disables that axis, so only the right axis
     * shows labels.
     */
    override fun getLeftYRender(): YAxisRenderer? = null

    /**
     * With 21 labels there are 20 gaps between them, and drawGridBackground sizes its bands in
     * these gaps.
     */
    override fun getYLabelCount(): Int = 21

    override fun getYValueFormatter(): IAxisValueFormatter {

        return LhIvy103YAxisFormatter()
    }

    override fun getXValueFormatter(): IAxisValueFormatter = VerticalLhIvy2XAxisFormatter(context)


    override fun getXaxisRender(): XAxisRenderer = VerticalLhIvy201XAxisRender(
        mViewPortHandler, xAxis, mLeftAxisTransformer, context, this
    )

    override fun getRightYRender(): YAxisRenderer = VerticalLhIvy201YAxisRender(
        mViewPortHandler, mAxisRight, mRightAxisTransformer, context
    )

    override fun getChartRender(): LineChartRenderer = Vertical201LhChartRender(
        context, this, mAnimator, mViewPortHandler
    )

    override fun init() {
        super.init()
        verticalBarLineChartTouchListener =
            VerticalBarLineChartTouchListener(this, mViewPortHandler.matrixTouch, 3f)
        setOnTouchListener(verticalBarLineChartTouchListener)
        // Only move does any work; down and up are left empty.
        verticalBarLineChartTouchListener?.setDragScreen(object : VerticalBarLineChartTouchListener.DragScreen {
            override fun down() {
            }

            override fun up() {
            }

            override fun move(x: Float) {
                // The dragged x is turned into a date, which is then moved to the first day of its
                // month. Any day in a month therefore leads to the same month check, at the same
                // clock time.
                val calendar = Calendar.getInstance()
                val timeInMillis = TemperatureHelper.getTimeInMillisByDays(x.toLong())
                calendar.timeInMillis = timeInMillis
                calendar[Calendar.DAY_OF_MONTH] = 1
                val firstDay = calendar.timeInMillis
                val firstTimestamp = TimeUtil.getTimestamp(firstDay)
                DataLoadHelper.checkDataMiss(context, firstTimestamp)
            }
        })
    }


    override fun setLeftYAxis(leftYAxis: YAxis) {
        super.setLeftYAxis(leftYAxis)
        // The left axis is turned off after the base configuration, so super cannot turn it back
        // on.
        leftYAxis.isEnabled = false
    }

    /**
     * These fields are reused and changed on every grid draw, so no new objects are made per
     * frame.
     */
    val rect = RectF()
    val paint = Paint()

    override fun drawGridBackground(c: Canvas) {
        // For example, with 21 labels this gives 20 gaps, and each gap is one twentieth of the
        // content height.
        val labelCount = yLabelCount - 1
        val averageHeight =
            (mViewPortHandler.contentBottom() - mViewPortHandler.contentTop()) / labelCount
        // phaseY scales every band height. While the chart animates, the bands grow down from the
        // content top together.
        val move = mAnimator.phaseY
        rect.left = mViewPortHandler.contentLeft()
        rect.top = mViewPortHandler.contentTop()
        rect.right = mViewPortHandler.contentRight()
        //Peak
        rect.bottom = rect.top + averageHeight * move * (8)
        paint.color = context.resources.getColor(R.color.bg_lh_ivy2_peak, null)
        c.drawRect(rect, paint)
        // Each band starts where the one above it ended, so the three bands stack with no gap or
        // overlap.
        rect.top = rect.bottom
        //High
        rect.bottom = rect.top + averageHeight * move * (6)
        paint.color = context.resources.getColor(R.color.bg_lh_ivy2_high, null)
        c.drawRect(rect, paint)
        rect.top = rect.bottom
        //Low
        rect.bottom = rect.top + averageHeight * move * (6)
        paint.color = context.resources.getColor(R.color.bg_lh_ivy2_low, null)
        c.drawRect(rect, paint)
        // The base grid is drawn after the bands, so grid lines appear on top of the colour fill.
        super.drawGridBackground(c)
    }

    /**
     * Styles the base class's data set: circles with white holes, no fill, a solid line and a
     * vertical-only highlight line. Every colour comes from lh_main.
     */
    override fun getDataSet(yVals: List<Entry>, label: String?): ILineDataSet {
        val radius = 4.5f
        val circleHadeRadius = 2f
        val lineWidth = 2f
        val highlightWidth = 1.3f
        val dataSet = (super.getDataSet(yVals, label) as LineDataSet).apply {
            setDrawFilled(false)
            isHighlightEnabled = true
            setDrawHorizontalHighlightIndicator(false)
            setHighLightColor(SkinUtil.getColor(context, com.base.libs.R.color.lh_main))
            highlightLineWidth = highlightWidth
            this.lineWidth = lineWidth
            disableDashedLine()
            circleRadius = radius
            circleHoleRadius = circleHadeRadius
            setCircleColor(SkinUtil.getColor(context, com.base.libs.R.color.lh_main))
            setCircleColorHole(context.resources.getColor(com.base.libs.R.color.white))
            setDrawCircleHole(true)
            color = SkinUtil.getColor(context, com.base.libs.R.color.lh_main)

        }
        // Sets the chart marker as a side effect, so each call to getDataSet also resets it.
        marker = markView
        return dataSet
    }


    /**
     * A null list is treated as empty. isEmpty turns off highlighting only on the main data set,
     * and ovulation data sets keep their own settings.
     */
    fun showChart(entryList: List<Entry>?, isEmpty: Boolean) {
        var entryList = entryList
        if (entryList == null)
            entryList = ArrayList()

        val lineDataSet = getDataSet(entryList, null)
        lineDataSet.isHighlightEnabled = !isEmpty
        val dataEntryList = ArrayList<ILineDataSet>()
        dataEntryList.add(lineDataSet)
        for (i in entryList.indices) {
            // Every entry must be an LhEntry, or this cast throws.
            val entry = entryList[i] as LhEntry
            if (entry.isOvulation) {
                // Draws the ovulation point as its own data set over the main line, coloured by
                // whether it was set manually.
                val ovulationLineDataSet = getDataSet(listOf(entry), null)

                if (entry.isManual) {
                    //人为排卵图标
                    (ovulationLineDataSet as LineDataSet).run {
                        setHighLightColor(
                            context.resources.getColor(
                                com.base.libs.R.color.lh_ovulation, null
                            )
                        )
                        color = context.resources.getColor(com.base.libs.R.color.lh_ovulation, null)
                        setCircleColor(
                            context.resources.getColor(
                                com.base.libs.R.color.lh_ovulation, null
                            )
                        )
                    }
                } else {
                    //其他排卵图标
                    (ovulationLineDataSet as LineDataSet).run {
                        setHighLightColor(
                            context.resources.getColor(
                                com.base.libs.R.color.lh_pre_ovulation, null
                            )
                        )
                        color = context.resources.getColor(
                            com.base.libs.R.color.lh_pre_ovulation, null
                        )
                        setCircleColor(
                            context.resources.getColor(
                                com.base.libs.R.color.lh_pre_ovulation, null
                            )
                        )
                    }
                }
                // Whichever branch ran, the highlight colour ends up as lh_main; only the line and
                // circle colours differ between the branches.
                ovulationLineDataSet.setHighLightColor(
                    SkinUtil.getColor(
                        context, com.base.libs.R.color.lh_main
                    )
                ) //外圈高亮色
                dataEntryList.add(ovulationLineDataSet)
            }
        }
        // Replaces all earlier data; the redraw is posted so it runs on the view's message queue.
        data = LineData(dataEntryList)
        post { invalidate() }
    }

    override fun setYAxis(yAxis: YAxis) {
        super.setYAxis(yAxis)
        yAxis.setGridColor(resources.getColor(R.color.lh_ivy2_grid, null))
        // The range stays fixed whatever the data holds, which keeps the bands' 8, 6, 6 split in
        // line with fixed values.
        yAxis.axisMaximum = 200f
        yAxis.axisMinimum = 0f
        yAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        yAxis.setDrawAxisLine(false)
        yAxis.zeroLineColor = resources.getColor(R.color.curve_lh_date, null)
    }

    override fun setXAxisLabel(startTime: Long, endTime: Long) {
        // For example, if daysBetween returns 10 and startDay is 19000, then allShowGroupCount is
        // 60 and the axis minimum is 114000.
        val totalDays = TimeUtil.daysBetween(startTime, endTime)
        val allShowGroupCount = totalDays * 6
        val startDay = TemperatureHelper.getDaysSince1970(startTime)
        xAxis.axisMinimum = startDay * 6f
        val endDay = TemperatureHelper.getDaysSince1970(endTime)
        // The maximum is the end of the last day, not its start. With endDay 19010 it is 114066.
        xAxis.axisMaximum = (endDay + 1) * 6f
        xAxis.setLabelCount(30)
        val moveX = (endDay + 1) * 6
        // The view is moved to the axis maximum, so the newest days show first.
        moveViewToX(moveX.toFloat())
        Logger.d(
            "Ivy103DataHelper" + ", showDays: " + 30 + ", allShowGroupCount: " + allShowGroupCount + ", xAxis min: " + xAxis.axisMinimum + ", xAxis max: " + xAxis.axisMaximum + ", label count: " + xAxis.labelCount + ", move: " + moveX
        )
        //设置当前最小的展示Group数量
        setScaleMinima(allShowGroupCount * 1f / (30 + 1), 1F)

    }


    override fun setXAxis(xAxis: XAxis) {
        super.setXAxis(xAxis)
        // Labels are drawn above and below the content, which fits the top offset of 30 and bottom
        // offset of 50.
        xAxis.position = XAxis.XAxisPosition.BOTH_SIDED
        xAxis.setGridColor(resources.getColor(R.color.lh_ivy2_grid))
        xAxis.textSize = 9f
        xAxis.textColor = resources.getColor(com.base.libs.R.color.textMain)
    }

    //强制设置图表的Width=屏幕的Width
    fun setActualWidth() {
        // The width becomes the display width and the current chart height is kept, whatever the
        // view's measured size.
        mViewPortHandler.setChartDimens(
            CommonUtil.getDisplayScreenWidth(context).toFloat(),
            mViewPortHandler.chartHeight
        )
    }


}
