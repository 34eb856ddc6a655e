/*
 * Labels every sixth x-axis unit with a month-day date and leaves all others blank.
 */
package com.bm.android.thermometer.module.curve.ivy2.formatter

import android.content.Context
import com.basic.util.TimeUtil
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.util.Date

class VerticalLhIvy2XAxisFormatter(private val context: Context) : IAxisValueFormatter {
    /**
     * Reused between calls to avoid allocating a Date per label.
     */
    private val dateCache = Date()
    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        var formattedValue = ""
        val days = (value + 1).toLong()
        // Value 5 gives days 6, which passes, and day index 1 is converted; values 0 to 4 give an
        // empty label.
        if (days % 6 == 0L) {
            dateCache.time = TemperatureHelper.getTimeInMillisByDays(days / 6)
            formattedValue = TimeUtil.showMonthDayFormat(context, dateCache)
        }
        return formattedValue
    }
}
