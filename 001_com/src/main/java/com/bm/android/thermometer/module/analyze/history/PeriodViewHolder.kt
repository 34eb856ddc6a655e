/*
 * Fills one period-day row. Part of the row comes from the data-binding variable, and three icons
 * are picked in code from the color, cramps and clots codes. Each code is compared against its
 * MenstruationInfo enum values. UNKNOWN clears the icon, so a recycled row does not show the
 * previous day's picture. A code that matches no branch leaves the image view unchanged.
 */
package com.bm.android.thermometer.module.analyze.history

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.bodystatus.MenstruationInfo

import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.ItemHistoryPeriodBinding
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class PeriodViewHolder(val binding: ItemHistoryPeriodBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(periodData: PeriodData, position: Int) {
        // Layout expressions that read `data` pick up this record. The pending binding is applied
        // at the end of bind.
        binding.data = periodData
        // Position 0 is formatted into the analysis_date string as 1.
        binding.tvDay.text = binding.root.context.getString(R.string.analysis_date, position + 1)
        when (periodData.color) {
            MenstruationInfo.Color.UNKNOWN.value -> binding.ivColor.setImageDrawable(null)
            MenstruationInfo.Color.PINK.value -> binding.ivColor.setImageResource(R.drawable.analysis_prevous_icon_pink)
            MenstruationInfo.Color.RED.value -> binding.ivColor.setImageResource(R.drawable.analysis_prevous_icon_red)
            MenstruationInfo.Color.DARK_RED.value -> binding.ivColor.setImageResource(R.drawable.analysis_prevous_icon_dark_red)
            MenstruationInfo.Color.LIGHT_PINK.value -> binding.ivColor.setImageResource(R.drawable.analysis_prevous_icon_light_pink)
            MenstruationInfo.Color.BROWN.value -> binding.ivColor.setImageResource(R.drawable.analysis_prevous_icon_brown)
        }
        when (periodData.cramps) {
            MenstruationInfo.Cramps.UNKNOWN.value -> binding.ivCramps.setImageDrawable(null)
            MenstruationInfo.Cramps.DYING.value -> binding.ivCramps.setImageResource(R.drawable.analysis_prevous_period_icon_dying)
            MenstruationInfo.Cramps.SEVERE.value -> binding.ivCramps.setImageResource(R.drawable.analysis_prevous_period_icon_horrible)
            MenstruationInfo.Cramps.MODERATE.value -> binding.ivCramps.setImageResource(R.drawable.analysis_prevous_period_icon_slight)
            MenstruationInfo.Cramps.MILD.value -> binding.ivCramps.setImageResource(R.drawable.analysis_prevous_period_icon_fine)
        }
        when (periodData.clots) {
            MenstruationInfo.BloodClot.UNKNOWN.value -> binding.ivClots.setImageDrawable(null)
            // Clot icons are tinted with colorPeriod through SkinUtil. The color and cramps icons,
            // by contrast, are set from their resources as they are.
            MenstruationInfo.BloodClot.LOTS.value -> binding.ivClots.setImageDrawable(SkinUtil.getTintDrawable(binding.root.context, R.drawable.analysis_prevous_period_clots_icon_lot, R.color.colorPeriod))
            MenstruationInfo.BloodClot.LITTLE.value -> binding.ivClots.setImageDrawable(SkinUtil.getTintDrawable(binding.root.context, R.drawable.analysis_prevous_period_clots_icon_few, R.color.colorPeriod))
            MenstruationInfo.BloodClot.NONE.value -> binding.ivClots.setImageDrawable(SkinUtil.getTintDrawable(binding.root.context, R.drawable.analysis_prevous_period_clots_icon_any, R.color.colorPeriod))
        }
        // Applies the binding now rather than on the next frame, so the row is laid out with this
        // record's values.
        binding.executePendingBindings()
    }
}
