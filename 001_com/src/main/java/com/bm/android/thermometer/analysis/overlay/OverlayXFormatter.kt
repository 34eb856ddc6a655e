/*
 * Turns x values into day labels for the overlay chart's axis, and the label form depends on the
 * alignment type. Types 0 and 1 show signed days, type 3 counts down and hides negatives, and any
 * other type shows the raw value.
 */
package com.bm.android.thermometer.analysis.overlay

import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.ChartValues

class OverlayXFormatter<Position : AxisPosition.Horizontal>(
    val alignType: Int,

    val dayOffset: Int,
) : AxisValueFormatter<Position> {

    override fun formatValue(
        value: Float,
        chartValues: ChartValues,
    ): CharSequence {
        return when (alignType) {
            0,1-> {
                // For example, with a dayOffset of -14, a value of 17 gives +2 and a value of 15
                // gives 0.
                val day = (value + dayOffset - 1).toInt()
                when {
                    day > 0 -> "+$day"
                    else -> day.toString()
                }
            }
            3 -> {
                // For example, with a dayOffset of 28, a value of 25 gives 4 and a value of 30
                // gives -1, which shows as an empty label.
                val day = (dayOffset - value + 1)
                when {
                    day >= 0 -> day.toInt().toString()
                    else -> ""
                }
            }
            else -> {
                value.toInt().toString()
            }
        }
    }
}
