package com.bm.android.thermometer.analysis.axis

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * Y labels of CombinedChartCard: the mood bars use the same 0..10 scale as TwoBarChartCard, one
 * label on each of the ySize whole values.
 */
class CombinedChartYAxis : IAxisValueFormatter {
    val ySize = 11

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return value.toInt().toString()
    }
}
