/*
 * This adapter serves both search pages. setData splits each CourseSearchInfo into three lists of
 * equal length: a cover, its course and its detail lists. onBindViewHolder passes the entries at
 * the same position, together with isPrime, to CourseHolder.bind. Channel and source are fixed for
 * each adapter and given to every holder it creates.
 */
package com.bm.android.module.courses.searchResult

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.course.CourseSearchInfo
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterChannel
import cn.belvatix.be.model.sa.ClientSaNames.EnterPrimeCenterSource
import com.bm.android.module.courses.homepage.CourseCover
import com.bm.android.module.courses.widget.CourseHolder

class CourseSearchResultAdapter constructor(
    val channel: EnterPrimeCenterChannel,
    val source: EnterPrimeCenterSource,
) : RecyclerView.Adapter<CourseHolder>() {

    /**
     * This is only read at bind time, so a change affects rows bound afterwards unless the adapter
     * is notified.
     */
    var isPrime: Boolean = false

    private var data = mutableListOf<CourseCover>()
    private var originData = listOf<Course>()
    private var courseDetail = listOf<List<CourseDetail>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseHolder = CourseHolder.from(parent, channel, source)
    override fun getItemCount(): Int = data.size
    override fun onBindViewHolder(holder: CourseHolder, position: Int) {
        holder.bind(data[position], originData[position], isPrime, true, courseDetail[position])
    }

    fun setData(data: List<CourseSearchInfo>) {
        originData = data.map { it.course }
        courseDetail = data.map { it.courseDetails }
        this.data.clear()
        this.data.addAll(data.map { CourseCover(it.course) })
        notifyDataSetChanged()
    }
}
