/*
 * Sends two kinds of analytics events: an app-start event with the days since the previous start,
 * and a once-per-day memory report. appStart reads a stored start time and then overwrites it, so
 * each call is measured from the call before. memoryCheck keeps one reading per daily period as
 * JSON in the MEMORY_CHECK extra string, with the period's start time in the matching long value.
 * The first call on a later day sends the stored reading rather than the current one, then clears
 * it. All memory figures are whole mebibytes.
 */
package com.bm.android.thermometer.demodata

import android.app.ActivityManager
import android.content.Context
import com.basic.CrashReport
import com.basic.event.AppStartEvent
import com.basic.util.GsonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.bmtools.helper.toIntTimestamp
import com.bm.android.thermometer.statistics.controller.SensorsDataManager
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

object StatisticManager {

    fun appStart(from: AppStartEvent.AppStartFrom) {
        // Stays 0 on the very first start, when no time has been saved yet.
        var lastLoginDiffDay = 0
        val lastLoginTime =
            SharePrefsBindUserUtil.getInstance().getLong("AppStartTime", 0)
        if (lastLoginTime != 0L)
            // Days from the saved start to now, as counted by TimeUtil.daysBetween.
            lastLoginDiffDay = TimeUtil.daysBetween(lastLoginTime, System.currentTimeMillis())
        val properties = JSONObject().apply {
            put("intervalSinceLastLogin", lastLoginDiffDay)
            put("source", from.name)
        }
        SensorsDataAPI.sharedInstance().track("\$AppStart", properties)
        // Saved only after tracking, so the interval above is measured against the previous start
        // and not this one.
        SharePrefsBindUserUtil.getInstance()
            .setLong("AppStartTime", System.currentTimeMillis())
    }

    /**
     * Snapshot saved through Gson as JSON; device fields come from ActivityManager.MemoryInfo and
     * app fields from the JVM Runtime, all in MB.
     */
    data class AppMemory(
        val availMem: Long,
        val isLowMem: Boolean,
        val threshold: Long,
        val totalMem: Long,
        val appMaxMem: Long,
        val appTotalMem: Long,
        val appFreeMem: Long,
        val appCurrentMemUsage: Long,
    )

    fun memoryCheck(context: Context, markManager: MarkManager) {
        try {
            val activityManager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)

            // Integer division truncates, e.g. 1,572,864,000 bytes / 1024 / 1024 = 1500 MB.
            val availMem = memoryInfo.availMem / 1024 / 1024
            val isLowMem = memoryInfo.lowMemory
            val threshold = memoryInfo.threshold / 1024 / 1024
            val totalMem = memoryInfo.totalMem / 1024 / 1024

            // Heap limit for this process, heap currently reserved, and the unused part of that
            // reservation.
            val appMaxMem = Runtime.getRuntime().maxMemory() / 1024 / 1024
            val appTotalMem = Runtime.getRuntime().totalMemory() / 1024 / 1024
            val appFreeMem = Runtime.getRuntime().freeMemory() / 1024 / 1024
            // Heap actually in use, e.g. 256 reserved and 40 free gives 216.
            val appCurrentMemUsage = appTotalMem - appFreeMem

            Logger.d("availMem: $availMem isLowMem: $isLowMem threshold: $threshold totalMem: $totalMem appMaxMem: $appMaxMem appTotalMem: $appTotalMem appFreeMem: $appFreeMem appCurrentMemUsage: $appCurrentMemUsage")

            // Time the current daily period began; 0 means no period has started yet.
            val lastCheckTimeAllDay =
                markManager.getLongValue(MarkEnum.MEMORY_CHECK)

            // A new day since the period began means the stored reading is reported. The same day,
            // or no period yet, falls to the else branch, which records instead.
            if (lastCheckTimeAllDay != 0L && !TimeUtil.isTheSameDay(lastCheckTimeAllDay.toIntTimestamp(), System.currentTimeMillis().toIntTimestamp())) {
                val oldMemoryStatus =
                    markManager.getExtraString(MarkEnum.MEMORY_CHECK)
                // Nothing was recorded in the old period, so a new one starts without sending an
                // event.
                if (oldMemoryStatus.isNullOrEmpty()) {
                    markManager.setLongValue(
                        MarkEnum.MEMORY_CHECK,
                        System.currentTimeMillis()
                    )
                    markManager.setExtraString(MarkEnum.MEMORY_CHECK, "")
                    return
                }

                // The event carries the stored earlier-day reading, not the values just measured.
                val oldMemory = GsonUtil.getGson()
                    .fromJson(oldMemoryStatus, AppMemory::class.java)
                SensorsDataManager.getInstance().sendEvent("MemoryCheck") {
                    it.put("deviceAvailMem", oldMemory.availMem)
                    it.put("deviceIsLowMem", oldMemory.isLowMem)
                    it.put("deviceThreshold", oldMemory.threshold)
                    it.put("deviceTotalMem", oldMemory.totalMem)

                    it.put("appMaxMem", oldMemory.appMaxMem)
                    it.put("appTotalMem", oldMemory.appTotalMem)
                    it.put("appFreeMem", oldMemory.appFreeMem)
                    it.put("appCurrentMemUsage", oldMemory.appCurrentMemUsage)
                }

                // Starts a new period and clears the snapshot without storing the current
                // readings, so the next same-day call records the period's first reading.
                markManager.setLongValue(MarkEnum.MEMORY_CHECK, System.currentTimeMillis())
                markManager.setExtraString(MarkEnum.MEMORY_CHECK, "")
            } else {
                var oldMemoryStatus =
                    markManager.getExtraString(MarkEnum.MEMORY_CHECK)
                // The first reading of a period is stored as it is.
                if (oldMemoryStatus.isNullOrEmpty()) {
                    val memory = AppMemory(
                        availMem = availMem,
                        isLowMem = isLowMem,
                        threshold = threshold,
                        totalMem = totalMem,
                        appMaxMem = appMaxMem,
                        appTotalMem = appTotalMem,
                        appFreeMem = appFreeMem,
                        appCurrentMemUsage = appCurrentMemUsage
                    )
                    oldMemoryStatus = GsonUtil.getGson().toJson(memory)
                } else {
                    val oldMemory = GsonUtil.getGson()
                        .fromJson(oldMemoryStatus, AppMemory::class.java)
                    // Replaces the stored reading only when the heap reservation grew, so the
                    // period keeps the reading with the largest appTotalMem. On a tie the older
                    // one stays.
                    if (appTotalMem > oldMemory.appTotalMem) {
                        val memory = AppMemory(
                            availMem = availMem,
                            isLowMem = isLowMem,
                            threshold = threshold,
                            totalMem = totalMem,
                            appMaxMem = appMaxMem,
                            appTotalMem = appTotalMem,
                            appFreeMem = appFreeMem,
                            appCurrentMemUsage = appCurrentMemUsage
                        )
                        oldMemoryStatus = GsonUtil.getGson().toJson(memory)
                    }
                }

                // Written every time, even when the snapshot did not change.
                markManager.setExtraString(MarkEnum.MEMORY_CHECK, oldMemoryStatus)
                // The period start is set only once, so later same-day calls do not move it and
                // the day comparison stays tied to the first check.
                if (lastCheckTimeAllDay == 0L) {
                    markManager.setLongValue(
                        MarkEnum.MEMORY_CHECK,
                        System.currentTimeMillis()
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure, including malformed stored JSON, is reported instead of thrown, and
            // marks keep whatever was written before it.
            CrashReport.postCatchedException(e)
        }
    }

}
