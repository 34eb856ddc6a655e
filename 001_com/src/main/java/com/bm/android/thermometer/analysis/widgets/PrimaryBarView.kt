/*
 * Draws one vertical rounded bar, segWidth wide, whose filled height is value's fraction of
 * maxValue, measured up from the view's bottom; only setting value triggers a redraw.
 */
package com.bm.android.thermometer.analysis.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.base.libs.R
import com.basic.util.CommonUtil
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class PrimaryBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View (context, attrs, defStyleAttr){
    var value : Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var maxValue : Int = 3
    private val barWidth = CommonUtil.dpToPx(7.5f)
    private val radius = barWidth.toFloat() / 2
    private val barPaint = Paint()

    init {
        barPaint.color = SkinUtil.getColor(context, R.color.colorPeriod)
        barPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Skipped when maxValue is zero or negative, which also avoids dividing by zero.
        if (maxValue>0){
            // Top edge of the bar: value 1, maxValue 3 and a 300px view give (1 - 1/3) * 300 =
            // 200, so the lowest 100px are filled.
            val bottom = (1 - value.toFloat() / maxValue.toFloat()) * measuredHeight

            canvas.drawRoundRect(0f, bottom, barWidth.toFloat(), measuredHeight.toFloat(), radius, radius, barPaint)
        }

    }
}
