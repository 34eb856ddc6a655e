/*
 * Turns a PeriodInfo into a single "start-end" date range string exposed as dateText. The init
 * block computes it once at construction, and nothing in this class changes it afterwards.
 */
package com.bm.android.thermometer.module.analyze.history

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.PeriodInfo
import com.basic.util.TimeUtil

class SimpleHistoryPeriodViewModel(val context: Context, val periodInfo: PeriodInfo) :
    ViewModel() {
    private val _dateText = MutableLiveData<String>()
    val dateText: LiveData<String> = _dateText

    init {
        // The start day counts as day one, so the end is start plus periodDuration minus one days:
        // a 5-day period starting on day d ends on d+4.
        val endDay = TimeUtil.addDays(
            TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime),
            periodInfo.periodDuration - 1
        )
        _dateText.value =
            getTime(context, periodInfo.menstruationStartTime, TimeUtil.getTimestamp(endDay.timeInMillis))
    }

    /**
     * Formats both Int timestamps with the same TimeUtil format and joins them with "-".
     */
    private fun getTime(context: Context, startTime: Int, endTime: Int): String {
        val time = StringBuffer()
        time.append(TimeUtil.showYearMonthDayComplexFormat(context, startTime)).append("-")
            .append(TimeUtil.showYearMonthDayComplexFormat(context, endTime))
        return time.toString()
    }
}
