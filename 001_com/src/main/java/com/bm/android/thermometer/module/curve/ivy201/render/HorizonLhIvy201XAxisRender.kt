/*
 * Adapts the vertical ivy201 X-axis renderer for the horizontal chart. Both background colours
 * become the same white, and the selected date and order text reuse the normal colours, so
 * selection changes no colour. A selected date label is set apart only by a bold typeface, which
 * is applied just around the parent's drawing of that label.
 */
package com.bm.android.thermometer.module.curve.ivy201.render

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import com.base.libs.R
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class HorizonLhIvy201XAxisRender(
    viewPortHandler: ViewPortHandler?,
    xAxis: XAxis?,
    trans: Transformer?, context: Context,
    chart: Chart<*>
) : VerticalLhIvy201XAxisRender(viewPortHandler, xAxis, trans, context, chart) {

    init {
        normalBackgroundColor = context.resources.getColor(R.color.white, null)
        this.dateOrderBgPaint.color = normalBackgroundColor
        selectedBackgroundColor = context.resources.getColor(R.color.white, null)

        dateSelectedColor = dateNormalColor
        orderSelectedColor = orderNormalColor
    }

    override fun drawDateCenterTextView(c: Canvas?, date: String?, xPos: Float, isSelected: Boolean) {
        if(isSelected) {
            mAxisLabelPaint.typeface = Typeface.DEFAULT_BOLD
        }
        super.drawDateCenterTextView(c, date, xPos, isSelected)
        // The default typeface is restored after every call, selected or not, so bold never
        // carries over to the next label drawn with the shared label paint.
        mAxisLabelPaint.typeface = Typeface.DEFAULT
    }
}
