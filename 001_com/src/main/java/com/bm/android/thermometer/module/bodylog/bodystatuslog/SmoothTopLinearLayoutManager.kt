/*
 * Provides a linear layout manager whose smooth scroll ends with the target item at the top of the
 * list, by using TopSmoothScroller instead of the default scroller.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SmoothTopLinearLayoutManager(context: Context) :
    LinearLayoutManager(context) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        // The state argument is not used; only the target position is passed on.
        val scroller = TopSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        recyclerView.layoutManager?.startSmoothScroll(scroller)
    }
}
