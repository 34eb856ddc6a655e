/*
 * Shows the lessons of one course in a RecyclerView. Each bind refreshes the row's
 * CourseDetailExtend from adapter state: the lock flag, whether the row is the free intro lesson,
 * and its stored progress. Rows read data, locked and course at bind time, so these must be set
 * before a bind takes effect. A click either calls unlockCourse or opens
 * AdvancedCoursePlayerActivity, passing the course, the lesson and the whole list as JSON extras
 * along with the row position. setLearned later marks lessons from a list of ids and redraws every
 * row.
 */
package com.bm.android.module.courses.advanced

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.point.PointTransactionInfo
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.util.CommonUtil
import com.basic.util.DrawableTintUtil
import com.basic.util.GsonUtil
import com.bm.android.module.courses.R
import com.bm.android.module.courses.databinding.ItemAdvancedCourseDetailBinding
import com.bm.android.module.courses.lesson.CourseDetailExtend
import com.bm.android.module.courses.player.AdvancedCoursePlayerActivity
import com.bm.android.module.courses.unlockCourse
import com.bm.android.thermometer.storage.course.CourseLessonRecordManager
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil
import com.bm.android.thermometer.wallet.points.control.PointEarnManager

class AdvancedCourseAdapter(
    val activity: AdvancedCourseActivity,
    val courseLessonRecordManager: CourseLessonRecordManager
) : RecyclerView.Adapter<AdvancedCourseViewHolder>() {

    /**
     * Parent course. When it is null its type counts as FREE, so no row is treated as an intro.
     */
    var course: Course? = null
    var locked: Boolean = false
    var channel = ClientSaNames.EnterPrimeCenterChannel.Course
    var source = ClientSaNames.EnterPrimeCenterSource.CoursePage
    val data = mutableListOf<CourseDetailExtend>()
    private val NEW_REGISTER_GUIDE_COURSE_ID = 267

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvancedCourseViewHolder {
        val binding = ItemAdvancedCourseDetailBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AdvancedCourseViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: AdvancedCourseViewHolder, position: Int) {
        val context = holder.binding.root.context
        val courseDetail = data[position].apply {
            locked = this@AdvancedCourseAdapter.locked
            // A row is the intro only when it is the first row of a PRIME course and that lesson
            // is FREE. Such a row stays playable even while locked is true.
            isIntro = (course?.type ?: Course.Type.FREE.value) == Course.Type.PRIME.value
                    && position == 0
                    && this.courseDetail.type == Course.Type.FREE.value
            progress =
                courseLessonRecordManager.getProgress(this.courseDetail.courseId, this.courseDetail.id)
            holder.binding.lessonProgress.apply {
                // The bar width is 68dp scaled by progress, converted to pixels. A progress of 0.5
                // gives a bar 34dp wide.
                layoutParams.width = (progress * CommonUtil.dpToPx(68f)).toInt()
            }

            this.courseDetail.run {
                // The cover is tinted only when the lesson supplies a color string, which must be
                // in a format Color.parseColor accepts or it throws. Otherwise the view keeps
                // whatever background it already had.
                if (!coverBackground.isNullOrEmpty()) {
                    val drawable = context.getDrawable(R.drawable.bg_course_center)
                    holder.binding.flCover.background =
                        SkinUtil.getTintDrawable(drawable, Color.parseColor(coverBackground))
                }
            }
            holder.binding.ivLearned.setImageDrawable(
                DrawableTintUtil.tintDrawable(context.resources.getDrawable(R.drawable.icon_choose_pink_32px),
                    SkinUtil.getColor(context, R.color.aux))
            )
        }

        // Binding runs after the apply block, so the view sees the updated locked, intro and
        // progress values.
        holder.bind(courseDetail)

        holder.binding.root.setOnClickListener {
            // Here locked is the adapter's field, read when the row is clicked rather than when it
            // was bound.
            if (locked && !courseDetail.isIntro) {
                unlockCourse(channel, source)
            } else {
                val intent = Intent(
                    holder.binding.root.context, AdvancedCoursePlayerActivity::class.java
                )
                // The course is taken from the activity's view model, not from the course field
                // above.
                intent.putExtra("extra_course", GsonUtil.getGson().toJson(activity.viewModel.course.value))
                intent.putExtra("extra_course_detail", GsonUtil.getGson().toJson(courseDetail))
                intent.putExtra("extra_course_details", GsonUtil.getGson().toJson(data))
                intent.putExtra("extra_course_position", position)
                intent.putExtra("extra_course_locked", locked)
                // CoursePage is sent as "InsightPage". Any other source passes its enum name.
                val sourceName = if (source == ClientSaNames.EnterPrimeCenterSource.CoursePage) "InsightPage" else source.name
                intent.putExtra("extra_source", sourceName)
                holder.binding.root.context.startActivity(intent)

                // This is set only in memory, after the player is launched. The row is not redrawn
                // here.
                courseDetail.learned = true

                // Award points once every lesson of the guide course has been learned
                if(courseDetail.courseDetail.courseId == NEW_REGISTER_GUIDE_COURSE_ID){
                    // The check runs after this lesson is marked, so opening the last unlearned
                    // lesson passes it. checkPoints is then called again on every later click in
                    // that course, since all lessons stay learned.
                    val isTaskFinishedAll = !data.any { !it.learned }
                    if(isTaskFinishedAll){
                        PointEarnManager.getInstance().checkPoints(context, PointTransactionInfo.Type.COMPLETE_GUIDED_COURSE)
                    }
                }
            }
        }
    }

    /**
     * Ids missing from progresslist reset learned to false, so the list replaces earlier state
     * rather than adding to it.
     */
    fun setLearned(progresslist: List<Int>) {
        data.forEach {
            it.learned = progresslist.contains(it.courseDetail.id)
        }
        activity.binding.recyclerView.notifyDataSetChanged()
    }
}
