/*
 * Holds a subtitle row whose inflated root view is itself the title TextView.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class SubtitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvTitle = itemView as TextView
}
