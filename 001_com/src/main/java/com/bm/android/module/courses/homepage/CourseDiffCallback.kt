package com.bm.android.module.courses.homepage

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs the home page cards: the same id and type is the same card, and any other change rebinds it.
 */
class CourseDiffCallback : DiffUtil.ItemCallback<CourseCover>() {
    override fun areItemsTheSame(oldItem: CourseCover, newItem: CourseCover): Boolean {
        return oldItem.id == newItem.id && oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: CourseCover, newItem: CourseCover): Boolean {
        return oldItem == newItem
    }
}
