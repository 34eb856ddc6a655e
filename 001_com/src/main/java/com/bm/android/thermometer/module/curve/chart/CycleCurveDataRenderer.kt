/*
 * Draws each bar as a rounded rectangle, with a second rounded rectangle rising from its base that
 * covers secY / y of the bar, and writes secY inside it. drawDataSet paints every visible bar in
 * the unselected colors from the pixel corners that the library's bar buffer produces.
 * drawHighlighted repaints the selected bar in the selected colors and adds its periodDuration as
 * a label. barWidth drives both paths, so selected and unselected bars line up.
 */
package com.bm.android.thermometer.module.curve.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.utils.SkinUtil
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class CycleCurveDataRenderer(val context: Context, chart: BarDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler)
    : BarChartRenderer(chart, animator, viewPortHandler) {

    private val corner = CommonUtil.dpToPxFloat(8f)
    /**
     * Label spacing: the overlay count sits this far above the bar bottom, and the cycle label
     * sits this far above the bar top.
     */
    private val textHeight = CommonUtil.dpToPxFloat(8f)
    /**
     * Bar width in x units, used both to feed the buffer and to build the highlight rectangle, so
     * the two match.
     */
    var barWidth = 0.3f
    private val colorUnselected1 = context.resources.getColor(R.color.cycle_unselected)
    private val colorUnselected2 = SkinUtil.getColor(context, R.color.cycle_period_unselected)
    private val colorSelected1 = context.resources.getColor(R.color.cycle_selected)
    private val colorSelected2 = SkinUtil.getColor(context, R.color.colorPeriod)

    /**
     * periodLengthPaint writes the overlay count inside a bar; cycleLengthPaint writes the
     * selected bar's cycle length in bold.
     */
    private val periodLengthPaint = Paint()
    private val cycleLengthPaint = Paint()

    init {
        with(periodLengthPaint) {
            isAntiAlias = true
            color = context.resources.getColor(R.color.background7)
            textSize = CommonUtil.dpToPxFloat(13f)
            textAlign = Paint.Align.CENTER
        }
        with(cycleLengthPaint) {
            isAntiAlias = true
            color = context.resources.getColor(R.color.textMain)
            textSize = CommonUtil.dpToPxFloat(16f)
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }
    }

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)

        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY

        // initialize the buffer
        val buffer = mBarBuffers[index]
        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        // The buffer takes this renderer's barWidth rather than the data set's and produces four
        // values per bar: left, top, right, bottom.
        buffer.setBarWidth(barWidth)

        buffer.feed(dataSet)

        // Converts those values from chart units to screen pixels in place.
        trans.pointValuesToPixel(buffer.buffer)

        for (j in 0 until buffer.size() step 4) {
            // Bars ending left of the view are skipped; because entries ascend in x, the first bar
            // starting right of the view ends the loop.
            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                continue
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                return

            mRenderPaint.color = colorUnselected1
            val top = buffer.buffer[j + 1]
            val bottom = buffer.buffer[j + 3]
            c.drawRoundRect(buffer.buffer[j], top, buffer.buffer[j + 2], bottom, corner, corner, mRenderPaint)

            mRenderPaint.color = colorUnselected2

            // j / 4 maps the buffer offset back to its entry, one bar per entry.
            val entry = dataSet.getEntryForIndex(j / 4) as CycleEntry
            if (entry.secY != 0) {
                // The overlay top sits secY / y of the bar height above the bottom: a 200 px bar
                // with y 28 and secY 5 gets an overlay about 35.7 px tall.
                val overlayTop = buffer.buffer[j + 3] - (buffer.buffer[j + 3] - buffer.buffer[j + 1]) / entry.y * entry.secY
                val right = buffer.buffer[j + 2]
                c.drawRoundRect(buffer.buffer[j], overlayTop, right, bottom, corner, corner, mRenderPaint)
                c.drawText(entry.secY.toString(), (buffer.buffer[j] + buffer.buffer[j + 2]) / 2, buffer.buffer[j + 3] - textHeight, periodLengthPaint)
            }
        }
    }

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val barData = mChart.barData
        for (high in indices) {
            val set = barData.getDataSetByIndex(high.dataSetIndex)
            if (set == null || !set.isHighlightEnabled)
                continue
            val e = set.getEntryForXValue(high.x, high.y) as CycleEntry
            if (!isInBoundsX(e, set))
                continue

            // Zero-height entries, such as the placeholders and padding added by loadData, stop
            // highlight drawing here.
            if (e.y.toInt() == 0) {
                return
            }
            val trans = mChart.getTransformer(set.axisDependency)
            mHighlightPaint.color = colorSelected1
            // Fills mBarRect for the selected bar with half of barWidth on each side of x,
            // matching the unselected bar.
            prepareBarHighlight(e.x, e.y, 0f, barWidth / 2, trans)

            setHighlightDrawPos(high, mBarRect)
            c.drawRoundRect(mBarRect, corner, corner, mHighlightPaint)

            val top = mBarRect.top
            mHighlightPaint.color = colorSelected2
            // Uses the same secY / y proportion as drawDataSet by lowering the top of mBarRect.
            val h = mBarRect.bottom - (mBarRect.bottom - mBarRect.top) / e.y * e.secY
            mBarRect.top = h
            c.drawRoundRect(mBarRect, corner, corner, mHighlightPaint)

            c.drawText(e.secY.toString(), (mBarRect.left + mBarRect.right) / 2, mBarRect.bottom - textHeight, periodLengthPaint)

            // If the label would come within 2.5 textHeight of the content top, it is drawn beside
            // the bar's right edge, just below the top; otherwise it goes above the bar.
            if (top - textHeight * 2.5 < mViewPortHandler.contentTop()) {
                val duration = e.info!!.periodDuration.toString()
                c.drawText(duration, mBarRect.right + cycleLengthPaint.measureText(duration) / 2, (top + textHeight * 2).toFloat(), cycleLengthPaint)
            } else {
                val duration = e.info!!.periodDuration.toString()
                c.drawText(duration, (mBarRect.left + mBarRect.right) / 2, top - textHeight, cycleLengthPaint)
            }
        }
    }

    /**
     * Left empty so that the library's per-entry value labels are not drawn.
     */
    override fun drawValues(c: Canvas?) {
        //nothing to do
    }


}
