/*
 * One day's period record: flow level, empty flag, color, cramps and clots codes.
 */
package com.bm.android.thermometer.module.analyze.history

data class PeriodData(var level: Int = 0, var emptyValue: Boolean = false, var color: Int = 0, var cramps: Int = 0, var clots: Int = 0)
