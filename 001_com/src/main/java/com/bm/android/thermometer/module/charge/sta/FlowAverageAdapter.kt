/*
 * Shows a fixed list of FlowData in a RecyclerView, one row for each entry, inflating a
 * flow-average item binding for each new holder and handing the entry and its position to
 * FlowAverageViewHolder.
 */
package com.bm.android.thermometer.module.charge.sta

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.ItemPeriodStatisticFlowAverageBinding

class FlowAverageAdapter(val data: List<FlowData>) :
    RecyclerView.Adapter<FlowAverageViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowAverageViewHolder {
        val binding = ItemPeriodStatisticFlowAverageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FlowAverageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FlowAverageViewHolder, position: Int) {
        // The position is passed along so that the row can show a 1-based day label.
        holder.bind(data[position], position)
    }
}
