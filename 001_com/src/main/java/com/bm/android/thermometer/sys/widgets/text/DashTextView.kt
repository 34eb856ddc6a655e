/*
 * Draws a dashed stroke under each laid-out line of text, on top of the normal text rendering. The
 * constructor reads the dash lengths and stroke width from the DashTextView attributes, then
 * builds the paint from them and the current text color. setTextColor rebuilds that paint, and
 * onDraw reuses it and one shared path for every line.
 */
package com.bm.android.thermometer.sys.widgets.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.bm.android.thermometer.sys.widgets.R

class DashTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ClickTextView(context, attrs, defStyleAttr) {

    lateinit var mPaint: Paint
    lateinit var mPath: Path


    /**
     * Dash on and off lengths, in pixels, since the attribute defaults are raw pixel values.
     * Changing these later has no effect until initPaint runs again, as it does from setTextColor.
     */
    var dash1 = 5f
    var dash2 = 5f
    var dashWidth = 4f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DashTextView)
        dash1 = a.getDimension(R.styleable.DashTextView_dash1, 5f)
        dash2 = a.getDimension(R.styleable.DashTextView_dash2, 5f)
        dashWidth = a.getDimension(R.styleable.DashTextView_dash_width, 4f)
        a.recycle()
        initPaint()
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setLineSpacing(12.0f, 1.0f)

    }


    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        initPaint()
        invalidate()
    }

    private fun initPaint() {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = currentTextColor
            strokeWidth = dashWidth
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(dash1, dash2), 0f)
        }
        mPath = Path()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Draw a dashed underline beneath each line of text
        for (i in 0 until lineCount) {
            // The path is shared across lines, so it must be cleared here or each draw would
            // restroke every earlier line too.
            mPath.reset()
            val left = layout.getLineLeft(i)
            // Every line adds top padding; top 0, line height 40, padding 8 gives y = 48.
            val line_y = layout.getLineTop(i).toFloat() + lineHeight + paddingTop
            mPath.moveTo(left, line_y)
            mPath.lineTo(left + layout.getLineWidth(i), line_y)
            canvas!!.drawPath(mPath, mPaint)
        }
    }
}
