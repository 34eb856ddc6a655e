/*
 * Holds a picked-photo tile binding whose image and delete button the photo adapter fills.
 */
package com.bm.android.module.userstory.upload

import androidx.recyclerview.widget.RecyclerView

import com.bm.android.module.userstory.databinding.ItemUserStoryPhotoBinding

class PhotoViewHolder(val binding: ItemUserStoryPhotoBinding) : RecyclerView.ViewHolder(binding.root)
