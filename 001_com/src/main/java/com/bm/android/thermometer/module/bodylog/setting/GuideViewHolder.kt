package com.bm.android.thermometer.module.bodylog.setting

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.databinding.ItemBodyStatusSettingGuideCustomizeBinding

/**
 * The guide row after the quick-log rows; its layout switches on whether the quick-log list is
 * empty.
 */
class GuideViewHolder(val binding: ItemBodyStatusSettingGuideCustomizeBinding)
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(isEmpty: Boolean) {
        binding.isEmpty = isEmpty
        binding.executePendingBindings()
    }
}
