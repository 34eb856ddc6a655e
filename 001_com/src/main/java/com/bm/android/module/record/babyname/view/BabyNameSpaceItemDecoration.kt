package com.bm.android.module.record.babyname.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spreads [space] px of leftover strip width evenly over both sides of every tab, so a few short
 * tabs still fill the screen width.
 */
class BabyNameSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        if (count == 0) return
        val side = space / (count * 2)
        outRect.left = side
        outRect.right = side
    }
}
