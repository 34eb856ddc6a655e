/*
 * Draws four cycle-phase labels (period, follicular, fertile, luteal) left to right on one
 * baseline 2dp above the bottom, in 10dp secondary-colour text. Each label is placed at a fixed
 * fraction of the width but pushed right so it starts at least 5dp after the previous label's
 * text. The last label is aligned to the right edge.
 */
package com.bm.android.thermometer.module.analyze.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.basic.util.CommonUtil
import com.bm.android.thermometer.R

class HormoneLevelCycleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        textSize = CommonUtil.dpToPxFloat(10f)
        color = context.resources.getColor(R.color.textSec)
        textAlign = Paint.Align.LEFT
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Positions are fractions of the measured width, so nothing is drawn before layout has
        // happened.
        if (measuredWidth == 0) {
            return
        }

        val y = measuredHeight - CommonUtil.dpToPxFloat(2f)
        var x = 0f
        val textMenses = context.resources.getString(R.string.curve_text_period)
        val menWidth = paint.measureText(textMenses)
        canvas?.drawText(textMenses, x, y, paint)

        val textNear = context.resources.getString(R.string.current_cycle_conception_rate_follicular)
        x = measuredWidth * 0.155f
        // Example: width 300px gives 46.5px; if the period text is 40px and 5dp is 15px, the label
        // starts at 55px instead.
        x = if (x < CommonUtil.dpToPxFloat(5f) + menWidth) CommonUtil.dpToPxFloat(5f) + menWidth else x
        val nearWidth = paint.measureText(textNear)
        canvas?.drawText(textNear, x, y, paint)

        val textFertile = context.resources.getString(R.string.home_title_text_conceive_time_fertile)
        val nearEnd = x + nearWidth
        x = measuredWidth * 0.415f
        x = if (x < CommonUtil.dpToPxFloat(5f) + nearEnd) CommonUtil.dpToPxFloat(5f) + nearEnd else x
        val fertileWidth = paint.measureText(textFertile)
        canvas?.drawText(textFertile, x, y, paint)

        val textLuteal = context.resources.getString(R.string.current_cycle_conception_rate_luteal)
        val lutealWidth = paint.measureText(textLuteal)
        // Normally the label ends 10dp before the right edge. That inset is dropped only when the
        // fertile label's end plus the luteal width would leave less than 10dp.
        x = if (fertileWidth + x + lutealWidth + CommonUtil.dpToPxFloat(10f) > measuredWidth) {
            measuredWidth - lutealWidth
        } else {
            measuredWidth - lutealWidth - CommonUtil.dpToPxFloat(10f)
        }
        canvas?.drawText(textLuteal, x, y, paint)
    }
}
