/*
 * Builds pregnancy photo collections from the user's body-status records of the pregnant-photo
 * type. One method returns, for the pregnancy that contains a chosen time, one record per week up
 * to the current or final week. The other groups every photo with a non-empty detail by calendar
 * year, newest first, and gives each photo to the first pregnancy period in PregnantManager's list
 * that contains it. Both use PeriodInfoManager to find a period and BodyStatusUtil to turn a
 * timestamp into a week count, and both honour the 40-week limit.
 */
package com.bm.android.thermometer.module.home.pregnancy

import android.content.Context
import android.text.TextUtils

import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PregnantPhoto

import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.control.PregnantManager
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.storage.body.BodyStatusModel
import com.bm.android.thermometer.utils.BodyStatusUtil

import java.util.Calendar
import java.util.Date
import java.util.TreeMap

/**
 * @description 怀孕照片相关工具
 */
object PregnantPhotoUtils {
    /**
     * Weeks past this limit are clamped in getValidPregnantBsm and dropped in
     * getAllValidPregnantBsm.
     */
    const val MAX_PREGNANT_WEEK = 40

    /**
     * 获取有效的照片
     * @param context 上下文
     * @param selfMemberId 用户ID
     * @param timeSelect 当前选择的时间，时间戳
     * @return LinkedHashMap<Int, BodyStatusModel> 有效的照片，key：怀孕第几周，value：BodyStatusModel
     */
    fun getValidPregnantBsm(context: Context, selfMemberId: Int, timeSelect: Long): LinkedHashMap<Int, BodyStatusModel> {
        val periodInfo = PeriodInfoManager.getInstance().getPregnantPeriodByDate(context, Date(timeSelect))
        val allPhotoLinkedHashMap = LinkedHashMap<Int, BodyStatusModel>(0)
        // 如果periodInfo为空，说明不在孕期内
        if (periodInfo == null) {
            return allPhotoLinkedHashMap
        }
        val todayTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis())
        // 若为已结束的孕期，取孕结束时间
        val calculateTime: Int = if (periodInfo.metaInfo.position == PeriodInfo.PositionType.HISTORY) {
            periodInfo.pregnancyEndTime
        } else {
            todayTimestamp
        }
        // 从怀孕开始时间往后每隔7天为一个单位
        var startTimestamp = periodInfo.pregnancyStartTime
        // Adding one counts the week in progress: 2 completed weeks give 3 weeks to scan.
        var pregnantWeek = BodyStatusUtil.getWeeksOfPregnancy(periodInfo, calculateTime) + 1

        // 只取前40周的照片
        if (pregnantWeek > MAX_PREGNANT_WEEK) {
            pregnantWeek = MAX_PREGNANT_WEEK
        }

