/*
 * Turns a PeriodInfo into a start-to-end date range string exposed read-only through dateText.
 */
package com.bm.android.thermometer.analysis.history

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.belvatix.be.model.PeriodInfo
import com.basic.util.TimeUtil

class SimpleHistoryPeriodViewModel : ViewModel() {

    private val _dateText = MutableLiveData<String>()
    val dateText: LiveData<String>
        get() = _dateText

    /**
     * The end date counts the start day itself, so it is start plus periodDuration minus 1 days;
     * for example, a duration of 5 starting on day 1 ends on day 5.
     */
    fun start(context: Context, periodInfo: PeriodInfo) {
        val cal = TimeUtil.addDays(
            TimeUtil.getTimeInMillis(periodInfo.menstruationStartTime),
            periodInfo.periodDuration - 1
        )
        val serverEndDate = TimeUtil.getTimestamp(cal.timeInMillis)
        _dateText.value = getTime(context, periodInfo.menstruationStartTime, serverEndDate)
    }

    /**
     * Formats both dates the same way and joins them with a hyphen.
     */
    private fun getTime(context: Context, startDate: Int, endDate: Int): String {
        return StringBuffer()
            .append(TimeUtil.showYearMonthDayComplexFormat(context, startDate))
            .append("-")
            .append(TimeUtil.showYearMonthDayComplexFormat(context, endDate))
            .toString()
    }


}
