/*
 * Extends the linear layout manager so it lays out a fixed extra band of pixels beyond the visible
 * area and smooth-scrolls to a position with a scroller that snaps the target to the start.
 */
package com.bm.android.thermometer.sys.widgets.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreloadLinearLayoutManager(context: Context,val space:Int) : LinearLayoutManager(context){
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        // Only index 0, the start side, is replaced with space, so the end side keeps whatever the
        // superclass computed.
        extraLayoutSpace[0] = space
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller = TopSnappedSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        return startSmoothScroll(smoothScroller)
    }
}
