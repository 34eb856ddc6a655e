/*
 * Shows course covers in a RecyclerView using two row layouts: covers with video content and type
 * COURSE get the advanced layout, and every other cover gets the plain one. The ListAdapter diffs
 * submitted lists with CourseDiffCallback. Each holder binds the shared view model and its
 * CourseCover into its data-binding layout.
 */
package com.bm.android.module.courses.homepage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Course
import com.bm.android.module.courses.databinding.ItemCourseHomePageAdvancedBinding
import com.bm.android.module.courses.databinding.ItemCourseHomePageBinding

class CourseHomePageAdapter internal constructor(
    private val viewModel: CourseHomePageViewModel
) : androidx.recyclerview.widget.ListAdapter<CourseCover, androidx.recyclerview.widget.RecyclerView.ViewHolder>(
    CourseDiffCallback()
) {

    private var TYPE_OTHER = 0
    private val TYPE_ADVANCED_COURSE = 1

    /**
     * Picks the layout per position. For example, a cover with contentType Video.value and type
     * COURSE returns 1, while a video cover of any other type, or any non-video cover, returns 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            getItem(position).contentType == Course.ContentType.Video.value
                    && getItem(position).type == CourseCover.TYPE.COURSE -> TYPE_ADVANCED_COURSE
            else -> TYPE_OTHER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val course = getItem(position)
        // Dispatches on the holder's class. onCreateViewHolder only creates these two kinds, so
        // one branch always matches.
        when (holder) {
            is AdvancedViewHolder -> holder.bind(viewModel, course)
            is ViewHolder -> holder.bind(viewModel, course)
        }
    }

    /**
     * Any viewType other than TYPE_ADVANCED_COURSE falls back to the plain holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_ADVANCED_COURSE) {
            AdvancedViewHolder.from(parent)
        } else {
            ViewHolder.from(parent)
        }


    class ViewHolder private constructor(private val binding: ItemCourseHomePageBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: CourseHomePageViewModel, item: CourseCover) {
            binding.viewmodel = viewModel
            binding.course = item
            // Applies the new values at once rather than on the next frame, so a recycled row does
            // not briefly show its previous course.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passes false for attaching because the RecyclerView adds the row view itself.
                val binding = ItemCourseHomePageBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }

    class AdvancedViewHolder private constructor(private val binding: ItemCourseHomePageAdvancedBinding) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: CourseHomePageViewModel, item: CourseCover) {
            binding.viewmodel = viewModel
            binding.course = item
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): AdvancedViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemCourseHomePageAdvancedBinding.inflate(layoutInflater, parent, false)
                return AdvancedViewHolder(binding)
            }
        }

    }


}
