/*
 * Adapts a list of Course objects for a RecyclerView, binding each row with a CourseCover that
 * carries the category id and with the original Course at the same index.
 */
package com.bm.android.module.courses.widget

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.Course

import com.bm.android.module.courses.homepage.CourseCover

class CourseAdapter(var context: Context) : RecyclerView.Adapter<CourseHolder>() {

    var isPrime = false

    private var data: MutableList<CourseCover> = mutableListOf()

    private var originData: List<Course> = emptyList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseHolder {
        return CourseHolder.from(parent)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: CourseHolder, position: Int) {
        // data and originData must stay the same size; setData builds them one to one, so a
        // position indexes both.
        holder.bind(data[position], originData[position], isPrime, false)
    }

    fun setData(courseCategory: Int, data: List<Course>) {
        // Replaces rather than merges: the old covers are cleared before the new ones are added,
        // and the whole list is redrawn.
        originData = data

        this.data.clear()

        for (course in data) {
            this.data.add(CourseCover(course, categoryId = courseCategory))
        }

        notifyDataSetChanged()
    }
}
