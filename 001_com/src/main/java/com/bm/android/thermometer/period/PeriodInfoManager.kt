/*
 * Holds the user's cycle records in memory and in one SharedPreferences entry, refreshes them from
 * the server, and answers date questions about them. getDetailFromServer fetches a
 * PeriodDetailInfo and clears the old cache. saveToLocale then shifts the times to the current
 * time zone and writes the JSON. The getters lazily rebuild the in-memory list from that JSON when
 * it is empty, and every date query builds on that list. One shared instance exists, and it
 * registers itself with BmCleaner so the cache and the stored entry can be wiped from outside.
 */
package com.bm.android.thermometer.period

import com.basic.application.BaseApplication
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import cn.belvatix.be.model.PeriodDetailInfo
import cn.belvatix.be.model.PeriodInfo
import cn.belvatix.be.model.PeriodStageType
import cn.belvatix.be.model.User
import cn.belvatix.be.model.point.PointTransactionInfo
import com.basic.application.ActivityStackManager
import com.basic.controller.LanguageManager
import com.basic.controller.PrimePartnerManager
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.Callback
import com.basic.util.GsonUtil
import com.basic.util.RangeState
import com.basic.util.TimeUtil
import com.basic.util.ToastManager
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointRefresh
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.period.network.PeriodRemoteSource
import com.bm.android.thermometer.wallet.points.control.PointEarnManager
import com.bm.standard.data.AutoCleanable
import com.bm.standard.data.BmCleaner
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import java.io.EOFException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Only one instance exists: the constructor is private and the companion creates it. The class
 * implements AutoCleanable, so BmCleaner can call cleanCache and cleanStorage on it.
 */
class PeriodInfoManager private constructor() : AutoCleanable {
    /**
     * Parsed copy of the whole stored detail object. It is filled from SharedPreferences by the
     * getters or set by saveToLocale, and nulled by clear and cleanCache.
     */
    private var periodDetailInfo: PeriodDetailInfo? = null
    /**
     * In-memory cycle list that every query reads through getAllPeriodInfo; an empty list means
     * "not loaded yet". Iterators of a CopyOnWriteArrayList work on a snapshot, so a reader is not
     * disturbed while another call clears and refills the list.
     */
    private val list: MutableList<PeriodInfo> = CopyOnWriteArrayList<PeriodInfo>()
    /**
     * Empties both caches and overwrites the stored JSON with a blank string instead of removing
     * the key. getFromLocale then returns blank, TextUtils.isEmpty treats it as no data, and
     * nothing is reloaded until saveToLocale writes again.
     */
    fun clear(context: Context) {
        list.clear()
        periodDetailInfo = null
        context.getSharedPreferences(PERIOD_DETAIL_INFO, Context.MODE_PRIVATE).edit()
            .putString(PERIOD_DETAIL_INFO, "")
            .apply()
    }

    /**
     * Returns the cached detail object, or parses the stored JSON when none is cached. That also
     * refills the list, in stored order and without the descending sort that getAllPeriodInfo
     * applies. With a null context or no stored data, the result stays null.
     */
    fun getPeriodDetailInfo(context: Context?): PeriodDetailInfo? {
        if (periodDetailInfo == null) {
            val local = getFromLocale(context)
            if (!TextUtils.isEmpty(local)) {
                periodDetailInfo = GsonUtil.getGson().fromJson(local, PeriodDetailInfo::class.java)
                list.clear()
                list.addAll((periodDetailInfo!!.periodInfoList))
            }
        }
        return periodDetailInfo
    }

    /**
     * 获取全部周期信息，已按照时间戳倒序排序
     */
    val allPeriodInfo: List<PeriodInfo>
        get() = getAllPeriodInfo(null)

    /**
     * Lazy loader behind almost every query. It reads the stored JSON only while the list is empty
     * and a context is given. With a null context and an empty cache, it returns an empty list.
     */
    fun getAllPeriodInfo(context: Context? = null): List<PeriodInfo> {
        if (list.size == 0) {
            val local = getFromLocale(context)
            if (!TextUtils.isEmpty(local)) {
                val localPeriodInfo: PeriodDetailInfo? =
                    GsonUtil.getGson().fromJson(local, PeriodDetailInfo::class.java)
                // If the JSON parses to null, the cache stays empty and the next call tries the
                // stored entry again.
                if (localPeriodInfo == null) {
                    return list
                } else {
                    periodDetailInfo = localPeriodInfo
                }
                list.clear()
                // A missing periodInfoList in the stored JSON loads as an empty list instead of
                // failing.
                list.addAll(periodDetailInfo!!.periodInfoList ?: emptyList())
                // 在副本上排序后再写回
                val sortedList = list.toMutableList()
                // Sorts newest start first. For example, starts of 100, 300 and 200 become 300,
                // 200, 100. The list is then refilled only through clear and addAll.
                sortedList.sortWith { o1: PeriodInfo, o2: PeriodInfo -> -(o1.menstruationStartTime - o2.menstruationStartTime) }
                list.clear()
                list.addAll(sortedList)
            }
        }
        // Returns a fresh ArrayList with the same PeriodInfo objects. Callers may sort or change
        // the list without touching the cache, but changing an element's fields does change the
        // cached record.
        val reverseOrderList = ArrayList<PeriodInfo>()
        reverseOrderList.addAll(list)
        return reverseOrderList
    }

