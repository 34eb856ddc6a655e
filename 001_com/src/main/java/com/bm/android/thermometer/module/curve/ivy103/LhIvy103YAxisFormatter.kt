/*
 * Labels only the LH y-axis ticks whose integer part is 60, 120 or 200, as L, H and P; every other
 * tick is left blank.
 */
package com.bm.android.thermometer.module.curve.ivy103

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class LhIvy103YAxisFormatter: IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        return when(value.toInt()){
            60 -> "L"
            120 -> "H"
            200 -> "P"
            else ->{""}
        }
    }


}
