/*
 * Binds the tile for a sensitive image: Glide blurs the bitmap with BlurTransformation on its way
 * in. The blurred image then fills its parent with center crop, and the illustration layer is made
 * visible. As in the single-image holder, the target field keeps the pending load so that a rebind
 * clears it first, and onLoadCleared removes the freed bitmap from the view.
 */
package com.bm.android.module.userstory.widget.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bm.android.module.userstory.databinding.ItemTribeSensitiveImageViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.BlurTransformation

class SensitiveImageViewHolder(val binding: ItemTribeSensitiveImageViewBinding) : RecyclerView.ViewHolder(binding.root) {

    private var target: SimpleTarget<Bitmap>? = null

    fun bind(uri: String) {
        // Clearing first keeps a late blurred result for an older URI off this recycled view.
        target?.let { Glide.with(binding.root.context).clear(it) }
        target = Glide.with(binding.root.context).asBitmap().load(uri).apply(RequestOptions.bitmapTransform(BlurTransformation(25, 9))).into(
            object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val imageWidth = resource.width
                    val imageHeight = resource.height
                    // The illustration layer appears only once a non-empty bitmap has arrived;
                    // zero sizes leave the view unchanged.
                    if (imageWidth > 0 && imageHeight > 0) {
                        binding.llIllustration.visibility = View.VISIBLE

                        binding.image.scaleType = ImageView.ScaleType.CENTER_CROP

                        // The view fills its parent instead of being sized from the bitmap, unlike
                        // the non-blurred single-image holder.
                        val lp = binding.image.layoutParams as ViewGroup.MarginLayoutParams
                        lp.width=ViewGroup.LayoutParams.MATCH_PARENT
                        lp.height=ViewGroup.LayoutParams.MATCH_PARENT
                        binding.image.layoutParams = lp
                        binding.image.scaleType = ImageView.ScaleType.CENTER_CROP
                        val imageMatrix = binding.image.imageMatrix


                        // The copy is drawn through the view's current image matrix, with no scale
                        // set here.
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
    }
}
