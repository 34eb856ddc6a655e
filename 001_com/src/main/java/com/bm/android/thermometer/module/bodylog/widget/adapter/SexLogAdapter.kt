/*
 * Shows SexInfo records, one SexViewHolder per entry, each given the shared timeInMills and
 * whether it is the last row; a null list gives zero rows.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.SexInfo

class SexLogAdapter : RecyclerView.Adapter<SexViewHolder>() {

    var data: List<SexInfo>? = null
    /**
     * Zero until a caller assigns it; it is passed unchanged to every row's tap target.
     */
    var timeInMills = 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SexViewHolder =
        SexViewHolder.from(parent)

    override fun getItemCount(): Int =
        data?.size ?: 0

    override fun onBindViewHolder(holder: SexViewHolder, position: Int) {
        val sexInfo = data!![position]
        holder.bind(sexInfo, position == data!!.size - 1, timeInMills)
    }

}
