package com.bm.android.thermometer.reminder.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.reminder.databinding.LayoutReminderTimeBinding

/**
 * A reminder time row of ReminderTimeAdapter, bound there through binding.
 */
class ViewHolder(val binding: LayoutReminderTimeBinding) : RecyclerView.ViewHolder(binding.root)
