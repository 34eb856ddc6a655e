/*
 * Builds the sleep curve's per-day period rows by walking day offsets from the fragment's chart
 * start and appending one PeriodData per offset to list, which is never cleared here. For each day
 * PeriodInfoManager gives the cycle-derived states and RecordHelper gives the stored period record
 * of the family member from userStorage. A field stays null whenever the manager reports nothing
 * for the day (a cycle day of 0 or less, or RangeState.NONE), so the chart can skip it.
 */
package com.bm.android.thermometer.vicochart.sleep

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.CervicalMucus
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import com.basic.util.RangeState
import com.basic.util.TimeUtil
import com.bm.android.thermometer.analyzechart.R
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper
import com.bm.android.thermometer.period.PeriodInfoManager
import java.util.Date

/**
 * Adds one PeriodData a day from the chart's first day (chartStartTime) through [days] days later: the cycle day, where
 * the day lies in a menstruation, fertile window or pregnancy, and the day's period record (flow volume 1 to 3, the
 * cramps icon, or a record mark when the period was recorded with neither), as the curve's body-status rows show them.
 */
fun fillPeriodData(days: Int, list: MutableList<PeriodData>, fragment: SleepCurveFragment) {
    val context = fragment.requireContext()
    val manager = PeriodInfoManager.getInstance()
    val memberId = fragment.userStorage.informationFamilyId
    val startMillis = TimeUtil.getTimeInMillis(fragment.chartStartTime.value)
    // The range 0..days is inclusive at both ends, so days + 1 rows are added: days = 6 gives 7
    // rows, and a negative days adds none.
    for (day in 0..days) {
        val millis = TimeUtil.addDays(startMillis, day).timeInMillis
        val date = Date(millis)
        val data = PeriodData(TimeUtil.getTimestamp(millis))
        data.cd = manager.getCdDay(context, date).takeIf { it > 0 }
        data.menstruationState = manager.getMenstruationState(context, date).takeIf { it != RangeState.NONE }
        data.fertileState = manager.getFertileState(context, date).takeIf { it != RangeState.NONE }
        // Only a pregnancy with a non-zero due date marks the day. Both ends and the day itself
        // are reduced to day starts, so the time of day of either end does not matter.
        manager.getPregnantPeriodByDate(context, date)?.takeIf { it.dueDateTime != 0 }?.let { period ->
            val begin = TimeUtil.getDateBeginTimeInMillis(millis)
            val pregnantStart = TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(period.menstruationStartTime))
            val pregnantEnd = TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(period.pregnancyEndTime))
            if (begin in pregnantStart..pregnantEnd) {
                // With a start on day 10 and an end on day 20, day 10 is FIRST, day 20 is LAST,
                // days 11 to 19 are MIDDLE and all other days stay null. When both ends fall on
                // the same day, FIRST wins because its branch is checked first.
                data.pregnantState = when (begin) {
                    pregnantStart -> RangeState.FIRST
                    pregnantEnd -> RangeState.LAST
                    else -> RangeState.MIDDLE
                }
            }
        }
        val info = RecordHelper.getInstance().getRecord<MenstruationInfo>(memberId, millis, BodyStatus.StatusType.PERIOD)
        // Both checks are needed: a record that is stored but reports no period content leaves
        // volume, renderIcon and hasRecord untouched.
        if (info != null && RecordHelper.getInstance().hasRecord(info, BodyStatus.StatusType.PERIOD)) {
            // The stored volume value maps to a height of 1 to 3 for light to heavy, and any other
            // value maps to 0.
            data.volume = when (info.volume) {
                CervicalMucus.Volume.LIGHT.value -> 1
                CervicalMucus.Volume.MEDIUM.value -> 2
                CervicalMucus.Volume.HEAVY.value -> 3
                else -> 0
            }
            data.renderIcon = when (info.cramps) {
                MenstruationInfo.Cramps.MILD.value -> R.drawable.analysis_prevous_period_icon_fine
                MenstruationInfo.Cramps.MODERATE.value -> R.drawable.analysis_prevous_period_icon_slight
                MenstruationInfo.Cramps.SEVERE.value -> R.drawable.analysis_prevous_period_icon_horrible
                MenstruationInfo.Cramps.DYING.value -> R.drawable.analysis_prevous_period_icon_dying
                else -> 0
            }
            // True only when neither a volume nor a cramps icon was mapped, so a recorded period
            // still draws a plain mark instead of nothing.
            data.hasRecord = data.volume == 0 && data.renderIcon == 0
        }
        list.add(data)
    }
}
