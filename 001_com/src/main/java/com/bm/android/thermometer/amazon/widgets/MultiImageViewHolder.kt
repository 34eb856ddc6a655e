/*
 * Binds one cell of a multi-image grid: Glide loads the image with center crop and a loading
 * placeholder, and then the ImageGridConfig flags set the cell and image sizes and decide whether
 * the delete button shows. Tapping the image opens the photo preview route at this cell's position
 * when the config allows it. Tapping delete posts an ImageDeleteEvent on the default EventBus with
 * the holder's adapter position at that moment. Each tap is also reported to the Sensors tracker.
 */
package com.bm.android.thermometer.amazon.widgets

import com.bm.android.module.userstory.widget.image.ImageDeleteEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.addBorder
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.databinding.WidgetsItemTribeImageViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 * @description 多图
 */
class MultiImageViewHolder(val binding: WidgetsItemTribeImageViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every bind of a reused holder. Only some branches reset sizes and the border, so
     * values set by an earlier bind can stay.
     */
    fun bind(
        uri: String, position: Int, config: ImageGridConfig, originImages: List<String>
    ) {
        Glide.with(binding.root.context)
            .setDefaultRequestOptions(
                RequestOptions()
                    .optionalCenterCrop()
                    .placeholder(R.drawable.widgets_app_pic_logo_loading)
            )
            .load(uri)
            .into(binding.image)

        // Read-only outside the user center: a 98dp cell with a 93dp image and no top margin. The
        // root's layoutParams must be non-null here or the property access throws.
        if (!config.editable && !config.inUserCenter) { // 不可编辑，不在用户中心
            binding.btnDelete.visibility = View.GONE
            val rootLayoutParams = binding.root.layoutParams
            rootLayoutParams.width = CommonUtil.dpToPx(98f)
            rootLayoutParams.height = CommonUtil.dpToPx(98f)
            binding.root.layoutParams = rootLayoutParams
            val lp = binding.image.layoutParams as ViewGroup.MarginLayoutParams
            lp.width = CommonUtil.dpToPx(93f)
            lp.height = CommonUtil.dpToPx(93f)
            lp.topMargin = 0
            binding.image.layoutParams = lp
        } else if (!config.editable && config.inUserCenter) { // 不可编辑，在用户中心
            binding.btnDelete.visibility = View.GONE
            val rootLayoutParams = binding.root.layoutParams
            rootLayoutParams.width = CommonUtil.dpToPx(80f)
            rootLayoutParams.height = CommonUtil.dpToPx(80f)
            binding.root.layoutParams = rootLayoutParams
            val lp = binding.image.layoutParams as ViewGroup.MarginLayoutParams
            lp.width = CommonUtil.dpToPx(75f)
            lp.height = CommonUtil.dpToPx(75f)
            lp.topMargin = 0
            binding.image.layoutParams = lp
        } else { // 编辑
            if (config.inComment) { // 在评论中
                binding.btnDelete.visibility = View.VISIBLE
                val rootLayoutParams = binding.root.layoutParams
                rootLayoutParams.width = CommonUtil.dpToPx(65f)
                rootLayoutParams.height = CommonUtil.dpToPx(65f)
                binding.root.layoutParams = rootLayoutParams
                val lp = binding.image.layoutParams as ViewGroup.MarginLayoutParams
                lp.width = CommonUtil.dpToPx(60f)
                lp.height = CommonUtil.dpToPx(60f)
                lp.topMargin = 0
                binding.image.layoutParams = lp
            } else {
                binding.btnDelete.visibility = View.VISIBLE
            }
        }

        // position is fixed at bind time, while the delete handler reads absoluteAdapterPosition
        // at tap time. The click is tracked even when expandable is false and nothing opens.
        binding.image.setOnClickListener { view -> // 图片预览
            if (config.expandable) ARouter.getInstance().build("/userstory/photo_preview")
                .withInt("first_position", position)
                .withStringArrayList("image_list", ArrayList(originImages))
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.btnDelete.setOnClickListener { view ->
            EventBus.getDefault().post(ImageDeleteEvent(absoluteAdapterPosition))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The border foreground is only ever added, so a reused holder bound later with hasBorder
        // false keeps it.
        if (config.hasBorder) {
            binding.image.setForeground(binding.image.addBorder())
        }
    }
}
