/*
 * Converts between hex strings, integers and calendar times for the ring's byte fields, where
 * multi-byte values such as the year come low byte first. smallEndToBigEnd reorders such a field
 * before it is parsed, parseDataTime relies on it for the year, and getCurrentTimeByteArray writes
 * the same low-byte-first layout in the other direction.
 */
package com.bm.android.thermometer.ble.ivy_ring

import android.icu.util.Calendar
import android.icu.util.TimeZone
import com.clj.fastble.utils.HexUtil
import java.nio.ByteBuffer

object HexConvertHelper {

    /**
     * Reverses the byte order by copying two-character pairs from last to first, so "E807" becomes
     * "07E8"; empty or odd-length input is returned unchanged.
     */
    fun smallEndToBigEnd(hexString: String): String {
        if (hexString.isEmpty() || hexString.length % 2 != 0) {
            return hexString
        }
        val bigHexString: StringBuilder = StringBuilder()
        var index: Int = hexString.length / 2 - 1
        while (index >= 0) {
            bigHexString.append(hexString.substring(index * 2, index * 2 + 2))
            index--
        }
        return bigHexString.toString()
    }

    /**
     * Reads the first two decoded bytes as a big-endian signed short, so "FFFE" gives -2; fewer
     * than two bytes makes ByteBuffer throw BufferUnderflowException.
     */
    fun convertSingedByteToInt(string: String): Int {
        val byteBuffer: ByteBuffer = ByteBuffer.wrap(HexUtil.decodeHex(string.toCharArray()))
        return byteBuffer.short.toInt()
    }

    /**
     * Left-pads with zeros up to eight digits, so 5 gives "00000101"; longer results are not cut.
     */
    fun covertIntToBinaryString(value: Int, addPlaceHolder: Boolean = true): String {
        var valueString: String = value.toString(2)
        if (addPlaceHolder && valueString.length < 8) {
            valueString = StringBuilder().apply {
                for (index in 0..< 8 - valueString.length) {
                    append("0")
                }
            }.append(valueString).toString()
        }
        return valueString
    }

    /**
     * Layout: four hex chars of little-endian year, then month, day, hour and minute, with seconds
     * optional. "E80703150A1E" gives year 0x07E8 = 2024. The month is reduced by one because
     * Calendar months start at zero.
     */
    fun parseDataTime(timeStr: String, timeZone: TimeZone = TimeZone.getTimeZone("GMT+0")): Long {
        val yearString: String = smallEndToBigEnd(timeStr.substring(0, 4))
        val year: Int = yearString.toInt(16)
        val month: Int = timeStr.substring(4, 6).toInt(16)
        val day: Int = timeStr.substring(6, 8).toInt(16)
        val hour: Int = timeStr.substring(8, 10).toInt(16)
        val minute: Int = timeStr.substring(10, 12).toInt(16)
        val second: Int = when (timeStr.length >= 14) {
            true -> timeStr.substring(12, 14).toInt(16)
            else -> 0
        }
        val calendar: Calendar = Calendar.getInstance(timeZone)
        calendar.set(year, month - 1, day, hour, minute, second)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Produces eight bytes: year low, year high, then 1-based month, day, hour, minute, second and
     * the caller's weekday value.
     */
    fun getCurrentTimeByteArray(
        timeZone: TimeZone = TimeZone.getTimeZone("GMT+0"),
        dayOfWeek: Int = 0
    ): ByteArray {
        val calendar: Calendar = Calendar.getInstance(timeZone)
        val fullYear: Int = calendar.get(Calendar.YEAR)
        val year: Byte = (fullYear and 0xFF).toByte()
        val yearCode: Byte = (fullYear shr 8).toByte()
        val month: Byte = (calendar.get(Calendar.MONTH) + 1).toByte()
        val day: Byte = (calendar.get(Calendar.DAY_OF_MONTH)).toByte()
        val hour: Byte = (calendar.get(Calendar.HOUR_OF_DAY)).toByte()
        val minute: Byte = (calendar.get(Calendar.MINUTE)).toByte()
        val second: Byte = (calendar.get(Calendar.SECOND)).toByte()
        val dayOfWeekByte: Byte = (dayOfWeek).toByte()
        return byteArrayOf(
            year,
            yearCode,
            month,
            day,
            hour,
            minute,
            second,
            dayOfWeekByte
        )
    }
}
