package com.bm.android.thermometer.module.period.edit

/**
 * 日历更新事件
 */
data class CalendarUpdateEvent(val array: LongArray)
