/*
 * Shows the note's photo list in the horizontal RecyclerView, one item_other_pic row per entry,
 * and gives each holder the list and view model so a row can delete itself.
 */
package com.bm.android.thermometer.module.bodylog.dailynotes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.R

class DailyPhotoAdapter(val list: MutableList<String>, val viewModel: DailyNotesEditViewModel) : RecyclerView.Adapter<DailyPhotoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyPhotoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_other_pic, parent, false)
        return DailyPhotoViewHolder(this, view)
    }

    /**
     * Reads the size of the shared list directly, so every change to it needs a notify call.
     */
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: DailyPhotoViewHolder, position: Int) {
        holder.bind(list, position, viewModel)
    }
}
