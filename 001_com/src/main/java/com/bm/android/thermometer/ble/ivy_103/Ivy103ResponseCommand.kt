/*
 * Turns a parsed response package, a command code plus a hex data string, into a typed
 * Ivy103ResponseCommand. The command code picks the variant, and acknowledgement commands count as
 * successful only when their data is exactly "00". Command "08" goes to
 * Ivy103MeasureData.parseMeasureData, and "FF" is read bit by bit as an event report. Any
 * exception thrown while parsing is reported along with the response serialized as JSON, and the
 * result becomes CommandException.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.basic.CrashReport
import com.basic.util.GsonUtil
import com.bm.android.thermometer.ble.ivy_ring.HexConvertHelper

sealed interface Ivy103ResponseCommand {
    data class EnterFactoryMode(val success: Boolean) : Ivy103ResponseCommand
    data class ExitFactoryMode(val success: Boolean) : Ivy103ResponseCommand
    data class Beep(val success: Boolean) : Ivy103ResponseCommand
    data class ClearData(val success: Boolean) : Ivy103ResponseCommand
    data class MeasureDataCount(val count: Int) : Ivy103ResponseCommand
    data class EventReport(val reportEvent: Ivy103EventReport) : Ivy103ResponseCommand

    object CommandUnknown : Ivy103ResponseCommand
    object CommandException : Ivy103ResponseCommand

    companion object {
        /**
         * Command "08" needs exactly 32 data characters; any other length gives CommandException
         * without calling the measurement parser, and codes not listed give CommandUnknown.
         */
        fun parseResponsePackage(response: Ivy103PackageProtocol.ResponsePackage): Ivy103ResponseCommand {
            try {
                return when (response.command) {
                    "00" -> EnterFactoryMode(response.data == "00")
                    "01" -> ExitFactoryMode(response.data == "00")
                    "07" -> MeasureDataCount(HexConvertHelper.smallEndToBigEnd(response.data).toInt(16))
                    "08" -> if (response.data.length != 32) CommandException else Ivy103MeasureData.parseMeasureData(response.data)
                    "09" -> Beep(response.data == "00")
                    "0A" -> ClearData(response.data == "00")
                    "FF" -> handleEventReport(response.data)
                    else -> CommandUnknown
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReport.postCatchedException(Ivy103ProtocolException("Ivy103ResponseCommand exception: ${GsonUtil.customGson.toJson(response)}"))
                return CommandException
            }
        }

        private fun handleEventReport(data: String): Ivy103ResponseCommand {
            if (data.length < 2) {
                return CommandException
            }
            // Only the first byte (two hex characters) is read; any further data is ignored.
            val eventData = data.substring(0..1)
            // The substring(5..7) below assumes at least eight characters here; a shorter string
            // throws, which parseResponsePackage catches and maps to CommandException.
            val binaryData = HexConvertHelper.covertIntToBinaryString(eventData.toInt(16))
            val stateMark = binaryData.substring(5..7) // 最后三位是状态标识
            return if (stateMark == "000") {
                // 000 表示电池不足
                EventReport(Ivy103EventReport.LowBattery)
            } else EventReport(handleProcessEvent(binaryData))
        }

        /**
         * Bits 5..7 equal to "111" mean no error, so bits 0..2 give progress: "10000111" yields
         * DetectCompleteState. Any other low value names an error, and bits 3..4 are never read.
         * "000" never arrives here because handleEventReport treats it as low battery first.
         */
        private fun handleProcessEvent(binaryEvent: String): Ivy103EventReport.ProcessState {
            val processState = binaryEvent.substring(0..2)
            val errorState = binaryEvent.substring(5..7)

            return if (errorState == "111") {
                when (processState) {
                    "000" -> Ivy103EventReport.ProcessState.WaitSampleState
                    "001", "010", "011" -> Ivy103EventReport.ProcessState.AnalyzingState
                    "100" -> Ivy103EventReport.ProcessState.DetectCompleteState
                    else -> Ivy103EventReport.ProcessState.ErrorState.UnknownException
                }
            } else when (errorState) {
                "001" -> Ivy103EventReport.ProcessState.ErrorState.DetectException
                "010" -> Ivy103EventReport.ProcessState.ErrorState.SampleTimeout
                "011" -> Ivy103EventReport.ProcessState.ErrorState.PaperPullOut
                else -> Ivy103EventReport.ProcessState.ErrorState.UnknownException
            }
        }
    }
}
