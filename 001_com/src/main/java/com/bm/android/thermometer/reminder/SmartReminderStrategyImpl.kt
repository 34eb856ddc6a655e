/*
 * Computes when a period-based reminder should next fire. getTriggerTime parses the reminder's
 * HHMM times and asks getAllTargetDay for candidate days that match the reminder type, then sorts
 * those days ascending. For each day it tries each repeat rule whose bits are set in
 * repeatRuleType, shifting the day by that rule's reduceDay. getRecently picks the first listed
 * time on the shifted day that lies after now, and the first positive result is returned, with 0
 * meaning none was found.
 */
package com.bm.android.thermometer.reminder

import android.content.Context

import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderRepeatRule
import com.bm.android.thermometer.basic.reminder.ReminderStrategy
import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.reminder.timestampList
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.period.PeriodInfoManager
import com.orhanobut.logger.Logger

import java.util.Calendar
import java.util.Collections

class SmartReminderStrategyImpl(private val context: Context): ReminderStrategy {

    companion object {
        const val TAG = "SmartReminderStrategyImpl"

        // Orders timestamps ascending, compared at second granularity
        val comparator: Comparator<Long> = Comparator { t1, t2 -> ((t1 - t2)/1000).toInt() }
    }

    override fun getTriggerTime(reminderData: ReminderData): Long {

        // timestampList is a JSON array of HHMM integers, and a null parse result is treated as an
        // empty list.
        val reminderTimeList: List<Int> = GsonUtil.fromJsonArray(reminderData.timestampList, Int::class.javaObjectType) ?: mutableListOf()
        // With no reminder times set, 0 is returned.
        if (reminderTimeList.isEmpty()) {
            return 0L
        }

        val allTargetDay = getAllTargetDay(reminderData)

        // Unrecognised reminder types and empty period predictions both end here with 0.
        if (allTargetDay.isEmpty()) {
            Logger.i("SmartReminderStrategyImpl, 闹钟是：0")
            return 0L
        }
        // Sorting first lets the earliest day that yields a future time win, since the loops stop
        // at the first hit.
        Collections.sort(allTargetDay,comparator)
        val day = reminderData.repeatRuleType

        var targetTime = 0L
        for (time in allTargetDay) {
            val rules = ReminderRepeatRule.getValuesOrderByReduceDayReverse()
            for (rule in rules) {
                // A rule applies only when all of its bits are set in the bitmask: with
                // repeatRuleType 5, a rule value of 4 passes (5 and 4 = 4) while 2 is skipped (5
                // and 2 = 0).
                if((day and rule.value) != rule.value) {
                    continue
                }

                val calendar = Calendar.getInstance().apply {
                    timeInMillis = time
                    // reduceDay moves the candidate day but keeps its time of day, and getRecently
                    // then overwrites the hour, minute and second.
                    add(Calendar.DATE,rule.reduceDay)
                }

                val triggerTime = getRecently(calendar.timeInMillis,
                    reminderTimeList)

                if (triggerTime > 0) {
                    targetTime = triggerTime
                    break
                }
            }

            // The inner break only leaves the rule loop, so this check is needed to stop the day
            // loop too.
            if (targetTime > 0) {
                break
            }
        }

        if (targetTime == 0L) {
            return 0L
        }

        val calendar = Calendar.getInstance().apply {
            timeInMillis = targetTime
        }

        Logger.i("SmartReminderStrategyImpl, 闹钟是：${TimeUtil.showYearMonthDayComplexFormat(
            context,
            calendar.time
        )}")

        Logger.i("SmartReminderStrategyImpl, 闹钟是：${TimeUtil.showHourMinuteSecFormat(context,
            calendar.time)}")

        return calendar.timeInMillis
    }

    // Reminder times are encoded as HHMM; returns the first one on the target day that lies in the future
    private fun getRecently(targetTimeMills: Long, reminderTimeList: List<Int>): Long {

        val calendar = Calendar.getInstance().apply{
            timeInMillis = targetTimeMills
        }
        // List order decides, not clock order, and one Calendar is reused for every entry, so 930
        // sets 09:30:00 and 1745 sets 17:45:00 on the same day.
        reminderTimeList.forEach { time ->
            calendar.apply {
                set(Calendar.HOUR_OF_DAY,time/100)
                set(Calendar.MINUTE,time % 100)
                set(Calendar.SECOND,0)
            }

            if (calendar.timeInMillis > System.currentTimeMillis()) {
                return calendar.timeInMillis
            }
        }

        return 0L
    }

    /**
     * Maps the reminder type to the matching PeriodInfoManager prediction. Cervical mucus
     * reminders use the fertile window start, and any other type gets an empty list.
     */
    private fun getAllTargetDay(reminder: ReminderData): List<Long> {

        val reminderType = reminder.type

        if (reminderType == ReminderType.MENSTRUATION_START.value) {
            Logger.i( "$TAG, 设置经期开始闹钟")
            return PeriodInfoManager.getInstance().getNextMenstruationStartTime(context)
        }

        if (reminderType == ReminderType.MENSTRUATION_END.value) {
            Logger.i( "$TAG, 设置经期结束闹钟")
            return PeriodInfoManager.getInstance().getNextMenstruationEndTime(context)
        }

        if (reminderType == ReminderType.OVULATION.value) {
            Logger.i( "$TAG, 设置排卵日闹钟")
            return PeriodInfoManager.getInstance().getNextMenstruationOvulationTime(context)
        }

        if (reminderType == ReminderType.CERVICAL_MUCUS_MEASURE.value) {
            Logger.i( "$TAG, 设置宫颈粘液闹钟")
            return PeriodInfoManager.getInstance().getNextMenstruationFertileWindowStartTime(context)
        }

        if (reminderType == ReminderType.PMS.value) {
            Logger.i( "$TAG, 设置PMS闹钟")
            return PeriodInfoManager.getInstance().getNextPMSTime(context)
        }

        return listOf()
    }

}
