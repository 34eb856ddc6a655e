/*
 * Replaces the stored prenatal schedule reminders with one reminder per test spec and reports
 * whether any exist. Setting always clears the previous set first, so the stored set mirrors the
 * latest spec list.
 */
package com.bm.android.thermometer.reminder.helper

import android.content.Context
import cn.belvatix.be.model.PrenatalTestSpec
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.ReminderFactory

object PrenatalScheduleHelper {

    fun setReminder(context: Context, userStorage: UserStorage,
                    reminderStorage: ReminderStorage,
                    specList: List<PrenatalTestSpec>?) {
        // A null list leaves the existing reminders untouched. An empty list still reaches
        // cancelReminder and clears them all.
        if (specList == null) {
            return
        }
        cancelReminder(context, userStorage, reminderStorage)
        for (spec in specList) {
            val reminder = ReminderFactory.getPrenatalReminder(context, userStorage, spec)
            reminderStorage.save(reminder)
        }
    }

    fun cancelReminder(context: Context, userStorage: UserStorage,
                       reminderStorage: ReminderStorage) {
        val list = reminderStorage.queryByType(ReminderType.PRENATAL_SCHEDULE.value)
        for (reminder in list) {
            // Each reminder is saved in its closed state before its record is deleted, so the save
            // always sees isOpen false.
            reminder.isOpen = false
            reminderStorage.save(reminder)
            reminderStorage.delete(reminder)
        }
    }

    /**
     * Reports open when any prenatal reminder is stored, whatever its own flag. This works because
     * cancelReminder deletes the records rather than only closing them.
     */
    fun isOpen(context: Context, reminderStorage: ReminderStorage): Boolean {
        val list = reminderStorage.queryByType(ReminderType.PRENATAL_SCHEDULE.value)
        return list.isNotEmpty()
    }
}
