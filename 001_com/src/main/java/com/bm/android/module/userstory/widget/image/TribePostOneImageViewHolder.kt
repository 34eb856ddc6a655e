/*
 * Binds a single post image into a RecyclerView row. Glide loads the uri as a bitmap with a
 * loading placeholder. When the grid config allows expansion, a tap opens ShowOriginImageActivity
 * on the whole list of original images.
 */
package com.bm.android.module.userstory.widget.image

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView

import com.bm.android.module.userstory.R
import com.bm.android.module.userstory.databinding.ItemTribePostOneImageViewBinding
import com.bm.android.module.userstory.show.ShowOriginImageActivity
import com.bm.android.thermometer.basic.ui.activity
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TribePostOneImageViewHolder(val binding: ItemTribePostOneImageViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(uri: String, showDelete: Boolean, config: ImageGridConfig, originImages: List<String>) {
        Glide.with(binding.root.context).asBitmap().load(uri)
            .placeholder(R.drawable.app_pic_logo_loading).into(binding.image)
        binding.image.setOnClickListener {
            if (config.expandable) {
                val intent = Intent(binding.root.context, ShowOriginImageActivity::class.java)
                // The viewer always opens at index 0 of originImages, whatever uri this holder
                // shows.
                intent.putExtra("first_position", 0)
                intent.putStringArrayListExtra("image_list", ArrayList(originImages))
                // Starting an activity from a context that is not an activity needs
                // FLAG_ACTIVITY_NEW_TASK, so the flag is added only when the context yields no
                // activity.
                val activity = binding.root.context.activity()
                if (activity != null) {
                    activity.startActivity(intent)
                } else {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    binding.root.context.startActivity(intent)
                }
            }
            // The click is tracked on every tap, whether or not the image can expand.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
