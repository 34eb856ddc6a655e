/*
 * A RecyclerView holder used as a horizontal spacer: its item is a FrameLayout wrapping one empty
 * View whose width is set on each bind.
 */
package com.bm.android.thermometer.module.home.widgets

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

class PaddingViewHolder(val layout: FrameLayout) : RecyclerView.ViewHolder(layout) {
    fun bind(padding: Float) {
        val childAt = layout.getChildAt(0)
        // The float is truncated toward zero, so 12.7f gives a 12 px width.
        childAt.layoutParams.width = padding.toInt()
    }

    companion object {
        fun from(parent: ViewGroup): PaddingViewHolder {
            val frameLayout = FrameLayout(parent.context)
            // addView without params gives the child default FrameLayout params, so bind can write
            // their width.
            frameLayout.addView(View(parent.context))
            return PaddingViewHolder(frameLayout)
        }
    }
}
