/*
 * Holds command and type codes, each four hex characters, for messages exchanged with the ring.
 */
package com.bm.android.thermometer.ble.ivy_ring

object RingCommandConstant {

    // 设置工作模式
    const val SET_WORK_MODE_HEX = "0300"

    // 获取工作模式
    const val GET_WORK_MODE_HEX = "0400"

    // 读取测量数据
    const val READ_MEASURE_DATA_COUNT_HEX: String = "0E00"
    const val READ_MEASURE_DATA_HEX: String = "0D00"

    // 清除操作记录
    const val CLEAR_ALL_RECORD_HEX = "1600"

    // 获取电池电量
    const val GET_BATTERY_STATUS_HEX = "1200"

    // 获取佩戴状态
    const val GET_WEAR_STATUS_HEX = "1300"

    // 读取log
    const val READ_LOG_DATA_COUNT_HEX = "ED00"
    const val READ_LOG_DATA_HEX = "EE00"

    // 类型码
    const val EVENT_REPORT = "FFFF"

}
