package com.bm.android.thermometer.bonus.redeemed

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.bonus.databinding.LayoutBonusRedeemedRecordBinding

/**
 * A redeemed-record row of BonusRedeemedRecordAdapter, bound there through binding.
 */
class BonusRedeemedRecordViewHolder(val binding: LayoutBonusRedeemedRecordBinding) : RecyclerView.ViewHolder(binding.root)
