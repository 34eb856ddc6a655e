/*
 * Lists the apps that can receive a shared image and records which channel a pregnancy poster was
 * shared to. processShareAppInfo asks getShareApps for activities that match an image send intent,
 * then wraps each one's icon, label and component in a ShareAppInfoModel.
 * sensorSharePregnantPoster reduces the source to a known channel name and sends a tracking event.
 */
package com.bm.android.thermometer.module.me.pregnancyshare

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.util.Log
import androidx.lifecycle.ViewModel
import com.bm.android.thermometer.module.me.pregnancyshare.entity.ShareAppInfoModel
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import org.json.JSONException
import org.json.JSONObject

class PurposePregnancyShareViewModel : ViewModel() {
    private fun getShareApps(context: Context): List<ResolveInfo> {
        /* 查找匹配的Activity */
        val intent = Intent(Intent.ACTION_SEND, null).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            type = "image/*"
        }
        /* 获得匹配的activity列表*/
        return context.packageManager.queryIntentActivities(intent, 0)
    }

    /* 把activity 的数据信息加入到list */
    fun processShareAppInfo(context: Context): MutableList<ShareAppInfoModel> {
        val packageManager: PackageManager = context.packageManager
        // The list keeps the package manager's order, and no matches give an empty list.
        return getShareApps(context).map { ri: ResolveInfo ->
            ShareAppInfoModel(
                ri.loadIcon(packageManager),
                ri.loadLabel(packageManager).toString(),
                ComponentName(ri.activityInfo.packageName, ri.activityInfo.name)
            )
        }.toMutableList()
    }

    /**
     * 采集渠道信息
     */
    fun sensorSharePregnantPoster(source: String) {
        // Matching is exact and case-sensitive, so "WhatsApp" with a capital A becomes "Other".
        var shareSource = when (source) {
            "Facebook" -> "Facebook"
            "Twitter" -> "Twitter"
            "Whatsapp" -> "Whatsapp"
            "Instagram" -> "Instagram"
            else -> "Other"
        }
        try {
            val properties = JSONObject()
            properties.put("sharedChannel", shareSource)
            SensorsDataManager.getInstance().track("SharePregnantPoster", properties)
            Log.d("分享海报", shareSource)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
