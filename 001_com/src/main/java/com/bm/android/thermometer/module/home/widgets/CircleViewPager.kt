/*
 * Clips a bounce-back pager's drawing to a row of circles, one per page and each as wide as the
 * pager. That row is intersected with the same row shifted by the scroll offset that
 * onPageScrolled records.
 */
package com.bm.android.thermometer.module.home.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import com.bm.android.thermometer.widgets.BounceBackViewPager

class CircleViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BounceBackViewPager(context, attrs) {

    private val startCirclePath = Path()
    private val offsetCirclePath = Path()

    var offsetPixels: Int = 0

    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
        super.onPageScrolled(position, offset, offsetPixels)
        this.offsetPixels = offsetPixels
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Example: width 200 gives radius 100, so page 1's circle is centred at (300, 100); with
        // offsetPixels 50 its shifted copy sits at 350, and only their overlapping lens stays
        // visible.
        val radius = width / 2.0F
        val pageCount = adapter?.count ?: 0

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
        startCirclePath.op(offsetCirclePath, Path.Op.INTERSECT)
        canvas?.clipPath(startCirclePath)
    }

}
