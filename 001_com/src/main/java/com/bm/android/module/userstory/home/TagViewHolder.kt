/*
 * Binds a tag cell in a strip where gaps and tags alternate. A click selects that tag, redraws the
 * whole strip and asks the view model to load the tag's data.
 */
package com.bm.android.module.userstory.home

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.userstory.databinding.ItemUserStoryTagBinding
import com.bm.android.module.userstory.widget.TagTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TagViewHolder(
    val adapter: UserStoryTagAdapter,
    val binding: ItemUserStoryTagBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int) {
        (binding.root as TagTextView).text = adapter.data[(position - 1) / 2].name
        binding.root.isSelected = (adapter.selectedPosition == position)
        binding.root.setOnClickListener { view ->
            if (adapter.selectedPosition != position) {
                adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                adapter.viewModel.loadTagData(adapter.data[(position - 1) / 2].id)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