    /**
     * Rewrites each period's eight time fields in place, from the register time zone of the master
     * user to timeZone, or to the device default when timeZone is null. A partner account uses the
     * master user from PrimePartnerManager, and userModel when that is null. context is not read.
     */
    fun calibrateTime(
        context: Context?,
        userModel: User?,
        periodInfoModels: List<PeriodInfo>,
        timeZone: String?
    ) {
        val newTimeZoneID: String = timeZone ?: TimeUtil.getDefaultTimeZoneId()
        val masterUser =
            if (PrimePartnerManager.getInstance().isMaster) {
                userModel
            } else {
                PrimePartnerManager.getInstance().masterUser
            } ?: userModel

        // masterUser is dereferenced with !! inside the loop, so a null user throws only when the
        // list has at least one period.
        for (periodInfo in periodInfoModels) {
            periodInfo.menstruationStartTime =
                TimeUtil.getTimeByTimeZone4Period(masterUser!!.registerTimezone, newTimeZoneID, periodInfo.menstruationStartTime)
            periodInfo.menstruationEndTime =
                TimeUtil.getTimeByTimeZone4Period(masterUser.registerTimezone, newTimeZoneID, periodInfo.menstruationEndTime)
            periodInfo.ovulationTime =
                TimeUtil.getTimeByTimeZone4Period(masterUser.registerTimezone, newTimeZoneID, periodInfo.ovulationTime)
            periodInfo.fertileWindowStartTime =
                TimeUtil.getTimeByTimeZone4Period(masterUser.registerTimezone, newTimeZoneID, periodInfo.fertileWindowStartTime)
            periodInfo.fertileWindowEndTime =
                TimeUtil.getTimeByTimeZone4Period(masterUser.registerTimezone, newTimeZoneID, periodInfo.fertileWindowEndTime)
            periodInfo.pregnancyStartTime =
                TimeUtil.getTimeByTimeZone4Period(masterUser.registerTimezone, newTimeZoneID, periodInfo.pregnancyStartTime)
            periodInfo.pregnancyEndTime =
                TimeUtil.getTimeByTimeZone4Period(masterUser.registerTimezone, newTimeZoneID, periodInfo.pregnancyEndTime)
            periodInfo.dueDateTime =
                TimeUtil.getTimeByTimeZone4Period(masterUser.registerTimezone, newTimeZoneID, periodInfo.dueDateTime)
        }
    }

    /**
     * save period detail info,按照时间倒序
     */
    private fun saveToLocale(context: Context, userModel: User?, body: PeriodDetailInfo): List<PeriodInfo>? {
        // A body without a period list is neither cached nor stored, and the method returns null.
        // Otherwise the body becomes the cached detail object, but the list field is not refilled
        // here.
        val periodInfoList: MutableList<PeriodInfo> = body.periodInfoList ?: return null
        periodDetailInfo = body

        // Time calibration runs before sorting and serialising, so the stored JSON already holds
        // times for the current default zone.
        calibrateTime(context, userModel, periodInfoList, null)

        // save period detail info,按照时间倒序
        Collections.sort(periodInfoList, PeriodDescComparator())
        body.periodInfoList = periodInfoList
        val localSave = context.getSharedPreferences(PERIOD_DETAIL_INFO, Context.MODE_PRIVATE)
        val allInfoStr = GsonUtil.getGson().toJson(body)
        // apply updates the in-memory SharedPreferences at once. A later getAllPeriodInfo on the
        // emptied list therefore reads the new JSON, even before it reaches disk.
        localSave.edit().putString(PERIOD_DETAIL_INFO, allInfoStr).apply()
        return periodInfoList
    }

    /**
     * Returns null for a null context and a blank string when the key is missing. Callers test the
     * result with TextUtils.isEmpty, so both count as no data.
     */
    private fun getFromLocale(context: Context?): String? {
        if (context == null) {
            return null
        }
        val preferences = context.getSharedPreferences(PERIOD_DETAIL_INFO, Context.MODE_PRIVATE)
        return preferences.getString(PERIOD_DETAIL_INFO, "")
    }

    val periodsNoFuture: List<PeriodInfo>
        get() = getPeriodsNoFuture(null)

    /**
     * Keeps periods whose start is not after the current timestamp, in the descending order of
     * getAllPeriodInfo. The current time is not cut to the start of the day.
     */
    fun getPeriodsNoFuture(context: Context? = null): List<PeriodInfo> {
        val curTime = TimeUtil.getTimestamp(System.currentTimeMillis())
        val periodFutureList: MutableList<PeriodInfo> = ArrayList<PeriodInfo>()
        for (periodInfo in getAllPeriodInfo(context)) {
            if (periodInfo.menstruationStartTime <= curTime) {
                periodFutureList.add(periodInfo)
            }
        }
        return periodFutureList
    }

    /**
     * Same as the method below, using the application context.
     */
    fun getVirtualPeriodInfList(minTimestamp: Int): MutableList<PeriodInfo> {
        return getVirtualPeriodInfList(BaseApplication.instance, minTimestamp)
    }

