/*
 * Shows one row per period day from the list given at construction. PeriodViewHolder.bind fills
 * each row. The holder also receives the row's position, which it turns into the day label.
 */
package com.bm.android.thermometer.module.analyze.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.databinding.ItemHistoryPeriodBinding

class PeriodAdapter(val data: List<PeriodData>) : RecyclerView.Adapter<PeriodViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodViewHolder {
        val view = ItemHistoryPeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PeriodViewHolder(view)
    }

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) {
        // The position becomes the day number shown, so row 0 reads as day 1.
        holder.bind(data[position], position)
    }

    override fun getItemCount(): Int = data.size
}
