package com.bm.android.module.userstory.home

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.userstory.databinding.ItemUserStoryGapBinding

/**
 * The spacer between tags or topics. The adapter sets the gap width when binding.
 */
class GapViewHolder(val binding: ItemUserStoryGapBinding) :
    RecyclerView.ViewHolder(binding.root)
