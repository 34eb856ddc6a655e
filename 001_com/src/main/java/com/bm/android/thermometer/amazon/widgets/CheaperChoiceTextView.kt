/*
 * Draws a fill in the main color at 0.8 alpha, then the normal text over it. The fill is a
 * rectangle whose right edge is pinched inward to a point at half height. The path is rebuilt on
 * every onDraw from the current width and height.
 */
package com.bm.android.thermometer.amazon.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.basic.util.CommonUtil
import com.bm.android.thermometer.amazon.R
import com.bm.android.thermometer.sys.widgets.ColorUtils

/**
 * 背景为半透明主色矩形、右侧边中间向内凹出一个缺口的 TextView
 */
class CheaperChoiceTextView : androidx.appcompat.widget.AppCompatTextView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val mPaint: Paint = Paint().apply {
        isAntiAlias = true
        this.color = ColorUtils.getColorWithAlpha(0.8f, context.getColor(R.color.main))
        this.style = Paint.Style.FILL
    }
    private val mPath = Path()
    /**
     * Notch depth: 4dp converted to pixels.
     */
    private val inDistance = CommonUtil.dp2px(context, 4f)


    override fun onDraw(canvas: Canvas) {
        /**
         * 沿矩形边框绘制，右侧边的中点向内收 inDistance，形成缺口
         */
        mPath.apply {
            // The path object is reused, so reset clears the previous frame's outline before
            // redrawing.
            reset()
            moveTo(0f, 0f)
            lineTo(width.toFloat(), 0f)
            // Example: width 100, height 40 and inDistance 12 put the notch tip at (88, 20).
            lineTo((width - inDistance).toFloat(), height / 2f)
            lineTo(width.toFloat(), height.toFloat())
            lineTo(0f, height.toFloat())
            close()
        }
        canvas.drawPath(mPath, mPaint)
        // Called after drawPath so the text is painted on top of the fill.
        super.onDraw(canvas)
    }
}
