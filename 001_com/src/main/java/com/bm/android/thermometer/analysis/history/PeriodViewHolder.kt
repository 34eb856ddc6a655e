/*
 * Fills one period-day row with a level bar, a day label, and three icons for flow color, cramps
 * and clots. Each icon is chosen by comparing an int from PeriodData with a MenstruationInfo
 * value, and an UNKNOWN value clears that icon. Text colors, strings and tinted drawables are read
 * from the root view's context on each bind.
 */
package com.bm.android.thermometer.analysis.history

import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import com.base.libs.R
import com.bm.android.thermometer.analysis.databinding.ItemHistoryPeriodBinding
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.base.strings.femometer.R as StringsR
import com.bm.android.thermometer.analysis.R as AnalysisR
import com.bm.android.thermometer.analyzechart.R as AnalyzeChartR

class PeriodViewHolder(val binding: ItemHistoryPeriodBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(periodData: PeriodData, position: Int) {
        // The level value goes straight to the bar, with no range check here.
        binding.levelBar.value = periodData.level
        // Rows flagged emptyValue draw the day label in the textSec color, and all other rows use
        // textMain4.
        binding.tvDay.setTextColor(
                if (periodData.emptyValue)
                    binding.root.context.resources.getColor(R.color.textSec)
                else
                    binding.root.context.resources.getColor(R.color.textMain4))
        // The analysis_date string is formatted with a one-based day, so position 2 shows day 3.
        binding.tvDay.text = binding.root.context.getString(StringsR.string.analysis_date, position + 1)
        val color = periodData.color
        // The branches test for equality in order. A color that matches none of them leaves
        // ivColor untouched, so a recycled holder keeps the image from the row it showed before.
        // The cramps and clots blocks below behave the same way.
        when {
            color == MenstruationInfo.Color.UNKNOWN.value -> {
                binding.ivColor.setImageDrawable(null)
            }
            color == MenstruationInfo.Color.PINK.value -> {
                binding.ivColor.setImageResource(AnalysisR.drawable.analysis_prevous_icon_pink)
            }
            color == MenstruationInfo.Color.RED.value -> {
                binding.ivColor.setImageResource(AnalysisR.drawable.analysis_prevous_icon_red)
            }
            color == MenstruationInfo.Color.DARK_RED.value -> {
                binding.ivColor.setImageResource(AnalysisR.drawable.analysis_prevous_icon_dark_red)
            }
            color == MenstruationInfo.Color.LIGHT_PINK.value -> {
                binding.ivColor.setImageResource(AnalysisR.drawable.analysis_prevous_icon_light_pink)
            }
            color == MenstruationInfo.Color.BROWN.value -> {
                binding.ivColor.setImageResource(AnalysisR.drawable.analysis_prevous_icon_brown)
            }
        }
        //痉挛
        when {
            periodData.cramps == MenstruationInfo.Cramps.UNKNOWN.value ->
                binding.ivCramps.setImageDrawable(null)
            // The drawable names differ from the level names: DYING uses icon_dying, SEVERE uses
            // icon_horrible, MODERATE uses icon_slight and MILD uses icon_fine.
            periodData.cramps == MenstruationInfo.Cramps.DYING.value ->
                binding.ivCramps.setImageResource(AnalyzeChartR.drawable.analysis_prevous_period_icon_dying)
            periodData.cramps == MenstruationInfo.Cramps.SEVERE.value ->
                binding.ivCramps.setImageResource(AnalyzeChartR.drawable.analysis_prevous_period_icon_horrible)
            periodData.cramps == MenstruationInfo.Cramps.MODERATE.value ->
                binding.ivCramps.setImageResource(AnalyzeChartR.drawable.analysis_prevous_period_icon_slight)
            periodData.cramps == MenstruationInfo.Cramps.MILD.value ->
                binding.ivCramps.setImageResource(AnalyzeChartR.drawable.analysis_prevous_period_icon_fine)
        }
        //血块
        when {
            periodData.clots == MenstruationInfo.BloodClot.UNKNOWN.value ->
                binding.ivClots.setImageDrawable(null)
            // Unlike the color and cramps icons, the clot icons are set as drawables tinted with
            // colorPeriod through SkinUtil.getTintDrawable.
            periodData.clots == MenstruationInfo.BloodClot.LOTS.value ->
                binding.ivClots.setImageDrawable(SkinUtil.getTintDrawable(binding.root.context, AnalysisR.drawable.analysis_prevous_period_clots_icon_lot, R.color.colorPeriod))
            periodData.clots == MenstruationInfo.BloodClot.LITTLE.value ->
                binding.ivClots.setImageDrawable(SkinUtil.getTintDrawable(binding.root.context, AnalysisR.drawable.analysis_prevous_period_clots_icon_few, R.color.colorPeriod))
            periodData.clots == MenstruationInfo.BloodClot.NONE.value ->
                binding.ivClots.setImageDrawable(SkinUtil.getTintDrawable(binding.root.context, AnalysisR.drawable.analysis_prevous_period_clots_icon_any, R.color.colorPeriod))
        }

    }
}
