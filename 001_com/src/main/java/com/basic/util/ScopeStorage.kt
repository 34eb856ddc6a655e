/*
 * Builds file paths for the app and saves bitmaps to the shared gallery. Internal paths resolve to
 * cacheDir/<DIRECTORY.type>, and external ones to getExternalFilesDir(type), falling back to
 * filesDir. getPath serves both: it trims relPath, creates the folder on demand and appends the
 * file name. saveImageInSharedDir inserts a MediaStore row first. It then writes the JPEG directly
 * to a file below API 29, or through the row's output stream from 29 on.
 */
package com.basic.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream

object ScopeStorage {

    /**
     * get temp image path , default file name is currentTimeMillis
     */
    fun getTempImagePath(context: Context): String = getTempImagePath(context, System.currentTimeMillis().toString())

    /**
     * get temp image path
     */
    fun getTempImagePath(context: Context, name: String) =
        File(getImageDir(context), "$name.jpg").absolutePath

    /**
     * get log directory
     */
    fun getLogDir(context: Context): File = getInternalFilesDir(context, DIRECTORY.BONGMI)

    /**
     * get image directory
     */
    fun getImageDir(context: Context): File = getInternalFilesDir(context, DIRECTORY.IMAGE)

    /**
     * get pictures directory
     */
    fun getPicturesDir(context: Context): File {
        return getInternalFilesDir(context, DIRECTORY.PICTURES)
    }

    /**
     * get audio directory
     */
    fun getAudioDir(context: Context): File = getInternalFilesDir(context, DIRECTORY.AUDIO)

    /**
     * get Documents directory
     */
    fun getDocumentsDir(context: Context): File =
        getInternalFilesDir(context, DIRECTORY.DOCUMENTS)

    /**
     * get internal files path
     */
    fun getInternalPath(context: Context, directory: DIRECTORY, name: String) =
        getInternalPath(context, directory, "", name)

    /**
     * get internal files path
     */
    fun getInternalPath(context: Context, directory: DIRECTORY, relPath: String, name: String): String {
        // isExternal false routes the path to the cache-based directory.
        return getPath(context, directory, relPath, name, false)
    }

    /**
     * get internal [directory] dir
     */
    private fun getInternalFilesDir(context: Context, directory: DIRECTORY): File {
        // The base is cacheDir, whose files the system may remove under storage pressure; a
        // missing folder is created again on each lookup.
        return File(context.cacheDir, directory.type).apply {
            if (!exists()) mkdirs()
        }
    }

    /**
     * get temp image path , default file name is currentTimeMillis
     */
    fun getExternalTempImagePath(context: Context): String = getExternalTempImagePath(context, System.currentTimeMillis().toString())

    /**
     * get temp image path
     */
    fun getExternalTempImagePath(context: Context, name: String) =
        File(getExternalPath(context, DIRECTORY.PICTURES, "$name.jpg")).absolutePath

    /**
     * get external files path
     */
    fun getExternalPath(context: Context, directory: DIRECTORY, name: String): String {
        return getExternalPath(context, directory, "", name)
    }

    /**
     * get external files path
     */
    fun getExternalPath(
        context: Context,
        directory: DIRECTORY,
        relPath: String,
        name: String
    ): String {
        return getPath(context, directory, relPath, name, true)
    }

    private fun getPath(context: Context, directory: DIRECTORY, relPath: String, name: String, isExternal: Boolean): String {
        var reference = relPath

        // Only one slash is stripped from each end, so "/a/b/" becomes "a/b".
        if (reference.startsWith("/")) {
            reference = reference.substring(1)
        }

        if (reference.endsWith("/")) {
            reference = reference.dropLast(1)
        }

        val baseDir = if (isExternal) {
            getExternalFilesDir(context, directory)
        } else {
            getInternalFilesDir(context, directory)
        }

        // With an empty relPath the folder is baseDir itself, so (IMAGE, "", "x.jpg") gives
        // <cacheDir>/image/x.jpg. Only the directory is created, never the file.
        return File(baseDir, reference).apply {
            if (!exists()) {
                mkdirs()
            }
        }.toString() + File.separator + name
    }

    /**
     * get external files directory
     */
    fun getExternalFilesDir(context: Context, directory: DIRECTORY): File {
        // When external storage is unavailable this returns filesDir without the type subfolder,
        // so paths from different DIRECTORY values share one folder.
        return context.getExternalFilesDir(directory.type) ?: context.filesDir
    }

    /**
     * get external cache directory
     */
    fun getExternalCacheDir(context: Context): File {
        return context.getExternalCacheDir() ?: context.filesDir
    }

    /**
     * save image in shared directory
     * Android Q 及以上通过 MediaStore 返回的输出流写入
     */
    fun saveImageInSharedDir(context: Context, name: String, bitmap: Bitmap): Uri? {
        val resolver = context.contentResolver
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name)  // 文件名
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")  // 文件类型
        // This public Pictures/bongmi folder is created on every API level, although from 29 on
        // MediaStore locates the file through RELATIVE_PATH.
        val path: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + "/" + DIRECTORY.BONGMI.type
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val filePath = "$path/$name"

        // From API 29 MediaStore places the file using RELATIVE_PATH; earlier releases take the
        // absolute path in DATA.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + DIRECTORY.BONGMI.type)
        } else {
            values.put(MediaStore.MediaColumns.DATA, filePath)
        }

        // insert returns null on failure. The method then returns null and writes nothing on 29+,
        // while below 29 the file is still written.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        var os: OutputStream? = null
        if (Build.VERSION.SDK_INT < 29) {
            // Below 29 the bitmap goes straight to filePath, which the inserted row already points
            // at through DATA.
            BitmapUtil.savePic(bitmap, filePath)
            FileUtils.updateMedia(context, filePath)
        } else {
            os = uri?.let { resolver.openOutputStream(it) }
            try {
                //压缩bitmap
                val out = ByteArrayOutputStream()
                // The whole JPEG, at quality 90, is held in memory before it is written to the
                // stream.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                //写入文件
                os?.write(out.toByteArray())
            } finally {
                // os is only opened on 29+, so only the MediaStore stream is ever closed here.
                os?.close()
            }
        }
        // On every API level the result is the inserted MediaStore row, or null if the insert
        // failed.
        return uri
    }
}
