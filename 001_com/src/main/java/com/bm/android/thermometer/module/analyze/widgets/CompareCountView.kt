/*
 * Draws a horizontal progress bar with rounded ends. A full-size track is drawn in
 * cycle_unselected, then a filled part from the left edge in lightColor. The fill is
 * currSize/maxSize of the width. Changing the fields does not invalidate the view, so callers must
 * request a redraw.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.basic.util.CommonUtil
import com.bm.android.thermometer.R

class CompareCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defstyle: Int = 0
) : View(context, attrs, defstyle) {

    /**
     * Used as the divisor for the fill fraction.
     */
    var maxSize = 1
    var currSize = 0
    var lightColor = -1

    private val radius: Float = CommonUtil.dpToPxFloat(9f)
    private val paint = Paint()

    init {
        paint.isAntiAlias = false
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.color = context.resources.getColor(R.color.cycle_unselected)
        canvas?.drawRoundRect(
            RectF(
                0f,
                0f,
                measuredWidth.toFloat(),
                measuredHeight.toFloat()
            ), radius, radius, paint
        )
        // Example: width 200px, currSize 3 and maxSize 4 give 200 * 3 / 4 = 150px of fill; a
        // currSize of 0 leaves only the track.
        if (currSize > 0) {
            paint.color = lightColor
            canvas?.drawRoundRect(
                RectF(
                    0f,
                    0f,
                    measuredWidth.toFloat() * currSize / maxSize,
                    measuredHeight.toFloat()
                ), radius, radius, paint
            )
        }
    }
}
