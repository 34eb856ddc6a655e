/*
 * Holds one tag hint row and caches its R.id.text TextView, which TagHintAdapter fills with the
 * tag string.
 */
package com.bm.android.module.userstory.upload

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.userstory.R

class TagHintViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.text)
}
