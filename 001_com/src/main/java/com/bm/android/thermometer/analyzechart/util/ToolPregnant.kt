/*
 * Builds and caches pregnancy date ranges from period records and answers questions about them.
 * refresh rebuilds the shared pregnantDates list. Each period flagged as a pregnancy yields one
 * range. The range start is clamped to the menstruation start. The range end moves one day later
 * when the body status for the day after the pregnancy end reports a miscarriage.
 * getValidRecentPregnantDate only reads that list, so refresh must run first, or it returns null
 * on an empty cache.
 */
package com.bm.android.thermometer.analyzechart.util

import android.content.Context
import android.text.TextUtils

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PregnancyInfo

import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.period.PregnantDate
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.orhanobut.logger.Logger

import java.util.Date

object ToolPregnant {
    /**
     * This shared cache is replaced on each refresh, keeps the order of the input period list, and
     * has no synchronization.
     */
    val pregnantDates: MutableList<PregnantDate> = ArrayList()

    fun refresh(infomationFamilyId: Int, periodInfoModels: List<PeriodInfo>?) {
        // The list is cleared before the null check, so a null input leaves the cache empty rather
        // than holding earlier results.
        pregnantDates.clear()
        if (periodInfoModels == null) return
        periodInfoModels.forEach {
            if (it.metaInfo.isPregnancy) {
                val pregnant = PregnantDate()

                pregnant.start = Date(TimeUtil.getTimeInMillis(it.pregnancyStartTime))
                // The start never precedes the period's menstruation start. For example, a
                // pregnancy start on the 3rd and a menstruation start on the 5th give a start on
                // the 5th.
                if (pregnant.start.time < TimeUtil.getTimeInMillis(it.menstruationStartTime)) {
                    pregnant.start = Date(TimeUtil.getTimeInMillis(it.menstruationStartTime))
                }
                val tempTime = TimeUtil.getTimeInMillis(it.pregnancyEndTime)
                val nextDayTime = TimeUtil.addDays(tempTime, 1).timeInMillis

                val isM = isMiscarriage(infomationFamilyId,nextDayTime)

                if (isM) {
                    pregnant.end = Date(nextDayTime)
                } else {
                    pregnant.end = Date(tempTime)
                }
                Logger.d("PregnantManager : $pregnant")
                pregnantDates.add(pregnant)
            }

        }
    }

    fun isMiscarriage(
        informationFamilyId: Int,
        timeInMillis: Long,
    ): Boolean {
        // A null status list counts as no miscarriage.
        val list = BodyStatusManager.INSTANCE.getAllBodyStatus(informationFamilyId, Date(timeInMillis)) ?: return false
        return hasMiscarriage(list)
    }


    private fun hasMiscarriage(list: List<BodyStatusModel>): Boolean {
        // Only the first PREGNANT entry with a non-empty detail decides the result. Later entries
        // are ignored, even if they report a miscarriage.
        list.forEach {
            if (it.typeValue == BodyStatus.StatusType.PREGNANT.value) {
                if (!TextUtils.isEmpty(it.detail)) {
                    val pregnancyInfo = GsonUtil.gson.fromJson(it.detail, PregnancyInfo::class.java)

                    return pregnancyInfo.isMiscarriage
                }
            }
        }
        return false
    }

    fun getPregnancyInfo(context: Context, informationFamilyId: Int, date: PregnantDate?): PregnancyInfo? {
        if (date == null) return null
        // Finds the period containing the range start, then reads the PREGNANT detail keyed at
        // that period's menstruation start. Returns null when no period matches.
        val period = PeriodInfoManager.instance.getPeriodByDate(date.start) ?: return null
        return BodyStatusManager.INSTANCE.getBodyStatusDetail(PregnancyInfo::class.java,informationFamilyId, TimeUtil.getTimeInMillis(period.menstruationStartTime), BodyStatus.StatusType.PREGNANT)
    }

    fun getValidRecentPregnantDate(context: Context, informationFamilyId: Int): PregnantDate? {
        val pregnants = pregnantDates
        if (pregnants.isNullOrEmpty()) return null
        val today = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
        pregnants.forEach {
            // today is truncated to the start of the day, so a range ending at any time today
            // still counts as current and is returned before any detail lookup.
            if (it.end.time >= today) {
                return it
            }
            val pregnancy = getPregnancyInfo(context, informationFamilyId, it)
            if (pregnancy != null) {
                if (pregnancy.prePregnancyWeight > 0) {
                    return it
                }
            }
        }
        return null
    }
}
