/*
 * Feeds a list of Doctor items to DoctorHolder cards and passes the same courseRepository to each
 * bind.
 */
package com.bm.android.module.courses.center

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Doctor
import com.bm.android.module.courses.data.CourseRepository

class DoctorAdapter(var courseRepository: CourseRepository) : RecyclerView.Adapter<DoctorHolder>() {
    private var data: List<Doctor> = emptyList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorHolder {
        return DoctorHolder.from(parent)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: DoctorHolder, position: Int) {
        holder.bind(data[position], courseRepository)
    }

    /**
     * Replaces the whole list by reference, without copying, and redraws every row.
     */
    fun setData(data: List<Doctor>){
        this.data=data
        notifyDataSetChanged()
    }
}
