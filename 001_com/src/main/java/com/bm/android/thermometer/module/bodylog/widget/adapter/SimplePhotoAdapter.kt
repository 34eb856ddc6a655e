/*
 * Shows a list of photo strings in a RecyclerView, creating SimplePhotoViewHolder rows and passing
 * each string plus the shared timeInMills to bind.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SimplePhotoAdapter : RecyclerView.Adapter<SimplePhotoViewHolder>() {
    var photos: List<String>? = null
    var timeInMills: Long = 0
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimplePhotoViewHolder {
        return SimplePhotoViewHolder.from(parent)
    }

    override fun getItemCount(): Int {
        return photos?.size ?: 0
    }

    override fun onBindViewHolder(holder: SimplePhotoViewHolder, position: Int) {
        // getItemCount reports zero while photos is null, so this assertion is reached only once a
        // list is assigned.
        holder.bind(photos!![position], timeInMills)
    }
}
