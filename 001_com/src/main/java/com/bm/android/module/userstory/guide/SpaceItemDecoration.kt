package com.bm.android.module.userstory.guide

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil

/**
 * Spaces the welcome screen's two-column tag grid: a gap below every tag and between the two columns.
 */
class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = CommonUtil.dp2px(parent.context, 10f)
        outRect.set(if (parent.getChildAdapterPosition(view) % 2 == 1) space else 0, 0, 0, space)
    }
}
