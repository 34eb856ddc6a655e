/*
 * Renders one uploaded photo row. Glide loads the image from a full URL built from the
 * cervical-mucus upload type and the image's stored url. The row's text shows the upload timestamp
 * as hours and minutes. from inflates the row binding for the adapter's onCreateViewHolder.
 */
package com.bm.android.thermometer.module.bodylog.mucus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.bodystatus.CervicalMucus
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.thermometer.databinding.UiCervicalPhotoItemBinding
import com.bumptech.glide.Glide

class CervicalPhotoViewHolder(val binding: UiCervicalPhotoItemBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(uploadedImage: CervicalMucus.UploadedImage) {
        Glide.with(binding.ivPhoto.context)
            .load(UriUtil.getFullUrl(UploadInfo.Type.CERVICAL_MUCUS, uploadedImage.url))
            .into(binding.ivPhoto)
        // Formatted with the row's context, so the output follows that context's settings.
        binding.tvTime.text = TimeUtil.showHourMinuteFormat(binding.root.context, uploadedImage.timestamp)
    }

    companion object {
        fun from(parent: ViewGroup): CervicalPhotoViewHolder {
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            val binding = UiCervicalPhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CervicalPhotoViewHolder(binding)
        }
    }
}
