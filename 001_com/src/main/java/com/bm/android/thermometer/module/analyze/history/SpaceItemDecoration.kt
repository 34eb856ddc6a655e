package com.bm.android.thermometer.module.analyze.history

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil

/**
 * Gives every item horizontal dp of space on its left and right and vertical dp above and below.
 */
class SpaceItemDecoration(private val horizontal: Float, private val vertical: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val h = CommonUtil.dpToPx(horizontal)
        val v = CommonUtil.dpToPx(vertical)
        outRect.set(h, v, h, v)
    }
}
