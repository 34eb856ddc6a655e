package com.bm.android.thermometer.amazon.home

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.amazon.databinding.ItemAmazonProductBinding

/**
 * A product row of ProductAdapter, bound there through binding.
 */
class ProductViewHolder(val binding: ItemAmazonProductBinding) : RecyclerView.ViewHolder(binding.root)
