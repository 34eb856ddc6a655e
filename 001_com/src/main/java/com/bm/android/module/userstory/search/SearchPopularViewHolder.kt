/*
 * Binds one popular search string into a RecyclerView row, sending isTop to ToolView.setVisibility
 * for the title and the string to the tag text.
 */
package com.bm.android.module.userstory.search

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.module.userstory.databinding.ItemTribeSearchHotBinding
import com.belvatix.android.tool.ToolView

class SearchPopularViewHolder(val binding: ItemTribeSearchHotBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: String, isTop: Boolean) {
        ToolView.setVisibility(isTop, binding.tvTitle)
        binding.tvTag.text = item

    }
}
