/*
 * Clips a ViewPager2's drawing to one pager-wide circle per adapter item, intersected with the
 * same circles shifted right by offsetPixels.
 */
package com.bm.android.thermometer.module.home.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import com.bm.android.thermometer.sys.widgets.viewpager2.ViewPager2

class CircleViewPager2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager2(context, attrs) {

    private val startCirclePath = Path()
    private val offsetCirclePath = Path()

    /**
     * Nothing in this class assigns it, so the shift stays 0, giving full circles, until a caller
     * sets it.
     */
    var offsetPixels: Int = 0

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val radius = width / 2.0F
        val pageCount = adapter?.itemCount ?: 0

        startCirclePath.reset()
        offsetCirclePath.reset()

        for (i in 0 until pageCount) {
            startCirclePath.addCircle(radius + width * i, radius, radius, Path.Direction.CW)
        }

        for (i in 0 until pageCount) {
            offsetCirclePath.addCircle(
                radius + width * i + offsetPixels,
                radius,
                radius,
                Path.Direction.CW
            )
        }
        // At zero offset both paths match and the intersection is the circles themselves; a larger
        // offset shrinks each one to a lens.
        startCirclePath.op(offsetCirclePath, Path.Op.INTERSECT)
        canvas?.clipPath(startCirclePath)
    }

}
