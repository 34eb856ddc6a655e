/*
 * Holds a mutable span between two degree values, with color and label.
 */
package com.bm.android.thermometer.analysis.widgets

data class CalendarRangeModel(var startDegree: Float, var endDegree: Float, var color: Int, var text: String)
