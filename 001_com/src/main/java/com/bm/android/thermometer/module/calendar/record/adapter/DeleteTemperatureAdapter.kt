/*
 * Lists temperature records for deletion and keeps the checked records in selectDeleteItems, which
 * each DeleteTemperatureViewHolder reads and changes through the adapter it is bound with.
 */
package com.bm.android.thermometer.module.calendar.record.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.module.calendar.OnCheckChangedListener
import com.bm.android.thermometer.storage.temperature.TemperatureModel

class DeleteTemperatureAdapter(
    val data: List<TemperatureModel>,
) : RecyclerView.Adapter<DeleteTemperatureViewHolder>() {

    val selectDeleteItems = mutableListOf<TemperatureModel>()
    var onCheckChangedListener: OnCheckChangedListener? = null

    init {
        // The first record starts selected, so data must hold at least one item or construction
        // throws.
        selectDeleteItems.add(data[0])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeleteTemperatureViewHolder {
        return DeleteTemperatureViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DeleteTemperatureViewHolder, position: Int) {
        holder.bind(data[position], this)
    }
}
