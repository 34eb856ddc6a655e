/*
 * Adds space below the last item of a RecyclerView. That item gets a bottom offset equal to the
 * display screen height when the buy view is visible, or otherwise when the hcgFilter view is
 * visible. The buy view is made visible on construction, so the first branch applies unless other
 * code hides it later.
 */
package com.bm.android.thermometer.module.home.extend

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil

class BottomDecoration(private val buy: View, private val hcgFilter: View) : RecyclerView.ItemDecoration() {
    init {
        buy.visibility = View.VISIBLE
    }

    private val context: Context = buy.context

    private val locBuy = IntArray(2)

    private val locHcgFilter = IntArray(2)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemPos = parent.getChildLayoutPosition(view)
        // Requires an adapter to be attached; the offset applies only to position itemCount - 1,
        // e.g. position 7 of 8.
        val itemCount = parent.adapter!!.itemCount
        // 最后一个列表项
        if (itemPos == itemCount - 1) {
            // The buy view is checked first; if neither view is visible, the bottom offset stays
            // as set by the superclass call.
            if (buy.visibility == View.VISIBLE) {
                buy.getLocationOnScreen(locBuy)
                outRect.bottom = CommonUtil.getDisplayScreenHeight(context)
            } else if (hcgFilter.visibility == View.VISIBLE) {
                hcgFilter.getLocationOnScreen(locHcgFilter)
                outRect.bottom = CommonUtil.getDisplayScreenHeight(context)
            }
        }
    }

    companion object {
        private val COMMON_PADDING = CommonUtil.dpToPx(10f)
    }
}
