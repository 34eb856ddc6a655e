/*
 * Binds the single-image tile: it loads the bitmap through a Glide target, sizes the view from the
 * bitmap's own dimensions within fixed dp bounds, and shows a rescaled copy that center crop then
 * trims. The target field holds the pending load so that a rebind cancels it first, and
 * onLoadCleared drops the freed bitmap from the view. In comment mode the tile is hidden behind a
 * loading view until the bitmap arrives, and is then shown as a 60dp square. Taps open the viewer
 * at index 0, and delete posts an event for index 0.
 */
package com.bm.android.module.userstory.widget.image

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.basic.util.CommonUtil
import com.basic.util.addBorder
import com.bm.android.module.userstory.databinding.ItemTribeOneImageViewBinding
import com.bm.android.module.userstory.show.ShowOriginImageActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import org.greenrobot.eventbus.EventBus

class OneImageViewHolder(val binding: ItemTribeOneImageViewBinding) : RecyclerView.ViewHolder(binding.root) {

    private var target: SimpleTarget<Bitmap>? = null

    fun bind(uri: String, showDelete: Boolean, config: ImageGridConfig, originImages: MutableList<String>) {
        // Until onResourceReady swaps them back, comment tiles show only the loading view.
        if (config.inComment) {
            binding.frMain.visibility = View.GONE
            binding.imgLoad.visibility = View.VISIBLE
        }

        // Cancels the previous load so its result cannot land on this recycled view after a new
        // URI is bound.
        target?.let { Glide.with(binding.root.context).clear(it) }
        target = Glide.with(binding.root.context).asBitmap().load(uri).into(
            object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.frMain.visibility = View.VISIBLE
                    binding.imgLoad.visibility = View.GONE
                    val imageWidth = resource.width
                    val imageHeight = resource.height
                    // Zero sizes skip the layout change, which also keeps the divisions below from
                    // dividing by zero.
                    if (imageWidth > 0 && imageHeight > 0) {
                        var showWidth: Int
                        var showHeight: Int

                        // Landscape: the height is clamped to 108–215dp with the width scaled to
                        // keep the ratio, then the width is cut to at most 250dp. If dpToPx
                        // returned its argument, a 400×100 image gets height 108 and width
                        // 400*108/100 = 432, then width 250, giving 250×108.
                        if (imageWidth > imageHeight) { // 横图
                            if (imageHeight > CommonUtil.dpToPx(215f)) { // 高度太高（裁剪）
                                showHeight = CommonUtil.dpToPx(215f)
                                showWidth = imageWidth * showHeight / imageHeight
                            } else if (imageHeight < CommonUtil.dpToPx(108f)) { // 高度太矮（填充）
                                showHeight = CommonUtil.dpToPx(108f)
                                showWidth = imageWidth * showHeight / imageHeight
                            } else { // 高度正常
                                showWidth = imageWidth
                                showHeight = imageHeight
                            }
                            if (showWidth > CommonUtil.dpToPx(250f)) { // 宽度太宽：裁剪来保证宽度不超出最大限制
                                showWidth = CommonUtil.dpToPx(250f)
                            }
                        } else { // 竖图和方图
                            if (imageWidth > CommonUtil.dpToPx(250f)) {
                                showWidth = CommonUtil.dpToPx(250f)
                                showHeight = showWidth * imageHeight / imageWidth
                            } else if (imageWidth < CommonUtil.dpToPx(125f)) {
                                showWidth = CommonUtil.dpToPx(125f)
                                showHeight = showWidth * imageHeight / imageWidth
                            } else {
                                showWidth = imageWidth
                                showHeight = imageHeight
                            }
                            if (showHeight > CommonUtil.dpToPx(215f)) {
                                showHeight = CommonUtil.dpToPx(215f)
                            }
                        }
                        var vShowHeight: Int = showHeight
                        var vShowWidth: Int = showWidth
                        // Comment mode ignores the computed size, uses a 60dp square and sets the
                        // image's radius to 0.
                        if (config.inComment) {
                            vShowHeight = CommonUtil.dpToPx(60f)
                            vShowWidth = CommonUtil.dpToPx(60f)
                            binding.image.radius = 0
                        }
                        val lp = binding.image.layoutParams as ViewGroup.MarginLayoutParams
                        lp.width = vShowWidth
                        lp.height = vShowHeight
                        binding.image.layoutParams = lp
                        binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
                        val imageMatrix = binding.image.imageMatrix
                        // The scale matches the shorter side of the source to the view, so the
                        // copy covers the view and center crop trims the longer side. A 400×100
                        // image shown at 250×108 gets a scale of 1.08, which gives 432×108 before
                        // cropping to 250.
                        if (imageWidth > imageHeight) { // 横图
                            val newScale = vShowHeight.toFloat() / imageHeight
                            imageMatrix.setScale(newScale, newScale)
                        } else { // 竖图和方图
                            val newScale = vShowWidth.toFloat() / imageWidth
                            imageMatrix.setScale(newScale, newScale)
                        }

                        // Builds a scaled, filtered copy of the whole source bitmap with that
                        // matrix.
                        val newBitmap = Bitmap.createBitmap(resource, 0, 0, imageWidth, imageHeight, imageMatrix, true)
                        binding.image.setImageBitmap(newBitmap)
                    }
                }

                // Clearing the target frees its bitmap, so the view must stop showing it.
                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.image.setImageDrawable(placeholder)
                }
            }
        )

        // The delete button follows the showDelete argument, not the config.
        if (showDelete)
            binding.btnDelete.visibility = View.VISIBLE
        else
            binding.btnDelete.visibility = View.GONE
        binding.image.setOnClickListener {
            if (config.expandable) {
                Intent(binding.root.context, ShowOriginImageActivity::class.java).let {
                    // The viewer always opens at the first image.
                    it.putExtra("first_position", 0)
                    it.putStringArrayListExtra("image_list", ArrayList<String>(originImages))
                    binding.root.context.startActivity(it)
                }
            }
        }

        binding.btnDelete.setOnClickListener {
            // Always reports index 0, unlike the multi-image holder, which reads its adapter
            // position when tapped.
            EventBus.getDefault().post(ImageDeleteEvent(0))
        }

        // View.foreground is only available from API 23, so older devices get no border.
        if (config.hasBorder && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.image.foreground = binding.image.addBorder()
        }
    }
}
