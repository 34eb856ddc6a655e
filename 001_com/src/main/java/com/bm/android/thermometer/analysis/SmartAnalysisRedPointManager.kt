/*
 * Decides whether the analysis red point shows for the current period's abnormality, and which
 * body guidance fits today relative to ovulation. isRecentPeriodIsError reads the current period
 * on the IO dispatcher, caches its abnormality type and start time in fields, and compares them
 * with the values saved in preferences and a click flag. saveRecentPeriodIsError writes those
 * cached fields to preferences and sends AnalyzeRedPointRefresh, so it stores real data only after
 * isRecentPeriodIsError has run.
 */
package com.bm.android.thermometer.analysis

import android.content.Context

import cn.belvatix.be.model.PeriodInfo

import com.basic.util.SharePrefsNoCacheUtil
import com.basic.util.TimeUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointRefresh
import com.bm.android.thermometer.demodata.DemoDataUtil
import com.bm.android.thermometer.period.PeriodInfoManager
import com.drake.channel.sendEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SmartAnalysisRedPointManager {


    private const val KEY_CURRENT_PERIOD_STATUS_LOCAL = "KEY_CURRENT_PERIOD_LOCAL"
    private const val KEY_CURRENT_PERIOD_TIME_LOCAL = "KEY_CURRENT_PERIOD_TIME_LOCAL"
    private const val KEY_CURRENT_PERIOD_CLICK_LOCAL = "KEY_CURRENT_PERIOD_CLICK_LOCAL"

    /**
     * Cached by isRecentPeriodIsError and persisted by saveRecentPeriodIsError; holds its default
     * until the first check.
     */
    private var currentPeriodErrorType = PeriodInfo.AbnormalityType.UNKNOWN.value

    private var currentPeriodStartTimestamp = 0
    fun saveRecentPeriodIsError() {
        SharePrefsNoCacheUtil.getInstance()
            .setInt(KEY_CURRENT_PERIOD_STATUS_LOCAL, currentPeriodErrorType)
        SharePrefsNoCacheUtil.getInstance()
            .setInt(KEY_CURRENT_PERIOD_TIME_LOCAL, currentPeriodStartTimestamp)
        AnalyzeRedPointRefresh().sendEvent()
    }

    fun saveRecentPeriodErrorClick(reset: Boolean) {
        // Stores the inverse of reset: reset true writes false, so the period counts as not
        // clicked.
        SharePrefsNoCacheUtil.getInstance().setBoolean(KEY_CURRENT_PERIOD_CLICK_LOCAL, !reset)
    }

    fun getErrorClick() =
        SharePrefsNoCacheUtil.getInstance().getBoolean(KEY_CURRENT_PERIOD_CLICK_LOCAL, false)

    fun isRecentPeriodIsErrorByScope(
        scope: CoroutineScope,
        callback: ((isRecentPeriodIsError: Boolean) -> Unit)? = null
    ) {
        scope.launchWithCatch {
            // Nothing reports the result when callback is null, though the check still runs and
            // updates the cached fields.
            callback?.invoke(isRecentPeriodIsError())
        }
    }

    /**
     *最近一个月经周期异常的红点
     */
    suspend fun isRecentPeriodIsError(): Boolean {
        return withContext(Dispatchers.IO) {
            val currentPeriod =
                PeriodInfoManager.getInstance().currentPeriod ?: return@withContext false
            val abnormalityType = currentPeriod.metaInfo.abnormalityType
            // Only types greater than UNKNOWN count as abnormal.
            val hasError = abnormalityType > PeriodInfo.AbnormalityType.UNKNOWN.value
            currentPeriodErrorType = abnormalityType
            currentPeriodStartTimestamp = currentPeriod.menstruationStartTime
            //返回当前正常 清除点击状态
            if (!hasError) {
                saveRecentPeriodErrorClick(true)
                return@withContext false
            }
            //与上次保存的异常状态比较
            val lastAbnormalityType =
                SharePrefsNoCacheUtil.getInstance()
                    .getInt(KEY_CURRENT_PERIOD_STATUS_LOCAL, PeriodInfo.AbnormalityType.UNKNOWN.value)
            val lastPeriodTime = SharePrefsNoCacheUtil.getInstance()
                .getInt(KEY_CURRENT_PERIOD_TIME_LOCAL, 0)
            // Shows the red point when nothing abnormal was saved, the flag is not clicked, the
            // type changed, or the period start changed; with the same saved type and start and
            // the flag true, the result is false.
            val isNeedRed =
                (lastAbnormalityType <= PeriodInfo.AbnormalityType.UNKNOWN.value || !getErrorClick() || abnormalityType != lastAbnormalityType
                        || lastPeriodTime != currentPeriodStartTimestamp)
            return@withContext isNeedRed
        }
    }

    suspend fun clear() {
        return withContext(Dispatchers.IO) {
            // Resetting the saved start time to 0 makes the next comparison differ from any
            // nonzero period start, so an abnormal period shows the red point again.
            SharePrefsNoCacheUtil.getInstance().setInt(KEY_CURRENT_PERIOD_TIME_LOCAL, 0)
        }
    }

    const val HIDE_BODY_GUIDANCE = -1
    const val SHOW_BODY_GUIDANCE_IN_5O1 = 1
    const val SHOW_BODY_GUIDANCE_AFTER_O7 = 2

    fun showBodyGuideViewInPregnancyGuidance(context: Context, isDemo: Boolean): Int {
        val currentPeriod =  if (isDemo) {
            DemoDataUtil.getDemoCurrentPeriod()
        } else {
            PeriodInfoManager.getInstance().currentPeriod
        } ?: return HIDE_BODY_GUIDANCE
        val lastOvulationTime = currentPeriod.ovulationTime
        // A zero ovulation time hides the guidance.
        if (lastOvulationTime == 0) {
            return HIDE_BODY_GUIDANCE
        }
        // Day-begin timestamp of today, or of the demo today, so comparisons work on whole days.
        val now =
            TimeUtil.getDateBeginTimestamp(if (isDemo) DemoDataUtil.getDemoToday() else TimeUtil.getTimestamp(System.currentTimeMillis()))
        val ovulationPeriodEndtime =
            TimeUtil.addDaysTimestamp(lastOvulationTime, 1)
        val ovulationPeriodStartTime =
            TimeUtil.addDaysTimestamp(lastOvulationTime, -5)
        // For ovulation day D, D-5 through D+1 inclusive gives IN_5O1, D+7 or later gives
        // AFTER_O7, and D+2 through D+6 or any day before D-5 hides it.
        if (now >= ovulationPeriodStartTime && now <= ovulationPeriodEndtime) {
            return SHOW_BODY_GUIDANCE_IN_5O1
        } else if (now >= TimeUtil.addDaysTimestamp(lastOvulationTime, 7)
        ) {
            return SHOW_BODY_GUIDANCE_AFTER_O7
        }
        return HIDE_BODY_GUIDANCE
    }
}
