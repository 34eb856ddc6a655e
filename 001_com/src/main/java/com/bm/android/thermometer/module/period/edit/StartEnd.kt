package com.bm.android.thermometer.module.period.edit

/**
 * A range of days in milliseconds, both ends included. CalendarEditTool widens and merges these in
 * place, so both ends are var.
 */
class StartEnd(var start: Long, var end: Long)
