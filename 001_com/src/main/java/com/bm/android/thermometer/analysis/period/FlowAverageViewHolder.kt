/*
 * Binds one day of average flow: the level goes to the bar view, and the day label is numbered
 * from 1.
 */
package com.bm.android.thermometer.analysis.period

import androidx.recyclerview.widget.RecyclerView
import com.base.strings.femometer.R
import com.bm.android.thermometer.analysis.databinding.ItemPeriodStatisticFlowAverageBinding

class FlowAverageViewHolder(val binding: ItemPeriodStatisticFlowAverageBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(flowData: FlowData, position: Int) {
        // The level is set even for empty days. Only the label colour marks them.
        binding.pbv.value = flowData.level
        binding.tvDay.text = binding.root.context.getString(R.string.analysis_date, position + 1)
        // Empty days use the secondary text colour, and filled days use textMain4.
        binding.tvDay.setTextColor(
            if (flowData.emptyValue)
                binding.root.context.getColor(com.base.libs.R.color.textSec)
            else
                binding.root.context.getColor(com.base.libs.R.color.textMain4)
        )
    }
}
