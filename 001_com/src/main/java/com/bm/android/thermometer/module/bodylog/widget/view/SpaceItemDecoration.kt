package com.bm.android.thermometer.module.bodylog.widget.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shares spaceWidth, the screen width the tabs of BodyStatusTabView leave free, equally among the
 * gaps between the tabs.
 */
class SpaceItemDecoration(private val spaceWidth: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position > 0 && count > 1) spaceWidth / (count - 1) else 0
    }
}
