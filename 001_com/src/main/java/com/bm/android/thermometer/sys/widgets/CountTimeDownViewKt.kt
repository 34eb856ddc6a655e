/*
 * Splits a count of seconds into zero-padded hour, minute and second strings. Input of 0 or less
 * gives all 00, and limit99 caps 100 hours or more at 99:59:59.
 */
@file:JvmName("CountTimeDownViewKt")

package com.bm.android.thermometer.sys.widgets

//时间格式化
fun Long.secToTimes(limit99: Boolean): Array<String> {
    val timeArray = Array(3) { "" }
    if (this <= 0) {
        timeArray[0] = "00"
        timeArray[1] = "00"
        timeArray[2] = "00"
    } else {
        var minute = (this / 60).toInt()
        if (minute < 60) {
            val second = (this % 60).toInt()
            timeArray[0] = "00"
            timeArray[1] = minute.unitFormat()
            timeArray[2] = second.unitFormat()
        } else {
            val hour = minute / 60
            if (hour > 99 && limit99) {
                timeArray[0] = "99"
                timeArray[1] = "59"
                timeArray[2] = "59"
                return timeArray
            }
            minute %= 60
            // For 3725: minute is 62, hour 1, minute 2 after the modulo, and second 3725 - 3600 -
            // 120 = 5, giving 01, 02, 05.
            val second = (this - hour * 3600 - minute * 60).toInt()
            timeArray[0] = hour.unitFormat()
            timeArray[1] = minute.unitFormat()
            timeArray[2] = second.unitFormat()
        }
    }
    return timeArray
}

private fun Int.unitFormat(): String {
    // Only 0 to 9 gain a leading zero; 123 stays 123.
    return (if (this in 0..9) "0" else "") + toString()
}
