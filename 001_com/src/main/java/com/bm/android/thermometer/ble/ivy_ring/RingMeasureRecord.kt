package com.bm.android.thermometer.ble.ivy_ring

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface RingMeasureRecord {
    /**
     * @param startTime: 开始时间
     * @param endTime: 结束时间
     * @param intervalTimeSecond: 间隔时间，单位秒
     * @param itemCount: 数据项数量
     * @param tempList: 温度数组
     */
    @Serializable
    @SerialName("Temp")
    data class RingTemperatureRecord(
        val startTime: Long,
        var endTime: Long,
        val intervalTimeSecond: Int,
        val localTemp: Int,
        internal var itemCount: Int,
        val tempList: MutableList<Int>,
    ) : RingMeasureRecord

    /**
     * @param startTime: 开始时间
     * @param endTime: 结束时间
     * @param intervalTimeSecond: 间隔时间，单位秒
     * @param itemCount: 数据项数量
     * @param gyroList: 陀螺仪数据组x,y,z
     */
    @Serializable
    @SerialName("Gyro")
    data class RingGyroRecord(
        val startTime: Long,
        var endTime: Long,
        val intervalTimeSecond: Int,
        internal var itemCount: Int,
        val gyroList: List<Triple<Int, Int, Int>>,
    ) : RingMeasureRecord
}
