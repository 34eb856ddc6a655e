/*
 * Decodes a drawable resource at reduced size and can stretch it to exact dimensions.
 * createBitmapFromLocal reads the image bounds, gets an integer sample factor from
 * calculateInSampleSize, decodes again with it, and when isZoom is true passes the bitmap to
 * zoomImg for Matrix scaling.
 */
@file:JvmName("ToolBitmap")

package com.bm.android.thermometer.module.home.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import kotlin.math.roundToInt

fun Context.createBitmapFromLocal(reqWidth: Int, reqHeight: Int, resId: Int, isZoom: Boolean = false): Bitmap {
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    // With inJustDecodeBounds set, this call only fills outWidth and outHeight on the shared
    // options, which the later decode reuses with the sample size added.
    BitmapFactory.decodeResource(resources, resId, options)

    options.apply {
        inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        inJustDecodeBounds = false
    }
    if (isZoom){
        val bitmap = BitmapFactory.decodeResource(resources, resId, options)
        // Sampling shrinks only by whole factors, so zoomImg stretches to exactly reqWidth by
        // reqHeight; for example, 200x100 to 400x400 uses scales 2.0 and 4.0.
        return zoomImg(bitmap,reqWidth, reqHeight)
    }
    return BitmapFactory.decodeResource(resources, resId, options)
}

fun zoomImg(bm: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
    // 获得图片的宽高
    val width = bm.width
    val height = bm.height
    // 计算缩放比例
    val scaleWidth = newWidth.toFloat() / width
    val scaleHeight = newHeight.toFloat() / height
    // 取得想要缩放的matrix参数
    val matrix = Matrix()
    matrix.postScale(scaleWidth, scaleHeight)
    // 得到新的图片
    return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
}

//压缩计算
private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    val (height: Int, width: Int) = options.run { outHeight to outWidth }
    var inSampleSize = 1
    if (height > reqHeight || width > reqWidth) {
        //compute ratio
        val heightRatio = (height / reqHeight).toDouble().roundToInt()
        val widthRatio = (width / reqWidth).toDouble().roundToInt()
        inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
    }
    return inSampleSize
}
