/*
 * Holds one process-wide mutable flag, false until a caller sets it.
 */
package com.bm.android.thermometer.analyzechart.util

/**体温*/
object ToolChart {
    var tempChartShowDemo = false
}
