/*
 * Glide bitmap transformation that scales an image to cover the target size and crops whatever
 * overflows on one axis. transform passes the pool, bitmap and requested size to the companion's
 * cropFit. cropFit scales by the larger of the two axis ratios, so the image covers the target,
 * then shifts the overflowing axis according to that axis's strategy. equals, hashCode and
 * updateDiskCacheKey depend only on the two strategies, so Glide treats instances with the same
 * strategies as one transformation in its caches. Drawing uses a shared Paint under a companion
 * lock.
 */
package com.basic.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Log
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest
import kotlin.math.max

/**
 * horizonStrategy applies only when the width overflows and verticalStrategy only when the height
 * overflows, so for any one image at most one of them has an effect.
 */
class CropFit(
    private val horizonStrategy: FitStrategy,
    private val verticalStrategy: FitStrategy
) : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return cropFit(
            pool, toTransform, outWidth, outHeight,
            horizonStrategy, verticalStrategy
        )
    }

    /**
     * Instances with the same strategies are equal and share one hash and disk cache key.
     */
    override fun equals(other: Any?): Boolean {
        return other is CropFit &&
            other.horizonStrategy == horizonStrategy &&
            other.verticalStrategy == verticalStrategy
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The strategy names come from the enum's toString, so renaming a FitStrategy constant
        // changes the disk cache key and leaves earlier cached results unmatched.
        messageDigest.update("$horizonStrategy:$verticalStrategy".toByteArray(CHARSET))
    }

    override fun hashCode(): Int {
        // Combines the fixed seed with both strategies in order, using the same fields as equals
        // so equal instances hash alike.
        return (859628489 * 31 + horizonStrategy.hashCode()) * 31 + verticalStrategy.hashCode()
    }

    companion object {
        private const val ID = "com.miratec.femometer.util.bitmap.CropFit"
        const val PAINT_FLAGS: Int = Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG
        private val ID_BYTES = ID.toByteArray(CHARSET)
        private val DEFAULT_PAINT = Paint(PAINT_FLAGS)
        private val LOCK = Any()
        fun cropFit(
            pool: BitmapPool,
            inBitmap: Bitmap,
            width: Int,
            height: Int,
            horizonStrategy: FitStrategy,
            verticalStrategy: FitStrategy
        ): Bitmap {
            // Input already at the target size is returned as is, and no pool bitmap is taken.
            if (inBitmap.width == width && inBitmap.height == height) {
                return inBitmap
            }
            val widthPercentage = width / inBitmap.width.toFloat()
            val heightPercentage = height / inBitmap.height.toFloat()
            // The larger ratio makes the scaled image cover the target, with one axis exact and
            // the other overflowing. For example, 200x100 into 100x100 gives ratios 0.5 and 1.0,
            // so the scale is 1.0 and the result is 200x100, 100 too wide.
            val maxPercentage = max(widthPercentage, heightPercentage)
            val scaleWidth = Math.round(inBitmap.width * maxPercentage)
            val scaleHeight = Math.round(inBitmap.height * maxPercentage)
            // This compares rounded scaled sizes with the target; when both match, the input is
            // scaled straight to the target size.
            if (width == scaleWidth && height == scaleHeight) {
                return Bitmap.createScaledBitmap(inBitmap, width, height, true)
            }
            Log.e(
                "CropFit",
                "cropFit: picWidth:${inBitmap.width} picHeight:${inBitmap.height} fitwidth:$width fitHeight:$height widthScale:$widthPercentage heightScale:$heightPercentage maxPercentage:$maxPercentage"
            )
            // An input bitmap without a config makes the output fall back to ARGB_8888.
            val config = inBitmap.config ?: Bitmap.Config.ARGB_8888
            // The output has exactly the target size, so anything that lands outside it after
            // scaling and translation is clipped.
            val returnBitmap = pool.get(width, height, config)
            // Copies the input's hasAlpha flag onto the output.
            TransformationUtils.setAlpha(inBitmap, returnBitmap)
            val matrix = Matrix()
            matrix.setScale(maxPercentage, maxPercentage)
            // Equal ratios mean the scaled image matches the target, so no translation is needed.
            if (widthPercentage != heightPercentage) {
                if (widthPercentage > heightPercentage) {
                    // A larger width ratio means the width fits exactly and the height overflows,
                    // so verticalStrategy picks which band of rows stays.
                    val heightDifference =
                        (maxPercentage * inBitmap.height).toInt() - height
                    when (verticalStrategy) {
                        FitStrategy.Center ->
                            matrix.postTranslate(
                                0f,
                                -heightDifference.toFloat() / 2
                            )
                        FitStrategy.End ->
                            matrix.postTranslate(
                                0f,
                                -heightDifference.toFloat()
                            )
                        // Start keeps the top edge and crops only from the bottom.
                        FitStrategy.Start -> {
                        }
                    }
                } else {
                    // In the 200x100 example, scaledWidth is 200 and widthDifference is 100.
                    // Center then shifts left by 50, End shifts left by 100, and Start keeps the
                    // left edge.
                    val scaledWidth = (maxPercentage * inBitmap.width).toInt()
                    val widthDifference = scaledWidth - width
                    when (horizonStrategy) {
                        FitStrategy.Center -> {
                            matrix.postTranslate(
                                -widthDifference.toFloat() / 2,
                                0f
                            )
                            Log.e(
                                "CropFit",
                                "cropFit: scaleWidth:$scaledWidth widthOffset:${widthDifference.toFloat() / 2}"
                            )
                        }
                        FitStrategy.End -> {
                            matrix.postTranslate(
                                -widthDifference.toFloat(),
                                0f
                            )
                            Log.e(
                                "CropFit",
                                "cropFit: scaleWidth:$scaledWidth widthOffset:${widthDifference.toFloat() / 2}"
                            )
                        }
                        FitStrategy.Start -> {
                        }
                    }
                }
            }
            // Drawing with the shared static Paint runs one call at a time across threads.
            // setBitmap(null) detaches the canvas from the output before the output is returned.
            synchronized(LOCK) {
                val canvas = Canvas(returnBitmap)
                canvas.drawBitmap(inBitmap, matrix, DEFAULT_PAINT)
                canvas.setBitmap(null)
            }
            return returnBitmap
        }
    }
}
