/*
 * Paints the selected day cell from a CellDescriptor: a legend icon for ovulation days, and a
 * tinted circle behind the day number for fertile, period, blank or safe-period states. The circle
 * checks run in a fixed order and each later match replaces the earlier one, so the last
 * applicable state wins.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.RangeState
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.databinding.UiCalendarDaySpecialItemBinding
import com.bm.android.thermometer.module.calendar.monthview.CellDescriptor
import com.bm.android.thermometer.utils.SkinUtil

class CalendarDaySpecialViewHolder private constructor(val binding: UiCalendarDaySpecialItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val item = DayItem()
    fun bind(context: Context, cellDescriptor: CellDescriptor) {
        // Predicted ovulation uses the prediction icon; other days clear the icon, since recycled
        // holders keep the old drawable.
        if (cellDescriptor.isOvulation) {
            if (cellDescriptor.isPredictedOvulation) {
                binding.ivSmallLegend.setImageDrawable(context.resources.getDrawable(R.drawable.icon_ovulationday_prediction_big, null))
            } else {
                binding.ivSmallLegend.setImageDrawable(context.resources.getDrawable(R.drawable.icon_ovulationday_big, null))
            }
        } else {
            binding.ivSmallLegend.setImageDrawable(null)
        }

        // Gray text and no background come first; white text then marks that a state below has set
        // a background, and the final check reads that mark.
        binding.tvDay.setTextColor(context.resources.getColor(R.color.grayText))
        binding.ivBg.setImageDrawable(null)
        if (cellDescriptor.fertileState != RangeState.NONE) {
            binding.ivBg.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.oval_white, R.color.colorPregnancy))
            binding.tvDay.setTextColor(Color.WHITE)
        }
        if (cellDescriptor.menstruationState != RangeState.NONE) {
            // Compares start-of-day times, so a period day today counts as recorded and only later
            // days use the predicted color.
            if (TimeUtil.getDateBeginTimeInMillis(cellDescriptor.date.time) > TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())) {
                binding.ivBg.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.oval_white, R.color.colorPredictPeriod))
            } else {
                binding.ivBg.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.oval_white, R.color.colorPeriod))
            }
            binding.tvDay.setTextColor(Color.WHITE)
        }
        if(cellDescriptor.isInBlank){
            binding.ivBg.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.oval_white, R.color.colorContent))
            binding.tvDay.setTextColor(Color.WHITE)
        }
        // Days without any other state fall back to the safe-period background
        if (cellDescriptor.isInPregnantCycle || binding.tvDay.currentTextColor != Color.WHITE) {
            // A pregnant-cycle day gets this color even when it is fertile, a period day or blank,
            // because this check runs last.
            binding.ivBg.setImageDrawable(SkinUtil.getTintDrawable(context, R.drawable.oval_white, R.color.colorSafePeriod1))
            binding.tvDay.setTextColor(Color.WHITE)
        }
        binding.item = item
        binding.executePendingBindings()
    }

    companion object {
        fun from(parent: ViewGroup): CalendarDaySpecialViewHolder {
            val binding = UiCalendarDaySpecialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CalendarDaySpecialViewHolder(binding)
        }
    }
}
