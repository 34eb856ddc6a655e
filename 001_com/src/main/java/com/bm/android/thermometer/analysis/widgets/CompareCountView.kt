/*
 * Draws a horizontal rounded bar whose length is currSize's share of maxSize across the view
 * width, followed by a bold "Nx" count label. When currSize is zero or negative, only "0x" is
 * drawn. Callers set maxSize, currSize and lightColor directly, and nothing here requests a redraw
 * when they change.
 */
package com.bm.android.thermometer.analysis.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.base.libs.R
import com.basic.util.CommonUtil

class CompareCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val radius = CommonUtil.dpToPxFloat(9f)
    private val barHeight = CommonUtil.dpToPxFloat(10f)
    private val textSize0 = CommonUtil.dpToPx(16f).toFloat()
    private val paint = Paint()
    private val textPaint = Paint()
    /**
     * The default of 1 keeps the width divisor nonzero until a caller sets it.
     */
    var maxSize = 1
    var currSize = 0
    var lightColor = Color.WHITE

    init {
        paint.isAntiAlias = false
        textPaint.isAntiAlias = true
        textPaint.textSize = textSize0
        textPaint.color = context.getColor(R.color.textMain)
        textPaint.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = context.resources.getColor(R.color.cycle_unselected)
        if (currSize > 0) {
            paint.color = lightColor
            // The bar is centered vertically and barHeight tall; with width 300, currSize 2 and
            // maxSize 4 it spans 0 to 150 px.
            canvas.drawRoundRect(
                RectF(
                    0f, measuredHeight / 2 - barHeight / 2,
                    measuredWidth.toFloat() * currSize / maxSize,
                    measuredHeight / 2 + barHeight / 2
                ), radius, radius, paint
            )
            val label = "${currSize}x"
            val bounds = Rect()
            textPaint.getTextBounds(label, 0, label.length, bounds)
            // x sits 30 raw pixels past the bar's end; y adds half the text height to the center
            // so the label lines up with the bar.
            canvas.drawText(
                label,
                measuredWidth.toFloat() * currSize / maxSize + 30,
                measuredHeight / 2f + bounds.height() / 2,
                textPaint
            )
        } else {
            // The baseline is the view's bottom edge, so the text sits at the lower left.
            canvas.drawText("0x", 0f, measuredHeight.toFloat(), textPaint)
        }
    }
}
