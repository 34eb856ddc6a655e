/*
 * Replaces the y axis's numeric labels with two fixed texts: the common_power_high string at the
 * top and the common_power_low string at the bottom. Both are right-aligned just left of the
 * content area, and no axis entries are read.
 */
package com.bm.android.thermometer.module.analyze.barchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint

import com.bm.android.thermometer.R
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class ConceptionRateChartYRenderer : YAxisRenderer {

    val context: Context

    constructor(context: Context, viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer) : super(viewPortHandler, yAxis, trans) {
        this.context = context
    }

    override fun renderAxisLabels(c: Canvas?) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return
        }

        mAxisLabelPaint.setTypeface(mYAxis.getTypeface())
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize())
        mAxisLabelPaint.setColor(mYAxis.getTextColor())

        val xoffset = mYAxis.getXOffset()
        // The top label's baseline is raised above contentTop by this amount, a share of the
        // letter height plus the axis y offset, so the text clears the chart's top edge.
        val yoffset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.getYOffset()

        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT)

        // Right edge of both labels, xOffset pixels left of the content area.
        val xPos = mViewPortHandler.offsetLeft() - xoffset
        var label = context.getResources().getString(R.string.common_power_high)
        if (c != null) {
            c.drawText(label, xPos, mViewPortHandler.contentTop() - yoffset, mAxisLabelPaint)
        }

        label = context.getResources().getString(R.string.common_power_low)
        if (c != null) {
            // The baseline is contentBottom itself, so this text sits just above the bottom edge.
            c.drawText(label, xPos, mViewPortHandler.contentBottom(), mAxisLabelPaint)
        }
    }
}
