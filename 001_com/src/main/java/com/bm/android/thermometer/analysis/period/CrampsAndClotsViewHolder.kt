/*
 * Shows one day of the period statistics. It renders the day label, then one icon each for cramp
 * and clot level, picked by matching stored codes against MenstruationInfo values.
 */
package com.bm.android.thermometer.analysis.period

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import com.base.strings.femometer.R
import com.bm.android.thermometer.analysis.databinding.ItemPeriodStatisticCrampsClotsBinding

class CrampsAndClotsViewHolder(val binding: ItemPeriodStatisticCrampsClotsBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: CrampsAndClotsData, position: Int) {
        // The day number is position + 1, so row 0 reads as day 1 through the analysis_date
        // format.
        binding.tvDay.text = binding.root.context.getString(R.string.analysis_date, position + 1)
        // Both text views are hidden first because holders are reused. Only an unmatched code
        // below shows them again.
        binding.tvCramps.visibility = View.GONE
        binding.tvClots.visibility = View.GONE
        // An empty day clears both icons, leaving the day label alone.
        if (data.emptyValue) {
            binding.ivCramps.setImageDrawable(null)
            binding.ivClots.setImageDrawable(null)
        } else {
            binding.ivCramps.setImageResource(
                when(data.cramps) {
                    MenstruationInfo.Cramps.DYING.value -> com.bm.android.thermometer.analyzechart.R.drawable.analysis_prevous_period_icon_dying
                    MenstruationInfo.Cramps.SEVERE.value -> com.bm.android.thermometer.analyzechart.R.drawable.analysis_prevous_period_icon_horrible
                    MenstruationInfo.Cramps.MODERATE.value -> com.bm.android.thermometer.analyzechart.R.drawable.analysis_prevous_period_icon_slight
                    MenstruationInfo.Cramps.MILD.value -> com.bm.android.thermometer.analyzechart.R.drawable.analysis_prevous_period_icon_fine
                    else -> {
                        binding.tvCramps.visibility = View.VISIBLE
                        0
                    }
                }
            )
            binding.ivClots.setImageResource(
                when(data.clots) {
                    MenstruationInfo.BloodClot.LOTS.value -> com.bm.android.thermometer.analysis.R.drawable.analysis_prevous_period_clots_icon_lot
                    MenstruationInfo.BloodClot.LITTLE.value -> com.bm.android.thermometer.analysis.R.drawable.analysis_prevous_period_clots_icon_few
                    MenstruationInfo.BloodClot.NONE.value -> com.bm.android.thermometer.analysis.R.drawable.analysis_prevous_period_clots_icon_any
                    else -> {
                        binding.tvClots.visibility = View.VISIBLE
                        0
                    }
                }
            )
        }
    }
}
