/*
 * Formats vertical-axis temperature labels and marks the top and bottom bounds for the unit
 * reported by Utils.
 */
package com.bm.android.thermometer.analysis.current

import android.content.Context
import com.bm.android.thermometer.storage.temperature.Utils
import com.patrykandpatrick.vico.core.axis.AxisPosition
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter
import com.patrykandpatrick.vico.core.chart.values.ChartValues
import java.text.DecimalFormat

class TemperatureTwoWeekYFormatter<Position : AxisPosition.Vertical>(
    val context: Context,
) : AxisValueFormatter<Position> {
    /**
     * Only the exact axis values 37.5/35.5 °C or 99.8/95.8 °F get a ≥ or ≤ prefix and one decimal,
     * so 37.5 gives "≥37.5". Any other value gets two decimals, so 36.2 shows as "36.20".
     */
    override fun formatValue(value: Float, chartValues: ChartValues): CharSequence {
        val result = if (Utils.isUnitCentigrade(context)) {
            when (value) {
                37.5f -> "≥" + DecimalFormat(DEF_FORMAT).format(value)
                35.5f -> "≤" + DecimalFormat(DEF_FORMAT).format(value)
                else -> DecimalFormat(DEF_FORMAT2).format(value)
            }
        } else {
            when (value) {
                99.8f -> "≥" + DecimalFormat(DEF_FORMAT).format(value)
                95.8f -> "≤" + DecimalFormat(DEF_FORMAT).format(value)
                else -> DecimalFormat(DEF_FORMAT2).format(value)
            }
        }
        return result
    }

    companion object {
        const val DEF_FORMAT = "00.0"
        const val DEF_FORMAT2 = "00.00"
    }
}
