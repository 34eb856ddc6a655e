/*
 * Draws an arrow image at the top of the view, with its left edge at a horizontal offset.
 * Assigning position clamps the offset inside the view's width, keeping a 5dp margin from each
 * side, and then triggers a redraw.
 */
package com.bm.android.thermometer.analysis.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.graphics.drawable.toBitmap

import com.basic.util.CommonUtil
import com.bm.android.thermometer.analysis.R
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class AlignRecyclerDirectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val minMargin = CommonUtil.dpToPxFloat(5f)
    /**
     * The upper bound reads measuredWidth, so assign this only after layout to get the intended
     * limit.
     */
    var position = minMargin
        set(value) {
            // Clamps to [minMargin, measuredWidth - minMargin]; in-range values are stored
            // as given, so with a 10px margin, 100 stores 100.
            field = if (value < minMargin) minMargin else if (value > measuredWidth - minMargin) measuredWidth - minMargin else value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fetched through SkinUtil on every draw, so the arrow follows the current skin.
        val drawable = SkinUtil.getDrawable(context, R.drawable.analysis_pic_arrow)
        canvas.drawBitmap(drawable.toBitmap(), position, 0f, Paint())
    }
}
