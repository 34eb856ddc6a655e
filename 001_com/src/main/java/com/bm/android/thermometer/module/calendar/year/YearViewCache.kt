/*
 * Keeps a process-wide map from start-of-day milliseconds to a day category, filled in the
 * background for four calendar years around the current one. refresh clears the map at once and
 * then refills it on a pooled thread, so readers may find it empty or partly filled until that
 * work ends. The concurrent map lets them read while the fill is still running.
 */
package com.bm.android.thermometer.module.calendar.year

import android.content.Context

import com.basic.thread.BelvatixThreadPool
import com.basic.util.RangeState
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PregnantManager
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager

import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

object YearViewCache {

    private val map: MutableMap<Long, DayType> = ConcurrentHashMap()

    fun getMap() = map

    /**
     * Stores the key exactly as given; refresh uses start-of-day keys, so any other key will not
     * match its entries.
     */
    fun set(timeInMills: Long, dayType: DayType) {
        map[timeInMills] = dayType
    }

    fun refresh(context: Context, userStorage: UserStorage) {
        map.clear()
        BelvatixThreadPool.getInstance().get("YearViewCache").post {
            // Caches the day types from two years back through next year
            val calendar = Calendar.getInstance()
            for (y in calendar.get(Calendar.YEAR) - 2..calendar.get(Calendar.YEAR) + 1) {
                calendar.set(Calendar.YEAR, y)
                // getActualMaximum follows leap years, so a year gets 365 or 366 passes.
                for (d in 1..calendar.getActualMaximum(Calendar.DAY_OF_YEAR)) {
                    calendar.set(Calendar.DAY_OF_YEAR, d)

                    val dayType = getDayType(context, userStorage, calendar.timeInMillis)
                    // Days without a descriptor are left out, so a missing key stands for UNKNOWN.
                    if(dayType != DayType.UNKNOWN) {
                        map[TimeUtil.getDateBeginTimeInMillis(calendar.timeInMillis)] = dayType
                    }
                }
            }
        }
    }

    fun getDayType(context: Context, userStorage: UserStorage, timeInMills: Long): DayType {
        val cellDescriptor = CalendarManager.getInstance()
            .getCellDescriptor(context, userStorage, timeInMills) ?: return DayType.UNKNOWN
        PregnantManager.getInstance().checkPregnant(context, cellDescriptor)

        // The first match wins: a day that is both ovulation and menstruation comes back as
        // OVULATION.
        return when {
            cellDescriptor.isOvulation -> DayType.OVULATION
            cellDescriptor.pregnantState != RangeState.NONE -> DayType.PREGNANCY
            cellDescriptor.fertileState != RangeState.NONE -> DayType.FERTILE
            cellDescriptor.isMenstruation -> DayType.MENSTRUATION
            else -> DayType.NORMAL
        }
    }

    enum class DayType {
        UNKNOWN, NORMAL, OVULATION, PREGNANCY, FERTILE, MENSTRUATION
    }

}
