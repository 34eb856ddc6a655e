/*
 * Lists courses in a RecyclerView by handing each row's course, together with shared prime status
 * and tracking channel and source, to SubCourseViewHolder.bind. The fields are read at bind time,
 * so changes reach only rows bound afterwards. Callers must notify the adapter themselves after
 * changing data.
 */
package com.bm.android.module.courses.subCourse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.sa.ClientSaNames
import com.bm.android.module.courses.databinding.ItemSubCourseDetailBinding

class SubCourseAdapter : RecyclerView.Adapter<SubCourseViewHolder>() {

    val data: MutableList<Course> = arrayListOf()
    /**
     * Decides whether prime-only rows show a lock and open the subscribe page instead of the
     * course.
     */
    var isPrime = false
    var channel = ClientSaNames.EnterPrimeCenterChannel.Course
    var source = ClientSaNames.EnterPrimeCenterSource.CoursePage

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCourseViewHolder {
        val binding =
            ItemSubCourseDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubCourseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: SubCourseViewHolder, position: Int) {
        holder.bind(data[position], source, channel, isPrime)
    }
}
