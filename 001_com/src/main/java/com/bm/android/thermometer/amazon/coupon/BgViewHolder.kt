package com.bm.android.thermometer.amazon.coupon

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.amazon.databinding.ItemCouponBgBinding

/**
 * The background row at position 0 of NewUserCouponAdapter; it binds no data.
 */
class BgViewHolder(binding: ItemCouponBgBinding) : RecyclerView.ViewHolder(binding.root)
