/*
 * Holds the add-photo tile binding, where the photo adapter attaches the picker-opening click
 * handler.
 */
package com.bm.android.module.userstory.upload

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.module.userstory.databinding.ItemUserStoryPhotoAddBinding

class AddViewHolder(val binding: ItemUserStoryPhotoAddBinding) : RecyclerView.ViewHolder(binding.root)
