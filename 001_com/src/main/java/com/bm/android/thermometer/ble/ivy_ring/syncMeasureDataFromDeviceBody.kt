/*
 * Converts locally stored ring measurement records into per-day RingData objects and hands them to
 * the RingDataSyncManager cache. Records are grouped by splitDataByDay, and each day's temperature
 * and gyroscope periods are rebuilt with times in whole seconds. Every sample gets its own record
 * time from the period start plus its index times the interval. Once the data is cached, the
 * temporary records kept in mark are cleared and, if requested, the device log is dumped.
 */
package com.bm.android.thermometer.ble.ivy_ring

import cn.belvatix.be.model.ring.RingData
import cn.belvatix.be.model.ring.RingGyroscopeData
import cn.belvatix.be.model.ring.RingGyroscopePeriodData
import cn.belvatix.be.model.ring.RingTemperatureData
import cn.belvatix.be.model.ring.RingTemperaturePeriodData
import cn.belvatix.be.unit.TemperatureUnit
import com.basic.util.TimeUtil

internal suspend fun syncMeasureDataFromDeviceBody(
    localRecordList: List<RingMeasureRecord>,
    dumpLogAfterSync: Boolean,
    userId: Int,
) {
    // Each day record yields one RingData carrying the caller's userId, the day timestamp and a
    // converted time zone value.
    val ringDataList = RingDataSyncManager.splitDataByDay(localRecordList)
        .map {
            RingData().apply {
                this.userId = userId
                this.timestamp = it.timestamp
                this.timeZone = TimeUtil.getTimeZoneValue(it.timeZone)
                // Period lists are assigned only when the day has data, so an empty day leaves
                // RingData's own default lists in place.
                if (it.temperaturePeriodDataList.isNotEmpty()) {
                    this.temperaturePeriodDataList =
                        it.temperaturePeriodDataList.map { periodData ->
                            val startTimeS = periodData.startTime / 1000L
                            val intervalTimeSecond = periodData.intervalTimeSecond
                            val endTimeS = periodData.endTime / 1000L
                            val tempList = periodData.tempList
                            RingTemperaturePeriodData().apply {
                                this.startTime = startTimeS.toInt()
                                this.endTime = endTimeS.toInt()
                                this.unit = TemperatureUnit.CELSIUS.value
                                this.temperature = periodData.localTemp
                                this.temperatureList = tempList.mapIndexed { index, value ->
                                    val tempValue = value.toInt()
                                    // Sample times are derived, not stored: with a start of
                                    // 1700000000 s and an interval of 60 s, the sample at index 3
                                    // gets 1700000180.
                                    val recordTime = startTimeS + intervalTimeSecond * index
                                    RingTemperatureData().apply {
                                        this.recordTime = recordTime.toInt()
                                        this.temperature = tempValue
                                    }
                                }
                            }
                        }
                }
                if (it.gyroscopePeriodDataList.isNotEmpty()) {
                    this.gyroscopePeriodDataList =
                        it.gyroscopePeriodDataList.map { periodData ->
                            val startTimeS = periodData.startTime / 1000L
                            val intervalTimeSecond = periodData.intervalTimeSecond
                            val endTimeS = periodData.endTime / 1000L
                            val gyroList = periodData.gyroList
                            RingGyroscopePeriodData().apply {
                                this.startTime = startTimeS.toInt()
                                this.endTime = endTimeS.toInt()
                                // Gyroscope samples use the same start-plus-interval timing as
                                // temperature samples.
                                this.gyroscopeList = gyroList.mapIndexed { index, gyroValues ->
                                    val recordTime = startTimeS + intervalTimeSecond * index
                                    RingGyroscopeData().apply {
                                        this.recordTime = recordTime.toInt()
                                        // Each sample destructures into its x, y and z values in
                                        // that order.
                                        val (x,y,z)=gyroValues
                                        this.x=x
                                        this.y=y
                                        this.z=z
                                    }
                                }
                            }
                        }
                }
            }
        }
    // Caching must come before clearing the temporary list below; in the reverse order the records
    // would be removed from mark before they were held anywhere else.
    RingDataSyncManager.addNewRingDataToCache(ringDataList)
    //存入缓存后清除mark中临时记录
    RingDataSyncManager.saveTempRecordList(emptyList())
    //同步完成后dump设备日志
    if (dumpLogAfterSync) {
        RingDataSyncManager.dumpDeviceLog()
    }
}
