/*
 * Defines the three kinds of calendar edit: starting a period, ending one, or a quick log.
 */
package com.bm.android.thermometer.module.period.edit

enum class CalendarEditType {
    START_PERIOD, END_PERIOD, QUICK_LOG
}
