/*
 * Turns raw Y-axis values of a Vico chart into tick labels, choosing the text by temperature unit
 * and by alignType. Any alignType other than 1 shows whole temperatures with two-digit padding.
 * alignType 1 shows signed values with one integer digit. In each mode, two fixed end values per
 * unit get a ≥ or ≤ prefix. The unit is read from Utils.isUnitCentigrade on every call, so labels
 * follow a unit change on the next redraw.
 */
package com.bm.android.thermometer.analysis.overlay

import android.content.Context
import com.bm.android.thermometer.storage.temperature.Utils
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import java.text.DecimalFormat

class OverlayYFormatter<Position : AxisPosition.Vertical>(val context: Context, val alignType: Int) : AxisValueFormatter<Position> {

    override fun formatValue(
        value: Float,
        chartValues: ChartValues
    ): CharSequence {
        when {
            alignType != 1 -> {
                // Only whole (and, for Celsius, half) degrees get a full label; other ticks show just the decimal digit
                val decimal = (value * 10 % 10).toInt()
                return if (Utils.isUnitCentigrade(context) && (decimal == 0 || decimal == 5)) {
                    // Exact float equality, so only ticks that land on exactly 42 or 33 get the
                    // prefix.
                    if (value == 42f) {
                        "≥${DecimalFormat(DEF_FORMAT).format(value)}"
                    } else if (value == 33f) {
                        "≤${DecimalFormat(DEF_FORMAT).format(value)}"
                    } else
                        DecimalFormat(DEF_FORMAT).format(value)
                } else if (!Utils.isUnitCentigrade(context) && (decimal == 0 || value == 107.6f || value == 91.4f)) {
                    // 107.6 and 91.4 are 42 and 33 °C converted (42 × 1.8 + 32, 33 × 1.8 + 32), so
                    // they get a full label even though their decimal digit is not 0.
                    if (value == 107.6f) {
                        "≥${DecimalFormat(DEF_FORMAT).format(value)}"
                    } else if (value == 91.4f) {
                        "≤${DecimalFormat(DEF_FORMAT).format(value)}"
                    } else
                        DecimalFormat(DEF_FORMAT).format(value)
                } else
                    ".${decimal}"
            }

            else -> {
                // In this mode every tick gets a full label. The ends are 1.2 and -1.3 in Celsius,
                // and 2.4 and -2.6 in Fahrenheit.
                return if (Utils.isUnitCentigrade(context)) {
                    if (value == 1.2f) {
                        "≥${DecimalFormat(DEF_FORMAT2).format(value)}"
                    } else if (value == -1.3f) {
                        "≤${DecimalFormat(DEF_FORMAT2).format(value)}"
                    } else if (value == 0f) {
                        "0"
                    } else
                        DecimalFormat(DEF_FORMAT2).format(value)
                } else {
                    if (value == 2.4f) {
                        "≥${DecimalFormat(DEF_FORMAT2).format(value)}"
                    } else if (value == -2.6f) {
                        "≤${DecimalFormat(DEF_FORMAT2).format(value)}"
                    } else if (value == 0f) {
                        "0"
                    } else
                        DecimalFormat(DEF_FORMAT2).format(value)
                }
            }
        }
    }

    companion object {
        /**
         * "00.0" pads to two integer digits, so 5 becomes "05.0". DEF_FORMAT2 would give "5.0".
         */
        const val DEF_FORMAT = "00.0"
        const val DEF_FORMAT2 = "0.0"
    }
}
