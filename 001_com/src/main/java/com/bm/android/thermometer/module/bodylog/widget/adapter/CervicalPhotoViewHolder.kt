/*
 * Renders one cervical mucus photo row. Glide loads the image from a full URL built from the
 * image's url, the image timestamp is shown as hour and minute, and a tap routes to the cervical
 * screen.
 */
package com.bm.android.thermometer.module.bodylog.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.UploadInfo
import cn.belvatix.be.model.bodystatus.CervicalMucus
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.basic.util.UriUtil
import com.bm.android.thermometer.databinding.UiBodystatusCervicalPhotoItemBinding
import com.bumptech.glide.Glide

class CervicalPhotoViewHolder(val binding: UiBodystatusCervicalPhotoItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(uploadedImage: CervicalMucus.UploadedImage, timeInMills: Long, isEnd: Boolean) {
        Glide.with(binding.ivPhoto.context)
            .load(UriUtil.getFullUrl(UploadInfo.Type.CERVICAL_MUCUS, uploadedImage.url))
            .into(binding.ivPhoto)
        binding.tvTime.text =
            TimeUtil.showHourMinuteFormat(binding.root.context, uploadedImage.timestamp)
        // Visibility is set in both branches because holders are recycled, so a row that was once
        // last must get its gap back.
        if (isEnd) {
            binding.gap.visibility = View.GONE
        } else {
            binding.gap.visibility = View.VISIBLE
        }
        // The listener is replaced on every bind, so a recycled holder navigates with the
        // timeInMills it was last bound with. That value is the adapter's value, not this image's
        // timestamp.
        binding.root.setOnClickListener {
            ARouter.getInstance().build("/bodystatus/cervical")
                .withLong("timeInMills", timeInMills)
                .navigation()
        }
    }

    companion object {
        fun from(parent: ViewGroup): CervicalPhotoViewHolder =
            CervicalPhotoViewHolder(
                UiBodystatusCervicalPhotoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }
}
