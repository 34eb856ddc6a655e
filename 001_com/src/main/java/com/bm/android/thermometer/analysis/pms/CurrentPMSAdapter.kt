/*
 * Shows PMSComparison rows, each as a symptom icon, a symptom name and the user's count with an
 * "x" suffix. The icon and name are resolved through PMSHelper from the row's type and status.
 * setData replaces the whole list and redraws every row.
 */
package com.bm.android.thermometer.analysis.pms

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PMSComparison
import com.bm.android.thermometer.analysis.PMSHelper
import com.bm.android.thermometer.analysis.databinding.LayoutCurrentPmsItemBinding

class CurrentPMSAdapter(val context: Context) : RecyclerView.Adapter<CurrentPMSHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var dataList: List<PMSComparison> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CurrentPMSHolder(
        LayoutCurrentPmsItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    )

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: CurrentPMSHolder, position: Int) {
        val data = dataList[position]
        // If fromValue returns null, the type!! below throws a NullPointerException while the row
        // is bound.
        val type = BodyStatus.StatusType.fromValue(data.type)
        holder.binding.apply {
            ivSymptom.setImageResource(PMSHelper.getTopThreePMSIcon(context, type!!, data.status))
            tvSymptom.setText(PMSHelper.getPMSName(context, type, data.status))
            // For example, yours = 3 shows "3x".
            tvTimes.text = "${data.yours}x"
        }
    }

    fun setData(dataList: List<PMSComparison>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
