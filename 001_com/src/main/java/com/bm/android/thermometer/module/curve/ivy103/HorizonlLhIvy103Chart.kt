/*
 * Draws LH readings as a horizontally scrollable line chart with a single right-hand Y axis from 0
 * to 200, painted over peak, high and low bands. Every day spans 6 X units, so setXAxisLabel sizes
 * the X range and the minimum zoom from a start and end time. showChart then takes LhEntry points,
 * builds a main data set plus one single-point overlay for each ovulation entry, and centres the
 * data in the view. The base chart's renderer and axis hooks are overridden so the custom X and
 * right-Y renderers and the line renderer are used, and the left axis stays hidden.
 */
package com.bm.android.thermometer.module.curve.ivy103

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.base.libs.R
import com.basic.util.CommonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.analyzechart.base.YAxisSupportMaxLabelCount
import com.bm.android.thermometer.analyzechart.chart.BelvatixCurveLineChart
import com.bm.android.thermometer.module.curve.chartrender.VerticalLhChartRender
import com.bm.android.thermometer.module.curve.entry.LhEntry
import com.bm.android.thermometer.module.curve.ivy2.formatter.HorizonlLhIvy2XAxisFormatter
import com.bm.android.thermometer.module.curve.ivy201.render.HorizonLhIvy201XAxisRender
import com.bm.android.thermometer.module.curve.ivy201.render.VerticalLhIvy201YAxisRender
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

class HorizonlLhIvy103Chart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BelvatixCurveLineChart(context, attrs, defStyle) {

    /**
     * A single marker instance is shared by every data set that getDataSet builds.
     */
    private var markView: Ivy103MarkView = Ivy103MarkView(context)

    /**
     * rect and paint are reused for each band in drawGridBackground, so no objects are allocated
     * per frame.
     */
    val rect: RectF = RectF()
    val paint: Paint = Paint()
    /**
     * When false, only the base grid background is drawn and the coloured bands are skipped.
     */
    var drawIvy2Bg: Boolean = true

    override fun setRenderer() {
        // The right axis is replaced before super.setRenderer runs, so anything built there from
        // mAxisRight sees this subclass.
        mAxisRight = YAxisSupportMaxLabelCount(YAxis.AxisDependency.RIGHT)
        super.setRenderer()
    }

    override fun getYValueFormatter(): IAxisValueFormatter {
        return LhIvy103YAxisFormatter()
    }

    override fun getXValueFormatter(): IAxisValueFormatter {
        return HorizonlLhIvy2XAxisFormatter(context)
    }

    override fun getXaxisRender(): XAxisRenderer {
        return HorizonLhIvy201XAxisRender(
            mViewPortHandler, xAxis, mLeftAxisTransformer, context, this
        )
    }

    /**
     * No left-axis renderer is supplied; setLeftYAxis also disables that axis, so only the right
     * axis shows labels.
     */
    override fun getLeftYRender(): YAxisRenderer? {
        return null
    }

    override fun getRightYRender(): YAxisRenderer {
        return VerticalLhIvy201YAxisRender(
            mViewPortHandler, this.mAxisRight, mRightAxisTransformer, context
        )
    }

    override fun setLeftYAxis(leftYAxis: YAxis) {
        super.setLeftYAxis(leftYAxis)
        leftYAxis.isEnabled = false
    }

    override fun getChartRender(): LineChartRenderer {
        return VerticalLhChartRender(context, this, mAnimator, mViewPortHandler)
    }

    override fun getYLabelCount(): Int {
        return 21
    }

    /**
     * Takes the base data set and restyles it as a solid LH line with hollow circles and a
     * vertical-only highlight, all in the lh_main colour.
     */
    override fun getDataSet(yVals: List<Entry>, label: String?): ILineDataSet {
        val dataSet = super.getDataSet(yVals, label) as LineDataSet
        dataSet.run {
            setDrawFilled(false)
            isHighlightEnabled = true
            setDrawHorizontalHighlightIndicator(false)
            setHighLightColor(SkinUtil.getColor(context, R.color.lh_main))
            highlightLineWidth = 1.3f
            lineWidth = 2f
            disableDashedLine()
            circleRadius = 4f
            circleHoleRadius = 2f
            setCircleColor(SkinUtil.getColor(context, R.color.lh_main))
            setCircleColorHole(resources.getColor(R.color.white))
            setDrawCircleHole(true)
            color = SkinUtil.getColor(context, R.color.lh_main)
        }
        // The marker is set again on each call, but it is always the same markView.
        marker = markView
        return dataSet
    }

