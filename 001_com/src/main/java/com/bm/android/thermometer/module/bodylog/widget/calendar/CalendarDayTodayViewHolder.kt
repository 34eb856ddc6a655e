/*
 * Holds the day cell used for the construction day when it is not selected; the adapter writes the
 * text into item, and bind pushes item into the layout.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.UiCalendarDayTodayItemBinding

class CalendarDayTodayViewHolder private constructor(val binding: UiCalendarDayTodayItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val item = DayItem()
    fun bind() {
        binding.item = item
        // executePendingBindings applies the values at once, so a recycled cell does not briefly
        // show stale text.
        binding.executePendingBindings()
    }
    companion object {
        fun from(parent: ViewGroup): CalendarDayTodayViewHolder {
            val binding = UiCalendarDayTodayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CalendarDayTodayViewHolder(binding)
        }
    }
}
