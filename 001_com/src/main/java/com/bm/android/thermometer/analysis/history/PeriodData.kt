/*
 * Values for one period day; PeriodViewHolder compares the int fields with MenstruationInfo values
 * to pick the icons.
 */
package com.bm.android.thermometer.analysis.history

data class PeriodData(
    var level: Int = 0,
    var emptyValue: Boolean = false,
    var color: Int = 0,
    var cramps : Int = 0,
    var clots : Int = 0
)
