package com.bm.android.thermometer.amazon.coupon

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.amazon.databinding.ItemCouponRulesBinding

/**
 * The rules row at the end of NewUserCouponAdapter; it binds no data.
 */
class RuleViewHolder(binding: ItemCouponRulesBinding) : RecyclerView.ViewHolder(binding.root)
