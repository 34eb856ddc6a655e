/*
 * Lists temperature readings; every row's tap opens the edit page with the adapter's timeInMills,
 * so that field must be set before the user can tap.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.storage.temperature.TemperatureModel

class TemperatureAdapter : RecyclerView.Adapter<TemperatureViewHolder>() {

    var data: List<TemperatureModel>? = null
    var timeInMills: Long = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemperatureViewHolder {
        return TemperatureViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: TemperatureViewHolder, position: Int) {
        val model = data!![position]
        // Passing this lets each holder read timeInMills at click time, so later changes to it
        // still apply; the last row gets true to hide its gap.
        holder.bind(model, position == data!!.size - 1, this)
    }
}
