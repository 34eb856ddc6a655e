/*
 * Glide bitmap transformation that scales an image to the target width and aligns it vertically by
 * one strategy. transform passes straight through to the companion's fillWidth, which always
 * scales by the width ratio. The width therefore fits exactly, while the height may overflow and
 * be cropped, or fall short and leave part of the output undrawn. equals, hashCode and the disk
 * cache key depend only on verticalStrategy.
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

class FillWidth(
    private val verticalStrategy: FitStrategy
) : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return fillWidth(
            pool, toTransform, outWidth, outHeight,
            verticalStrategy
        )
    }

    /**
     * Instances with the same verticalStrategy are equal and share one hash and disk cache key.
     */
    override fun equals(other: Any?): Boolean {
        return other is FillWidth && other.verticalStrategy == verticalStrategy
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Writes one fixed byte per strategy, so the key does not depend on the enum's names or
        // order.
        messageDigest.update(
            when (verticalStrategy) {
                FitStrategy.Start -> 0
                FitStrategy.Center -> 1
                FitStrategy.End -> 2
            }.toByte()
        )
    }

    override fun hashCode(): Int {
        // Uses only verticalStrategy, matching equals.
        return -924902293 * 31 + verticalStrategy.hashCode()
    }

    companion object {
        private const val ID = "com.miratec.femometer.util.bitmap.FillWidth"
        const val PAINT_FLAGS: Int = Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG
        private val ID_BYTES = ID.toByteArray(CHARSET)
        private val DEFAULT_PAINT = Paint(PAINT_FLAGS)
        private val LOCK = Any()
        fun fillWidth(
            pool: BitmapPool,
            inBitmap: Bitmap,
            width: Int,
            height: Int,
            verticalStrategy: FitStrategy
        ): Bitmap {
            // Same-size input is returned unchanged, and no pool bitmap is taken.
            if (inBitmap.width == width && inBitmap.height == height) {
                return inBitmap
            }
            val widthPercentage = width / inBitmap.width.toFloat()
            val heightPercentage = height / inBitmap.height.toFloat()
            val maxPercentage = max(widthPercentage, heightPercentage)
            val scaleWidth = Math.round(inBitmap.width * maxPercentage)
            val scaleHeight = Math.round(inBitmap.height * maxPercentage)
            if (width == scaleWidth && height == scaleHeight &&
                scaleWidth == inBitmap.width && scaleHeight == inBitmap.height
            ) {
                return inBitmap
            }
            Log.e(
                "CropFit",
                "cropFit: picWidth:${inBitmap.width} picHeight:${inBitmap.height} fitwidth:$width fitHeight:$height widthScale:$widthPercentage heightScale:$heightPercentage maxPercentage:$maxPercentage"
            )
            val config = inBitmap.config ?: Bitmap.Config.ARGB_8888
            val returnBitmap = pool.get(width, height, config)
            TransformationUtils.setAlpha(inBitmap, returnBitmap)
            val matrix = Matrix()
            // Scales by the width ratio, not the larger ratio, so the width always fills exactly.
            // For example, 100x200 into 50x50 gives ratios 0.5 and 0.25, a scaled size of 50x100
            // and a heightDifference of 50. Center then shifts up 25 and End shifts up 50.
            matrix.setScale(widthPercentage, widthPercentage)
            if (widthPercentage != heightPercentage) {
                // heightDifference is negative when the scaled image is shorter than the target,
                // and Center and End then shift it down. For example, 200x100 into 100x100 scales
                // to 100x50, the difference is -50, and Center moves the image down 25.
                val heightDifference =
                    (widthPercentage * inBitmap.height).toInt() - height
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
                    // Start keeps the image's top edge at the top of the output.
                    FitStrategy.Start -> {
                    }
                }
            }
            // The shared Paint draws under the companion lock, and the canvas lets go of the
            // output afterwards.
            synchronized(LOCK) {
                val canvas = Canvas(returnBitmap)
                canvas.drawBitmap(inBitmap, matrix, DEFAULT_PAINT)
                canvas.setBitmap(null)
            }
            return returnBitmap
        }
    }
}
