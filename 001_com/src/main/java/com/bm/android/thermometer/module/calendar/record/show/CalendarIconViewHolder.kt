package com.bm.android.thermometer.module.calendar.record.show

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.databinding.ItemCalendarRecordIconBinding
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

class CalendarIconViewHolder(val binding: ItemCalendarRecordIconBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Both fields are resource ids, resolved against the view's current context.
     */
    fun bind(info: SymptomInfo) {
        binding.ivIcon.setImageResource(info.normalIcon)
        binding.tvName.text = binding.root.context.getString(info.nameRes)
    }
}
