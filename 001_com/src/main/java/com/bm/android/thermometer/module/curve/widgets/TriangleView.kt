/*
 * Draws a filled triangle that points down. It always measures 16 by 8 dp, with its base along the
 * top edge and its tip at the bottom centre. TurnHorizontalGuideView places it under its tip text
 * as a pointer.
 */
package com.bm.android.thermometer.module.curve.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.basic.util.CommonUtil

class TriangleView constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    val paint = Paint()
    val path = Path()

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The size the parent offers is ignored, and this fixed size replaces the one
        // super.onMeasure computed.
        setMeasuredDimension(
            CommonUtil.dpToPx(16f),
            CommonUtil.dpToPx(8f)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(width / 2f, height.toFloat())
        path.close()
        // 0xffe8dbff is beyond Int range, so Kotlin types it as Long. toInt keeps its 32 bits as
        // the ARGB colour.
        paint.color = 0xffe8dbff.toInt()
        canvas.drawPath(path, paint)
    }
}
