package com.bm.android.thermometer.bonus.tasks

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.bonus.databinding.LayoutBonusTaskHeaderBinding

/**
 * A group header row of BonusTaskAdapter, bound there through binding.
 */
class HeaderViewHolder(val binding: LayoutBonusTaskHeaderBinding) : RecyclerView.ViewHolder(binding.root)
