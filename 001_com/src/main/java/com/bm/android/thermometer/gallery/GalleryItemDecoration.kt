package com.bm.android.thermometer.gallery

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil

/**
 * Spacing of the two-column gallery grid: 8 dp on every side of each cell, so two cells and their
 * gaps take the screen width minus the 32 dp GalleryFragment subtracts for the image size.
 */
class GalleryItemDecoration : RecyclerView.ItemDecoration() {

    private val space = CommonUtil.dpToPx(8f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
