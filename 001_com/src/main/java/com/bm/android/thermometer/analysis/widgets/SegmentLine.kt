/*
 * Draws a black horizontal ruler: a bar across the view's full width under five short tick marks
 * at fixed fractions of that width.
 */
package com.bm.android.thermometer.analysis.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.basic.util.CommonUtil

class SegmentLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context,attrs,defStyleAttr){
    /**
     * Tick positions as fractions of the width.
     */
    private val segPer = floatArrayOf(0f, 0.18f, 0.5f, 0.75f, 1f)
    private val segHeight = CommonUtil.dpToPxFloat(4f)
    private val segWidth = CommonUtil.dpToPxFloat(1f)
    private val temp = RectF()
    private val mPaint: Paint = Paint().apply { color = Color.BLACK }

    override fun onDraw(canvas: Canvas) {
        // draw main line
        temp.set(0f, segHeight / 4 * 3, width.toFloat(), height.toFloat())

        // The bar's top sits at three quarters of segHeight, so each tick overlaps its upper
        // quarter.
        canvas.drawRect(temp, mPaint)



        segPer.forEachIndexed { index, s ->
            val pos = s * width

            // The first and last ticks are drawn inside their positions so they stay within the
            // view; middle ticks are centred on pos, e.g. 0.5 of 200px spans 100 ± segWidth/2.
            if (index == 0){
                temp.set(pos, 0f, pos + segWidth, segHeight)
            }else if (index == segPer.lastIndex){
                temp.set(pos - segWidth, 0f, pos, segHeight)
            }else {
                temp.set(pos - segWidth / 2, 0f, pos + segWidth / 2, segHeight)
            }

            canvas.drawRect(temp, mPaint)
        }
    }

}
