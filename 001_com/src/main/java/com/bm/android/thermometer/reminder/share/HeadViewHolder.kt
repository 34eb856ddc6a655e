package com.bm.android.thermometer.reminder.share

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.reminder.databinding.ItemReminderShareHeaderBinding

/**
 * The header row at position 0 of ReminderShareAdapter; it binds no data.
 */
class HeadViewHolder(binding: ItemReminderShareHeaderBinding) : RecyclerView.ViewHolder(binding.root)
