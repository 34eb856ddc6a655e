package com.bm.android.thermometer.module.home.widgets.homeperiod

/**
 * Phase of the selected day. BLANK and UN_KNOW get empty description and content text.
 */
enum class PeriodState{
    PERIOD, //月经期
    PREDICTION_PERIOD,  //预排月经期
    AFTER_PERIOD, //月经后
    PREDICTION_OVU, // 预排排卵
    OVULATION, //排卵
    OVULATION_PAST, // 排卵后
    PREDICTION_PERIOD_PAST, // 预排月经期后
    BLANK,  //空白期
    UN_KNOW //未知
}
