/*
 * Decides whether the analysis red dot shows for an abnormal current period and which pregnancy
 * guidance state applies today. isRecentPeriodIsError reads the current period, caches its
 * abnormality type and start time in memory, and compares them with values stored in shared
 * preferences plus a click flag. saveRecentPeriodIsError writes the cached pair and posts a
 * refresh event. It must run after isRecentPeriodIsError, or it stores the UNKNOWN and zero
 * defaults. showBodyGuideViewInPregnancyGuidance places today relative to the ovulation date.
 */
package com.bm.android.thermometer.module.analyze

import android.content.Context
import cn.belvatix.be.model.PeriodInfo
import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointRefresh
import com.bm.android.thermometer.period.PeriodInfoManager
import org.greenrobot.eventbus.EventBus

object SmartAnalysisRedPointManager {
    private const val KEY_CURRENT_PERIOD_STATUS_LOCAL = "KEY_CURRENT_PERIOD_LOCAL"
    private const val KEY_CURRENT_PERIOD_TIME_LOCAL = "KEY_CURRENT_PERIOD_TIME_LOCAL"
    private const val KEY_CURRENT_PERIOD_CLICK_LOCAL = "KEY_CURRENT_PERIOD_CLICK_LOCAL"

    /**
     * In-memory copy of the last checked period. isRecentPeriodIsError writes it and
     * saveRecentPeriodIsError persists it.
     */
    private var currentPeriodErrorType: Int = PeriodInfo.AbnormalityType.UNKNOWN.value
    private var currentPeriodStartTimestamp: Int = 0

    /**
     * Return codes of showBodyGuideViewInPregnancyGuidance.
     */
    const val SHOW_BODY_GUIDANCE_IN_5O1 = 1
    const val SHOW_BODY_GUIDANCE_AFTER_O7 = 2
    const val HIDE_BODY_GUIDANCE = -1

    /**
     * 保存当前周期异常状态，并通知红点刷新
     */
    fun saveRecentPeriodIsError() {
        SharePrefsNoCacheUtil.getInstance().setInt(KEY_CURRENT_PERIOD_STATUS_LOCAL,
                currentPeriodErrorType)
        SharePrefsNoCacheUtil.getInstance().setInt(KEY_CURRENT_PERIOD_TIME_LOCAL,
                currentPeriodStartTimestamp)
        EventBus.getDefault().post(AnalyzeRedPointRefresh())
    }

    /**
     * 保存点击状态，reset 为 true 时清除点击状态
     */
    fun saveRecentPeriodErrorClick(reset: Boolean) {
        SharePrefsNoCacheUtil.getInstance().setBoolean(KEY_CURRENT_PERIOD_CLICK_LOCAL,
                !reset)
    }

    /**
     * Returns false when no click has been saved yet.
     */
    fun getErrorClick(): Boolean {
        return SharePrefsNoCacheUtil.getInstance().getBoolean(KEY_CURRENT_PERIOD_CLICK_LOCAL,
                false)
    }

    /**
     * 当前周期异常时显示红点，除非已点击过且保存的异常类型和经期开始日都与当前相同。
     */
    fun isRecentPeriodIsError(context: Context): Boolean {
        val currentPeriod = PeriodInfoManager.getInstance().getCurrentPeriod(context)
                ?: return false
        val abnormalityType = currentPeriod.metaInfo.abnormalityType
        // Any type above UNKNOWN counts as abnormal.
        val showRedPoint = abnormalityType > PeriodInfo.AbnormalityType.UNKNOWN.value
        currentPeriodErrorType = abnormalityType
        currentPeriodStartTimestamp = currentPeriod.menstruationStartTime
        if (!showRedPoint) {
            // A normal period clears the click flag, so the next abnormality shows the dot again.
            saveRecentPeriodErrorClick(true)
            return showRedPoint
        }
        val localTimes = SharePrefsNoCacheUtil.getInstance()
                .getInt(KEY_CURRENT_PERIOD_STATUS_LOCAL, PeriodInfo.AbnormalityType.UNKNOWN.value)
        val localStartTimestamp = SharePrefsNoCacheUtil.getInstance()
                .getInt(KEY_CURRENT_PERIOD_TIME_LOCAL, 0)

        // Nothing abnormal has been stored yet, so the dot shows.
        if (localTimes <= PeriodInfo.AbnormalityType.UNKNOWN.value) {
            return true
        }
        // Once clicked, the dot shows again only if the abnormality type or the period start
        // differs from the stored pair. An unclicked abnormality always shows it.
        return if (getErrorClick()) {
            abnormalityType != localTimes || localStartTimestamp != currentPeriodStartTimestamp
        } else {
            true
        }
    }

    /**
     * Only the stored start time is reset. The stored type and the click flag stay as they are.
     */
    fun clear() {
        SharePrefsNoCacheUtil.getInstance().setInt(KEY_CURRENT_PERIOD_TIME_LOCAL, 0)
    }

    fun showBodyGuideViewInPregnancyGuidance(context: Context, isDemo: Boolean): Int {
        // Demo mode reads both the period and "today" from the demo data, so results follow the
        // demo timeline.
        val currentPeriodInfo = if (isDemo) {
            PrimeAnalysisDataManager.getInstance().demoCurrentPeriod
        } else {
            PeriodInfoManager.getInstance().getCurrentPeriod(context)
        }
        if (currentPeriodInfo == null) {
            return HIDE_BODY_GUIDANCE
        }
        val ovulationTime = currentPeriodInfo.ovulationTime
        // A zero ovulation time means there is no ovulation date, so no guidance shows.
        if (ovulationTime == 0) {
            return HIDE_BODY_GUIDANCE
        }
        val today = TimeUtil.getDateBeginTimestamp(
            if (isDemo) PrimeAnalysisDataManager.getInstance().todayTimestamp else TimeUtil.getTimestamp(
                System.currentTimeMillis()))
        val start = TimeUtil.addDaysTimestamp(ovulationTime, -5)
        val end = TimeUtil.addDaysTimestamp(ovulationTime, 1)
        val endO7 = TimeUtil.addDaysTimestamp(ovulationTime, 7)
        // The window runs inclusively from five days before ovulation to one day after. With
        // ovulation on day 14, days 9 to 15 return the in-window code, day 21 onward returns the
        // after-O7 code, and days 16 to 20 hide the guidance.
        if (today in start..end) {
            return SHOW_BODY_GUIDANCE_IN_5O1
        }
        if (today >= endO7) {
            return SHOW_BODY_GUIDANCE_AFTER_O7
        }
        return HIDE_BODY_GUIDANCE

    }
}
