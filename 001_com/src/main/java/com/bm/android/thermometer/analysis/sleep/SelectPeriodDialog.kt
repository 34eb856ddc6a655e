/*
 * Groups period records by the four-digit year of their menstruation start time and opens
 * PeriodInfoAlert with that year map and the full list. The period the user picks is then passed
 * to the callback. An empty list returns at once, so no dialog is shown.
 */
package com.bm.android.thermometer.analysis.sleep

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import androidx.fragment.app.FragmentActivity
import cn.belvatix.be.model.PeriodInfo
import com.basic.util.TimeUtil
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets.PeriodInfoAlert
import java.util.Date

fun showPeriodSelectDialog(
    activity: FragmentActivity,
    periodInfoList: List<PeriodInfo>,
    currentPeriodIndex: Int,
    callback: (PeriodInfo) -> Unit
) {
    if (periodInfoList.isEmpty()) return
    // 对经期数据按年份分组
    val map = mutableMapOf<String, MutableList<PeriodInfo>>()
    // One Calendar instance is reused for every record; only its time is reset on each pass.
    val today = Calendar.getInstance()
    // The year text is the map key, so all records starting in the same year share one entry.
    val simpleDateFormatYear = SimpleDateFormat("yyyy")
    var yearArrayList: MutableList<PeriodInfo>
    for (info in periodInfoList) {
        today.timeInMillis = TimeUtil.getTimeInMillis(info.menstruationStartTime)
        val year = simpleDateFormatYear.format(Date(today.timeInMillis))
        // An existing year list is reused, so records keep their input order within each year.
        yearArrayList = map[year] ?: mutableListOf()
        yearArrayList.add(info)
        map[year] = yearArrayList
    }
    val alert = PeriodInfoAlert(activity)
    alert.init(activity, map, periodInfoList, 0)
    alert.show({
        // The raw callback hands over Any?; a null selection is dropped, so the callback only
        // receives a chosen period.
        if (it is PeriodInfo) {
            callback(it)
        }
    }, currentPeriodIndex)
}
