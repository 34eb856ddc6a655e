/*
 * Holds one plain day cell: the adapter fills item's day and weekday text, then bind hands item to
 * the inflated data-binding layout.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.databinding.UiCalendarDayNormalItemBinding

class CalendarDayNormalViewHolder private constructor(val binding: UiCalendarDayNormalItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val item = DayItem()
    fun bind() {
        binding.item = item
        // executePendingBindings applies the values at once, so a recycled cell does not briefly
        // show the previous day's text.
        binding.executePendingBindings()
    }
    companion object {
        fun from(parent: ViewGroup): CalendarDayNormalViewHolder {
            // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
            val binding = UiCalendarDayNormalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CalendarDayNormalViewHolder(binding)
        }
    }
}
