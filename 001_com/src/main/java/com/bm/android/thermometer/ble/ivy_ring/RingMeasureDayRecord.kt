package com.bm.android.thermometer.ble.ivy_ring

import android.icu.util.TimeZone

/**
 * 婰榞嬤乗榞嬤晳搙 1擔暘
 * @param timestamp Int              堜偪擔
 * @param timeZone TimeZone            帪崁侾
 * @param temperaturePeriodDataList MutableList<RingMeasureRecord.RingTemperatureRecord>  憲怣娫媮媐僨乕僞儕僗僩
 * @property gyroscopePeriodDataList MutableList<RingMeasureRecord.RingGyroRecord>
 */
data class RingMeasureDayRecord(val timestamp: Int,
                                val timeZone: TimeZone,
                                val temperaturePeriodDataList: MutableList<RingMeasureRecord.RingTemperatureRecord> = mutableListOf(),
                                val gyroscopePeriodDataList: MutableList<RingMeasureRecord.RingGyroRecord> = mutableListOf()
)