    /**
     * A null list is treated as empty, which leaves a chart with one empty data set and no
     * re-centring. Every entry must be an LhEntry, or the cast throws.
     */
    fun showChart(entryList: List<Entry>?) {
        (entryList ?: mutableListOf()).let { list ->
            val dataSet = getDataSet(list, null)
            val dataSets = mutableListOf<ILineDataSet>()
            dataSets.add(dataSet)
            list.forEach { entry ->
                val lhEntry = entry as LhEntry
                if (!lhEntry.isOvulation()) return@forEach

                // The overlay holds just this point and is added after the main set, so it is
                // drawn on top of it.
                getDataSet(listOf(entry), null).apply {

                    // Manual ovulation points use the lh_ovulation colour, and all other ovulation
                    // points use lh_pre_ovulation.
                    if (lhEntry.isManual()) {
                        (this as LineDataSet).run {
                            setHighLightColor(context.resources.getColor(R.color.lh_ovulation, null))
                            color = context.resources.getColor(R.color.lh_ovulation, null)
                            setCircleColor(context.resources.getColor(R.color.lh_ovulation))
                        }
                    } else {
                        (this as LineDataSet).run {
                            setHighLightColor(context.resources.getColor(R.color.lh_pre_ovulation, null))
                            color = context.resources.getColor(R.color.lh_pre_ovulation, null)
                            setCircleColor(context.resources.getColor(R.color.lh_pre_ovulation, null))
                        }
                    }
                    isHighlightEnabled = true
                    dataSets.add(this)
                }
            }
            //让数据在可见范围内居中
            if (list.isNotEmpty()) {
                val firstX = list[0].x
                val lastX = list[list.size - 1].x
                // For example, if firstX is 600 and lastX is 630, the span is 30 and (54 - 30) / 2
                // = 12, so the view moves to 588 and leaves 12 units on each side of the data
                // within 54 units.
                moveViewToX(firstX - (54 - (lastX - firstX)) / 2)
            }
            // The data is assigned after the viewport move, and the redraw is posted so it runs on
            // a later frame.
            data = LineData(dataSets)
            post {
                invalidate()
            }
        }
    }

    override fun setYAxis(yAxis: YAxis) {
        super.setYAxis(yAxis)
        yAxis.run {
            gridColor =
                resources.getColor(com.bm.android.thermometer.R.color.lh_ivy2_grid, null)
            // This fixed 0 to 200 range is the scale that the band heights in drawGridBackground
            // are measured against.
            axisMaximum = 200f
            axisMinimum = 0f
            position = YAxis.YAxisLabelPosition.INSIDE_CHART
            setDrawAxisLine(false)
        }
    }

    override fun getBottomOffset() = 40f

    /**
     * Each day takes 6 X units, counted as days since 1970 times 6, and this matches showDays / 9
     * = 6.
     */
    override fun setXAxisLabel(startTime: Long, endTime: Long) {
        //总共显示给定得周的天数
        val daysCount = TimeUtil.daysBetween(startTime, endTime) + 1

        //1周显示54个
        val showDays = 54

        // For example, 18 days gives 18 * 6 = 108 X units.
        val allShowGroupCount = (daysCount * (showDays / 9))

        val firstDayNum = TemperatureHelper.getDaysSince1970(startTime)
        //x轴最小值
        xAxis.axisMinimum = firstDayNum * 6f - 1 - 0.1f

        //x轴最大值
        xAxis.axisMaximum =
            (TemperatureHelper.getDaysSince1970(endTime) + 1L) * 6f
        xAxis.labelCount = showDays
        Logger.d("Ivy103DataHelper, showDays: $showDays, allShowGroupCount: $allShowGroupCount, xAxis min: ${xAxis.axisMinimum}, xAxis max: ${xAxis.axisMaximum}, label count: ${xAxis.labelCount}")
        // The minimum X scale is the total units divided by 54. For 108 units that is 2, so the
        // chart is at least twice as wide as the view and scrolls horizontally.
        setScaleMinima((allShowGroupCount.toDouble() / showDays.toDouble()).toFloat(), 1f)
    }

    override fun setXAxis(xAxis: XAxis) {
        super.setXAxis(xAxis)
        xAxis.run {
            gridColor = resources.getColor(com.bm.android.thermometer.R.color.lh_ivy2_grid)
            textSize = 9f
            textColor = resources.getColor(R.color.textMain)
        }
    }

    fun setActualWidth() {
        val width = if (context is Activity) {
            CommonUtil.getDisplayScreenHorizonalWidth(context as Activity)
        } else {
            CommonUtil.getDisplayScreenHorizonalWidth(context)
        }
        // The chart height is kept while the width becomes the full horizontal screen width.
        mViewPortHandler.setChartDimens(
            width.toFloat(), mViewPortHandler.chartHeight
        )
    }

    /**
     * Each band is measured in twentieths of the content height. The bands are 8, 6 and 6
     * twentieths tall, which fills the whole height when phaseY is 1 and shrinks with the vertical
     * animation.
     */
    override fun drawGridBackground(c: Canvas) {
        if (drawIvy2Bg) {
            val contentHeight = mViewPortHandler.contentBottom() - mViewPortHandler.contentTop()
            val itemHeight = contentHeight / (10 * 2)
            val phaseY = mAnimator.phaseY
            rect.left = mViewPortHandler.contentLeft()
            rect.top = mViewPortHandler.contentTop()
            rect.right = mViewPortHandler.contentRight()
            rect.bottom = rect.top + itemHeight * phaseY * 4 * 2
            //Peak范围背景的区域
            paint.color = context.resources.getColor(com.bm.android.thermometer.R.color.bg_lh_ivy2_peak, null)
            c.drawRect(rect, paint)

            //High范围背景的区域
            rect.top = rect.bottom
            rect.bottom = rect.top + itemHeight * phaseY * 3 * 2
            paint.color = context.resources.getColor(com.bm.android.thermometer.R.color.bg_lh_ivy2_high, null)
            c.drawRect(rect, paint)

            //Low范围背景的区域
            rect.top = rect.bottom
            rect.bottom = rect.top + itemHeight * phaseY * 3 * 2
            paint.color = context.resources.getColor(com.bm.android.thermometer.R.color.bg_lh_ivy2_low, null)
            c.drawRect(rect, paint)
        }
        // The base grid is drawn after the bands so that its lines appear on top of the colours.
        super.drawGridBackground(c)
    }


}
