/*
 * A grid layout manager that sizes the list to fit its content instead of to the space offered. On
 * each measure pass it pulls every adapter item from the recycler, measures it unconstrained, and
 * adds up the size of the first item in each row or column. The cross-axis size comes from item 0
 * alone. A dimension given as EXACTLY by the parent overrides the content-based value.
 */
package com.bm.android.thermometer.sys.widgets.layoutmanager

import android.content.Context
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapHeightGridLayoutManager(val context: Context,spanCount: Int) : GridLayoutManager(context,spanCount) {
  /**
   * Scratch output for measureScrapChild: index 0 holds the width and index 1 the height of the
   * last measured item, margins included; it is reused across items.
   */
  private val mMeasuredDimension = IntArray(2)

  override fun onMeasure(
      recycler: RecyclerView.Recycler,
      state: RecyclerView.State,
      widthSpec: Int,
      heightSpec: Int
  ) {
    val widthMode = MeasureSpec.getMode(widthSpec)
    val heightMode = MeasureSpec.getMode(heightSpec)
    val widthSize = MeasureSpec.getSize(widthSpec)
    val heightSize = MeasureSpec.getSize(heightSpec)
    var width = 0
    var height = 0
    for (i in 0 until itemCount) {
      measureScrapChild(
        recycler,
        i,
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
        mMeasuredDimension
      )
      if (orientation == HORIZONTAL) {
        // Only the first item of each line adds to the size. For example, with spanCount 3 and 7
        // items in a vertical grid, the heights of items 0, 3 and 6 are summed.
        if (i % spanCount == 0) width = width + mMeasuredDimension[0]
        if (i == 0) height = mMeasuredDimension[1]
      } else {
        if (i % spanCount == 0) height = height + mMeasuredDimension[1]
        if (i == 0) width = mMeasuredDimension[0]
      }
    }
    // Under AT_MOST or UNSPECIFIED the summed content size is kept as it is.
    if (widthMode ==  MeasureSpec.EXACTLY) width = widthSize
    if (heightMode ==  MeasureSpec.EXACTLY) height = heightSize
    setMeasuredDimension(width, height)
  }

  private fun measureScrapChild(
      recycler: RecyclerView.Recycler,
      position: Int,
      widthSpec: Int,
      heightSpec: Int,
      measuredDimension: IntArray
  ) {
    if (position < itemCount) {
      try {
        val view = recycler.getViewForPosition(position)
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val childWidthSpec = ViewGroup.getChildMeasureSpec(
          widthSpec, paddingLeft + paddingRight, lp.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
          heightSpec, paddingTop + paddingBottom, lp.height
        )
        view.measure(childWidthSpec, childHeightSpec)
        measuredDimension[0] = view.measuredWidth + lp.leftMargin + lp.rightMargin
        measuredDimension[1] = view.measuredHeight + lp.bottomMargin + lp.topMargin
        // Returns the measured view to the recycler so that layout can reuse it.
        recycler.recycleView(view)
      } catch (e: Exception) {
        // If a position fails, the array keeps the previous item's values, and the loop then uses
        // those.
        e.printStackTrace()
      }
    }
  }
}
