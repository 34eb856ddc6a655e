package com.bm.android.thermometer.amazon.home

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.amazon.databinding.ItemSpecialEventBannerBinding

/**
 * A banner page of SpecialEventBannerAdapter, bound there through binding.
 */
class SpecialEventBannerViewHolder(val binding: ItemSpecialEventBannerBinding) : RecyclerView.ViewHolder(binding.root)
