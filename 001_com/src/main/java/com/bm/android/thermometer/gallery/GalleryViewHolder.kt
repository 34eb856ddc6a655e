package com.bm.android.thermometer.gallery

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.gallery.databinding.ItemGalleryItemBinding

/**
 * One gallery row; GalleryAdapter binds it through binding.
 */
class GalleryViewHolder(val binding: ItemGalleryItemBinding) :
    RecyclerView.ViewHolder(binding.root)
