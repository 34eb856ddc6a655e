package com.bm.android.thermometer.module.me.partner

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.thermometer.databinding.ItemShareDataGuideCustomizeBinding

/**
 * The guide row of ShareDataAdapter; it binds no data.
 */
class GuideViewHolder(binding: ItemShareDataGuideCustomizeBinding) : RecyclerView.ViewHolder(binding.root)
