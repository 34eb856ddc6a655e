package com.bm.android.thermometer.analysis.axis

import android.content.Context
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * X labels of CombinedChartCard: one bar per cycle day over the 100-day axis, so the bar at x is
 * cycle day x + 1; values off the axis get no label.
 */
class CombinedChartXAxis(context: Context) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return if (value < 0 || value >= 100) "" else (value.toInt() + 1).toString()
    }
}
