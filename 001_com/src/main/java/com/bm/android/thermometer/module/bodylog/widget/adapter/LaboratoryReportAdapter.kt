/*
 * Lists LaboratoryReport entries and binds each to a LaboratoryReportViewHolder, handing it the
 * whole list and its position so a tap can open the full set.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.LaboratoryReport
import com.bm.android.thermometer.utils.report.RecordReportTagImpl

class LaboratoryReportAdapter : RecyclerView.Adapter<LaboratoryReportViewHolder>() {
    var data: List<LaboratoryReport>? = null
    /**
     * One tag helper per adapter, shared by every bound row to turn a report's type value into its
     * name.
     */
    val reportTagImpl = RecordReportTagImpl()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LaboratoryReportViewHolder =
        LaboratoryReportViewHolder.from(parent)

    override fun getItemCount(): Int =
        data?.size ?: 0

    override fun onBindViewHolder(holder: LaboratoryReportViewHolder, position: Int) {
        holder.bind(data!![position], reportTagImpl, data!!, position, position == data!!.size - 1)
    }
}
