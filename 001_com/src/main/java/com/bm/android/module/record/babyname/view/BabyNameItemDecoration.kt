package com.bm.android.module.record.babyname.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil

/**
 * Spacing of the baby name tabs: 18dp before and after every tab, so the four tabs take 144dp of
 * spacing in all (the width BabyNameTabView adds to the titles when it measures the strip).
 */
class BabyNameItemDecoration : RecyclerView.ItemDecoration() {

    private val margin = CommonUtil.dpToPx(18f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = margin
        outRect.right = margin
    }
}
