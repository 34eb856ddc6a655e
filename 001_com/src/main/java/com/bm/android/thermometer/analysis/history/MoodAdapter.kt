/*
 * Shows mood counts as rows and collapses a long list to five moods plus a "more" row until that
 * row is tapped. getItemCount, getItemViewType and the click handler all depend on expanded, so
 * they must stay in step when any of them changes. For example, with eight moods the collapsed
 * adapter reports six rows: rows 0 to 4 are moods and row 5 is a MoreViewHolder. After the tap it
 * reports eight mood rows.
 */
package com.bm.android.thermometer.analysis.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.analysis.databinding.ItemHistoryMoodBinding
import com.bm.android.thermometer.analysis.databinding.ItemHistoryMoodMoreBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class MoodAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning list or expanded does not refresh the view by itself, so the caller must call one
     * of the notify methods afterwards.
     */
    var list: List<MoodData> = ArrayList()
    var expanded = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            return MoreViewHolder(ItemHistoryMoodMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
        }
        return MoodViewHolder(
            ItemHistoryMoodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MoodViewHolder) {
            // The first row hides its divider so that dividers appear only between rows.
            if (position == 0) {
                holder.binding.divider.visibility = View.GONE
            } else {
                holder.binding.divider.visibility = View.VISIBLE
            }
            holder.binding.ivIcon.setImageResource(list[position].imgRes)
            holder.binding.tvName.text = holder.itemView.context.getString(list[position].name)
            holder.binding.tvCount.text = "${list[position].count}x"
        } else if (holder is MoreViewHolder) {
            holder.itemView.setOnClickListener {
                // Tapping sets expanded to true for good, because nothing in this adapter sets it
                // back to false; notifyDataSetChanged then rebuilds every row with the new count.
                expanded = true
                notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // the sixth row is the "more" entry while collapsed
        if (position == 5 && !expanded) {
            return 1
        }
        return 0
    }

    override fun getItemCount(): Int {
        if (list.size <= 5) {
            return list.size
        }
        return if (expanded) list.size else 6
    }
}
