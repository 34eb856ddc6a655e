/*
 * Labels a y axis tick only when its truncated value is a multiple of 5. For example, 10.7 shows
 * "10" and 12 shows nothing.
 */
package com.bm.android.thermometer.module.curve.ivy301.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class Ivy301YAxisFormatter : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        val yValue = value.toInt()
        return if (yValue % 5 == 0) {
            yValue.toString()
        } else {
            ""
        }
    }
}
