package com.bm.android.module.courses.lesson

import androidx.recyclerview.widget.DiffUtil

class CourseDiffCallback : DiffUtil.ItemCallback<CourseDetailExtend>() {
    override fun areItemsTheSame(
        oldItem: CourseDetailExtend,
        newItem: CourseDetailExtend
    ): Boolean {
        // Because learned is part of identity, a learned change diffs as remove plus insert.
        return oldItem.courseDetail.id == newItem.courseDetail.id && oldItem.learned == newItem.learned
    }

    override fun areContentsTheSame(
        oldItem: CourseDetailExtend,
        newItem: CourseDetailExtend
    ): Boolean {
        return oldItem == newItem
    }

}
