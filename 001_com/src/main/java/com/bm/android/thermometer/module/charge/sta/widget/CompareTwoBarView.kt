/*
 * Draws two vertical bars with fully rounded ends, each rising from the bottom of the view: the
 * left one in the skin's primary color and the right one in a grey color. Each bar's height is its
 * value divided by maxValue, times the view's measured height. Setting any of the three values
 * calls invalidate, so onDraw works both bars out again from the current size. Nothing is drawn
 * while maxValue is zero or negative.
 */
package com.bm.android.thermometer.module.charge.sta.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.utils.SkinUtil

/**
 * description : 对比两根柱状图
 */
class CompareTwoBarView : View {
    /**
     * 第一根柱的值（左边）
     */
    var firstValue = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 第二根柱的值（右边）
     */
    var secondValue = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * 最大值
     */
    var maxValue = 0
        set(value) {
            field = value
            invalidate()
        }

    private val barWidth: Int = CommonUtil.dpToPx(7.5f)
    /**
     * Half the bar width, so each end of the bar is a full semicircle.
     */
    private val radius: Float = barWidth / 2f
    private val firstBarPaint = Paint()
    private val secondBarPaint = Paint()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        firstBarPaint.color = SkinUtil.getPrimaryColor(context)
        firstBarPaint.isAntiAlias = true
        secondBarPaint.color = context.resources.getColor(R.color.colorGreyBar2)
        secondBarPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // This guard also keeps the division below from ever using a zero divisor.
        if (maxValue > 0) {
            // Example: measuredHeight 100, firstValue 3, maxValue 4 gives top 100 * (1 - 0.75) =
            // 25, so the bar covers y 25..100. Without toFloat, the integer division 3 / 4 would
            // give 0 and the bar would fill the full height.
            canvas?.drawRoundRect(
                0f,
                measuredHeight * (1 - firstValue.toFloat() / maxValue),
                barWidth.toFloat(),
                measuredHeight.toFloat(),
                radius,
                radius,
                firstBarPaint
            )

            // The right bar is anchored to the right edge: its left side is measuredWidth -
            // barWidth, and its top is worked out the same way from secondValue.
            canvas?.drawRoundRect(
                measuredWidth.toFloat() - barWidth,
                measuredHeight * (1 - secondValue.toFloat() / maxValue),
                measuredWidth.toFloat(),
                measuredHeight.toFloat(),
                radius,
                radius,
                secondBarPaint
            )
        }
    }
}
