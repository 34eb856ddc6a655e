/*
 * Lists one row per period day from a fixed list, inflating ItemHistoryPeriodBinding and leaving
 * all of the binding work to PeriodViewHolder.
 */
package com.bm.android.thermometer.analysis.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.analysis.databinding.ItemHistoryPeriodBinding

class PeriodAdapter(val data: List<PeriodData>) : RecyclerView.Adapter<PeriodViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodViewHolder {


        return PeriodViewHolder(
            ItemHistoryPeriodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) {
        // The index is passed along because the row's day label is derived from it, so position 0
        // reads as day 1.
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
