/*
 * Binds one FlowData into a flow-average row and sets tvDay to position + 1 through the
 * analysis_date string, so position 0 shows 1; executePendingBindings applies the data binding
 * right away, so the row is filled before it is drawn.
 */
package com.bm.android.thermometer.module.charge.sta

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemPeriodStatisticFlowAverageBinding

class FlowAverageViewHolder(
    val binding: ItemPeriodStatisticFlowAverageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(flowData: FlowData, position: Int) {
        binding.data = flowData
        binding.tvDay.text = binding.root.context.getString(R.string.analysis_date, position + 1)
        binding.executePendingBindings()
    }
}
