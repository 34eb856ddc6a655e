package com.bm.android.thermometer.amazon.widgets

/**
 * Must not clash with other request codes handled by the same screen.
 */
val REQUEST_PHOTO = 333// 图片选择请求码
