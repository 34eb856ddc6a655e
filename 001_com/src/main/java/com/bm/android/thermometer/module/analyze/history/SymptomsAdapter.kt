/*
 * Adapter for a row of symptom tiles where one tile at a time is selected. selectedIndex marks the
 * highlighted tile and starts at 0. The listener is called once at construction with the first
 * item, then again with each tapped item. Each tap rebinds the whole list, so only the tapped tile
 * shows the selected cover and icon.
 */
package com.bm.android.thermometer.module.analyze.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.ItemHistorySymptomsBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SymptomsAdapter(val list: List<SymptomsData>, val listener: (data: SymptomsData) -> Unit) :
    RecyclerView.Adapter<SymptomsViewHolder>() {
    var selectedIndex = 0

    init {
        // The list must not be empty, because list[0] throws on an empty list; this first call
        // matches the initial selectedIndex of 0.
        listener.invoke(list[0])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymptomsViewHolder {
        val binding = ItemHistorySymptomsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SymptomsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SymptomsViewHolder, position: Int) {
        if (position == selectedIndex) {
            holder.binding.symptomSelectedCover.visibility = View.VISIBLE
            holder.binding.symptomSelectedIcon.visibility = View.VISIBLE
        } else {
            holder.binding.symptomSelectedCover.visibility = View.GONE
            holder.binding.symptomSelectedIcon.visibility = View.GONE
        }

        holder.binding.ivIcon.setImageResource(list[position].imgRes)
        // Shows the total as a count followed by "x", for example "3x" when totalCount is 3.
        holder.binding.tvCount.text = "${list[position].totalCount}x"
        // name holds a string resource id, so it is resolved through the item's context.
        holder.binding.tvName.text = holder.binding.root.context.getString(list[position].name)

        holder.binding.btnSymptom.setOnClickListener {
            // position is captured when the tile is bound; notifyDataSetChanged rebinds every
            // tile, which also refreshes these click listeners and the selected state.
            selectedIndex = position
            listener.invoke(list[position])
            notifyDataSetChanged()
            // Reports the click to the SensorsData analytics SDK.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int = list.size
}
