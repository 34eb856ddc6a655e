/*
 * Binds the single-image cell: it loads the picture as a Bitmap through Glide, sizes the ImageView
 * from the bitmap's own dimensions within fixed dp limits, and sets a scaled copy of the bitmap.
 * imageTarget holds the current Glide target, so a new bind clears the old request before starting
 * another. Comment mode hides the main frame behind a loading view until the load ends and forces
 * a 60dp square. The preview route always opens at index 0, and delete posts an ImageDeleteEvent
 * for index 0.
 */
package com.bm.android.thermometer.amazon.widgets

import com.bm.android.module.userstory.widget.image.ImageDeleteEvent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.CommonUtil
import com.basic.util.addBorder
import com.bm.android.thermometer.sys.widgets.databinding.WidgetsItemTribeOneImageViewBinding
import com.bm.android.thermometer.sys.widgets.imageview.RoundImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus

/**
 * @description 一张图
 */
class OneImageViewHolder(val binding: WidgetsItemTribeOneImageViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Target of the last load started by bind. The next bind clears it so that a late result for a
     * previous URI does not land in this recycled view.
     */
    private var imageTarget: SimpleTarget<Bitmap?>? = null

    fun bind(
        uri: String, showDelete: Boolean, config: ImageGridConfig, originImages: List<String>
    ) {
        // Only comment mode shows the loading view, but both Glide callbacks restore the main
        // frame in any mode.
        if (config.inComment) {
            binding.frMain.visibility = View.GONE
            binding.imgLoad.visibility = View.VISIBLE
        }

        imageTarget?.let { Glide.with(binding.root.context).clear(it) }
        imageTarget = Glide.with(binding.root.context)
            .asBitmap().load(uri).into(object : SimpleTarget<Bitmap?>() {
                // On failure the frame is shown again and the image view is left as it was.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.frMain.visibility = View.VISIBLE
                    binding.imgLoad.visibility = View.GONE
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    binding.frMain.visibility = View.VISIBLE
                    binding.imgLoad.visibility = View.GONE
                    val srcWidth = resource.width
                    val srcHeight = resource.height
                    var width: Int
                    var height: Int
                    // Zero or negative sizes skip all sizing, leaving the view's layout and bitmap
                    // unchanged.
                    if (srcWidth > 0 && srcHeight > 0) {
                        // Landscape: height is clamped to 108..215dp with width scaled to keep the
                        // ratio, then width alone is capped at 250dp, so very wide images lose
                        // their sides to cropping. At 3px per dp, 2000x1000 gives height 645 and
                        // width 2000*645/1000=1290, which is capped to 750.
                        if (srcWidth > srcHeight) { // 宽
                            if (srcHeight > CommonUtil.dpToPx(215f)) { // 215
                                height = CommonUtil.dpToPx(215f)
                                width = srcWidth * height / srcHeight
                            } else if (srcHeight < CommonUtil.dpToPx(108f)) { // 108
                                height = CommonUtil.dpToPx(108f)
                                width = srcWidth * height / srcHeight
                            } else {
                                width = srcWidth
                                height = srcHeight
                            }
                            if (width > CommonUtil.dpToPx(250f)) { // 250
                                width = CommonUtil.dpToPx(250f)
                            }
                        } else { // 高
                            if (srcWidth > CommonUtil.dpToPx(250f)) { // 250
                                width = CommonUtil.dpToPx(250f)
                                height = srcHeight * width / srcWidth
                            } else if (srcWidth < CommonUtil.dpToPx(125f)) { // 125
                                width = CommonUtil.dpToPx(125f)
                                height = srcHeight * width / srcWidth
                            } else {
                                width = srcWidth
                                height = srcHeight
                            }
                            if (height > CommonUtil.dpToPx(215f)) { // 215
                                height = CommonUtil.dpToPx(215f)
                            }
                        }

                        // Comment mode replaces the computed size with a 60dp square and removes
                        // rounding. binding.image must be a RoundImageView here or the cast
                        // throws.
                        if (config.inComment) {
                            width = CommonUtil.dpToPx(60f)
                            height = CommonUtil.dpToPx(60f)
                            (binding.image as RoundImageView).setRadius(0)
                        }

                        val lp = binding.image.layoutParams
                        val lp2 = lp as ViewGroup.MarginLayoutParams
                        lp2.width = width
                        lp2.height = height
                        binding.image.layoutParams = lp2
                        binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
                        // The scale follows the side that was clamped first (height for landscape,
                        // width otherwise), so the scaled bitmap matches that side and CENTER_CROP
                        // trims the other. setScale replaces any earlier matrix content. For the
                        // 2000x1000 example the scale is 645/1000=0.645.
                        val matrix = binding.image.imageMatrix
                        if (srcWidth > srcHeight) {
                            val scale = height.toFloat() / srcHeight
                            matrix.setScale(scale, scale)
                        } else {
                            val scale = width.toFloat() / srcWidth
                            matrix.setScale(scale, scale)
                        }
                        binding.image.setImageBitmap(
                            Bitmap.createBitmap(resource, 0, 0, srcWidth, srcHeight, matrix, true)
                        )
                    }
                }
            })


        if (showDelete) {
            binding.btnDelete.visibility = View.VISIBLE
        } else {
            binding.btnDelete.visibility = View.GONE
        }

        // Always previews from the first entry of a new ArrayList copy of originImages. The click
        // is tracked even when expandable is false.
        binding.image.setOnClickListener { view -> // 图片预览
            if (config.expandable) ARouter.getInstance().build("/userstory/photo_preview")
                .withInt("first_position", 0)
                .withStringArrayList("image_list", ArrayList(originImages))
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.btnDelete.setOnClickListener { view ->
            EventBus.getDefault().post(ImageDeleteEvent(0))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // As in the grid cell, the border is never removed when a later bind has hasBorder false.
        if (config.hasBorder) {
            binding.image.setForeground(binding.image.addBorder())
        }
    }
}
