/*
 * Callbacks a row view holder receives when selected and when cleared.
 */
package com.bm.android.thermometer.sys.widgets.drag

interface ItemTouchHelperViewHolder {
    fun onItemSelected()

    fun onItemClear()
}
