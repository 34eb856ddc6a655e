package com.bm.android.thermometer.module.calendar.record.show

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil

/**
 * Spacing for the icon grids of the calendar record items: a gap below every icon.
 */
class CalendarIconItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = CommonUtil.dpToPx(8f)
    }
}
