/*
 * Lists Course items in EditorTalkHolder rows. The list starts empty until setData swaps in a
 * whole new list and redraws every row.
 */
package com.bm.android.module.courses.center

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.Course

class EditorTalkAdapter() : RecyclerView.Adapter<EditorTalkHolder>() {
    private var data: List<Course> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditorTalkHolder {
        return EditorTalkHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return data.size
    }


    override fun onBindViewHolder(holder: EditorTalkHolder, position: Int) {
        holder.bind(data[position])
    }

    fun setData(data: List<Course>) {
        this.data = data
        // Full refresh, since no difference is computed between the old and new lists.
        notifyDataSetChanged()
    }
}
