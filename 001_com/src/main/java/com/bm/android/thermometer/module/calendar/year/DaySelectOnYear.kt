/*
 * Immutable event payload carrying the day timestamp chosen on the year view.
 */
package com.bm.android.thermometer.module.calendar.year

data class DaySelectOnYear(val timestamp: Int)
