/*
 * Holds one colored arc of the cycle dial, with its label.
 */
package com.bm.android.thermometer.widgets.cycleCalendarView

data class CalendarRangeModel(var startDegree: Float, var endDegree: Float, var color: Int, var text: String)
