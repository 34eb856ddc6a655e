/*
 * Shows a list of tag strings and forwards taps to an optional listener that receives the tapped
 * tag as its receiver.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class TagAdapter: RecyclerView.Adapter<TagViewHolder>() {
    /**
     * Starts empty rather than null, so getItemCount and bind need no null checks.
     */
    var tags = emptyList<String>()
    var onItemClickListenerCustom: (String.() -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TagViewHolder {
        // The holder keeps this adapter and reads the listener at click time, so a listener set
        // after binding still takes effect.
        return TagViewHolder.from(parent, this)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.bind(tags[position])
    }

    fun setOnItemClickListener(function: (String.() -> Unit)) {
        onItemClickListenerCustom = function
    }


}
