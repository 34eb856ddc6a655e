package com.bm.android.thermometer.analysis.axis

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * Y labels of TwoBarChartCard: the bars are capped at 10, so the axis runs over the ySize whole
 * values 0..10, one label each.
 */
class TwoBarChartYAxis : IAxisValueFormatter {
    val ySize = 11

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return value.toInt().toString()
    }
}
