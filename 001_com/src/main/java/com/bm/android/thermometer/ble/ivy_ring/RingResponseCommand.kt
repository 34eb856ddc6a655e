/*
 * Maps a RingResponsePackage to a typed RingResponseCommand by its 4-character command code. An
 * ack of "00" marks success; failed responses fall back to defaults such as false or 0, or to
 * RingCommondUnknow for data commands. Code "FFFF" carries events raised by the ring, decoded by
 * handleEventReport from a 2-byte type and a 1-byte value. Any exception during decoding is
 * reported and turned into RingCommondException, so callers always get a value back.
 */
package com.bm.android.thermometer.ble.ivy_ring

import com.basic.CrashReport
import com.basic.util.GsonUtil

sealed interface RingResponseCommand {
    /**
     *
     * 命令响应解包
     */
    class RingCommandWearStatus(val wear: Boolean) : RingResponseCommand

    class RingCommandClearData(val success: Boolean) : RingResponseCommand

    class RingCommandSetWorkMode(val success: Boolean) : RingResponseCommand

    class RingCommandGetWorkMode(val success: Boolean, val mode: Int) : RingResponseCommand

    class RingCommandBatteryStatus(
        val isCharging: Boolean,
        val level: Int // 电量
    ) : RingResponseCommand

    class RingCommandMeasureDataCount(val count: Int) : RingResponseCommand

    /**
     *
     * @param isStartSegment 测温：是否开始测量；陀螺仪：是否起始数据
     */
    data class RingCommandMeasureData(
        val isTemperatureData: Boolean,
        val isStartSegment: Boolean,
        val data: RingMeasureData
    ) : RingResponseCommand


    class RingCommandLogDataCount(val count: Int) : RingResponseCommand

    class RingCommandLogData(val data: RingLogData) : RingResponseCommand

    data class RingCommandEventReport(val reportEvent: RingEventReport) : RingResponseCommand


    /**
     * Returned for unrecognised command codes, unsuccessful data reads and payloads that
     * RingMeasureData or RingLogData could not classify.
     */
    object RingCommondUnknow : RingResponseCommand// 未知命令

    /**
     * Returned only from the catch block of parseResponsePackage, after the failure has been
     * reported.
     */
    object RingCommondException : RingResponseCommand

    companion object {

        /**
         *
         * 解析命令响应包
         */
        fun parseResponsePackage(response: RingPackageProtocal.RingResponsePackage): RingResponseCommand {
            try {
                // Wear status needs both success and data "01"; work mode parses the whole payload
                // as one hex number, so data "02" gives mode 2.
                val success = response.ack == "00"
                return when (response.command) {
                    "1300" -> RingCommandWearStatus(success && response.data == "01")
                    "1600" -> RingCommandClearData(success)
                    "0300" -> RingCommandSetWorkMode(success)
                    "0400" -> RingCommandGetWorkMode(
                        success,
                        if (success) response.data.toInt(16) else 0
                    )

                    "1200" -> {
                        // The first byte "01" means charging and the second byte is the level in
                        // hex, so "0164" gives charging at level 100; a payload under 4 characters
                        // throws and ends as RingCommondException.
                        if (success) {
                            RingCommandBatteryStatus(
                                response.data.substring(0, 2) == "01", // 充电状态
                                response.data.substring(2, 4).toInt(16) // 电量
                            )
                        } else {
                            RingCommandBatteryStatus(false, 0)
                        }
                    }

                    "0E00" -> RingCommandMeasureDataCount(
                        if (success) HexConvertHelper.smallEndToBigEnd(response.data).toInt(16) else 0
                    )

                    "0D00" -> if (success) {
                        // A classified record gets two flags from its subtype: temperature data
                        // for either temperature segment, start segment for the temperature or
                        // gyroscope start segment.
                        val measureData = RingMeasureData.parseMeasureData(response.data)
                        when (measureData) {
                            is RingMeasureData.UnknowMeasureData -> {
                                RingCommondUnknow
                            }

                            else -> {
                                //是否测温数据
                                val isTemperatureData =
                                    measureData is RingMeasureData.TemperatureDataStartSegment || measureData is RingMeasureData.TemperatureDataRestSegment
                                //是否起始数据：测温过程开始、陀螺仪第一次测量
                                val isStartSegment =
                                    measureData is RingMeasureData.TemperatureDataStartSegment || measureData is RingMeasureData.GyroscopeDataStartSegment
                                RingCommandMeasureData(isTemperatureData, isStartSegment, measureData)
                            }
                        }
                    } else {
                        RingCommondUnknow
                    }


                    "ED00" -> RingCommandLogDataCount(
                        if (success) HexConvertHelper.smallEndToBigEnd(response.data).toInt(16) else 0
                    )

                    "EE00" -> if (success) {
                        // Same pattern as measure data: an unclassified log payload collapses to
                        // RingCommondUnknow.
                        val logData = RingLogData.parseLogData(response.data)
                        when (logData) {
                            is RingLogData.UnknowData -> {
                                RingCommondUnknow
                            }

                            else -> {
                                RingCommandLogData(logData)
                            }
                        }
                    } else {
                        RingCommondUnknow
                    }

                    "FFFF" -> handleEventReport(response.data)
                    else -> RingCommondUnknow
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The whole response is serialised with GsonUtil.customGson, so the report carries
                // command, ack and data.
                CrashReport.postCatchedException(
                    IllegalStateException(
                        "RingResponseCommandParse exception: ${
                            GsonUtil.customGson
                                .toJson(response)
                        }"
                    )
                )
                return RingCommondException
            }
        }

        private fun handleEventReport(data: String): RingResponseCommand {
            // An event needs a 2-byte type plus a 1-byte value, 6 characters; any extra characters
            // are ignored.
            if (data.length < 6) {
                return RingCommondUnknow
            }
            val type = data.substring(0, 4)
            when (type) {
                "0100" -> {
                    // Type "0100" is a wear event, worn only for value "01".
                    val wearDataHex = data.substring(4, 6)
                    val wearData = wearDataHex == "01"
                    return RingCommandEventReport(RingEventReport.WearState(wearData))
                }

                "0300" -> {
                    val batteryStateHex = data.substring(4, 6)
                    // For example, data "030001" gives Charging; any value outside the four listed
                    // gives BatterStateUnknown.
                    val batteryState = when (batteryStateHex) {
                        "00" -> RingEventReport.RingBatteryState.UnCharge
                        "01" -> RingEventReport.RingBatteryState.Charging
                        "FF" -> RingEventReport.RingBatteryState.BatterException
                        "FE" -> RingEventReport.RingBatteryState.BatterChargeError
                        else -> RingEventReport.RingBatteryState.BatterStateUnknown
                    }
                    return RingCommandEventReport(batteryState)
                }

                else -> return RingCommondUnknow
            }
        }

    }


}
