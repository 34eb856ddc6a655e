/*
 * Collects a reminder's times as integers encoded as hour * 100 + minute, so 7:30 becomes 730. For
 * LhTestMeasure it reads the self member's weak and peak ovulation-test reminders through
 * OvulationTestReminder and ReminderUtil. For any other or a null type it parses the Reminder's
 * reminderTimeList JSON into ReminderTime items.
 */
package com.bm.android.thermometer.module.me.widgets

import android.content.Context
import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.me.reminder.ReminderUtil
import com.bm.android.thermometer.reminder.OvulationTestReminder
import com.bm.android.thermometer.reminder.Reminder
import com.bm.android.thermometer.reminder.ReminderTime
import com.bm.android.thermometer.reminder.SmartRemindType

object SmartReminderTimeUtil {

    fun isOvulationTestReminder(smartRemindType: SmartRemindType) = smartRemindType == SmartRemindType.LhTestMeasure

    fun getReminderTimeList(context: Context, userStorage: UserStorage, reminder: Reminder?, smartRemindType: SmartRemindType?): List<Int> {
        val reminderTimeList = mutableListOf<Int>()
        //区分是否属于排卵日检测提醒
        if (smartRemindType != null && isOvulationTestReminder(smartRemindType)) {
            val weaklyOvulationReminder = OvulationTestReminder.getWeaklyReminder(context, userStorage.selfMemberId)
            val peakOvulationReminder = OvulationTestReminder.getPeakReminder(context, userStorage.selfMemberId)
            val weaklyReminderList = ReminderUtil.getReminderTimeList(weaklyOvulationReminder)
            val peakReminderList = ReminderUtil.getReminderTimeList(peakOvulationReminder)
            // Weak times come first and peak times follow. Times present in both are kept twice,
            // and the result is not sorted.
            weaklyReminderList.forEach {
                reminderTimeList.add(it.hour * 100 + it.minute)
            }
            peakReminderList.forEach {
                reminderTimeList.add(it.hour * 100 + it.minute)
            }
        } else {
            // If fromJsonArray returns null the loop is skipped, and an empty list is returned.
            val reminderList = GsonUtil.fromJsonArray(reminder?.reminderTimeList, ReminderTime::class.java)
            reminderList?.forEach {
                reminderTimeList.add(it.hour * 100 + it.minute)
            }
        }
        return reminderTimeList
    }
}
