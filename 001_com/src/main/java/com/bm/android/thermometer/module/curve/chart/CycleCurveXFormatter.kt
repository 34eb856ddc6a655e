/*
 * Turns an X axis value into an M/d label built from the yyyyMMdd realX of the entry at that
 * index.
 */
package com.bm.android.thermometer.module.curve.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class CycleCurveXFormatter(val entries : List<BarEntry>) : IAxisValueFormatter{

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        val index = value.toInt()
        // Indices past the list and padding entries with realX 0 get a blank label.
        if(index >= entries.size){
            return ""
        }
        if( (entries[index] as CycleEntry).realX == 0){
            return ""
        }

        // Digits 4-6 and 6-8 are parsed as ints to drop leading zeros, so month 03 and day 05 give
        // 3/5.
        return String.format("%d/%d", (entries[index] as CycleEntry).realX.toString().substring(4,6).toInt(), (entries[index] as CycleEntry).realX.toString().substring(6,8).toInt())
    }


}
