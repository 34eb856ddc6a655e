/*
 * Sends test-paper images, given as a bitmap or a file path, to AWS storage under an lh or hcg
 * folder with a random UUID name. It does so only when the app config switch is on and the network
 * reports a non-debug type. The bitmap form first writes a PNG to a temp path and uploads that
 * file.
 */
package com.bm.android.thermometer.bmtools.helper

import android.content.Context
import android.graphics.Bitmap

import com.basic.controller.AppConfigManager
import com.basic.util.BitmapUtil
import com.basic.util.ScopeStorage
import com.bm.android.thermometer.business.AWSStorage
import com.bm.android.thermometer.network.basic.BelvatixNetwork

import java.io.File
import java.util.UUID

/**
 * 识别AI训练 - 原图数据收集
 */
object TestPaperTrainHelper {

    private const val LHDIR = "femometer/test_paper/lh"
    private const val HCGDIR = "femometer/test_paper/hcg"

    fun uploadToAws(context: Context, bitmap: Bitmap?, isLh: Boolean) {
        if (!AppConfigManager.getInstance().isTestPaperOriginSwitch) return
        if (BelvatixNetwork.getInstance().isDebugType(context)) return
        if (null == bitmap) return
        val path = ScopeStorage.getTempImagePath(context)
        // PNG is lossless, so the quality value of 100 does not change the saved file.
        BitmapUtil.savePic(bitmap, path, Bitmap.CompressFormat.PNG, 100)
        AWSStorage.uploadFile(context, File(path), "${(if (isLh) LHDIR else HCGDIR)}/${UUID.randomUUID()}")
    }

    fun uploadToAws(context: Context, uri: String?, isLh: Boolean) {
        if (!AppConfigManager.getInstance().isTestPaperOriginSwitch) return
        if (BelvatixNetwork.getInstance().isDebugType(context)) return
        if (uri.isNullOrBlank()) return
        // The string is used directly as a file path, with no scheme parsing.
        AWSStorage.uploadFile(context, File(uri), "${(if (isLh) LHDIR else HCGDIR)}/${UUID.randomUUID()}")
    }

}
