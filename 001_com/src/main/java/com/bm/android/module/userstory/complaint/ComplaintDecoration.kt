package com.bm.android.module.userstory.complaint

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.basic.util.CommonUtil

/**
 * Gap right of and below every complaint tag in the wrapping flexbox list.
 */
class ComplaintDecoration : RecyclerView.ItemDecoration() {

    private val space = CommonUtil.dpToPx(10f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, space, space)
    }
}
