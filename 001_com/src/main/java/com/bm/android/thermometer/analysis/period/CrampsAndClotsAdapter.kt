/*
 * Feeds a RecyclerView one cramps-and-clots row per CrampsAndClotsData entry. Each row's binding
 * is inflated without attaching it to the parent. Binding hands the view holder both the entry and
 * its index.
 */
package com.bm.android.thermometer.analysis.period

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.analysis.databinding.ItemPeriodStatisticCrampsClotsBinding

class CrampsAndClotsAdapter(val data: List<CrampsAndClotsData>) : RecyclerView.Adapter<CrampsAndClotsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CrampsAndClotsViewHolder {
        return CrampsAndClotsViewHolder(
            ItemPeriodStatisticCrampsClotsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CrampsAndClotsViewHolder, position: Int) {
        // The index becomes the row's day number, so list order must match day order.
        holder.bind(data[position], position)
    }

}
