/*
 * Renders one day of cramps and clots statistics by labelling the day from its list position. It
 * then picks an icon for each measure by matching the stored code against the MenstruationInfo
 * enum values, and falls back to a text view when no value matches.
 */
package com.bm.android.thermometer.module.charge.sta

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemPeriodStatisticCrampsClotsBinding

class CrampsAndClotsViewHolder(val binding: ItemPeriodStatisticCrampsClotsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: CrampsAndClotsData, position: Int) {
        // Position is zero-based, so the first row is labelled day 1 by the analysis_date format.
        binding.tvDay.text = binding.root.context.getString(R.string.analysis_date, position + 1)
        // Both fallback texts are hidden first because holders are recycled, so a text made
        // visible for an earlier row with an unmatched code would otherwise stay on screen.
        binding.tvCramps.visibility = View.GONE
        binding.tvClots.visibility = View.GONE
        // An empty day clears both icons and keeps both texts hidden, so only the day label shows.
        if (data.emptyValue) {
            binding.ivCramps.setImageDrawable(null)
            binding.ivClots.setImageDrawable(null)
        } else {
            binding.ivCramps.setImageResource(
                when (data.cramps) {
                    MenstruationInfo.Cramps.DYING.value ->
                        R.drawable.analysis_prevous_period_icon_dying

                    MenstruationInfo.Cramps.SEVERE.value ->
                        R.drawable.analysis_prevous_period_icon_horrible

                    MenstruationInfo.Cramps.MODERATE.value ->
                        R.drawable.analysis_prevous_period_icon_slight

                    MenstruationInfo.Cramps.MILD.value ->
                        R.drawable.analysis_prevous_period_icon_fine

                    else -> {
                        // An unmatched cramps code shows tvCramps instead and passes resource 0,
                        // which leaves the ImageView without a drawable.
                        binding.tvCramps.visibility = View.VISIBLE
                        0
                    }
                }
            )
            binding.ivClots.setImageResource(
                when (data.clots) {
                    MenstruationInfo.BloodClot.LOTS.value ->
                        R.drawable.analysis_prevous_period_clots_icon_lot

                    MenstruationInfo.BloodClot.LITTLE.value ->
                        R.drawable.analysis_prevous_period_clots_icon_few

                    MenstruationInfo.BloodClot.NONE.value ->
                        R.drawable.analysis_prevous_period_clots_icon_any

                    else -> {
                        // This is the same fallback as for cramps: any clots code other than LOTS,
                        // LITTLE or NONE shows tvClots and no icon.
                        binding.tvClots.visibility = View.VISIBLE
                        0
                    }
                }
            )
        }
    }
}
