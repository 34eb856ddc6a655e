/*
 * Lists one day's sleep records inside the sleep log row, with each record drawn by a
 * SleepViewHolder that also gets the day's timestamp.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.bodystatus.SleepInfo

class SleepLogAdapter : RecyclerView.Adapter<SleepViewHolder>() {
    var data: List<SleepInfo>? = null
    var timeInMills: Long = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SleepViewHolder {
        return SleepViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: SleepViewHolder, position: Int) {
        // A null data gives zero items, so this runs only when data is set, and the last position
        // is flagged so its gap is hidden.
        holder.bind(data!![position], position == data!!.size - 1, timeInMills)
    }
}
