/*
 * Lays out a horizontal, reversed RecyclerView list whose items are each sized to a fifth of the
 * layout's width minus padding. Every way of creating layout params routes through
 * scaledLayoutParams. Smooth scrolls go through AdvertiseLinearSmoothScroller.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager(context: Context) :
    LinearLayoutManager(context, HORIZONTAL, true) {

    private val ratio: Float = 0.2f

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val lp = super.generateDefaultLayoutParams()
        return scaledLayoutParams(lp)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val rlp = super.generateLayoutParams(lp)
        return scaledLayoutParams(rlp)
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val lp = super.generateLayoutParams(c, attrs)
        return scaledLayoutParams(lp)
    }

    private fun scaledLayoutParams(lp: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // With a 1000px width and 40px of total padding this gives 0.2 × 960 = 192px; before the
        // first layout the width is 0, so the item width comes out as 0.
        lp.width = (ratio * getHorizontalSpace()).toInt()
        return lp
    }

    private fun getHorizontalSpace(): Int {
        return width - paddingStart - paddingEnd
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val linearSmoothScroller = AdvertiseLinearSmoothScroller(recyclerView.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
