/*
 * Draws the chart's horizontal Bezier line while leaving out each entry after the first whose y is
 * exactly -1, joining every kept point to the next kept one. ConceptionRateChart uses -1 to hide
 * days around ovulation. Otherwise the steps match the stock LineChartRenderer: build the path in
 * value units, fill it if enabled, convert it to pixels, then stroke it.
 */
package com.bm.android.thermometer.analysis.current.barchart

import android.content.Context
import android.graphics.Paint

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

class ConceptionRateChartDataRenderer(
    val context: Context,
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    override fun drawHorizontalBezier(dataSet: ILineDataSet) {

        val phaseY = mAnimator.phaseY
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mXBounds.set(mChart, dataSet)
        cubicPath.reset()

        // range counts steps between bounds, so at least two entries must be in view before any
        // path is built.
        if (mXBounds.range >= 1) {
            var prev: Entry = dataSet.getEntryForIndex(mXBounds.min)

            // The first entry is used as is, even when its y is -1. This is why
            // ConceptionRateChart gives index 0 a real rate.
            cubicPath.moveTo(prev.x, prev.y * phaseY)
            // let the spline start; entries with y == -1 are skipped
            for (j in mXBounds.min + 1..mXBounds.range + mXBounds.min) {
                if (dataSet.getEntryForIndex(j).y == -1f) {
                    continue
                }
                val cur = dataSet.getEntryForIndex(j)
                // Both control points sit at the x midpoint, one at the previous height and one at
                // the current, so each segment leaves and arrives level. Because prev only moves
                // to kept entries, a hidden run is bridged by one curve: from x 4 at 0.05 to x 10
                // at 0.331, the control x is 7.
                val cpx = prev.x + (cur.x - prev.x) / 2.0f
                cubicPath.cubicTo(
                    cpx, prev.y * phaseY,
                    cpx, cur.y * phaseY,
                    cur.x, cur.y * phaseY
                )
                prev = cur
            }
        }

        // if filled is enabled, draw the fill
        if (dataSet.isDrawFilledEnabled) {
            cubicFillPath.reset()
            cubicFillPath.addPath(cubicPath)
            drawCubicFill(mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds)
        }

        mRenderPaint.color = dataSet.color

        mRenderPaint.style = Paint.Style.STROKE

        // The path is built in chart values and converted to pixels just before stroking.
        trans.pathValueToPixel(cubicPath)
        mBitmapCanvas.drawPath(cubicPath, mRenderPaint)
        mRenderPaint.pathEffect = null
    }


}
