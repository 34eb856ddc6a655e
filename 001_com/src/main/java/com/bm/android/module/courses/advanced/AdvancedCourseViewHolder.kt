/*
 * Holds one lesson row's binding and pushes a CourseDetailExtend into it.
 */
package com.bm.android.module.courses.advanced

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.courses.databinding.ItemAdvancedCourseDetailBinding
import com.bm.android.module.courses.lesson.CourseDetailExtend

class AdvancedCourseViewHolder(val binding: ItemAdvancedCourseDetailBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(courseDetail: CourseDetailExtend) {
        binding.course = courseDetail
        // Applies the binding at once, so the row shows the new lesson before it is laid out.
        binding.executePendingBindings()
    }
}
