/*
 * Builds LH-test chart points for a date range. It loads ovulation-test body statuses and keeps
 * the records of one strip source. Each record falls into one of six four-hour groups per day, and
 * each non-empty group yields one entry from its last record. Every point is also stored in the
 * shared map keyed by its x, then numbered by test day within intervals cut at period start and
 * end days, and those numbers go into orderInPeriodMap. getChartEntry clears both maps first, so
 * readers see only the latest call's results.
 */
package com.bm.android.thermometer.module.curve.ivy2

import android.content.Context

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult

import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper
import com.bm.android.thermometer.module.curve.entry.LhEntry
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.utils.FeoTimeUtil
import com.github.mikephil.charting.data.Entry
import com.orhanobut.logger.Logger

import java.util.Calendar
import java.util.Date

import kotlin.math.min

object Ivy2DataHelper {

    const val TAG = "Ivy2DataHelper"
    /**
     * Added to every entry's x; at 0 it leaves positions unchanged.
     */
    const val EXTRA_COUNT = 0
    const val VERTICAL_CURVE_SHOW_DAYS = 5
    const val HORIZONTAL_CURVE_SHOW_DAYS = 9

    /** 每天固定分组数 */
    const val DEFAULT_DAY_GROUP_COUNT = 6

    /** 基于 X 轴刻度的偏移量 */
    const val DEFAULT_OFFSET = 0.5f

    /** 竖屏状态下默认显示的分组数 */
    const val VERTICAL_CURVE_SHOW_DAY_GROUP_COUNT = VERTICAL_CURVE_SHOW_DAYS * DEFAULT_DAY_GROUP_COUNT

    /** 横屏状态下默认显示的分组数 */
    const val HORIZONTAL_CURVE_SHOW_DAY_GROUP_COUNT = HORIZONTAL_CURVE_SHOW_DAYS * DEFAULT_DAY_GROUP_COUNT

    const val LH_LABEL_SPACE = 2.5f
    const val LH_Y_MIN = 0
    /**
     * Matches the cap applied to lh values in getChartEntry.
     */
    const val LH_Y_MAX = 65

    const val LH_Y_LABEL_COUNT = 27

    /**
     * Keyed by each entry's x truncated to Long. Because x ends in .5, day d and group g give key
     * 6d+g-1, for example 114001 for d=19000, g=2.
     */
    val map: MutableMap<Long, Ivy2DataWrapper> = mutableMapOf()
    /**
     * Maps day-start millis to that day's test-day number as text, holding only non-zero numbers.
     */
    val orderInPeriodMap = mutableMapOf<Long, String>()

    const val X_AXIS_TEXT_SIZE = 9f

    /**
     * Runs from the first of the month of the earliest recorded time to today, with both ends
     * moved to day start.
     */
    fun getStartAndEnd(userStorage: UserStorage): LongArray {
        val start = FeoTimeUtil.getEarliestTime(userStorage.userModel).apply {
            this.set(Calendar.DAY_OF_MONTH, 1)
            this.set(Calendar.HOUR, 0)
            this.set(Calendar.MINUTE, 0)
        }.timeInMillis

        val end = Calendar.getInstance().apply {
            this.timeInMillis = System.currentTimeMillis()
            this.add(Calendar.DAY_OF_MONTH, 0)
        }.timeInMillis

        return longArrayOf(TimeUtil.getDateBeginTimeInMillis(start), TimeUtil.getDateBeginTimeInMillis(end))
    }

    /**
     * Converts the int timestamps to millis and moves both to day start.
     */
    fun getStartAndEnd(start: Int, end: Int): LongArray {
        val calendar = Calendar.getInstance().apply {
            this.timeInMillis = TimeUtil.getTimeInMillis(start)
        }

        val startTime = calendar.timeInMillis

        val endTime = Calendar.getInstance().apply {
            this.timeInMillis = TimeUtil.getTimeInMillis(end)
            this.add(Calendar.DAY_OF_MONTH, 0)
        }.timeInMillis

        return longArrayOf(TimeUtil.getDateBeginTimeInMillis(startTime), TimeUtil.getDateBeginTimeInMillis(endTime))
    }

    /**
     * True only for the single virtual entry getChartEntry returns when nothing matched; a list
     * with one real entry is not empty.
     */
    fun isEmpty(data: List<Entry>): Boolean {
        return data.size == 1 && data[0].let { it is LhEntry && it.isVirtual }
    }