    /**
     * @param minTimestamp 周期开始基准
     */
    fun getVirtualPeriodInfList(context: Context, minTimestamp: Int): MutableList<PeriodInfo> {
        // The list from getPeriodsNoFuture is a new ArrayList, so sorting it oldest first here
        // leaves the cache unchanged.
        val periods: List<PeriodInfo> = instance.getPeriodsNoFuture(context)
        val result: MutableList<PeriodInfo> = ArrayList<PeriodInfo>()
        Collections.sort(
            periods
        ) { o1: PeriodInfo, o2: PeriodInfo ->
            o1.menstruationStartTime - o2.menstruationStartTime
        }
        // With no past periods, the result is one synthetic period from minTimestamp through
        // today, inclusive. Starting 9 days ago gives a duration of 10.
        if (periods.size == 0) {
            val startCalendar = Calendar.getInstance()
            startCalendar.timeInMillis = TimeUtil.getTimeInMillis(minTimestamp)
            val period = PeriodInfo()
            period.menstruationStartTime = TimeUtil.getTimestamp(startCalendar.timeInMillis)
            period.periodDuration =
                TimeUtil.daysBetween(period.menstruationStartTime, TimeUtil.getTimestamp(System.currentTimeMillis())) + 1
            result.add(period)
            return result
        } else {
            val size = periods.size
            var i = 0
            while (i < size) {
                val periodInfo = periods[i]
                // Before the oldest real period, a synthetic period fills the gap from
                // minTimestamp (cut to the start of its day). Its duration has no +1, so it ends
                // the day before the real start; minTimestamp 3 days earlier gives a duration of
                // 3.
                if (i == 0) {
                    val startCalendar = Calendar.getInstance()
                    startCalendar.timeInMillis = TimeUtil.getTimeInMillis(minTimestamp)
                    if (startCalendar.timeInMillis < TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime)) {
                        val period = PeriodInfo()
                        period.menstruationStartTime =
                            TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(startCalendar.timeInMillis))
                        // 将第一次探测周期的范围改为 大姨妈开始时间~下次大姨妈开始时间的-1天
                        period.periodDuration =
                            TimeUtil.daysBetween(
                                period.menstruationStartTime,
                                periodInfo.menstruationStartTime
                            )
                        result.add(period)
                    }
                }
                // Blank-tagged periods are kept as they are, before the current-period check.
                if (periodInfo.menstruationStartTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.value) {
                    result.add(periodInfo)
                } else if (isCurrentPeriodInfo(periodInfo)) {
                    val startTimeInMillis =
                        TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime)
                    val currentTimeInMillis =
                        TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
                    val period = PeriodInfo()
                    period.menstruationStartTime = periodInfo.menstruationStartTime
                    period.periodDuration =
                        TimeUtil.daysBetween(startTimeInMillis, currentTimeInMillis) + 1
                    result.add(period)
                } else {
                    result.add(periodInfo)
                }
                i++
            }
            // The result is returned newest start first, matching getAllPeriodInfo.
            result.sortWith { o1: PeriodInfo, o2: PeriodInfo -> o2.menstruationStartTime - o1.menstruationStartTime }
            return result
        }
    }

    val historyPeriods: List<PeriodInfo>
        get() = getHistoryPeriods(null)

    /**
     * Filters on the HISTORY position from the server metadata and keeps list order.
     */
    fun getHistoryPeriods(context: Context? = null): List<PeriodInfo> {
        val historyPeriods: MutableList<PeriodInfo> = ArrayList<PeriodInfo>()
        val periodInfoList = getAllPeriodInfo(context)
        for (periodInfo in periodInfoList) {
            if (periodInfo.metaInfo.position === PeriodInfo.PositionType.HISTORY) {
                historyPeriods.add(periodInfo)
            }
        }
        return historyPeriods
    }

    val currentPeriod: PeriodInfo?
        get() = getCurrentPeriod(null)

    val historyAndCurrentPeriods: List<PeriodInfo>
        get() = getHistoryAndCurrentPeriods(null)

    /**
     * Returns the first period whose position is CURRENT. It returns null when the list is empty
     * or has none.
     */
    fun getCurrentPeriod(context: Context? = null): PeriodInfo? {
        val periodInfoList = getAllPeriodInfo(context)
        if (periodInfoList == null || periodInfoList.size == 0) {
            return null
        }
        for (periodInfo in periodInfoList) {
            if (periodInfo.metaInfo.position === PeriodInfo.PositionType.CURRENT) {
                return periodInfo
            }
        }
        return null
    }

    /**
     * Returns the first HISTORY period in list order. With the newest-first order, that is the
     * latest past cycle.
     */
    fun getLastPeriod(context: Context?): PeriodInfo? {
        val periodInfoList = getAllPeriodInfo(context)
        if (periodInfoList == null || periodInfoList.size == 0) {
            return null
        }
        for (periodInfo in periodInfoList) {
            if (periodInfo.metaInfo.position === PeriodInfo.PositionType.HISTORY) {
                return periodInfo
            }
        }
        return null
    }

    /**
     * Adds HISTORY periods and any period whose date span holds today, judged by
     * isCurrentPeriodInfo and not by position.
     */
    fun getHistoryAndCurrentPeriods(context: Context?): List<PeriodInfo> {
        val historyPeriods: MutableList<PeriodInfo> = ArrayList<PeriodInfo>()
        val periodInfoList = getAllPeriodInfo(context)
        for (periodInfo in periodInfoList) {
            if ((periodInfo.metaInfo.position === PeriodInfo.PositionType.HISTORY
                      || isCurrentPeriodInfo(periodInfo))
            ) {
                historyPeriods.add(periodInfo)
            }
        }
        return historyPeriods
    }

    /**
     * Each period spans start through start + periodDuration - 1 days, inclusive, and the first
     * match in list order wins. With a duration of 1, only the start day matches; with 0 or less,
     * the end comes before the start and nothing matches.
     */
    fun getPeriodByDate(date: Date, list: List<PeriodInfo>): PeriodInfo? {
        // The date is cut to the start of its day, so any time within the day matches the same
        // period.
        val dateInt = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.time))
        for (info in list) {
            val list1Calendar = Calendar.getInstance()
            list1Calendar.timeInMillis = TimeUtil.getTimeInMillis(info.menstruationStartTime)
            list1Calendar.add(Calendar.DATE, info.periodDuration - 1)
            val endTime = TimeUtil.getTimestamp(list1Calendar.timeInMillis)
            if (dateInt in info.menstruationStartTime..endTime) {
                return info
            }
        }
        return null
    }

    fun getPeriodByDate(context: Context?, date: Date): PeriodInfo? {
        return getPeriodByDate(date, getAllPeriodInfo(context))
    }

    fun getPeriodByDate(date: Date): PeriodInfo? {
        return getPeriodByDate(null, date)
    }

    /**
     * On the first day of a period that is not a pregnancy, the lookup moves to the day before.
     * That day is then reported as part of the preceding cycle, or null if none covers it.
     */
    fun getPregnantPeriodByDate(context: Context?, date: Date): PeriodInfo? {
        var period = getPeriodByDate(date, getAllPeriodInfo(context))
        // 非孕期周期的第一天，改取前一天所在的周期
        if (period != null && !period.metaInfo.isPregnancy
            && TimeUtil.isTheSameDay(period.menstruationStartTime, TimeUtil.getTimestamp(date.time))
        ) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = TimeUtil.getTimeInMillis(period.menstruationStartTime)
            calendar.add(Calendar.DATE, -1)
            period = instance.getPeriodByDate(context, calendar.time)
        }
        return period
    }

    /**
     * Returns the period just before this one in list order, which with newest-first order is the
     * following cycle. It returns null for a CURRENT period, for the first element, and when
     * indexOf finds no equal element.
     */
    fun getNextPeriodInfo(context: Context?, periodInfo: PeriodInfo): PeriodInfo? {
        var nextPeriod: PeriodInfo? = null
        if (periodInfo.metaInfo.position == PeriodInfo.PositionType.CURRENT) {
            return null
        }
        val allPeriods = getAllPeriodInfo(context)
        val index = allPeriods.indexOf(periodInfo)
        if (index >= 1) {
            nextPeriod = allPeriods[index - 1]
        }
        return nextPeriod
    }

    /**
     * The ovulation overloads all find the period holding the date and hand off to the overload
     * taking a PeriodInfo.
     */
    fun isOvulationDay(context: Context?, date: Date): Boolean {
        return isOvulationDay(date, getPeriodByDate(context, date))
    }

    fun isOvulationDay(date: Date): Boolean {
        return isOvulationDay(null, date)
    }

    fun isOvulationDay(date: Date, periodInfoList: List<PeriodInfo>): Boolean {
        return isOvulationDay(date, getPeriodByDate(date, periodInfoList))
    }

    /**
     * True only when the period's ovulationTime equals the start-of-day timestamp of the date. A
     * null period gives false.
     */
    fun isOvulationDay(date: Date, periodInfoModel: PeriodInfo?): Boolean {
        var isOvulationDay = false
        if (periodInfoModel != null) {
            val dateInt = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.time))
            if (periodInfoModel.ovulationTime == dateInt) {
                isOvulationDay = true
            }
        }
        return isOvulationDay
    }

    /**
     * 仅已确认标签的排卵日
     */
    fun isOvulationDayManual(context: Context?, date: Date): Boolean {
        return isOvulationDayManual(date, getPeriodByDate(context, date))
    }

    fun isOvulationDayManual(date: Date, list: List<PeriodInfo>): Boolean {
        return isOvulationDayManual(date, getPeriodByDate(date, list))
    }

    /**
     * Like isOvulationDay, but the ovulation tag must also pass isOvulationDayConfirmTag.
     */
    fun isOvulationDayManual(date: Date, periodInfoModel: PeriodInfo?): Boolean {
        var isOvulationDay = false
        if (periodInfoModel != null) {
            val dateInt = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.time))
            if (periodInfoModel.ovulationTime == dateInt && isOvulationDayConfirmTag(periodInfoModel.ovulationTimeTag)) {
                isOvulationDay = true
            }
        }
        return isOvulationDay
    }

    /**
     * 判断 tag 标签，【确定的排卵日标签】
     */
    fun isOvulationDayConfirmTag(ovulationTimeTag: Int): Boolean {
        // Exactly four tags count as confirmed: user marked, OPK-test locked, thermal-method
        // locked and SVM locked. Any other tag value gives false.
        return ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_USER_MARKED.value
               || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_OPK_TEST_LOCKED.value
               || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_THERMAL_METHOD_LOCKED.value
               || ovulationTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_SVM_LOCKED.value

    }

    /**
     * The isFertileDay overloads are true for any RangeState except NONE, which includes ONEDAY,
     * FIRST, MIDDLE and LAST.
     */
    fun isFertileDay(context: Context?, date: Date): Boolean {
        return getFertileState(context, date) !== RangeState.NONE
    }

    fun isFertileDay(date: Date, periodInfo: PeriodInfo?): Boolean {
        return getFertileState(date, periodInfo) !== RangeState.NONE
    }

    fun isFertileDay(date: Date, periodInfos: List<PeriodInfo>): Boolean {
        return getFertileState(date, getPeriodByDate(date, periodInfos)) !== RangeState.NONE
    }

    fun getFertileState(context: Context?, date: Date): RangeState {
        return getFertileState(date, getPeriodByDate(context, date))
    }

    /**
     * Places the date's start-of-day timestamp within the fertile window; both ends are checked
     * before the inside range. For a window from day 10 to day 14, day 10 gives FIRST, day 12
     * MIDDLE, day 14 LAST, and day 15 NONE. If start equals end equals the date, the result is
     * ONEDAY.
     */
    fun getFertileState(date: Date, periodInfoModel: PeriodInfo?): RangeState {
        if (periodInfoModel == null) {
            return RangeState.NONE
        }
        val dateInt = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.time))
        if (dateInt == periodInfoModel.fertileWindowStartTime && dateInt == periodInfoModel.fertileWindowEndTime) {
            return RangeState.ONEDAY
        }
        if (dateInt == periodInfoModel.fertileWindowStartTime) {
            return RangeState.FIRST
        }

        if (dateInt == periodInfoModel.fertileWindowEndTime) {
            return RangeState.LAST
        }
        if (dateInt > periodInfoModel.fertileWindowStartTime && dateInt < periodInfoModel.fertileWindowEndTime) {
            return RangeState.MIDDLE
        }
        return RangeState.NONE
    }

    fun getCdDay(date: Date): Int {
        return getCdDay(null, date)
    }

    /**
     * 经期第几天
     *
     * @param context Context
     * @param date    Date
     * @return 0 表示非经期日
     */
    fun getCdDay(context: Context?, date: Date): Int {
        // Uses the whole span start..start+periodDuration-1 of the first period that holds the
        // date and returns the 1-based day index. For a date two days after a start, that is 3;
        // outside every period, it is 0.
        val periodInfoList = getAllPeriodInfo(context)
        val time = TimeUtil.getDateBeginTimeInMillis(date.time)
        if (!periodInfoList.isEmpty()) {
            for (periodModel in periodInfoList) {
                val startMillis = TimeUtil.getTimeInMillis(periodModel.menstruationStartTime)
                val endCal = TimeUtil.addDays(startMillis, periodModel.periodDuration - 1)
                val endMillis = endCal.timeInMillis
                if (time in startMillis..endMillis) {
                    return TimeUtil.daysBetween(startMillis, time) + 1
                }
            }
        }
        return 0
    }

    /**
     * 是否是预测经期范围中
     */
    fun isPredicted(context: Context?, date: Date): Boolean {
        // True only when the period holding the date starts after the current moment, that is, it
        // has not begun yet. A date with no period gives false.
        val period = getPeriodByDate(context, date) ?: return false
        val nowTime = System.currentTimeMillis()
        val startTime = TimeUtil.getTimeInMillis(period.menstruationStartTime)
        return nowTime < startTime
    }

    /**
     * 是否是当前周期的范围中
     */
    fun isInCurrentPeriod(context: Context?, date: Date): Boolean {
        // Uses the CURRENT-position period, not the period holding the date.
        val period = getCurrentPeriod(context) ?: return false
        val dateBeginTimeInMillis = TimeUtil.getDateBeginTimeInMillis(date.time)
        val startTime = TimeUtil.getTimeInMillis(period.menstruationStartTime)
        // This range runs to start + periodDuration - 1 days, inclusive. With a start on day 1 and
        // duration 28, it ends on day 28.
        val endCal = TimeUtil.addDays(startTime, period.periodDuration - 1)
        return dateBeginTimeInMillis in startTime..endCal.timeInMillis
    }

    /**
     * 是否在经期，包含实际周期和预测周期
     */
    fun isInMenstruation(context: Context?, periodInfo: PeriodInfo?, date: Date): Boolean {
        if (periodInfo == null) {
            return false
        }
        val dateInt = TimeUtil.getDateBeginTimeInMillis(date.time)
        val menstruationStartTime = TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime)
        val menstruationEndTime = TimeUtil.getTimeInMillis(periodInfo.menstruationEndTime)
        return dateInt in menstruationStartTime..menstruationEndTime
    }

    fun isInMenstruation(periodInfo: PeriodInfo?, date: Date): Boolean {
        return isInMenstruation(null, periodInfo, date)
    }

    /**
     * 是否怀孕状态的当前周期的范围中
     */
    fun isPregnancyInCurrentPeriod(context: Context?, date: Date): Boolean {
        // Pregnancy status comes from the period holding today (new Date()), while the date is
        // checked against the CURRENT period.
        val period = getPeriodByDate(context, Date()) ?: return false
        return period.metaInfo.isPregnancy && isInCurrentPeriod(context, date)
    }

    /**
     * These overloads are true for any menstruation state except NONE.
     */
    fun isMenstruationDay(context: Context?, date: Date): Boolean {
        return getMenstruationState(context, date) !== RangeState.NONE
    }

    fun isMenstruationDay(date: Date): Boolean {
        return isMenstruationDay(null, date)
    }

    fun isMenstruationDay(date: Date, periodList: List<PeriodInfo>): Boolean {
        return getMenstruationState(date, getPeriodByDate(date, periodList)) !== RangeState.NONE
    }

    fun isMenstruationDay(date: Date, periodInfo: PeriodInfo?): Boolean {
        return getMenstruationState(date, periodInfo) !== RangeState.NONE
    }

    fun getMenstruationState(context: Context?, date: Date): RangeState {
        return getMenstruationState(date, getPeriodByDate(context, date))
    }

    /**
     * Same edge order as getFertileState, on the menstruation start and end. A period in the BLANK
     * stage never counts as menstruation.
     */
    fun getMenstruationState(date: Date, periodInfoModel: PeriodInfo?): RangeState {
        if (periodInfoModel == null) {
            return RangeState.NONE
        }
        if (periodInfoModel.metaInfo.stage === PeriodStageType.BLANK) {
            return RangeState.NONE
        }
        val dateInt = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.time))
        if (dateInt == periodInfoModel.menstruationStartTime
            && dateInt == periodInfoModel.menstruationEndTime
        ) {
            return RangeState.ONEDAY
        }
        if (dateInt == periodInfoModel.menstruationStartTime) {
            return RangeState.FIRST
        }
        if (dateInt == periodInfoModel.menstruationEndTime) {
            return RangeState.LAST
        }
        if (dateInt > periodInfoModel.menstruationStartTime && dateInt < periodInfoModel.menstruationEndTime) {
            return RangeState.MIDDLE
        }
        return RangeState.NONE
    }

    fun isInBlank(context: Context?, date: Date): Boolean {
        // A date that falls in no period counts as blank. Otherwise the start-time tag decides.
        val period = getPeriodByDate(context, date) ?: return true // 默认都是blank
        return period.menstruationStartTimeTag == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.value
    }

    /**
     * Returns -1 when nothing is stored or no period has the CURRENT position. Otherwise it counts
     * the days between now and the current period's start, adds 1, and divides by 7 with integer
     * division.
     */
    fun getPregnantWeek(context: Context?): Int {
        if (getAllPeriodInfo(context).size == 0) {
            return -1
        }
        val periodInfo = getCurrentPeriod(context) ?: return -1
        val dateBeginTimeInMillis = System.currentTimeMillis()
        val beginTimeInMillis = TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime)
        return (TimeUtil.daysBetween(dateBeginTimeInMillis, beginTimeInMillis) + 1) / 7
    }

    /**
     * getDetailFromServer for the application context, with no callback.
     */
    fun getDetailFromServer(userStorage: UserStorage) {
        getDetailFromServer(BaseApplication.instance, userStorage, null)
    }

    /**
     * getDetailFromServer for the application context, telling onResult whether the refresh
     * succeeded (not called when the server answers with no body).
     */
    fun getDetailFromServer(userStorage: UserStorage, onResult: (Boolean) -> Unit) {
        getDetailFromServer(BaseApplication.instance, userStorage, Callback { result, _ -> onResult(result == true) })
    }

    /**
     * A null context or a missing user model ends the call with no request, no event and no
     * callback.
     */
    fun getDetailFromServer(context: Context?, userStorage: UserStorage, cb: Callback?) {
        if (context == null) {
            return
        }

        userStorage.userModel ?: return

        // The old list is captured before the request, because clear below empties the cache and
        // the size comparison needs the previous count.
        val oldList = getAllPeriodInfo(context)
        PeriodRemoteSource.getPeriodDetailInfo(
            context,
            userStorage,
            userStorage.informationFamilyId,
            LanguageManager.getInstance().getLanguage(context),
            object : ICallback<PeriodDetailInfo> {
                override fun onResponse(body: PeriodDetailInfo?, response: Response?) {
                    // A null body posts the done event but never calls cb, so callers waiting on
                    // the callback get no answer in this case.
                    if (body == null) {
                        BelvatixEventBus.post(BelvatixEvent(FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE))
                        return
                    }

                    // The cache and stored entry are cleared before saving. getAllPeriodInfo
                    // therefore reloads the new JSON, and an empty server list leaves nothing
                    // cached.
                    clear(context)
                    if (body.periodInfoList.isNullOrEmpty()) { //没有周期设置数据
                        BelvatixEventBus.post(BelvatixEvent(FemometerEvent.CLEAR_RED_POINT))
                    } else {
                        // Points are checked only when the server returns more periods than were
                        // cached. The account must also not be a partner, and that activity class
                        // must be on the activity stack.
                        val hasEarned =
                            body.periodInfoList.size > oldList.size
                        if (hasEarned && !PrimePartnerManager.getInstance()
                                .isPartner && ActivityStackManager.containAssignActivity(
                                Class.forName("com.bm.android.thermometer.module.MainActivity") as Class<out Activity>
                            )
                        ) {
                            PointEarnManager.getInstance().checkPoints(
                                context,
                                PointTransactionInfo.Type.Record_Each_Period_Cycle
                            )
                        }
                    }
                    // saveToLocale runs for an empty but non-null list too, storing the body; it
                    // returns null and stores nothing when the list is null.
                    saveToLocale(context, userStorage.userModel, body)
                    EventBus.getDefault().post(AnalyzeRedPointRefresh())
                    // Events go out after the save, so listeners that re-query see the new data.
                    // The callback then reports success.
                    BelvatixEventBus.post(BelvatixEvent(FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE))
                    cb?.doCallback(true, null)
                }

                // The callback and the done event come first on any failure. EOF errors are only
                // logged, unknown-host errors are silent, and every other error shows its message
                // as a toast.
                override fun onFailure(t: Throwable) {
                    cb?.doCallback(false, t.message)
                    BelvatixEventBus.post(BelvatixEvent(FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE))
                    if (t is EOFException) {
                        Logger.e("period detail eof")
                        return
                    }
                    if (t !is UnknownHostException) {
                        ToastManager.showToastShort(context, t.message)
                    }
                }
            })
    }

    /**
     * Converts the timestamp to a Date and checks whether the period holding that date is a
     * pregnancy cycle. A date in no period gives false.
     */
    fun isPregnantCycle(context: Context?, targetTimestamp: Int): Boolean {
        return isPregnantCycle(context, Date(TimeUtil.getTimeInMillis(targetTimestamp)))
    }

    fun isPregnantCycle(context: Context?, date: Date): Boolean {
        val cycle = getPeriodByDate(context, date)
        return cycle != null && cycle.metaInfo.isPregnancy
    }

    /**
     * Depends only on whether the period's span holds today; pregnancy is ignored.
     */
    fun needVirtualAppendDataWithoutPregnancy(periodInfo: PeriodInfo): Boolean {
        if (isCurrentPeriodInfo(periodInfo)) { //当前周期模拟数据
            return true
        }
        return false
    }

    /**
     * True only for the period holding today, and false when that period is a pregnancy.
     */
    fun needVirtualAppendData(periodInfo: PeriodInfo): Boolean {
        return if (isCurrentPeriodInfo(periodInfo) && periodInfo.metaInfo.isPregnancy) { //当前周期为孕早期，不模拟
            false
        } else isCurrentPeriodInfo(periodInfo)
    }

    /**
     * True when the period started on or before today's start and today is at most periodDuration
     * - 1 days after that start. A start 27 days ago with a duration of 28 is current; a start 28
     * days ago is not.
     */
    fun isCurrentPeriodInfo(periodInfo: PeriodInfo): Boolean {
        return periodInfo.menstruationStartTime <= TimeUtil.getTimestamp(
            TimeUtil.getDateBeginTimeInMillis(
                System.currentTimeMillis()
            )
        )
                && TimeUtil.daysBetween(
            periodInfo.menstruationStartTime,
            TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()))
        ) <= periodInfo.periodDuration - 1
    }

    /**
     * Falls back to the current timestamp when no period has the CURRENT position.
     */
    fun getLastMenstruation(context: Context?): Int {
        val periodInfo = instance.getCurrentPeriod(context)
        return periodInfo?.menstruationStartTime
            ?: TimeUtil.getTimestamp(Calendar.getInstance().timeInMillis)
    }

    /**
     * 获取全部未来排经开始时间
     */
    fun getNextMenstruationStartTime(context: Context?): List<Long> {
        // todayBeginTimestamp is in the same unit as the period fields.
        // Walking from the last index goes oldest to newest, so results come out in ascending date
        // order.
        val todayBeginTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()))
        // Entries with null metaInfo are skipped. The expected start is compared with today's
        // start and returned in milliseconds.
        val allPeriods = getAllPeriodInfo(context)
        val nextMenstruationStartTimes = mutableListOf<Long>()
        var index = allPeriods.size - 1
        while (index >= 0) {
            val period = allPeriods[index--]
            if (period.metaInfo != null
                    && period.metaInfo.expectedMenstruationStartTime >= todayBeginTimestamp) {
                nextMenstruationStartTimes.add(
                        TimeUtil.getTimeInMillis(period.metaInfo.expectedMenstruationStartTime))
            }
        }
        return nextMenstruationStartTimes
    }

    /**
     * 获取全部未来排经结束时间
     */
    fun getNextMenstruationEndTime(context: Context?): List<Long> {
        val todayBeginTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()))
        val allPeriods = getAllPeriodInfo(context)
        val nextMenstruationEndTimes = mutableListOf<Long>()
        var index = allPeriods.size - 1
        while (index >= 0) {
            val period = allPeriods[index--]
            if (period.menstruationEndTime >= todayBeginTimestamp) {
                nextMenstruationEndTimes.add(TimeUtil.getTimeInMillis(period.menstruationEndTime))
            }
        }
        return nextMenstruationEndTimes
    }

    /**
     * 获取全部未来排卵日时间
     */
    fun getNextMenstruationOvulationTime(context: Context?): List<Long> {
        val todayBeginTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()))
        val allPeriods = getAllPeriodInfo(context)
        val nextOvulationTime = mutableListOf<Long>()
        var index = allPeriods.size - 1
        while (index >= 0) {
            val period = allPeriods[index--]
            if (period.ovulationTimeTag != PeriodInfo.Tag.PERIOD_INFO_TAG_USER_MARKED.value
                    && period.ovulationTime >= todayBeginTimestamp) {
                nextOvulationTime.add(TimeUtil.getTimeInMillis(period.ovulationTime))
            }
        }
        return nextOvulationTime
    }

    /**
     * 获取全部未来开始易孕期时间
     */
    fun getNextMenstruationFertileWindowStartTime(context: Context?): List<Long> {
        val todayBeginTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()))
        val allPeriods = getAllPeriodInfo(context)
        val nextFertileWindowStartTime = mutableListOf<Long>()
        var index = allPeriods.size - 1
        while (index >= 0) {
            val period = allPeriods[index--]
            if (period.fertileWindowStartTime >= todayBeginTimestamp) {
                nextFertileWindowStartTime.add(TimeUtil.getTimeInMillis(period.fertileWindowStartTime))
            }
        }
        return nextFertileWindowStartTime
    }

    /**
     * Drops only the in-memory cache; the next getter with a context reloads from
     * SharedPreferences.
     */
    override fun cleanCache(): Boolean {
        periodDetailInfo = null
        list.clear()
        return true
    }

    /**
     * Removes the key, whereas clear writes a blank value; both read back as no data in
     * getFromLocale's callers.
     */
    override fun cleanStorage(context: Context): Boolean {
        context.getSharedPreferences(
            PERIOD_DETAIL_INFO,
            Context.MODE_PRIVATE
        ).edit().remove(PERIOD_DETAIL_INFO).apply()
        return true
    }

    /**
     * In pregnancy the pregnancy-edit text is used. Otherwise the else branch returns the home
     * text directly, so the final getString is reached only for pregnancy.
     */
    fun getLogButtonText(context: Context, isInPregnant: Boolean, timeInMills: Long): String {
        val stringID = if (isInPregnant) {
            R.string.edit_pregnancy
        } else {
            return getHomeLogButtonText(context, timeInMills)
        }
        return context.getString(stringID)
    }

    /**
     * Shows the edit text when the date lies inside the menstruation days of the period holding
     * it, and the log text otherwise.
     */
    fun getHomeLogButtonText(context: Context, timeInMills: Long): String {
        val date = Date(timeInMills)
        val period = getPeriodByDate(context, date)
        val stringID = if (period != null
                && isInMenstruation(context, period, date)) {
            R.string.today_edit_period
        } else {
            R.string.today_log_period
        }
        return context.getString(stringID)
    }

    /**
     * 获取倒数第六个非未来周期的开始时间，不足六个时返回默认值
     */
    fun getSixPeriodStart(context: Context?): Int {
        // Walks the list in order, skipping FUTURE periods and stopping at the sixth non-future
        // one. With newest-first order, that gives the start of the sixth most recent past or
        // current cycle. With five or fewer, the fixed default is returned.
        val allPeriod = getAllPeriodInfo(context)
        var count = 0
        var sixPeriodStart = 915120000
        for (periods in allPeriod) {
            if (periods.metaInfo.position == PeriodInfo.PositionType.FUTURE) {
                continue
            }
            sixPeriodStart = periods.menstruationStartTime
            count++
            if (count >= 6) {
                break
            }
        }
        return if (count < 6) {
            915120000
        } else {
            sixPeriodStart
        }
    }

    /**
     * Yields at most one time: TimeUtil.getDayBeforeTargetDay applied with 4 to the current
     * period's expected next start, converted to milliseconds. The list is empty when there is no
     * CURRENT period.
     */
    fun getNextPMSTime(context: Context): List<Long> {
        val periodInfo = instance.getCurrentPeriod(context)
        val periodInfoList = mutableListOf<Long>()
        if (periodInfo != null && periodInfo.metaInfo.position === PeriodInfo.PositionType.CURRENT) {
            val beforeTargetDay =
                TimeUtil.getDayBeforeTargetDay(periodInfo.metaInfo.expectedMenstruationStartTime, 4)
            periodInfoList.add(TimeUtil.getTimeInMillis(beforeTargetDay))
        }
        return periodInfoList
    }

    companion object {
        @JvmField
        val instance = PeriodInfoManager()

        fun getInstance(): PeriodInfoManager {
            return instance
        }

        /**
         * Used as both the SharedPreferences file name and the key within it.
         */
        private const val PERIOD_DETAIL_INFO = "PERIOD_DETAIL_INFO"
    }

    /**
     * Runs when the single instance is built, so the BmCleaner registration happens once.
     */
    init {
        BmCleaner.putAutoCleanable(this)
    }
}
