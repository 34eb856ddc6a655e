/*
 * The tag adapter calls this after each tag toggle, passing the position and new state.
 */
package com.bm.android.module.userstory.complaint

interface OnItemSelectedListener {
    fun onItemSelected(position: Int, selected: Boolean)
}
