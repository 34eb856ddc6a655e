/*
 * Draws two rounded vertical bars side by side for comparison: the first value on the left in the
 * skin's primary color, the second flush with the right edge in a grey color. Both bar heights are
 * scaled against maxValue and measured from the bottom of the view. Each of the three value
 * setters triggers a redraw, so they can be set in any order. While maxValue is zero or less,
 * nothing is drawn.
 */
package com.bm.android.thermometer.analysis.cycle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.base.libs.R
import com.basic.util.CommonUtil
import com.bm.android.thermometer.utils.SkinUtil

class CompareTwoBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val barWidth = CommonUtil.dpToPx(7.5f)
    var maxValue = 0
        set(value) {
            field = value
            invalidate() // 重绘以更新最大值
        }
    var firstValue = 0
        set(value) {
            field = value
            invalidate()
        }
    var secondValue = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Half the bar width, so each bar's top and bottom ends are fully rounded.
     */
    private val radius: Float = barWidth.toFloat() / 2

    private val firstBarPaint = Paint()
    private val secondBarPaint = Paint()

    init {
        // 设置柱状图样式
        firstBarPaint.color = SkinUtil.getPrimaryColor(context)
        firstBarPaint.isAntiAlias = true

        // 设置柱状图样式
        secondBarPaint.color = context.resources.getColor(R.color.colorGreyBar2)
        secondBarPaint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        val startX = 0f
        val stopX = startX + barWidth
        // Example: maxValue 40, firstValue 30 and a height of 200 give a top of (1 - 0.75) * 200 =
        // 50, so the bar spans 50 to 200.
        val startY = (1f - (firstValue.toFloat() / maxValue.toFloat())) * measuredHeight
        val stopY = measuredHeight.toFloat()
        if (maxValue > 0) {
            canvas.drawRoundRect(
                startX.toFloat(),
                startY.toFloat(),
                stopX.toFloat(),
                stopY.toFloat(),
                radius,
                radius,
                firstBarPaint
            )


            // The second bar is aligned to the right edge, so the gap between the bars depends on
            // the view's width.
            val startX2 = measuredWidth - barWidth
            val stopX2 = measuredWidth.toFloat()
            val startY2 = (1f - (secondValue.toFloat() / maxValue.toFloat())) * measuredHeight
            val stopY2 = measuredHeight.toFloat()
            canvas.drawRoundRect(
                startX2.toFloat(),
                startY2.toFloat(),
                stopX2.toFloat(),
                stopY2.toFloat(),
                radius,
                radius,
                secondBarPaint
            )
        }

    }
}
