/*
 * A smooth scroller that snaps the target's start edge to the list's start on both axes and uses a
 * fixed deceleration time.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateTimeForDeceleration(dx: Int): Int {
        // 300 ms whatever the remaining distance dx.
        return 300
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
