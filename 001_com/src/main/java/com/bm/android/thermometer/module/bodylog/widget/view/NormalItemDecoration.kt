package com.bm.android.thermometer.module.bodylog.widget.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil

/**
 * Tab spacing of BodyStatusTabView: 16dp before the first tab and after the last, 28dp between
 * tabs. With the five tabs that is the fixed 144dp the view adds to the title widths.
 */
class NormalItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = CommonUtil.dpToPx(if (position == 0) 16f else 28f)
        outRect.right = if (position == count - 1) CommonUtil.dpToPx(16f) else 0
    }
}
