package com.bm.android.thermometer.bonus.center

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.bonus.databinding.LayoutBonusProductItemBinding

/**
 * A product row of BonusProductAdapter, bound there through binding.
 */
class BonusProductViewHolder(val binding: LayoutBonusProductItemBinding) : RecyclerView.ViewHolder(binding.root)
