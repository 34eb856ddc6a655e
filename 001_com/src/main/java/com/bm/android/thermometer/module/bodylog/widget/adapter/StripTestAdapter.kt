/*
 * Lists strip test results; each row is bound with its result and a flag telling whether it is the
 * final item, which the holder uses to hide the divider gap.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.bodystatus.StripTestResult

class StripTestAdapter: RecyclerView.Adapter<StripTestViewHolder>() {
    var data: List<StripTestResult>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StripTestViewHolder {
        return StripTestViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: StripTestViewHolder, position: Int) {
        val strip = data!![position]
        // For a list of 3 results, only position 2 gets true.
        holder.bind(strip, position == data!!.size - 1)
    }
}
