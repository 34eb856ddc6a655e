package com.bm.android.thermometer.bmtools.helper

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.basic.util.ScopeStorage

/**
 * Saves the bitmap as a JPEG in the shared Pictures album and returns its content uri, or null
 * when the media store gives no entry.
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String): Uri? =
    ScopeStorage.saveImageInSharedDir(context, fileName, this)
