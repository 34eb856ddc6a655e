/*
 * Maps a start timestamp plus a day offset to calendar values: month text, day-of-month number, or
 * epoch milliseconds. Each public function passes the start through
 * TimeUtil.getDateBeginTimeInMillis, loads it into an ICU Calendar in the default time zone, and
 * adds index days before reading the result.
 */
package com.bm.android.thermometer.module.home.widgets.homeperiod

import android.icu.util.Calendar
import com.basic.application.BaseApplication
import com.basic.util.TimeUtil
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager

object PeriodDate {
    /**
     * 返回跟月份相关的数据
     */
    fun generalDayOfMonth(startTime: Long, index: Int): String {
        //生成 index 后的时间
        val startTimeInMillis = TimeUtil.getDateBeginTimeInMillis(startTime)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTimeInMillis
        // Adding calendar days rolls over month and year ends; for example, January 30 with index
        // 3 lands on February 2.
        calendar.add(Calendar.DATE, index)
        // CalendarManager.getMonth receives the shifted moment in whole seconds, not milliseconds.
        return CalendarManager.getInstance()
            .getMonth(
                BaseApplication.instance,
                (calendar.timeInMillis / 1000).toInt()
            )
    }

    /**
     * 返回天
     */
    fun generalClickDay(startTime: Long, index: Int): String {
        //生成 index 后的时间
        val startTimeInMillis = TimeUtil.getDateBeginTimeInMillis(startTime)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTimeInMillis
        calendar.add(Calendar.DATE, index)

        // For January 30 plus 3 this yields "2", with no zero padding.
        return calendar[Calendar.DAY_OF_MONTH].toString()
    }

    /**
     * 返回点击日期的时间戳
     */
    fun generalClickDayTime(startTime: Long, index: Int): Long {
        //生成 index 后的时间
        val startTimeInMillis = TimeUtil.getDateBeginTimeInMillis(startTime)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTimeInMillis
        calendar.add(Calendar.DATE, index)
        // HomePeriodViewHelper divides this millisecond value by 1000 before calling daysBetween.
        return calendar.timeInMillis
    }

    /**
     * 返回当天星期几
     */
    private fun getWeekName(week: Int): String {
        return when (week) {
            Calendar.SUNDAY -> "Sun"
            Calendar.MONDAY -> "Mon"
            Calendar.TUESDAY -> "Tue"
            Calendar.WEDNESDAY -> "Wed"
            Calendar.THURSDAY -> "Thu"
            Calendar.FRIDAY -> "Fri"
            else -> "Sat"
        }
    }
}
