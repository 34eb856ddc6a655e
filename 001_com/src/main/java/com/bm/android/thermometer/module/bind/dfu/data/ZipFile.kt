package com.bm.android.thermometer.module.bind.dfu.data

import android.net.Uri

/**
 * The firmware zip handed to the DFU library: its uri and file path.
 */
data class ZipFile(
    val uri: Uri,
    val name: String,
    val path: String?,
    val size: Long
)
