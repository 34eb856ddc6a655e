/*
 * Binds a fixed list of per-day cramps and clots records into a RecyclerView, creating one row
 * binding per holder and passing each row its record and its index.
 */
package com.bm.android.thermometer.module.charge.sta

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.ItemPeriodStatisticCrampsClotsBinding

class CrampsAndClotsAdapter(val data: List<CrampsAndClotsData>) :
    RecyclerView.Adapter<CrampsAndClotsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrampsAndClotsViewHolder {
        val binding = ItemPeriodStatisticCrampsClotsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return CrampsAndClotsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CrampsAndClotsViewHolder, position: Int) {
        // The position is passed along because the holder uses it to number the row as day
        // position + 1.
        holder.bind(data[position], position)
    }
}
