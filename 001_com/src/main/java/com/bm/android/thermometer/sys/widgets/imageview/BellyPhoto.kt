package com.bm.android.thermometer.sys.widgets.imageview

/**
 * BellyPhoto
 *
 * 怀孕第xx周 图片及文字
 */
data class BellyPhoto(val imgUrl: String, val week: Int)
