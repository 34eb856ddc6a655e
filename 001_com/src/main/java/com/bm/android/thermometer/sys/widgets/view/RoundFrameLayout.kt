/*
 * Clips the layout's drawing to a rounded rectangle the size of the view. A positive uniform
 * radius, from f_round_radius or setRadius, takes priority. Otherwise the four per-corner radii
 * from XML are used, and when they are all zero the clip is a plain rectangle.
 */
package com.bm.android.thermometer.sys.widgets.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import com.bm.android.thermometer.sys.widgets.R

open class RoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Eight values in x/y pairs for top-left, top-right, bottom-right and bottom-left, the layout
     * Path.addRoundRect expects; each corner gets the same x and y radius.
     */
    private val radiusArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    private var roundRadius = 0f

    init {
        // Without attributes every radius stays 0, so the clip is a plain rectangle.
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.RoundFrameLayout)
            roundRadius = array.getDimension(R.styleable.RoundFrameLayout_f_round_radius, 0f)
            radiusArray[0] = array.getDimension(R.styleable.RoundFrameLayout_f_round_top_left_radius, 0f)
            radiusArray[1] = radiusArray[0]
            radiusArray[2] = array.getDimension(R.styleable.RoundFrameLayout_f_round_top_right_radius, 0f)
            radiusArray[3] = radiusArray[2]
            radiusArray[4] = array.getDimension(R.styleable.RoundFrameLayout_f_round_bottom_right_radius, 0f)
            radiusArray[5] = radiusArray[4]
            radiusArray[6] = array.getDimension(R.styleable.RoundFrameLayout_f_round_bottom_left_radius, 0f)
            radiusArray[7] = radiusArray[6]
            array.recycle()
        }
    }

    /**
     * Does not invalidate, so the new radius applies at the next draw; 0 or a negative value falls
     * back to the per-corner radii.
     */
    fun setRadius(roundRadius: Int) {
        this.roundRadius = roundRadius.toFloat()
    }

    /**
     * Reused on every draw so that onDraw allocates no new objects.
     */
    private val clipRectF = RectF()
    private val clipPath = Path()
    override fun onDraw(canvas: Canvas) {
        try {
            clipRectF.left = 0f
            clipRectF.top = 0f
            clipRectF.right = measuredWidth * 1.0f
            clipRectF.bottom = measuredHeight * 1.0f
            clipPath.reset()
            // The uniform radius wins whenever it is positive, so per-corner radii apply only when
            // it is 0 or less.
            if (roundRadius > 0) {
                clipPath.addRoundRect(
                        clipRectF, roundRadius, roundRadius,
                        Path.Direction.CCW
                )
            } else {
                clipPath.addRoundRect(clipRectF, radiusArray, Path.Direction.CCW)
            }
            canvas.clipPath(clipPath)
            super.onDraw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
