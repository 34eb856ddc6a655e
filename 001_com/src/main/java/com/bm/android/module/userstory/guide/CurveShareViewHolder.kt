package com.bm.android.module.userstory.guide

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.module.userstory.databinding.ItemCurveShareGuideBinding

/**
 * Holder of one CurveShareAdapter banner page.
 */
class CurveShareViewHolder(val binding: ItemCurveShareGuideBinding) :
    RecyclerView.ViewHolder(binding.root)
