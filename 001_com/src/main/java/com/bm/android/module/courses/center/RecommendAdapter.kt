/*
 * Turns CourseInfo items into CourseCover rows for RecommendHolder and hands each row the isPrime
 * flag fixed at construction.
 */
package com.bm.android.module.courses.center

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.CourseInfo
import com.bm.android.module.courses.homepage.CourseCover

class RecommendAdapter(var context: Context, val isPrime: Boolean) :
    RecyclerView.Adapter<RecommendHolder>() {
    private var data:MutableList<CourseCover>?= mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendHolder {
        return RecommendHolder.from(parent)
    }

    override fun getItemCount(): Int = data?.size?:0

    override fun onBindViewHolder(holder: RecommendHolder, position: Int) {
        holder.bind(data!![position],isPrime)
    }

    /**
     * Rebuilds the list in place. Items with a courseDetail use the context-based CourseCover
     * constructor, and the rest are built from course alone. An empty input leaves zero rows.
     */
    fun setData(data: List<CourseInfo>) {
        this.data?.clear()
        data.forEach {
            if (it.courseDetail != null) {
                this.data?.add(CourseCover(context, it))
            } else {
                this.data?.add(CourseCover(it.course))
            }
        }
        notifyDataSetChanged()
    }
}
