package com.bm.android.thermometer.module.charge.sta

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil

/**
 * Gap of [spaceDp] dp between the items of a horizontal list; with [includeEdge] the first and last
 * items also keep that gap to the list's edges.
 */
class SpaceItemDecoration(private val spaceDp: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = CommonUtil.dpToPx(spaceDp.toFloat())
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) (if (includeEdge) space else 0) else space / 2
        outRect.right = if (position == last) (if (includeEdge) space else 0) else space / 2
    }
}
