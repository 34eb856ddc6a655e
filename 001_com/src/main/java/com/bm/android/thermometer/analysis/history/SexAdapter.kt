/*
 * Shows one row per SexData entry from a fixed list, with an icon, a label from the string
 * resource, and the count with an x suffix. Unlike MoodAdapter, this adapter never collapses rows
 * and uses a single view type.
 */
package com.bm.android.thermometer.analysis.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.analysis.databinding.ItemHistorySexBinding

class SexAdapter(val list: List<SexData>) : RecyclerView.Adapter<SexViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SexViewHolder {
        return SexViewHolder(ItemHistorySexBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SexViewHolder, position: Int) {
        holder.binding.ivIcon.setImageResource(list[position].imgRes)
        holder.binding.tvName.text = holder.binding.root.context.getString(list[position].recordName)
        // A count of 3 is shown as "3x", and the x suffix is fixed text rather than a localized
        // string.
        holder.binding.tvCount.text = "${list[position].count}x"
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
