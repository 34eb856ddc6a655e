/*
 * Draws a three-by-three guide grid over whatever lies beneath it: two horizontal and two vertical
 * lines at one and two thirds of the canvas size. Every constructor sets up the same paint: a
 * semi-transparent colour resource, a 1dp stroke and anti-aliasing.
 */
package com.bm.android.thermometer.module.home.pregnancy

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R

/**
 * @description 九宫格辅助线View
 */
class ScratchableLatexView : View {

    private val paint = Paint()

    constructor(context: Context) : super(context) {
        this.paint.color = this.context.resources.getColor(R.color.white_transparent_53)
        this.paint.strokeWidth =  CommonUtil.dpToPx(1f).toFloat()
        this.paint.isAntiAlias = true
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.paint.color = this.context.resources.getColor(R.color.white_transparent_53)
        this.paint.strokeWidth =  CommonUtil.dpToPx(1f).toFloat()
        this.paint.isAntiAlias = true
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.paint.color = this.context.resources.getColor(R.color.white_transparent_53)
        this.paint.strokeWidth =  CommonUtil.dpToPx(1f).toFloat()
        this.paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        val width = canvas.width
        val height = canvas.height
        // Integer division puts the lines on whole pixels. A width of 1000 gives 333, so the lines
        // sit at 333 and 666 and the last column is 334 pixels wide.
        val widthOneThird = width / 3
        val heightOneThird = height / 3

        // 横线
        canvas.drawLine(0f, heightOneThird.toFloat(), width.toFloat(), heightOneThird.toFloat(), paint)
        canvas.drawLine(0f, heightOneThird * 2f, width.toFloat(), heightOneThird * 2f, paint)

        // 竖线
        canvas.drawLine(widthOneThird.toFloat(), 0f, widthOneThird.toFloat(), height.toFloat(), paint)
        canvas.drawLine(widthOneThird * 2f, 0f, widthOneThird * 2f, height.toFloat(), paint)
    }
}
