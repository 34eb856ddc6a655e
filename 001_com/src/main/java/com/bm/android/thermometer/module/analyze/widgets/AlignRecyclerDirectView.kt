/*
 * Draws a thin outline of an upward-pointing triangle whose tip touches the top edge at x =
 * `position` and whose base lies 1dp above the bottom edge. Assigning `position` clamps it to keep
 * `minMargin` from each side and then redraws. Each draw first paints a thick `bgColor` stroke
 * along the base, then strokes only the two slanted sides in `lineColor`.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.basic.util.CommonUtil

class AlignRecyclerDirectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defstyle: Int = 0
) : View(context, attrs, defstyle) {

    var lineColor = -0x1
    var bgColor = -0x1
    private val minMargin = CommonUtil.dpToPxFloat(25f)
    /**
     * Clamped into [minMargin, measuredWidth - minMargin]; e.g. with minMargin 75px and width
     * 300px, 20 becomes 75 and 280 becomes 225.
     */
    var position = minMargin
        set(value) {
            var v = value
            if (v < minMargin) {
                v = minMargin
            } else if (v > measuredWidth - minMargin) {
                v = measuredWidth - minMargin
            }
            field = v
            invalidate()
        }

    var triWidth = CommonUtil.dpToPxFloat(17f)
    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.color = bgColor
        paint.strokeWidth = 0.5f + CommonUtil.dpToPxFloat(2f)
        // The base stroke stops 1px short of each base corner, so the ends of the slanted sides
        // are not covered.
        canvas?.drawLine(
            position - triWidth / 2 + 1f,
            measuredHeight - CommonUtil.dpToPxFloat(1f),
            position + triWidth / 2 - 1f,
            measuredHeight - CommonUtil.dpToPxFloat(1f),
            paint
        )

        paint.color = lineColor
        paint.strokeWidth = 1f
        // The path is never closed (left corner, tip, right corner), so the base itself is not
        // stroked in lineColor.
        val p = Path()
        p.moveTo(position - triWidth / 2, measuredHeight - CommonUtil.dpToPxFloat(1f))
        p.lineTo(position, 0f)
        p.lineTo(position + triWidth / 2, measuredHeight - CommonUtil.dpToPxFloat(1f))
        canvas?.drawPath(p, paint)
    }
}
