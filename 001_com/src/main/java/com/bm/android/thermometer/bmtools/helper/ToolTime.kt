package com.bm.android.thermometer.bmtools.helper

import android.content.Context
import android.icu.util.Calendar

import com.base.strings.femometer.R
import com.basic.util.TimeUtil
import com.bm.android.thermometer.widgets.FeoTimeUtil

fun getTimeString(context: Context, timestamp: Int): String {
    // Uses the device's default time zone, so hour and minute are local.
    val calendar = Calendar.getInstance()
    calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp))
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    val sb = StringBuilder()
    // The 24-hour setting gives e.g. "14:05". Otherwise hours above 12 lose 12, hour 0 shows as 12,
    // and hours from 12 up take the PM string, e.g. 14:05 gives "02:05" plus PM.
    if (FeoTimeUtil.is24HourView(context)){
        sb.append(String.format("%02d:%02d", hour, minute))
    }else if (hour >= 12){
        sb.append(String.format("%02d:%02d%s", if (hour == 12) 12 else hour - 12, minute, context.getString(R.string.common_time_pm)))
    }else {
        sb.append(String.format("%02d:%02d%s", if (hour == 0) 12 else hour, minute, context.getString(R.string.common_time_am)))
    }
    return sb.toString()
}

/**
 * Same truncating millisecond-to-second conversion as toIntTimestamp.
 */
fun Long.toTimestamp() = (this / 1000).toInt()
