/*
 * Binds each PMSComparison into a row showing a symptom icon from PMSHelper.getTopThreePMSIcon,
 * the symptom name and the user's count, such as "3x". It draws a divider under every row except
 * the last. setData keeps the caller's list reference and calls notifyDataSetChanged.
 */
package com.bm.android.thermometer.analysis.pms

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PMSComparison
import com.bm.android.thermometer.analysis.PMSHelper
import com.bm.android.thermometer.analysis.databinding.LayoutLastSixCyclesItemBinding

class LastSixCyclesPMSAdapter(val context: Context) :
    RecyclerView.Adapter<LastSixCyclesPMSHolder>() {
    private var dataList: List<PMSComparison> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LastSixCyclesPMSHolder(
        LayoutLastSixCyclesItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    )

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: LastSixCyclesPMSHolder, position: Int) {
        val data = dataList[position]
        // A null from fromValue makes the type!! below throw during binding.
        val type = BodyStatus.StatusType.fromValue(data.type)
        holder.binding.apply {
            ivSymptom.setImageResource(PMSHelper.getTopThreePMSIcon(context, type!!, data.status))
            tvSymptom.setText(PMSHelper.getPMSName(context, type, data.status))
            tvTimes.text = "${data.yours}x"
            // itemCount is the current list size, so with 4 rows only position 3 hides its
            // divider. Because setData rebinds all rows, the old last row shows its divider again
            // when the list grows.
            divider.visibility = if (position == itemCount - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    fun setData(dataList: List<PMSComparison>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
