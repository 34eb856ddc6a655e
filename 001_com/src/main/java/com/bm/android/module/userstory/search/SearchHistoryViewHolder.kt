/*
 * Binds one saved search-history tag into a RecyclerView row, writing its tagKey into the tag text
 * and handing isTop to ToolView.setVisibility for the title view.
 */
package com.bm.android.module.userstory.search

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.module.userstory.databinding.ItemTribeSearchHistoryBinding
import com.bm.android.thermometer.storage.tribe.TribeSearchTagItem
import com.belvatix.android.tool.ToolView

class SearchHistoryViewHolder(val binding: ItemTribeSearchHistoryBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TribeSearchTagItem, isTop: Boolean) {
        ToolView.setVisibility(isTop, binding.tvTitle)
        binding.tvTag.text = item.tagKey
    }
}
