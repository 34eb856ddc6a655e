package com.bm.android.thermometer.module.curve.chart

import android.content.Context
import android.graphics.Canvas
import com.bm.android.thermometer.R
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Left axis of the cycle chart; its limit line (the average cycle) is drawn dashed in the
 * secondary text colour.
 */
class CycleCurveYRenderer(val context: Context, viewPortHandler: ViewPortHandler, yAxis: YAxis, trans: Transformer)
    : YAxisRenderer(viewPortHandler, yAxis, trans) {

    override fun renderLimitLines(c: Canvas) {
        for (limitLine in mYAxis.limitLines) {
            limitLine.lineColor = context.resources.getColor(R.color.textSub)
            limitLine.textColor = context.resources.getColor(R.color.textSub)
            limitLine.enableDashedLine(10f, 10f, 0f)
        }
        super.renderLimitLines(c)
    }
}
