/*
 * A mutable holder whose two fields start as null and are set independently.
 */
package com.bm.android.thermometer.sys.widgets

import android.net.Uri

/**
 * 拍照/选图得到的图片：本地文件路径和给其他应用用的 Uri
 */
class Photo {
    var path: String? = null
    var uri: Uri? = null
}
