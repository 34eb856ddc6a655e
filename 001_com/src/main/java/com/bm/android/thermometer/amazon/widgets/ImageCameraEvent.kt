package com.bm.android.thermometer.amazon.widgets

import com.bm.android.thermometer.sys.widgets.Photo

/**
 * 选择图片事件
 */
class ImageCameraEvent(var photo: Photo)
