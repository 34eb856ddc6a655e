/*
 * Feeds a RecyclerView one flow row per FlowData entry. It inflates each row's binding and
 * forwards the entry and its index, so the holder can number the days.
 */
package com.bm.android.thermometer.analysis.period

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.analysis.databinding.ItemPeriodStatisticFlowAverageBinding

class FlowAverageAdapter(val data: List<FlowData>) : RecyclerView.Adapter<FlowAverageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowAverageViewHolder {
        return FlowAverageViewHolder(
            ItemPeriodStatisticFlowAverageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        );
    }

    override fun onBindViewHolder(holder: FlowAverageViewHolder, position: Int) {
        // The index doubles as the day label, so entries must be in day order.
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
