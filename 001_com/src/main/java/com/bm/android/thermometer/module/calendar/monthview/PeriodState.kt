/*
 * Names the period states, from none through logging, start prompt, day X and end.
 */
package com.bm.android.thermometer.module.calendar.monthview

enum class PeriodState {
    NONE, LogPeriod, PeriodStartAsk, PeriodDayX, PeriodEnd
}
