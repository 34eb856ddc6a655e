/*
 * Lists sex-record tallies as rows of icon, name and count from a list given at construction. The
 * entries come from getSexData, and each row shows its count with an "x" suffix, so a count of 3
 * reads "3x".
 */
package com.bm.android.thermometer.module.analyze.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.databinding.ItemHistorySexBinding

class SexAdapter(val list: List<SexData>) : RecyclerView.Adapter<SexViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SexViewHolder {
        val view = ItemHistorySexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SexViewHolder(view)
    }

    override fun onBindViewHolder(holder: SexViewHolder, position: Int) {
        holder.binding.ivIcon.setImageResource(list[position].imgRes)
        // recordName is a string resource ID, resolved through the row's context.
        holder.binding.tvName.text = holder.binding.root.context.getString(list[position].recordName)
        holder.binding.tvCount.text = "${list[position].count}x"
    }

    override fun getItemCount(): Int = list.size
}
