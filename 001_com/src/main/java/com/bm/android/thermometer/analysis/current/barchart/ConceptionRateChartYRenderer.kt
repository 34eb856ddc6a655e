/*
 * Replaces the numeric y-axis labels with two string-resource labels: one just above the top of
 * the content area and one at its bottom, both right-aligned just left of the content.
 */
package com.bm.android.thermometer.analysis.current.barchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import com.base.strings.femometer.R
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class ConceptionRateChartYRenderer(val context: Context, viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer) :
    YAxisRenderer(viewPortHandler, yAxis, trans) {

    /**
     * draws the y-labels on the specified x-position
     */
    override fun renderAxisLabels(c: Canvas?) {
        if (!mYAxis.isEnabled || !mYAxis.isDrawLabelsEnabled) return
        mAxisLabelPaint.typeface = mYAxis.typeface
        mAxisLabelPaint.textSize = mYAxis.textSize
        mAxisLabelPaint.color = mYAxis.textColor
        val xOffset = mYAxis.xOffset
        // Raises the top label by 40 % of the height of "A" plus the axis yOffset, so its baseline
        // sits above contentTop.
        val yOffset: Float = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.yOffset
        mAxisLabelPaint.textAlign = Paint.Align.RIGHT
        val x = mViewPortHandler.offsetLeft() - xOffset
        val hStr = context.getResources().getString(R.string.common_power_high)
        c?.drawText(hStr, x, mViewPortHandler.contentTop() - yOffset, mAxisLabelPaint)
        val lStr = context.getResources().getString(R.string.common_power_low)
        // The bottom label's baseline is contentBottom itself, with no offset.
        c?.drawText(
            lStr, x, mViewPortHandler.contentBottom(), mAxisLabelPaint
        )
    }
}
