/*
 * Binds one topic chip in UserStoryTopicAdapter's bar. On a tap of a chip that isn't selected, it
 * moves the adapter's selection to that chip and reports the topic's id and tag name to the
 * adapter's listener.
 */
package com.bm.android.module.userstory.home

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.module.userstory.databinding.ItemTribeTopicBinding
import com.bm.android.module.userstory.widget.TopicTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TopicViewHolder(
    val adapter: UserStoryTopicAdapter,
    val binding: ItemTribeTopicBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(position: Int) {
        val topicTextView = binding.root as TopicTextView
        // Odd positions hold topics, even positions hold gaps
        topicTextView.text = adapter.data[(position - 1) / 2].name
        binding.root.isSelected = adapter.selectedPosition == position
        binding.root.setOnClickListener { view ->
            if (adapter.selectedPosition != position) {
                adapter.selectedPosition = position
                // Rebinds every row so the previously selected chip drops its selected state.
                adapter.notifyDataSetChanged()
                val topic = adapter.data[(position - 1) / 2]
                adapter.onTopicChangeListener.invoke(topic.id, topic.tagName ?: "")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
