/*
 * Binds one tag row. On click it toggles the tag in the adapter's shared selection, redraws the
 * row and reports the new selection count to the adapter's listener.
 */
package com.bm.android.module.userstory.guide

import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UserStoryTag
import com.bm.android.module.userstory.databinding.ItemUserStoryWelcomeTagBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UserStoryTagViewHolder(
    val binding: ItemUserStoryWelcomeTagBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UserStoryTag, isSelected: Boolean, adapter: UserStoryTagAdapter) {
        binding.item = item
        binding.isSelected = isSelected
        binding.root.isSelected = isSelected

        binding.root.setOnClickListener {
            if (adapter.selectedItems.contains(item)) {
                adapter.selectedItems.remove(item)
            } else {
                adapter.selectedItems.add(item)
            }
            // adapterPosition is read when the click happens, so the redraw targets the row's
            // current place even if the row has moved since binding.
            adapter.notifyItemChanged(adapterPosition)
            adapter.onSelectChangeListener?.invoke(adapter.selectedItems.size)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Applies the new values at once, so a recycled row does not briefly show the previous
        // tag's state.
        binding.executePendingBindings()
    }
}
