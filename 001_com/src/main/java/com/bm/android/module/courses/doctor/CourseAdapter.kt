/*
 * RecyclerView adapter for a course list: setData swaps in the courses and the user's progress
 * record, and each CourseHolder binds one Course together with that shared record.
 */
package com.bm.android.module.courses.doctor

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.UserCourse

class CourseAdapter: RecyclerView.Adapter<CourseHolder>() {
    private var data: List<Course> = emptyList()
    /**
     * Starts at -1 until a row is tapped; CourseHolder's click listener writes the tapped position
     * here.
     */
    var clickPosition: Int = -1
    private var userCourse: UserCourse? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseHolder {
        return CourseHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CourseHolder, position: Int) {
        holder.bind(this, position, data[position], userCourse)
    }

    fun setData(data: List<Course>, userCourse: UserCourse?) {
        this.data = data
        this.userCourse = userCourse
        // The whole list is redrawn with the new data, whether or not a row has been tapped.
        this.notifyDataSetChanged()
    }
}
