package com.bm.android.thermometer.module.calendar.record.show

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.databinding.ItemCalendarRecordIconBinding
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

class CalendarIconViewHolder(val binding: ItemCalendarRecordIconBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Both fields are resource ids, resolved against the view's current context. Some maps (cramps,
     * clots) carry a string id in the icon slot: those rows show their name with no image.
     */
    fun bind(info: SymptomInfo) {
        if (binding.root.resources.getResourceTypeName(info.normalIcon) == "string") binding.ivIcon.setImageDrawable(null)
        else binding.ivIcon.setImageResource(info.normalIcon)
        binding.tvName.text = binding.root.context.getString(info.nameRes)
    }
}
