/*
 * A smooth scroller that, for vertical scrolls, ends with the target item's top aligned to the
 * list's top edge.
 */
package com.bm.android.thermometer.sys.widgets.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSnappedSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
