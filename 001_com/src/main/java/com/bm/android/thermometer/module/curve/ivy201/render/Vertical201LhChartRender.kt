/*
 * Draws the highlight lines for the LH chart and draws nothing when the chart is a
 * HorizonlLhChart. The vertical line normally runs from the point down to the content bottom. It
 * is stretched to the full content height when a highlighted entry is an ovulation entry. A
 * horizontal line across the content width is drawn at the point's y when the data set enables it.
 * Colour, width and dash come from the inherited setHighLightPaintColor, the data set and the
 * shared highlight paint.
 */
package com.bm.android.thermometer.module.curve.ivy201.render

import android.content.Context
import android.graphics.Canvas
import com.bm.android.thermometer.module.curve.chart.HorizonlLhChart
import com.bm.android.thermometer.module.curve.chartrender.VerticalLhChartRender
import com.bm.android.thermometer.module.curve.entry.LhEntry
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet
import com.github.mikephil.charting.utils.ViewPortHandler

class Vertical201LhChartRender(
    context: Context,
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : VerticalLhChartRender(context, chart, animator, viewPortHandler) {

    override fun drawHighlightLines(c: Canvas, pointX: Float, pointY: Float, set: ILineScatterCandleRadarDataSet<*>) {
        if(mChart is HorizonlLhChart) return
        setHighLightPaintColor(drawClicked())
        mHighlightPaint.strokeWidth = set.highlightLineWidth
        mHighlightPaint.pathEffect = set.dashPathEffectHighlight

        if (set.isVerticalHighlightIndicatorEnabled) {
            // One path object is reused for both lines, so it must be reset before each segment is
            // built.
            highlightLinePath.reset()
            highlightLinePath.moveTo(pointX, pointY)
            highlightLinePath.lineTo(pointX, mViewPortHandler.contentBottom())

            // an ovulation entry gets a line across the full content height
            val high = lineChart.highlighted
            for (highlighItem in high) {
                val selectEntry = lineChart.data.getEntryForHighlight(highlighItem)
                // Each highlighted entry is cast to LhEntry, so the chart data must hold only
                // LhEntry objects, or this throws ClassCastException.
                if((selectEntry as LhEntry).isOvulation()) {
                    // The loop checks every highlight, not only the one at this point, so any
                    // ovulation entry among them makes this line full height.
                    highlightLinePath.reset()
                    highlightLinePath.moveTo(pointX, mViewPortHandler.contentTop())
                    highlightLinePath.lineTo(pointX, mViewPortHandler.contentBottom())
                }
            }

            c.drawPath(highlightLinePath, mHighlightPaint)
        }

        if (set.isHorizontalHighlightIndicatorEnabled) {
            // This reset drops the vertical segment, so it is not stroked a second time here.
            highlightLinePath.reset()
            highlightLinePath.moveTo(mViewPortHandler.contentLeft(), pointY)
            highlightLinePath.lineTo(mViewPortHandler.contentRight(), pointY)
            c.drawPath(highlightLinePath, mHighlightPaint)
        }
    }
}
