package com.bm.android.thermometer.reminder.share

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.reminder.databinding.ItemReminderShareGuideCustomizeBinding

/**
 * The guide row after the shared reminders in ReminderShareAdapter; it binds no data.
 */
class GuideViewHolder(binding: ItemReminderShareGuideCustomizeBinding) : RecyclerView.ViewHolder(binding.root)
