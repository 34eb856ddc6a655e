/*
 * Feeds TrainingRecord items to CourseRecordViewHolder, with null data counting as an empty list.
 * The view model sets data and then calls notifyDataSetChanged.
 */
package com.bm.android.module.lilac.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.lilac.databinding.ItemLilacRecordBinding

class CourseRecordAdapter : RecyclerView.Adapter<CourseRecordViewHolder>() {

    var data: List<TrainingRecord>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseRecordViewHolder {
        val from = LayoutInflater.from(parent.context)
        return CourseRecordViewHolder(ItemLilacRecordBinding.inflate(from))
    }

    override fun getItemCount(): Int {
        if (data == null) {
            return 0
        }
        return data!!.size
    }

    override fun onBindViewHolder(holder: CourseRecordViewHolder, position: Int) {
        // data!! holds here because the count is 0 while data is null; the last row is flagged so
        // its item can draw as the bottom.
        holder.bind(data!![position], position == itemCount - 1)
    }
}
