/*
 * Collects reminder times, stored as JSON arrays of integers, into one flat list. The ovulation
 * test type is handled apart: its times come from two reminders produced by OvulationTestHelper,
 * the weak one first and then the peak one. Any other type reads the passed reminder's
 * timestampList instead.
 */
package com.bm.android.thermometer.reminder.utils

import android.content.Context

import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.reminder.timestampList
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper

object SmartReminderTimeUtil {
    /**
     * Only SmartRemindType.LhTestMeasure counts as the ovulation test reminder.
     */
    fun isOvulationTestReminder(smartRemindType: SmartRemindType): Boolean {
        // Ovulation Test Reminder
        return smartRemindType == SmartRemindType.LhTestMeasure
    }

    /**
     * 搜集时间戳
     * 将提醒时间的时间戳搜集起来
     */
    fun getReminderTimeList(
        context: Context,
        userStorage: UserStorage,
        reminderStorage: ReminderStorage,
        reminder: ReminderData?,
        smartRemindType: SmartRemindType?
    ): List<Int> {
        val timeList = mutableListOf<Int>()
        // The ovulation branch is taken even when a reminder is also passed. With a null type and
        // a null reminder, the result is an empty list.
        if (smartRemindType != null && isOvulationTestReminder(smartRemindType)) {
            /**
             * 排卵测试的提醒类型，比较特别单独处理
             * 将两次的时间提醒获取到，后续设置到集合中去。
             */
            val lhWeaklyReminder = OvulationTestHelper.getWeaklyReminder(
                context,
                userStorage,
                reminderStorage
            )
            val lhPeakReminder = OvulationTestHelper.getPeakReminder(context, userStorage, reminderStorage)
            // When fromJsonArray returns null, the list falls back to empty, so one unreadable
            // reminder does not drop the other's times. Duplicate times across the two lists are
            // kept.
            val lhWeaklyRemindList: List<Int> = GsonUtil.fromJsonArray(lhWeaklyReminder.timestampList, Int::class.javaObjectType) ?: mutableListOf()
            val lhPeakRemindList: List<Int> = GsonUtil.fromJsonArray(lhPeakReminder.timestampList, Int::class.javaObjectType) ?: mutableListOf()
            lhWeaklyRemindList.forEach {
                timeList.add(it)
            }
            lhPeakRemindList.forEach {
                timeList.add(it)
            }
        } else if (reminder != null) {
            val time: List<Int>? = GsonUtil.fromJsonArray(reminder.timestampList, Int::class.javaObjectType)
            time?.forEach {
                timeList.add(it)
            }
        }
        return timeList
    }
}
