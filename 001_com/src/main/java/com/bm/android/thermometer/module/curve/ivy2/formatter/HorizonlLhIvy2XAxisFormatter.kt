/*
 * Formats x-axis values where each day spans six units: only values whose next unit is a multiple
 * of six get a label, turning the day index into a date. The first day of a month shows month and
 * day, and other days show only the day number. dateCache and calendar are reused across calls, so
 * one instance must not be shared between threads.
 */
package com.bm.android.thermometer.module.curve.ivy2.formatter

import android.content.Context
import com.basic.util.TimeUtil
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.util.Calendar
import java.util.Date

class HorizonlLhIvy2XAxisFormatter(private val context: Context) : IAxisValueFormatter {

    private val dateCache = Date()
    private val calendar: Calendar = Calendar.getInstance()

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        var formattedValue = ""
        val days = (value + 1).toLong()
        // Worked example: value 11 gives days 12, which passes, and 12 / 6 = 2 is passed as the
        // day index; value 10 gives 11 and an empty label.
        if (days % 6 == 0L) {
            dateCache.time = TemperatureHelper.getTimeInMillisByDays(days / 6)
            calendar.timeInMillis = dateCache.time
            formattedValue = if (calendar[Calendar.DAY_OF_MONTH] == 1) {
                TimeUtil.showMonthDayFormat(context, dateCache)
            } else {
                calendar[Calendar.DAY_OF_MONTH].toString()
            }
        }
        return formattedValue
    }
}
