/*
 * Shows one text row per NpsReasonPair in a RecyclerView. Each tap flips the row's selected state,
 * passes the text view and the pair's value to callback, and then reports the click to
 * SensorsDataAutoTrackHelper.
 */
package com.bm.android.thermometer.module.nps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.NpsReasonPair

import com.bm.android.thermometer.databinding.ItemNpsChoiceBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ChoiceAdapter(
    val datas: List<NpsReasonPair>, val callback: (View, Int) -> Unit
) : RecyclerView.Adapter<ChoiceViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder {
        return ChoiceViewHolder(
                ItemNpsChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        holder.binding.tv.text = datas[position].text
        holder.binding.root.setOnClickListener {
            // The state is flipped before callback runs, so it is already updated on the root;
            // callback receives the tv child, not the root.
            it.isSelected = !it.isSelected
            callback.invoke(holder.binding.tv, datas[position].value)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

}
