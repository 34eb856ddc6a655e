/*
 * Draws a circular progress indicator: a white filled disc, a full ring in a track colour, and a
 * second arc in the main colour whose sweep matches progress. Setting progress redraws the view.
 * The view measures itself with a default size of 170dp.
 */
package com.bm.android.thermometer.sys.widgets.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.basic.util.CommonUtil
import com.bm.android.thermometer.sys.widgets.R

class CircleProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val defaultSize = CommonUtil.dpToPx(170F)
    private val paint = Paint()
    private val arcPaint = Paint()
    private val rectF = RectF()
    /**
     * A percentage in which 100 is a full circle; each assignment triggers a redraw.
     */
    var progress=0
        set(value) {
            field=value
            this.invalidate()
        }

    init {
        paint.isAntiAlias=true
        paint.color=resources.getColor(R.color.white)
        arcPaint.isAntiAlias=true
        arcPaint.style=Paint.Style.STROKE
        arcPaint.strokeWidth=CommonUtil.dpToPx(5f).toFloat()
        arcPaint.strokeCap=Paint.Cap.ROUND
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(CommonUtil.measure(widthMeasureSpec, defaultSize),CommonUtil.measure(heightMeasureSpec, defaultSize))
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left=0F
        val top=0F
        // The disc is centred and sized from the measured size.
        val cx=left+ width/2f
        val cy=top+ height/2f
        paint.color=resources.getColor(R.color.white)
        canvas.drawCircle(cx,cy,minOf(width,height)/2f,paint)
        // The arc box is inset by half the stroke width so the stroke's outer edge stays inside
        // the view. With a 5dp stroke, the inset is 2.5dp on each side.
        val f=arcPaint.strokeWidth/2f
        rectF.left=left+f
        rectF.top=top+f
        // The box uses the full width and height, so on a view that is not square the ring becomes
        // an ellipse, while the disc uses the smaller side.
        rectF.right=width - f
        rectF.bottom=height - f
        arcPaint.color=resources.getColor(R.color.ota_progress)
        canvas.drawArc(rectF, 0f, 360f, false, arcPaint)
        arcPaint.color=resources.getColor(R.color.main)
        // The sweep starts at 90 degrees, the bottom of the circle, and runs clockwise. The float
        // divisor avoids integer truncation: progress 25 gives a 90 degree sweep.
        canvas.drawArc(rectF, 90f, 360*(progress/100f), false, arcPaint)
    }
    private fun getBaselineOffsetFromY(paint: Paint):Float {
        val fontMetrics = paint.fontMetrics
        // Returns the magnitude of the font ascent minus the descent, taken from the paint's
        // current font metrics.
        return Math.abs(fontMetrics.ascent) - fontMetrics.descent
    }
}
