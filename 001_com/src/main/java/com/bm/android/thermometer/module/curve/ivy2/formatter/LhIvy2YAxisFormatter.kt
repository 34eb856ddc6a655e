/*
 * Labels the y axis by dividing by 2.5 and truncating: 7.5 gives 3 ("L"), 22.5 gives 9 ("H"), 47.5
 * gives 19 ("P"); all other values are blank.
 */
package com.bm.android.thermometer.module.curve.ivy2.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class LhIvy2YAxisFormatter : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        return when (value.div(2.5f).toInt()) {
            3 -> "L"
            9 -> "H"
            19 -> "P"
            else -> ""
        }
    }
}
