/*
 * Draws the bars of one bar data set as filled rounded rectangles. The inherited bar buffer is
 * given the animation phases, the data set index, the inversion and the bar width. It is then fed
 * the data set and mapped to pixels by the axis transformer. The loop reads the buffer four floats
 * per bar (left, top, right, bottom) and draws each bar that reaches the visible area. No bar
 * shadow or border is drawn here.
 */
package com.bm.android.thermometer.analysis.renderer

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Bar renderer of CycleMoodBarChart: draws each bar as a rectangle with corners of [radius] pixels.
 */
class RoundedBarChartRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val radius: Float
) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val buffer = mBarBuffers[index]
        buffer.setPhases(mAnimator.phaseX, mAnimator.phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)

        // With a single color, the paint is set once before the loop instead of once per bar.
        val isSingleColor = dataSet.colors.size == 1
        if (isSingleColor) {
            mRenderPaint.color = dataSet.color
        }
        var j = 0
        while (j < buffer.size()) {
            // The loop stops at the first bar whose left edge lies past the right of the content,
            // and bars after it are not checked.
            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) break
            if (mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                if (!isSingleColor) {
                    // j counts floats, so j / 4 is the bar index; for example, j = 8 is the third
                    // bar and takes color index 2.
                    mRenderPaint.color = dataSet.getColor(j / 4)
                }
                c.drawRoundRect(
                    buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3],
                    radius, radius, mRenderPaint
                )
            }
            j += 4
        }
    }
}
