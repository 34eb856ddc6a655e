/*
 * Draws a single rounded vertical bar in the skin's primary color, anchored at the bottom-left
 * corner of the view. Its height is value divided by maxValue, times the view height. Setting
 * value calls invalidate. Assigning maxValue does not, so a new maxValue shows up at the next
 * redraw.
 */
package com.bm.android.thermometer.module.charge.sta.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.basic.util.CommonUtil
import com.bm.android.thermometer.utils.SkinUtil

/**
 * description : 单根柱状图
 */
class PrimaryBarView : View {
    /**
     * 柱子的值
     */
    var value = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 最大值
     */
    var maxValue = 3

    private val barWidth = CommonUtil.dpToPx(7.5f)
    /**
     * Half the 7.5dp bar width, so the top and bottom of the bar are semicircles.
     */
    private val radius: Float = barWidth / 2f
    private val barPaint = Paint()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        barPaint.color = SkinUtil.getPrimaryColor(context)
        barPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Skips drawing when maxValue is zero or negative, so the division below never has a zero
        // divisor.
        if (maxValue > 0) {
            // Example: measuredHeight 90, value 2 and the default maxValue 3 give top 90 * (1 -
            // 2/3) = 30, so the bar spans y 30..90.
            canvas?.drawRoundRect(
                0f,
                measuredHeight * (1 - value.toFloat() / maxValue),
                barWidth.toFloat(),
                measuredHeight.toFloat(),
                radius,
                radius,
                barPaint
            )
        }
    }
}
