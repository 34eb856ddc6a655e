/*
 * Adapts a list of SymptomInfo to RecyclerView rows, inflating one ItemCalendarRecordIconBinding
 * per holder and binding each row by position.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.databinding.ItemCalendarRecordIconBinding
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * Callers replace data directly, and the adapter never notifies itself, so they must call
 * notifyDataSetChanged afterwards.
 */
class CalendarIconAdapter(var data: List<SymptomInfo>) : RecyclerView.Adapter<CalendarIconViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarIconViewHolder {
        return CalendarIconViewHolder(ItemCalendarRecordIconBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CalendarIconViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount(): Int = data.size

}
