package com.bm.android.thermometer.module.bind.dfu.data

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/**
 * Makes a ZipFile from a file uri; null when the file does not exist.
 */
class DFUFileManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun createFile(uri: Uri): ZipFile? {
        val path = uri.path ?: return null
        val file = File(path)
        if (!file.exists() || !file.isFile) {
            return null
        }
        return ZipFile(uri, file.name, file.absolutePath, file.length())
    }
}
