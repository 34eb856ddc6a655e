/*
 * Holds one tag chip binding; UserStoryUploadTagAdapter uses it for both regular and custom tags.
 */
package com.bm.android.module.userstory.upload

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.module.userstory.databinding.ItemUserStoryUploadTagBinding

class UserStoryUploadTagViewHolder(val binding: ItemUserStoryUploadTagBinding) :
    RecyclerView.ViewHolder(binding.root)
