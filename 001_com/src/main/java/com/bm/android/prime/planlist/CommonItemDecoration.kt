/*
 * Adds spacing around grid cells in a RecyclerView and splits each gap between the two
 * neighbouring cells, so every column keeps the same width. Positions are counted after
 * subtracting headerCount, and the column is position mod spanCount. hasEdgeMargin chooses whether
 * the outer left, right, top and bottom edges also get space.
 */
package com.bm.android.prime.planlist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CommonItemDecoration(
    private var headerCount: Int, // header数量
    private val spanCount: Int, // 列数
    private var space: Int = 30, // 间距
    private val hasEdgeMargin: Boolean = true// 两边是否有间距
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) - headerCount
        // header不设置offset
        if (headerCount == 0 || position != -headerCount) {
            val colPos = position % spanCount
            if (hasEdgeMargin) {
                // Example with space 30 and 3 columns: column 0 gets left 30 and right 10, column
                // 1 gets 20 and 20, column 2 gets 10 and 30. Each inner gap is 10 + 20 = 30.
                outRect.left = space - colPos * space / spanCount
                outRect.right = (colPos + 1) * space / spanCount
                if (position < spanCount) { // top edge
                    outRect.top = space
                }
                outRect.bottom = space // item bottom
            } else {
                // Example with space 30 and 3 columns: column 0 gets left 0 and right 20, column 1
                // gets 10 and 10, column 2 gets 20 and 0. The outer edges stay flush.
                outRect.left = colPos * space / spanCount
                outRect.right = space - (colPos + 1) * space / spanCount
                if (position >= spanCount) {
                    outRect.top = space // item top
                }
            }
        }
    }
}
