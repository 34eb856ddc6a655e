package com.bm.android.thermometer.bonus.tasks

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.bonus.databinding.LayoutBonusTaskBinding

/**
 * A task row of BonusTaskAdapter, bound there through binding.
 */
class TaskViewHolder(val binding: LayoutBonusTaskBinding) : RecyclerView.ViewHolder(binding.root)
