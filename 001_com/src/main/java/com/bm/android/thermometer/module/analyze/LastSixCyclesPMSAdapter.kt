/*
 * Shows a list of PMSComparison records in a RecyclerView, one row per record. Each row has an
 * icon and a name, both looked up from the record's type and status, then a count written as the
 * number followed by x, then a divider. setData replaces the whole list and redraws every row,
 * with no per-item diffing.
 */
package com.bm.android.thermometer.module.analyze

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PMSComparison

import com.bm.android.thermometer.databinding.LayoutLastSixCyclesItemBinding

class LastSixCyclesPMSAdapter(val context: Context) :
    RecyclerView.Adapter<LastSixCyclesPMSHolder>() {

    /**
     * Starts empty, so getItemCount is 0 and no rows appear until setData is called.
     */
    private var dataList: List<PMSComparison> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LastSixCyclesPMSHolder {
        val binding: LayoutLastSixCyclesItemBinding =
            LayoutLastSixCyclesItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return LastSixCyclesPMSHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: LastSixCyclesPMSHolder, position: Int) {
        val pmsComparison = dataList[position]
        // The raw type value is converted once here and reused, together with the status, for both
        // the icon and the name lookup.
        val type = BodyStatus.StatusType.fromValue(pmsComparison.type)
        holder.binding.ivSymptom.setImageResource(
            Helper.getTopThreePMSIcon(
                context,
                type,
                pmsComparison.status
            )
        )
        holder.binding.tvSymptom.setText(Helper.getPMSName(
            context,
            type,
            pmsComparison.status
        ))
        holder.binding.tvTimes.text = "${pmsComparison.yours}x"
        // Only the last row hides its divider. With three items, rows 0 and 1 show it and row 2
        // does not.
        holder.binding.divider.visibility =
            if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    fun setData(dataList: List<PMSComparison>) {
        // The caller's list is kept by reference, so later changes to it appear only when the rows
        // are next rebound.
        this.dataList = dataList
        notifyDataSetChanged()
    }
}
