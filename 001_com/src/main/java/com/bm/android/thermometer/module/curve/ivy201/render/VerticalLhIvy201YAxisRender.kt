/*
 * Sets the Y-axis label colour for the ivy201 vertical chart to the colorContent resource, then
 * leaves all label drawing to the ivy2 renderer.
 */
package com.bm.android.thermometer.module.curve.ivy201.render

import android.content.Context
import android.graphics.Canvas
import com.base.libs.R
import com.bm.android.thermometer.module.curve.ivy2.render.VerticalLhIvy2YAxisRender
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class VerticalLhIvy201YAxisRender (
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    trans: Transformer, private val context: Context
) : VerticalLhIvy2YAxisRender(viewPortHandler, yAxis, trans, context) { 

    override fun drawYLabels(
        c: Canvas?,
        fixedPosition: Float,
        positions: FloatArray?,
        offset: Float
    ) {
        // The colour is written to the shared label paint on every pass, just before the parent
        // draws. Only the colour differs from the parent's output.
        mAxisLabelPaint.color = context.resources.getColor(R.color.colorContent, null)
        super.drawYLabels(c, fixedPosition, positions, offset)
    }
}
