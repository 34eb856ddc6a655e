package com.bm.android.thermometer.analysis.axis

import android.content.Context
import com.bm.android.thermometer.analysis.mood.CommonMoodValues
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * X labels of TwoBarChartCard: one mood type per bar group, in CommonMoodValues.getAllMoodTypes
 * order. Centered labels fall mid-group (0.5, 1.5, ...), so the group index is the value's integer
 * part; values outside the six groups get no label.
 */
class TwoBarChartXAxis(context: Context, val chart: BarChart) : IAxisValueFormatter {
    private val moodTypes = CommonMoodValues.getAllMoodTypes(context)

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return moodTypes.getOrNull(value.toInt()) ?: ""
    }
}
