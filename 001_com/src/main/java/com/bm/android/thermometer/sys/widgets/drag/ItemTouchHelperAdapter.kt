/*
 * Callbacks for moving an item between positions and removing one item.
 */
package com.bm.android.thermometer.sys.widgets.drag

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)
}
