/*
 * Shows a course's lesson list through a ListAdapter whose diffing uses CourseDiffCallback. Each
 * row is bound with the shared locked flag and whether it is first or last. A click either starts
 * the unlock flow or opens CourseDetailActivity with the course, all lesson details and the
 * clicked index as extras. The owner must set course before an unlocked row is clicked, since the
 * click reads its current value.
 */
package com.bm.android.module.courses.lesson

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.util.DrawableTintUtil
import com.basic.util.GsonUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.databinding.ItemCoursesBinding
import com.bm.android.module.courses.detail.CourseDetailActivity
import com.bm.android.module.courses.unlockCourse
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil

class CoursesAdapter :
    ListAdapter<CourseDetailExtend, CoursesAdapter.CoursesViewHolder>(CourseDiffCallback()) {

    /**
     * Its current value is serialized to JSON into the detail intent at click time.
     */
    var course: LiveData<Course>? = null
    var locked = false

    var channel = ClientSaNames.EnterPrimeCenterChannel.Course
    var source = ClientSaNames.EnterPrimeCenterSource.CoursePage

    /**
     * The lesson status is the view type, so rows with different status values are never recycled
     * into each other, even though onCreateViewHolder inflates the same layout for all.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).courseDetail.status
    }

    override fun onBindViewHolder(holder: CoursesViewHolder, position: Int) {
        val item = getItem(position)
        // top and last let the row layout style the ends of the list; e.g. with 5 items, position
        // 0 gets top and position 4 gets last.
        holder.bind(item, locked, position == 0, position == itemCount - 1, position + 1)
        holder.itemView.setOnClickListener {
            // locked is read when the row is clicked, not when it is bound, so a later change
            // applies to rows already on screen.
            if (locked) {
                unlockCourse(channel, source)
                return@setOnClickListener
            }
            // The position is read again at click time because items may have moved since binding;
            // NO_POSITION, as for a row being removed, aborts the click.
            val clickedPosition = holder.adapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val intent = Intent(it.context, CourseDetailActivity::class.java)
            intent.putExtra("extra_course", GsonUtil.getGson().toJson(course!!.value))
            intent.putExtra(
                "extra_course_details",
                GsonUtil.getGson().toJson(currentList.map { it.courseDetail })
            )
            intent.putExtra("extra_course_position", clickedPosition)
            // The source name is sent as is, except CoursePage, which is sent as InsightPage.
            intent.putExtra(
                "extra_source",
                if (source != ClientSaNames.EnterPrimeCenterSource.CoursePage) source.name else "InsightPage"
            )
            (it.context as Activity).startActivityForResult(
                intent,
                0
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursesViewHolder {
        return CoursesViewHolder.from(parent)
    }

    class CoursesViewHolder private constructor(private val binding: ItemCoursesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            courseDetail: CourseDetailExtend,
            locked: Boolean,
            top: Boolean,
            last: Boolean,
            position: Int,
        ) {
            binding.courseDetail = courseDetail
            binding.locked = locked
            binding.top = top
            binding.last = last
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): CoursesViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCoursesBinding.inflate(layoutInflater, parent, false)
                // The learned icon is first tinted in place with main, then replaced by a newly
                // tinted pink icon in aux, so the image shown carries the aux color.
                DrawableCompat.setTint(
                    binding.ivLearned.drawable,
                    SkinUtil.getColor(parent.context, R.color.main)
                )
                binding.ivLearned.setImageDrawable(
                    DrawableTintUtil.tintDrawable(
                        parent.context.resources.getDrawable(R.drawable.icon_choose_pink_32px),
                        SkinUtil.getColor(parent.context, R.color.aux)
                    )
                )
                return CoursesViewHolder(binding)
            }
        }
    }
}
