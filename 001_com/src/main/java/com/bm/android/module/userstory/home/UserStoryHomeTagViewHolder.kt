/*
 * Holds a home tag row's binding so the adapter can set its name.
 */
package com.bm.android.module.userstory.home

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.userstory.databinding.ItemUserStoryHomeTagBinding

class UserStoryHomeTagViewHolder(val binding: ItemUserStoryHomeTagBinding) :
    RecyclerView.ViewHolder(binding.root)
