/*
 * Watches the internal and external image tables of MediaStore and reacts when a newly added image
 * looks like a screenshot. Each table gets its own MediaContentObserver; a change notification is
 * debounced on the main looper and then handleMediaContentChange reads the newest row.
 * checkScreenShot filters that row by age, by a per-instance list of paths already handled and by
 * path keywords. A match opens the "/screenshot/tribe" route with the path and records a
 * statistics event. register and unregister share the registed flag, so repeated calls in either
 * direction do nothing.
 */
package com.bm.android.thermometer.module.screen

import android.annotation.SuppressLint
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.provider.MediaStore
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.control.FeoStatisticManager

import java.util.ArrayList
import java.util.Locale

/**
 * description: 截屏监听器
 */
class ScreenshotManagerImpl(val applicationContext: Context) : ScreenshotManager {

    private val TAG: String = "ScreenshotManager"
    private var registed: Boolean = false
    /**
     * All entries are lowercase, so a case-sensitive contains against the lowercased path still
     * matches any casing.
     */
    private val KEYWORDS = arrayOf(
        "screenshot", "screen_shot", "screen-shot", "screen shot",
        "screencapture", "screen_capture", "screen-capture", "screen capture",
        "screencap", "screen_cap", "screen-cap", "screen cap"
    )
    /**
     * 读取媒体数据库时需要读取的列，其中 MediaStore.Images.Media.DATA 表示图片文件的路径，MediaStore.Images.Media.DATE_ADDED 表示图片被添加的时间
     */
    private val MEDIA_PROJECTIONS = arrayOf(
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.ImageColumns.DATE_ADDED
    )

    /**
     * 已回调过的图片路径，用于防重
     */
    private val hasCallbackPaths: MutableList<String> = ArrayList()
    private val handlerThread = HandlerThread("Screenshot_Observer")

    init {
        handlerThread.start()
    }

    /**
     * Posting to the main looper means the observer callbacks and the delayed query both run on
     * the main thread. It is declared before the observers because property initializers run in
     * order, and each observer receives this handler when it is constructed.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val internalObserver: ContentObserver =
        MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, handler)
    private val externalObserver: ContentObserver =
        MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, handler)

    @SuppressLint("LogNotTimber")
    override fun register() {
        if (registed) {
            return
        }
        // Passing true for notifyForDescendants also delivers changes made to individual row URIs
        // under the table URI.
        applicationContext.contentResolver.registerContentObserver(
            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
            true,
            internalObserver
        )
        applicationContext.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            externalObserver
        )
        Log.d(TAG, "register 截屏监听成功")
        registed = true
    }

    @SuppressLint("LogNotTimber")
    private fun handleMediaContentChange(contentUri: Uri) {
        var cursor: Cursor? = null
        try {
            // Sorting by DATE_ADDED descending puts the most recently added image in the first
            // row, which is the only row read.
            cursor = applicationContext.contentResolver.query(
                contentUri, MEDIA_PROJECTIONS, null,
                null, MediaStore.Images.ImageColumns.DATE_ADDED + " desc"
            )
            if (cursor == null) {
                return
            }
            if (cursor.moveToFirst()) {
                // 获取图片路径
                val dataIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                val dateTakenIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)
                val data = cursor.getString(dataIndex)
                val dateTaken = cursor.getLong(dateTakenIndex)
                handleMediaRowData(data, dateTaken)
            }
        } catch (e: Exception) {
            // A missing column makes getColumnIndex return -1, and the read that follows throws;
            // the exception is caught here, so a bad row is skipped instead of crashing the
            // observer.
            e.printStackTrace()
        } finally {
            // The cursor is closed on every path, including the early return for an empty result
            // and any thrown exception.
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        }
    }

    @SuppressLint("LogNotTimber")
    override fun unregister() {
        if (!registed) {
            return
        }
        applicationContext.contentResolver.unregisterContentObserver(internalObserver)
        applicationContext.contentResolver.unregisterContentObserver(externalObserver)
        Log.d(TAG, "register 解除截屏监听")
        registed = false
    }

    @SuppressLint("LogNotTimber")
    private fun handleMediaRowData(data: String, dateTaken: Long) {
        if (checkScreenShot(data, dateTaken)) {
            Log.d(TAG, "$data $dateTaken")

            // The path is passed under the key "data", the same key ScreenshotShareActivity reads.
            ARouter.getInstance().build("/screenshot/tribe")
                .withString("data", data).navigation()

            FeoStatisticManager.getInstance().takeScreenshot()
        } else {
            Log.d(TAG, "Not screenshot event")
        }
    }

    /**
     * 判断图片是否为截屏图片
     *
     * @param data      图片的路径
     * @param dateTaken 图片的被添加的时间
     */
    private fun checkScreenShot(data: String, dateTaken: Long): Boolean {
        // 忽略添加时间过早的图片
        val currentTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis())
        Log.d(TAG, "current timestamp: $currentTimestamp; dateAdded: $dateTaken")
        // A DATE_ADDED of 0 skips the age check. Otherwise an image is rejected when it is more
        // than 10 units older than the current timestamp: with a current value of 1000, an image
        // added at 985 gives 15 and is rejected, while one added at 992 gives 8 and passes.
        if (dateTaken != 0L && currentTimestamp - dateTaken > 10) {
            return false
        }

        // 转成小写，忽略大小写
        val dataLC = data.lowercase(Locale.getDefault())

        // 避免重复判断
        if (hasCallbackPaths.contains(dataLC)) {
            return false
        }

        // 判断图片路径是否包含截屏关键字来判断是否为截屏图片
        for (keyWork in KEYWORDS) {
            // For example, "/Pictures/Screenshots/Screenshot_1.png" becomes
            // "/pictures/screenshots/screenshot_1.png", which contains "screenshot", so it is
            // recorded and accepted.
            if (dataLC.contains(keyWork, ignoreCase = false)) {
                hasCallbackPaths.add(dataLC)
                return true
            }
        }
        return false
    }

    private inner class MediaContentObserver(
        private val contentUri: Uri,
        handler: Handler?
    ) : ContentObserver(handler) {

        @SuppressLint("LogNotTimber")
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            Log.d(TAG, contentUri.toString())
            // Removing the pending runnable before posting again collapses a burst of
            // notifications into a single query, 250 ms after the last one. Each observer has its
            // own runnable, so the internal and external tables are debounced separately.
            handler.removeCallbacks(onChangeRunnable)
            handler.postDelayed(onChangeRunnable, 250)
        }

        private val onChangeRunnable = Runnable {
            handleMediaContentChange(
                contentUri
            )
        }
    }


}
