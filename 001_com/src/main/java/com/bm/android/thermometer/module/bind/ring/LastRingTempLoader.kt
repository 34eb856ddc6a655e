/*
 * Loads the current user's latest ring temperature record and publishes two display strings into
 * Compose state: the formatted temperature and a date label for when it was recorded. With no
 * record neither state is written, so earlier values stay. The label's format depends on how many
 * days old the record is compared with a year length.
 */
package com.bm.android.thermometer.module.bind.ring

import android.content.Context
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import androidx.compose.runtime.MutableState
import com.basic.application.BaseApplication
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.storage.AppDatabase
import com.bm.android.thermometer.storage.DatabaseDaoProviderHelper
import java.util.Locale

@Suppress("FunctionName", "OPT_IN_USAGE")
internal class LastRingTempLoader(
    private val context: Context,
    private val lastTempStr: MutableState<String>,
    private val lastTempTimeStr: MutableState<String>
) {
    operator fun invoke() {
        val lastTemp =
            DatabaseDaoProviderHelper.getRingTempDao()
                .selectLastRecord(UserInstance.getUserStorage().userId)

        lastTemp?.let {
            val tempStr = getUnitStr(
                context,
                it.temperature,
                it.unit
            )
            lastTempStr.value = tempStr

            // The age is measured from recordTime, the same time the label below formats.
            val disDays = TimeUtil.daysBetween(
                it.recordTime,
                (System.currentTimeMillis() / 1000).toInt()
            )

            val calendar: Calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            // The leap check uses the current calendar year, so the threshold is 366 days in a
            // leap year and 365 otherwise; a record 365 days old still gets the month-day pattern
            // in a leap year.
            val isLeap = year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)

            val dayCount = if (isLeap) 366 else 365

            // Records older than a year show only the year
            val pattern = if (disDays < dayCount) {
                "MMM d"
            } else {
                "yyyy"
            }

            // recordTime is in seconds and is widened to Long before multiplying by 1000, so the
            // millisecond value cannot overflow Int; the calendar's year was already read above.
            calendar.timeInMillis = 1000 * it.recordTime.toLong()

            val realTime = SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)
            lastTempTimeStr.value = realTime

        }

    }
}
