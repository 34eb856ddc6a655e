/*
 * Binds one BellyPhoto to a row: it loads the image with Glide and a placeholder, shows the week
 * number, and reports taps through the given listener. The tap is also forwarded to the analytics
 * click tracker.
 */
package com.bm.android.thermometer.sys.widgets.imageview

import androidx.recyclerview.widget.RecyclerView
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.databinding.UiImageWithDesBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ImageWithDesViewHolder(val binding: UiImageWithDesBinding)
    : RecyclerView.ViewHolder(binding.root) {

        fun bind(photo: BellyPhoto, listener: ((Int) -> Unit)?) {
            // The default options are set on the RequestManager for this context, and then the
            // image is loaded into binding.image.
            Glide.with(binding.root.context)
                .setDefaultRequestOptions(RequestOptions().optionalCenterCrop().placeholder(R.drawable.bg_pregnant_loading_pic_small))
                .load(photo.imgUrl)
                .into(binding.image)
            binding.tvWeekNum.text = photo.week.toString()
            // A fresh click listener is set on every bind. It captures this photo, so a recycled
            // row reports the week of whatever it currently shows. A null listener still lets the
            // click be tracked.
            binding.root.setOnClickListener {
                listener?.invoke(photo.week)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
