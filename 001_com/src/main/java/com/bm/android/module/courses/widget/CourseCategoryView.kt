/*
 * Shows one course category as a title above a RecyclerView of courses backed by CourseAdapter.
 * The constructor lays shimmer skeletons over both the title and the list. refresh fills in the
 * title, the prime flag and the courses, and then hides both skeletons.
 */
package com.bm.android.module.courses.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import cn.belvatix.be.model.CategoryCourseList

import com.bm.android.module.courses.R
import com.bm.android.module.courses.databinding.LayoutCourseCategoryBinding
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

class CourseCategoryView : FrameLayout {
    /**
     * Property initializers run before the constructor body, so binding and adapter already exist
     * when the constructor sets up the skeletons.
     */
    val binding = LayoutCourseCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    val adapter = CourseAdapter(context)

    private var skeleton: RecyclerViewSkeletonScreen

    private var skeletonTitle: SkeletonScreen

    fun refresh(categoryCourseList: CategoryCourseList, isPrime: Boolean) {
        binding.category.setTitle(categoryCourseList.courseCategoryName)
        // isPrime is set before setData, because the rebinds that setData triggers read it.
        adapter.isPrime = isPrime
        adapter.setData(categoryCourseList.courseCategory, categoryCourseList.courses)
        skeleton.hide()
        skeletonTitle.hide()
    }

    @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        binding.rvRecommend.adapter = adapter
        binding.rvRecommend.addItemDecoration(MarginStartItemDecoration())

        // Passing the real adapter lets hide() restore it on rvRecommend in place of the
        // placeholder rows from item_course_skeleton.
        skeleton = Skeleton.bind(binding.rvRecommend).adapter(adapter).color(R.color.colorSkeletonShimmer)
            .load(R.layout.item_course_skeleton).show()

        skeletonTitle = Skeleton.bind(binding.category).color(R.color.colorSkeletonShimmer)
            .load(R.layout.item_course_title_skeleton).show()

    }
}
