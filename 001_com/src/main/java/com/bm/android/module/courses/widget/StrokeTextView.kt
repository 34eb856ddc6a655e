/*
 * Draws text with a black outline and shadow by keeping a second, unattached AppCompatTextView
 * behind itself. That copy mirrors the view's text, layout params, text size, gravity and bounds.
 * Each measure and draw copies the text across, and onDraw paints the copy with a black stroke
 * before drawing the normal text on top.
 */
package com.bm.android.module.courses.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private val backgroundText = AppCompatTextView(context, attrs)

    init {
        backgroundText.setShadowLayer(5f, 0f, 0f, Color.BLACK);

    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        backgroundText.setLayoutParams(params)
        super.setLayoutParams(params)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val text = backgroundText.text
        if (text != getText()) {
            backgroundText.text = getText()
            postInvalidate()
        }
        backgroundText.measure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        backgroundText.layout(left, top, right, bottom)
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        // Runs on every draw, so the stroke settings and the current gravity are applied again
        // before the copy is painted.
        init()
        val text = backgroundText.text
        if (text != getText()) {
            backgroundText.text = getText()
        }
        backgroundText.draw(canvas)
        super.onDraw(canvas)
    }

    fun init() {
        val tp =  backgroundText.paint
        // FILL_AND_STROKE with width 2 widens each glyph by 1px on each side, which forms the
        // outline.
        tp.setStrokeWidth(2f)              //设置空心边框宽度
        tp.setStyle(Paint.Style.FILL_AND_STROKE)
        backgroundText.setTextColor(Color.BLACK)
        backgroundText.gravity = getGravity()

    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        backgroundText.setTextSize(size)
    }
}
