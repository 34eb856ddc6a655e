/*
 * Reuses the vertical renderer's drawing for a horizontal chart. It sets both the normal and
 * selected backgrounds to white and the selected text colours to the normal ones, so a selected
 * date differs only by a bold typeface.
 */
package com.bm.android.thermometer.module.curve.ivy2.render

import android.content.Context
import android.graphics.Canvas
import android.graphics.Typeface
import com.bm.android.thermometer.R
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class HorizonLhIvy2XAxisRender(viewPortHandler: ViewPortHandler?,
                               xAxis: XAxis?,
                               trans: Transformer?,
                               context: Context,
                               chart: Chart<*>) : VerticalLhIvy2XAxisRender(viewPortHandler, xAxis, trans, context, chart) {

    init {
        // 正常背景色
        normalBackgroundColor = context.resources.getColor(R.color.white)
        // The paint keeps its own colour, so assigning the field alone would not change what is
        // drawn.
        dateOrderBgPaint.color = normalBackgroundColor

        // 选中背景色
        selectedBackgroundColor = context.resources.getColor(R.color.white)

        //日期文字颜色
        dateSelectedColor = dateNormalColor
        //序号文字颜色
        orderSelectedColor = orderNormalColor

    }

    override fun drawDateCenterTextView(c: Canvas?, label: String?, x: Float, isSelected: Boolean) {
        if (isSelected) {
            mAxisLabelPaint.typeface = Typeface.DEFAULT_BOLD
        }
        super.drawDateCenterTextView(c, label, x, isSelected)
        // Reset after drawing so the bold face of a selected label does not carry over to the
        // labels drawn after it.
        mAxisLabelPaint.typeface = Typeface.DEFAULT
    }
}
