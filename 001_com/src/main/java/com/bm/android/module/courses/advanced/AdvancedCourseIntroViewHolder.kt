/*
 * Shows a CourseDetailExtend in a RecyclerView row through a data-binding layout.
 */
package com.bm.android.module.courses.advanced

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.courses.databinding.ItemAdvancedCourseDetailIntroBinding
import com.bm.android.module.courses.lesson.CourseDetailExtend

class AdvancedCourseIntroViewHolder(val binding: ItemAdvancedCourseDetailIntroBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(courseDetail: CourseDetailExtend) {
        binding.course = courseDetail
        // Applies the binding now rather than on a later frame, so a recycled row never briefly
        // shows the previous course.
        binding.executePendingBindings()
    }

}
