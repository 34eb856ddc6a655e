package com.bm.android.thermometer.module.analyze.barchart

import android.content.Context
import android.graphics.Paint

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * 图表主体渲染类
 */
class ConceptionRateChartDataRenderer(val context: Context, chart: LineDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler):LineChartRenderer(chart, animator, viewPortHandler) {
    override fun drawHorizontalBezier(dataSet: ILineDataSet) {
        val phaseY = mAnimator.phaseY

        val trans = mChart.getTransformer(dataSet.axisDependency)

        mXBounds.set(mChart as BarLineScatterCandleBubbleDataProvider, dataSet)

        cubicPath.reset()

        // A range of at least 1 means two or more entries are visible. Otherwise the path stays
        // empty.
        if (mXBounds.range >= 1) {

            var prev: Entry? = dataSet.getEntryForIndex(mXBounds.min)
            // The first entry is added with moveTo without the -1 check.
            var cur: Entry = prev!!
            cubicPath.moveTo(cur.x, cur.y * phaseY)

            // let the spline start
            for (j in mXBounds.min + 1..mXBounds.range + mXBounds.min) {

                // cur changes only on drawn points. After skipped entries, prev is therefore still
                // the last drawn point, and one segment spans the gap.
                prev = cur
                // y 为 -1 的点跳过，曲线直接连到下一个有效点
                if (dataSet.getEntryForIndex(j).y != -1F) {
                    cur = dataSet.getEntryForIndex(j)

                    // The control x is the midpoint. For example, from x 3 to x 6 it is 4.5, which
                    // gives flat tangents at both ends.
                    val cpx = prev!!.x + (cur.x - prev!!.x) / 2F

                    cubicPath.cubicTo(cpx, prev!!.y * phaseY,
                            cpx, cur.y * phaseY,
                            cur.x, cur.y * phaseY)
                }
            }
        }

        if (dataSet.isDrawFilledEnabled) {

            cubicFillPath.reset()
            cubicFillPath.addPath(cubicPath)

            drawCubicFill(mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds)
        }

        mRenderPaint.color = dataSet.color
        mRenderPaint.style = Paint.Style.STROKE

        // The path is built in value space and converted to pixels in one step.
        trans.pathValueToPixel(cubicPath)

        mBitmapCanvas.drawPath(cubicPath, mRenderPaint)

        mRenderPaint.pathEffect = null
    }
}
