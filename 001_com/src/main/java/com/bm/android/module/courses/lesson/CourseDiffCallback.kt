package com.bm.android.module.courses.lesson

import androidx.recyclerview.widget.DiffUtil

class CourseDiffCallback : DiffUtil.ItemCallback<CourseDetailExtend>() {
    override fun areItemsTheSame(
        oldItem: CourseDetailExtend,
        newItem: CourseDetailExtend
    ): Boolean {
        // Identity is the course id alone, so a learned change diffs as a content change.
        return oldItem.courseDetail.id == newItem.courseDetail.id
    }

    override fun areContentsTheSame(
        oldItem: CourseDetailExtend,
        newItem: CourseDetailExtend
    ): Boolean {
        return oldItem == newItem
    }

}
