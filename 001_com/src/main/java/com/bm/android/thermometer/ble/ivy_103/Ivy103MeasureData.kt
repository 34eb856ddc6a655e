/*
 * Decodes one measurement record from a hex string at fixed character offsets into an immutable
 * value holding its time, a two-bit result class, a concentration and three readings. It is one of
 * the Ivy103ResponseCommand types.
 */
package com.bm.android.thermometer.ble.ivy_103

import com.bm.android.thermometer.ble.ivy_ring.HexConvertHelper

data class Ivy103MeasureData(
    val timeInMillis: Long,
    val result: MeasureResult,
    val concentration: Int,
    val tValue: Int,
    val c1Value: Int,
    val c2Value: Int
) : Ivy103ResponseCommand {
    companion object {
        /**
         * Expects at least 32 hex characters; shorter input throws StringIndexOutOfBoundsException
         * and non-hex digits throw NumberFormatException, since nothing here catches them.
         */
        fun parseMeasureData(data: String): Ivy103MeasureData {
            val measureId = HexConvertHelper.smallEndToBigEnd(data.substring(0, 4)).toInt(16)
            val dateTime = HexConvertHelper.parseDataTime(data.substring(4, 16))
            val errorCode = data.substring(16, 18).toInt(16)
            // The low two bits carry the measure result
            val resultCode = errorCode and 0b00000011
            // Bits above the low two are ignored, e.g. errorCode 0x06 masks to 2 and gives
            // Positive, so only 3 reaches the final else.
            val result = if (resultCode == 0) MeasureResult.Error
            else if (resultCode == 1) MeasureResult.Negative
            else if (resultCode == 2) MeasureResult.Positive
            else MeasureResult.StrongPositive
            // Concentration comes from a single byte, while each reading below spans two bytes.
            val c0 = HexConvertHelper.smallEndToBigEnd(data.substring(18, 20)).toInt(16)
            val value1 = HexConvertHelper.smallEndToBigEnd(data.substring(20, 24)).toInt(16)
            val value2 = HexConvertHelper.smallEndToBigEnd(data.substring(24, 28)).toInt(16)
            val value3 = HexConvertHelper.smallEndToBigEnd(data.substring(28, 32)).toInt(16)
            return Ivy103MeasureData(
                timeInMillis = dateTime,
                result = result,
                concentration = c0,
                tValue = value1,
                c1Value = value2,
                c2Value = value3
            )
        }
    }
    enum class MeasureResult(val value: Int) {
        Error(0), Negative(1), Positive(2), StrongPositive(3),
    }
}
