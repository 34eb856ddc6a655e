/*
 * Holds display text and the selected and today flags for one calendar day.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar

data class DayItem(
    var weekName: String = "",
    var dayName: String = "",
    var selected: Boolean = false,
    var today: Boolean = false
)
