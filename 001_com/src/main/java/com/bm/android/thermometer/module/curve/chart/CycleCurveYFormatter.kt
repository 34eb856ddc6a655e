package com.bm.android.thermometer.module.curve.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * Left axis labels of the cycle chart. Values up to 40 are shown as they are; the top 5 units
 * above 40 stand for 40..realMaxValue, so the top label reads realMaxValue.
 */
class CycleCurveYFormatter(var realMaxValue: Int) : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        if (value > 40f && realMaxValue > 40) {
            return (40 + (value - 40f) / 5f * (realMaxValue - 40)).toInt().toString()
        }
        return value.toInt().toString()
    }
}
