/*
 * Shows the first four courses as a list of cover cards, each with a start prompt or unlock
 * progress. Tapping a card opens the course record screen. onCreate loads the courses from
 * LilacCourseManager, trims the list and gives it to CourseAdapter; Decoration spaces the cards.
 * CourseAdapter binds each row from the course info and the unlock level from LilacReportManager,
 * and sets card height and name margin in post callbacks once the views are laid out. onResume
 * rebinds every row so progress is read again.
 */
package com.bm.android.module.lilac.course

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil
import com.basic.util.GsonUtil
import com.bm.android.module.lilac.LilacUtil
import com.bm.android.module.lilac.R
import com.bm.android.module.lilac.controller.LilacReportManager
import com.bm.android.module.lilac.databinding.ActivityLilacCourseListBinding
import com.bm.android.module.lilac.databinding.UiCourseItemBinding
import com.bm.android.module.lilac.record.CourseRecordActivity
import com.bm.android.module.lilac.sdk.LilacCourseManager
import com.bm.android.thermometer.ble.utils.LilacCourseInfo
import com.bm.android.thermometer.statistics.BaseStatisticsActivity

class CourseListActivity : BaseStatisticsActivity() {
    override fun getPageName() = "课程分类页面"
    companion object {
        /**
         * Width-to-height ratio of a course card; a card 328 px wide gets a height of 100 px.
         */
        const val PROPORTION = 3.28f
    }

    lateinit var binding: ActivityLilacCourseListBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LilacCourseManager.init(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lilac_course_list)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(Decoration())
        var courseList = LilacCourseManager.getAllCourses()
        // Only the first four courses are listed, so positions stay within 0 to 3; each position
        // is also used to pick a cover from COURSE_COVER_LIST.
        if (courseList.size > 4)  courseList = courseList.subList(0, 4)
        binding.recyclerView.adapter = CourseAdapter(this, courseList)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds all rows so each card reads its unlock level from LilacReportManager again, for
        // example after coming back from the record screen.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    class CourseAdapter(private val context: Context, private val courseList: List<LilacCourseInfo>) : RecyclerView.Adapter<CourseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
            val binding = UiCourseItemBinding.inflate(LayoutInflater.from(context), parent,false)
            return CourseViewHolder(binding)
        }


        override fun getItemCount(): Int = courseList.size

        override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
            val info = courseList[position]
            val levelMaxUnlock = LilacReportManager.getUnlockLevel4Course(info.id)
            var levelRealUnlock = 0
            // An unlock level of 1 is shown as not started. Otherwise the completed levels are one
            // less, so level 3 with maxLevel 5 gives 2 of 5 and a bar at 0.4.
            if (levelMaxUnlock == 1) {
                holder.binding.llStartNow.visibility = View.VISIBLE
                holder.binding.llProgress.visibility = View.GONE
            } else {
                levelRealUnlock = levelMaxUnlock - 1
                holder.binding.llStartNow.visibility = View.GONE
                holder.binding.llProgress.visibility = View.VISIBLE
                holder.binding.itemProgress.setProgress(1f * levelRealUnlock / info.maxLevel)
                // The finished label shows only when the completed levels exactly equal maxLevel.
                if (levelRealUnlock == info.maxLevel) {
                    holder.binding.tvProgress.text = context.getString(R.string.coure_finish)
                } else {
                    holder.binding.tvProgress.text = context.getString(R.string.courselist_label_progress, levelRealUnlock, info.maxLevel)
                }
            }
            holder.binding.tvCourseName.text = info.name
            // lineCount is only known after layout, so the margin is set in a post: 6 dp under a
            // wrapped name and 12 dp under a single line.
            holder.binding.tvCourseName.post {
                (holder.binding.tvCourseName.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = if (holder.binding.tvCourseName.lineCount > 1) CommonUtil.dpToPx(6f) else CommonUtil.dpToPx(12f)
                    holder.binding.tvCourseName.layoutParams = this
                }
            }
            holder.binding.root.setOnClickListener {
                val intent = Intent(context, CourseRecordActivity::class.java)
                // The course is passed to CourseRecordActivity as a JSON string under the key
                // content.
                intent.putExtra("content", GsonUtil.getGson().toJson(info))
                context.startActivity(intent)
            }
            // Keep the cover at a fixed width-to-height ratio
            holder.binding.rlCourseItem.post {
                val width = holder.binding.rlCourseItem.width
                holder.binding.rlCourseItem.layoutParams.apply {
                    height = (width / PROPORTION).toInt()
                    holder.binding.rlCourseItem.layoutParams = this
                }
                // The cover is chosen by adapter position, not by course id.
                holder.binding.rlCourseItem.setBackgroundResource(LilacUtil.COURSE_COVER_LIST[position])
            }
        }

    }

    class CourseViewHolder(val binding: UiCourseItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    class Decoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Every card except the last gets a 12 dp bottom gap. The gap is also added when there
            // is no adapter, or when the view has no adapter position (-1).
            if (parent.adapter==null || position != parent.adapter!!.itemCount - 1)
                outRect.bottom = CommonUtil.dpToPx(12f)
        }
    }
}
