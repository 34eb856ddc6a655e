/*
 * Displays one photo row: bind first asks BitmapUtil for a local bitmap for the given string and,
 * when none comes back, loads the image through BelvatixImageUtils.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.belvatix.be.model.UploadInfo

import com.basic.util.BitmapUtil
import com.basic.util.UriUtil
import com.bm.android.thermometer.databinding.UiSimplePhotoBinding
import com.bm.android.thermometer.sys.widgets.BelvatixImageUtils

class SimplePhotoViewHolder(val binding: UiSimplePhotoBinding) : RecyclerView.ViewHolder(binding.root){

    fun bind(url: String, timeInMills: Long) {
        val bitmap = BitmapUtil.getLocalBitmap(url)
        // A non-null bitmap is set directly; null sends the same string through UriUtil.getFullUrl
        // with the DAILY_NOTES_IMAGES type, so one string serves both lookups.
        if (bitmap != null) {
            binding.ivPhoto.setImageBitmap(bitmap)
        } else {
            BelvatixImageUtils.load(binding.root.context, UriUtil.getFullUrl(UploadInfo.Type.DAILY_NOTES_IMAGES, url),binding.ivPhoto)
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent, because RecyclerView adds the row itself.
         */
        fun from(parent: ViewGroup): SimplePhotoViewHolder {
            val binding = UiSimplePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SimplePhotoViewHolder(binding)
        }
    }
}