        // 先拿到该用户全部的孕期照片
        val pregnantPhotoList = BodyStatusManager.getInstance().getAllByType(BodyStatus.StatusType.PREGNANT_PHOTO.value, selfMemberId)
        // Each pass covers the half-open window from start plus 7*week days to start plus 7*index
        // days. With pregnantWeek 3 the windows are days 0–7, 7–14 and 14–21, and the keys are 0,
        // 1 and 2.
        for (index in 1..pregnantWeek) {
            val week = index - 1
            // 当前取的周的起始时间
            startTimestamp = TimeUtil.addDaysTimestamp(periodInfo.pregnancyStartTime, if (week == 0) 0 else week * 7)
            // 当前取的周的结束时间：后面一个7天
            val endTimestamp = TimeUtil.addDaysTimestamp(periodInfo.pregnancyStartTime, 7 * index)
            // Every photo is checked against every window. When several photos fall in one week,
            // the last one in list order wins, and the key keeps its first insertion position.
            for (bsm in pregnantPhotoList) {
                if (bsm.timestamp in startTimestamp until endTimestamp) {
                    // 如果detail为空，则丢弃
                    if (!TextUtils.isEmpty(bsm.detail)) {
                        allPhotoLinkedHashMap[week] = bsm
                    }
                }
            }
        }
        return allPhotoLinkedHashMap
    }

    /**
     * 获取本用户的全部可用孕期照片
     * @param context 上下文
     * @param selfMemberId 当前用户id
     * @return TreeMap<Int, ArrayList<PregnantPhotoWrapper>>，key为年份，value为对应年份的孕期照片
     */
    fun getAllValidPregnantBsm(context: Context, selfMemberId: Int): TreeMap<Int, ArrayList<PregnantPhotoWrapper>> {
        // The comparator o2 - o1 orders years descending, so iteration starts at the newest year.
        val allPregnantPhotoMap = TreeMap<Int, ArrayList<PregnantPhotoWrapper>>(Comparator { o1, o2 -> o2 - o1 })

        val bsmList = BodyStatusManager.getInstance().getAllByType(BodyStatus.StatusType.PREGNANT_PHOTO.value, selfMemberId)
        // 先过滤掉detail为空的数据，并按年份分组
        val yearBsmMap = TreeMap<Int, ArrayList<BodyStatusModel>>(Comparator { o1, o2 -> o2 - o1 })
        // Photos with an empty detail are removed from the list that getAllByType returned,
        // through its iterator.
        val iterator = bsmList.iterator()
        val utcCalendar = Calendar.getInstance()
        while (iterator.hasNext()) {
            val bodyStatusModel = iterator.next()
            // detail为空的
            if (TextUtils.isEmpty(bodyStatusModel.detail)) {
                iterator.remove()
                continue
            }

            val timestamp = bodyStatusModel.timestamp
            utcCalendar.time = Date(TimeUtil.getTimeInMillis(timestamp))
            val year = utcCalendar.get(Calendar.YEAR)
            if (yearBsmMap[year] == null) {
                val list = ArrayList<BodyStatusModel>()
                list.add(bodyStatusModel)
                yearBsmMap[year] = list
                // A result entry is created for each year that has a usable photo. A year whose
                // photos match no pregnancy therefore stays in the result with an empty list.
                allPregnantPhotoMap[year] = ArrayList()
            } else {
                yearBsmMap[year]!!.add(bodyStatusModel)
            }
        }
        // A photo stays in its year list until some pregnancy period contains it. This assigns it
        // to at most one pregnancy and leaves unmatched photos out of the result.
        for (pregnantDate in PregnantManager.getInstance().pregnantDates) {
            for (year in yearBsmMap.keys) {
                val bsmIterator = yearBsmMap[year]!!.iterator()
                while (bsmIterator.hasNext()) {
                    val bsm = bsmIterator.next()
                    val timestamp = bsm.timestamp
                    val periodInfo = PeriodInfoManager.getInstance().getPregnantPeriodByDate(context, pregnantDate.start)
                    // 没有有效孕期
                    if (periodInfo == null) {
                        continue
                    } else {
                        // 时间戳不在这个孕期内
                        if (periodInfo.pregnancyStartTime > timestamp || timestamp > periodInfo.pregnancyEndTime) {
                            continue
                        } else {
                            // This week number is the count plus one, while getValidPregnantBsm
                            // keys weeks from 0.
                            val pregnantWeek = BodyStatusUtil.getWeeksOfPregnancy(periodInfo, timestamp) + 1
                            // The photo is removed before the 40-week check, so a photo past week
                            // 40 is discarded and not tried against later pregnancies.
                            bsmIterator.remove()
                            // 大于最大周直接丢掉
                            if (pregnantWeek > MAX_PREGNANT_WEEK) {
                                continue
                            }
                            // Malformed detail JSON is not caught, so the parse error propagates
                            // to the caller. The year comes from the photo's own timestamp, so a
                            // pregnancy that crosses a new year spans two keys.
                            allPregnantPhotoMap[year]!!.add(
                                    PregnantPhotoWrapper(year, pregnantWeek,
                                            GsonUtil.getGson().fromJson(bsm.detail, PregnantPhoto::class.java)))
                        }
                    }
                }
            }
        }
        return allPregnantPhotoMap
    }
}
