/*
 * Counts HTTP status codes in four classes (2xx, 4xx, 5xx and everything else) and reports them as
 * one SensorsData "HTTPRequestStatistics" event, at most once a minute unless forced. updateCode
 * bumps one counter and then calls track. track checks the throttle and that some counter is
 * nonzero, claims the uploading flag, sends a snapshot of the counters, and then subtracts that
 * snapshot. Because only the snapshot is subtracted, increments made while sending are kept for
 * the next report.
 */
package com.bm.android.thermometer.network.retrofit2.interceptor

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

import org.json.JSONException
import org.json.JSONObject


object HttpCodeStatistic {

    private val code2xxCount = AtomicInteger(0)
    private val code4xxCount = AtomicInteger(0)
    private val code5xxCount = AtomicInteger(0)
    private val codeOtherCount = AtomicInteger(0)

    /**
     * Set when the object is first used, so the first unforced report waits at least a minute
     * after that.
     */
    private val lastUploadTime = AtomicLong(System.currentTimeMillis())
    /**
     * Keeps two threads from sending at once; a thread that loses the race returns without
     * reporting.
     */
    private val uploading = AtomicBoolean(false)

    fun updateCode(code: Int) {

        when (code) {
            in 200..299 -> code2xxCount.addAndGet(1)
            in 400..499 -> code4xxCount.addAndGet(1)
            in 500..599 -> code5xxCount.addAndGet(1)
            else -> codeOtherCount.addAndGet(1)
        }

        track()
    }

    //发送数据统计埋点
    fun track(force: Boolean = false) {

        // When visualized auto track is off nothing is reported or reset, so the counters keep
        // growing until it is enabled.
        if (!SensorsDataAPI.sharedInstance().isVisualizedAutoTrackEnabled) {
            return
        }

        val current = System.currentTimeMillis()
        if ((!force && current - lastUploadTime.get() < 60 * 1000)
            || (code2xxCount.get() == 0 && code4xxCount.get() == 0 && code5xxCount.get() == 0 && codeOtherCount.get() == 0)
        ) {
            return
        }
        // Stamped before the flag is claimed, so a call that loses the race still pushes the next
        // window back by a minute.
        lastUploadTime.set(System.currentTimeMillis())

        if (!uploading.compareAndSet(false, true)) {
            return
        }

        try {

            //API执行成功总数，API执行失败
            val c2xx = code2xxCount.get()
            val c4xx = code4xxCount.get()
            val c5xx = code5xxCount.get()
            val cOther = codeOtherCount.get()
            val properties = JSONObject()
                .put("code2xxCount", c2xx)
                .put("code4xxCount", c4xx)
                .put("code5xxCount", c5xx)
                .put("codeOtherCount", cOther)


            // Reported counts are subtracted only after this call returns. On a JSONException they are kept
            // for the next report.
            SensorsDataAPI.sharedInstance().track("HTTPRequestStatistics", properties)
            // Subtracting instead of zeroing keeps counts added during the send; for example, if 5
            // are sent while 2 more arrive, 2 remain.
            code2xxCount.addAndGet(-c2xx)
            code4xxCount.addAndGet(-c4xx)
            code5xxCount.addAndGet(-c5xx)
            codeOtherCount.addAndGet(-cOther)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        uploading.set(false)
    }
}
