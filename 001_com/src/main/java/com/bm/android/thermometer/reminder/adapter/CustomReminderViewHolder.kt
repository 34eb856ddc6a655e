package com.bm.android.thermometer.reminder.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.reminder.databinding.LayoutCustomReminderBinding

/**
 * A custom reminder row of CustomReminderAdapter, bound there through binding.
 */
class CustomReminderViewHolder(val binding: LayoutCustomReminderBinding) : RecyclerView.ViewHolder(binding.root)
