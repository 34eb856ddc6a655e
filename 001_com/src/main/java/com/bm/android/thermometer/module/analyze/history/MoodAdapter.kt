/*
 * Shows mood tallies (icon, name, count) in a RecyclerView and keeps long lists short until the
 * user asks for more. The `expanded` flag drives both getItemCount and getItemViewType, and
 * tapping the "more" row sets it and rebinds everything. Assigning `list` sends no change
 * notification, so whoever replaces it must refresh the adapter.
 */
package com.bm.android.thermometer.module.analyze.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.analysis.databinding.ItemHistoryMoodBinding
import com.bm.android.thermometer.analysis.databinding.ItemHistoryMoodMoreBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MoodAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list: List<MoodData> = ArrayList()
    var expanded = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 comes only from getItemViewType, for the "more" row.
        return if (viewType == 1) {
            val view = ItemHistoryMoodMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            MoreViewHolder(view)
        } else {
            val view = ItemHistoryMoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MoodViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MoodViewHolder) {
            // Only the first row hides its divider, so lines appear between rows.
            if (position == 0) {
                holder.binding.divider.visibility = View.GONE
            } else {
                holder.binding.divider.visibility = View.VISIBLE
            }
            holder.binding.ivIcon.setImageResource(list[position].imgRes)
            holder.binding.tvName.text = holder.itemView.context.getString(list[position].name)
            holder.binding.tvCount.text = "${list[position].count}x"
        } else if (holder is MoreViewHolder) {
            holder.itemView.setOnClickListener { view ->
                expanded = true
                // A full refresh is needed because both the item count and the type at position 5
                // change. For example, 8 moods go from 6 items (5 moods plus "more") to 8 mood
                // rows.
                notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    // While collapsed, the sixth row is the "more" entry that expands the list
    override fun getItemViewType(position: Int): Int {
        if (position == 5 && !expanded) {
            return 1
        }
        return 0
    }

    // Collapsed lists show five moods plus the "more" row
    override fun getItemCount(): Int {
        if (list.size <= 5) {
            return list.size
        }
        return if (expanded) list.size else 6
    }
}
