package com.bm.android.thermometer.sys.widgets.keyboard

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a one-pixel gap right of and below every key, so the keyboard's background shows as the
 * lines between the white keys.
 */
internal class SpaceItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 1, 1)
    }
}
