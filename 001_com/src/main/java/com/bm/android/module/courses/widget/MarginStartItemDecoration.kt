package com.bm.android.module.courses.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil

/**
 * Spacing of a horizontal card list: a start margin before every item, and the same margin
 * after the last one.
 */
class MarginStartItemDecoration : RecyclerView.ItemDecoration() {

    private val margin = CommonUtil.dpToPx(16f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = margin
        outRect.right = if (position == count - 1) margin else 0
    }
}
