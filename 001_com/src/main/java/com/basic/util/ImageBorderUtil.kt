/*
 * Drawing helpers for images. addBorder returns a stroked drawable with 5 dp rounded corners
 * without touching the ImageView. The bitmap helpers draw the receiver into a new bitmap, either
 * clipped to rounded corners or extended downward over a filled strip, and leave the source
 * unchanged.
 */
@file:JvmName("ImageBorderUtil")

package com.basic.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

import com.base.libs.R

fun ImageView.addBorder(
    @ColorInt borderColor: Int = ResourcesCompat.getColor(
        resources,
        R.color.image_border_color,
        null
    ),
    borderWidthInPx: Int = 2
): Drawable {
    return GradientDrawable().apply() {
        cornerRadius = CommonUtil.dpToPxFloat(5f)
        setStroke(borderWidthInPx, borderColor)
    }
}


/**
 * radii holds eight values, an x and y radius per corner starting top-left and going clockwise;
 * the default rounds every corner by 20 px.
 */
fun Bitmap.toRoundedCorners(radii: FloatArray = floatArrayOf(20f, 20f, 20f, 20f, 20f, 20f, 20f, 20f)): Bitmap {
    val output = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
    val path = Path()
    val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
    path.addRoundRect(rect, radii, Path.Direction.CCW)
    // Clipping before the draw leaves pixels outside the rounded path transparent in the ARGB_8888
    // output.
    canvas.clipPath(path)
    canvas.drawBitmap(this, 0f, 0f, null)
    return output
}

fun Bitmap.addPaddingBottomForBitmap(paddingBottom: Int, color: Int = Color.WHITE): Bitmap {
    val newWidth = width
    val newHeight = height + paddingBottom
    // RGB_565 has no alpha, so transparent source pixels land on the fill colour. A 100x50 bitmap
    // with padding 20 becomes 100x70, with the bottom 20 rows in color.
    val config = Bitmap.Config.RGB_565
    val paddedBitmap = Bitmap.createBitmap(newWidth, newHeight, config)
    val canvas = Canvas(paddedBitmap)
    canvas.drawColor(color)
    canvas.drawBitmap(this, 0f, 0f, null)
    return paddedBitmap
}
