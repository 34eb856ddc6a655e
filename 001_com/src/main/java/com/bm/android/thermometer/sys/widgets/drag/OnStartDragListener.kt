/*
 * Callback that receives the view holder whose drag should begin.
 */
package com.bm.android.thermometer.sys.widgets.drag

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
