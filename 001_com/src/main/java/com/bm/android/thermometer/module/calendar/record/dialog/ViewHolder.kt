package com.bm.android.thermometer.module.calendar.record.dialog

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.databinding.ItemDeleteSleepBinding

/**
 * Row of the sleep delete dialog's list (Adapter).
 */
class ViewHolder(val binding: ItemDeleteSleepBinding) : RecyclerView.ViewHolder(binding.root)
