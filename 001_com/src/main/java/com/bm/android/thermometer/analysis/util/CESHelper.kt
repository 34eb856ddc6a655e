/*
 * Keeps per-user, per-module daily counts in a private SharedPreferences file, each stored as a
 * JSON map from a yyyy-MM-dd day to that day's count. addRecord and removeRecord run in
 * GlobalScope under one Mutex, so their writes happen one at a time. getCESInMonth decodes the
 * stored map and sums its last 30 days. Every access goes through getDataRecordKey, which ties a
 * record to the user id currently held in storage.
 */
package com.bm.android.thermometer.analysis.util

import android.content.Context
import android.content.SharedPreferences
import android.icu.text.SimpleDateFormat
import android.text.format.DateUtils
import androidx.core.content.edit
import cn.belvatix.be.model.Nps
import com.basic.application.BaseApplication
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.google.gson.reflect.TypeToken
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 分析页面 计算NPS/CES用到的Co工具类。
 */
object CESHelper {

    private const val AnalysisCESRecord = "AnalysisCESRecord"

    internal val recordSp: SharedPreferences by lazy { BaseApplication.instance.getSharedPreferences(AnalysisCESRecord, Context.MODE_PRIVATE) }

    internal val lock = Mutex()

    internal val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd") }

    /**
     * 构造当前CES/NPS记录保存的key
     */
    internal fun getDataRecordKey(userType: Int, module: Nps.Module): String {
        val userId = ProviderHelper.getUserStorage().getUserId()
        // For userType 2 the key is "2" followed by the module name, an underscore and the user
        // id, so each user keeps separate counts.
        return userType.toString() + module.name + "_" + userId
    }

    /**
     * 读取按日期保存的记录，键是日期，值是当天的次数。
     * 记录不存在或解析失败时清除该记录并返回空表。
     */
    internal fun getPeriodDataRecord(userType: Int, module: Nps.Module): MutableMap<String, Int> {
        val key = getDataRecordKey(userType, module)
        val json = recordSp.getString(key, null)
        val type = object : TypeToken<Map<String, Int>>() {}.type
        val map: Map<String, Int> = try {
            // A missing key gives null json, which fromJson returns as null, and the !! then
            // throws, so absent and malformed records both end in the catch.
            GsonUtil.getGson().fromJson<Map<String, Int>>(json, type)!!
        } catch (e: Exception) {
            recordSp.edit().remove(key).apply()
            LinkedHashMap()
        }
        return map.toMutableMap()
    }

    /**
     * 获取最近一个月的co。
     * 从明天0点往前推，i从1开始，共统计包括今天在内的30天。
     * @return 最近一个月内该指标一共有多少co。
     */
    fun getCESInMonth(userType: Int, type: Nps.Module): Int {
        val dayEnd = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()) + DateUtils.DAY_IN_MILLIS
        val dayRecord = getPeriodDataRecord(userType, type)
        var cou = 0
        val date = Date()
        for (i in 1 until 31) {
            // i = 1 gives the start of today and i = 30 the start of the day 29 days earlier, so
            // exactly 30 day keys are summed.
            val time = dayEnd - i.toLong() * DateUtils.DAY_IN_MILLIS
            date.time = time
            // The formatter is one shared instance, so formatting is done while holding its
            // monitor.
            val day = synchronized(dateFormat) { dateFormat.format(date) }
            cou += dayRecord[day] ?: 0
        }
        return cou
    }

    /**
     * 移除指定模块的计数
     */
    fun removeRecord(userType: Int, type: Nps.Module) {
        GlobalScope.launch {
            lock.withLock {
                val key = getDataRecordKey(userType, type)
                recordSp.edit { remove(key) }
            }
        }
    }

    /**
     * 当天该模块的计数加一。
     *
     * 读写在锁内串行执行，避免并发读写交替。
     */
    @JvmStatic
    fun addRecord(userType: Int, type: Nps.Module) {
        GlobalScope.launchWithCatch {
            // Holding the lock across read, increment and write stops two concurrent calls from
            // reading the same count and losing one increment.
            lock.withLock {
                withContext(Dispatchers.IO) {
                    val record = getPeriodDataRecord(userType, type)
                    val day = synchronized(dateFormat) { dateFormat.format(Date(System.currentTimeMillis())) }
                    val cou = record[day] ?: 0
                    record[day] = cou + 1
                    recordSp.edit {
                        val key = getDataRecordKey(userType, type)
                        val value = GsonUtil.getGson().toJson(record)
                        putString(key, value)
                    }
                }
            }
        }
    }
}
