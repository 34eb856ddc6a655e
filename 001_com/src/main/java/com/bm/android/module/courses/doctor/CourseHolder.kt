/*
 * Binds one course row: title, a "new" badge before the course expires, a tinted hot icon with the
 * study count, the cover image and a background tinted with the course's color. A tap stores the
 * row position in the adapter, then hands the course to ItemClick and the analytics tracker. When
 * the user's progress list holds this course, a label and a bar sized to the percentage are shown.
 * Otherwise both stay cleared, so recycled rows show nothing stale.
 */
package com.bm.android.module.courses.doctor

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.UserCourse

import com.basic.util.TimeUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.center.ItemClick
import com.bm.android.module.courses.databinding.ItemDoctorCourseBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CourseHolder (val binding: ItemDoctorCourseBinding): RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once at construction, before any bind replaces it, so the catch branch can restore it.
     */
    private val defaultItemBackground = binding.flItem.background

    companion object {
        fun from(parent: ViewGroup) : CourseHolder {
            val binding = ItemDoctorCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CourseHolder(binding)
        }
    }

    fun bind(adapter: CourseAdapter,position: Int, course: Course, userCourse: UserCourse?) {
        val context = binding.root.context
        binding.tvTitle.text = course.title
        // The badge is visible only while the converted current time is strictly below
        // course.expiredTimestamp.
        binding.tvNew.visibility = if (TimeUtil.getTimestamp(System.currentTimeMillis()) < course.expiredTimestamp) View.VISIBLE else View.GONE

        val img = SkinUtil.getTintDrawable(context, R.drawable.icon_hot_white, R.color.colorDoctorCourseHot)
        // Compound drawables need explicit bounds, so the drawable's minimum size is used; a null
        // tint result leaves no icon.
        img?.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
        binding.tvStudyNum.setCompoundDrawables(img, null, null, null)
        binding.tvStudyNum.text = context.getString(R.string.optimized_me_studying_people, course.click)

        BelvatixImageUtils.load(context, course.coverImage, binding.ivImage)
        // A null or malformed coverBackground makes parseColor throw. The row then gets back the
        // background it was inflated with, not one left by a recycled item.
        try {
            val back = Color.parseColor(course.coverBackground)
            binding.flItem.background = SkinUtil.getTintDrawable(context.getDrawable(R.drawable.bg_doctor_course), back)
        }catch (e: Exception) {
            Logger.e(e.message ?: "")
            binding.flItem.background = defaultItemBackground
        }

        // The position is captured at bind time and kept as the adapter's clickPosition.
        binding.root.setOnClickListener { view ->
            adapter.clickPosition = position
            ItemClick.click(view, course)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Reset first because holders are recycled; a course with no matching progress entry keeps
        // these cleared values.
        binding.progress.visibility = View.GONE
        binding.tvProgress.text = ""
        userCourse?.userCourseProgresses?.forEach{
            if (it.course.id == course.id) {
                // Entry count minus one, divided by totalDetail, as a percentage truncated toward
                // zero; for example, 4 entries with a totalDetail of 6 gives 3*100/6 = 50.
                val progress = ((it.courseProgresses.size - 1) * 100f / it.course.totalDetail).toInt()
                binding.tvProgress.text = if (progress == 0) {
                    ""
                }else if (progress == 100) {
                    context.getString(R.string.coure_finish)
                }else {
                    context.getString(R.string.course_not_finish, "${progress}%")
                }
                binding.progress.visibility = View.VISIBLE

                // Width is only known after layout, so size the bar once the view is measured
                binding.progress.post{
                    val pa = binding.progress.layoutParams
                    // The bar is the row width scaled by the percentage; for example, a 600px row
                    // at 50 gives a 300px bar.
                    pa.width = (binding.root.width * progress / 100f).toInt()
                    binding.progress.layoutParams = pa
                }
            }
        }


    }
}
