/*
 * Draws a thin, fixed-size progress bar: a rounded track in the background color, with a white
 * rounded bar over it whose length is the progress fraction of the full width. setProgress stores
 * the fraction and invalidates the view so onDraw repaints it.
 */
package com.bm.android.module.lilac.course

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.basic.util.CommonUtil
import com.bm.android.module.lilac.R

class CourseProgressItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0) : View(context, attrs, defAttrStyle) {
    companion object {
        val WIDTH = CommonUtil.dpToPx(108f)
        val HEIGHT = CommonUtil.dpToPx(1f)
        val RADIUS = CommonUtil.dpToPx(0.5f).toFloat()
    }

    var paint = Paint().apply {
        isAntiAlias = true
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's constraints and always reports 108 dp by 1 dp.
        setMeasuredDimension(WIDTH, HEIGHT)
    }

    private var progress = 0f

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.color = resources.getColor(R.color.colorCourseProgressBg)
        canvas?.drawRoundRect(0f, 0f, WIDTH.toFloat(), HEIGHT.toFloat(), RADIUS, RADIUS, paint)
        paint.color = Color.WHITE
        // progress is treated as a fraction of WIDTH, so 0.5 fills half the track; the value is
        // not clamped.
        canvas?.drawRoundRect(0f, 0f, progress * WIDTH, HEIGHT.toFloat(), RADIUS, RADIUS, paint)
    }

    fun setProgress(value: Float) {
        progress = value
        invalidate()
    }
}