    fun getChartEntry(
        context: Context,
        userStorage: UserStorage,
        start: Int,
        end: Int,
        flag: StripTestResult.Flag
    ): List<LhEntry> {
        // Both maps are shared object state, so entries from a previous range or flag would
        // otherwise remain.
        map.clear()
        orderInPeriodMap.clear()
        val statusType = BodyStatus.StatusType.OVULATION_TEST
        val calendar = Calendar.getInstance()
        val result = mutableListOf<LhEntry>()
        val list = BodyStatusManager.getInstance().getAll(
            statusType.value,
            start,
            end,
            userStorage.informationFamilyId
        ).let {
            // Sorts in place so statuses, and with them the appended entries, follow timestamp
            // order.
            if (it.size > 1) {
                it.sortBy { item ->
                    item.timestamp
                }
            }
            it
        }
        for (bodyStatus in list) {
            // 过滤，只要当前选中的鹰眼数据
            val records: List<OvulationTestResult> =
                RecordHelper.getInstance().getRecords<OvulationTestResult>(bodyStatus.detail, statusType).map {
                    it as OvulationTestResult
                }.filter {
                    it.flag == flag.value
                }
            // This local map shadows the object's map and is rebuilt for each body status, so
            // groups never span two statuses.
            val map = mutableMapOf<Int, MutableList<OvulationTestResult>>()
            records.forEach { record ->
                val timeInMillis = TimeUtil.getTimeInMillis(record.timestamp)
                calendar.timeInMillis = timeInMillis
                val field = calendar[Calendar.HOUR_OF_DAY]
                // Four-hour buckets: hour 9 goes to group 2, hour 22 to group 5.
                val group = when (field) {
                    in 0..3 -> {
                        0
                    }

                    in 4..7 -> {
                        1
                    }

                    in 8..11 -> {
                        2
                    }

                    in 12..15 -> {
                        3
                    }

                    in 16..19 -> {
                        4
                    }

                    else -> {
                        5
                    }
                }
                if (map[group] == null) {
                    map[group] = mutableListOf(record)
                } else {
                    map[group]?.add(record)
                }
            }
            map.forEach { (t, u) ->
                // 取最后的测试数据
                val record = u[u.size - 1]
                val dayStartTimestamp = TimeUtil.getTimeInMillis(record.timestamp)
                val daysAfter1970 = TemperatureHelper.getDaysSince1970(dayStartTimestamp)
                // Example: d=19000, t=2 gives 6*19000+0+2-0.5 = 114001.5.
                val entryX = DEFAULT_DAY_GROUP_COUNT * daysAfter1970 + EXTRA_COUNT + t - DEFAULT_OFFSET
                result.add(LhEntry().apply {
                    this.data = record.timestamp
                    this.x = entryX.toFloat()
                    // IVY_301 strips plot potency capped at 100; other sources plot lh capped at
                    // 65.
                    this.y = if (flag == StripTestResult.Flag.FROM_IVY_301) {
                        min(record.potency.toFloat(), 100f)
                    } else {
                        min(record.lh.toFloat(), 65f)
                    }
                })
                Logger.d(
                    "$TAG, timestamp: ${record.timestamp}, dayAfter1970: $daysAfter1970, entry's x: $entryX, entry's y: ${
                        result.last().y
                    } in group $t"
                )

                val wrapper = Ivy2DataWrapper(
                    result.last().x,
                    TimeUtil.getDateBeginTimestamp(record.timestamp),
                    record,
                    TestPaperRecordHelper.getTestResultShort(context, record as StripTestResult)
                )
                // Two entries with the same truncated x would overwrite each other here.
                this@Ivy2DataHelper.map[result.last().x.toLong()] = wrapper
            }
        }
        // Boundaries are the range start plus each past period's start day and the day
        // periodDuration days later; the set drops duplicates.
        val days = mutableSetOf(start)
        PeriodInfoManager.getInstance().getPeriodsNoFuture(context).forEach {
            val startTimeInt = TimeUtil.getDateBeginTimestamp(it.menstruationStartTime)
            days.add(startTimeInt)
            days.add(TimeUtil.getDateBeginTimestamp(TimeUtil.addDaysTimestamp(startTimeInt, it.periodDuration)))
        }
        val daysArray = mutableListOf<Int>().apply {
            days.forEach {
                this.add(it)
            }
        }.also {
            it.sort()
            // Seeding the set with start means the list is never empty here. end is appended only
            // when every boundary lies before it, so the tail up to end becomes an interval.
            if (it[it.size - 1] < end) {
                it.add(end)
            }
        }
        val periodArray = mutableListOf<IntArray>()
        // Consecutive boundaries form the intervals.
        for (i in 0 until daysArray.size - 1) {
            periodArray.add(intArrayOf(daysArray[i], daysArray[i + 1]))
        }

        periodArray.forEach {
            val start = it[0]
            val end = it[1]
            // The check is inclusive at both ends, so a boundary day belongs to two intervals, and
            // the later interval's numbering overwrites the earlier one. groupBy keeps the sorted
            // order, so tests on days 3, 3 and 7 get orders 1, 1 and 2.
            this@Ivy2DataHelper.map.values.filter {
                it.timestamp in start..end
            }.sortedBy {
                it.timestamp
            }.groupBy {
                it.timestamp
            }.also {
                it.values.forEachIndexed { index, wrappers ->
                    wrappers.forEach { w ->
                        w.orderInPeriod = index + 1
                    }
                }
            }
        }

        // All wrappers of one day share an order, so the first one's value is used; 0 marks days
        // outside every interval.
        this.map.values.groupBy { it.timestamp }.also { group ->
            group.values.forEach {
                val orderInPeriod = it[0].orderInPeriod
                if (orderInPeriod != 0) {
                    orderInPeriodMap[TimeUtil.getTimeInMillis(it[0].timestamp)] = orderInPeriod.toString()
                }
            }
        }

        // Each entry whose day is an ovulation day is flagged, along with whether that ovulation
        // day was set manually.
        for (entry in result) {
            val timeInMillis1 = TimeUtil.getTimeInMillis(entry.data as Int)
            val millis = Date(timeInMillis1)
            if (PeriodInfoManager.getInstance().isOvulationDay(context, millis)) {
                entry.isOvulation = true
                entry.isManual = PeriodInfoManager.getInstance().isOvulationDayManual(context, millis)
            }
        }

        // data 0 and isVirtual mark the entry that isEmpty looks for.
        if (result.isEmpty()) {
            result.add(
                LhEntry().apply {
                    this.data = 0
                    this.isVirtual = true
                    this.x = TemperatureHelper.getDaysSince1970(System.currentTimeMillis()).toFloat()
                }
            )
        }

        return result
    }

}
