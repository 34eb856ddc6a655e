/*
 * Switches off the pregnancy-related smart reminders for a user in one pass. It first saves the
 * ovulation test setting through OvulationTestHelper with false. It then looks up the
 * MenstruationStart, MenstruationEnd, Ovulation and CervicalMucusMeasure smart reminders through
 * SmartReminderHelper, marks each one closed and saves it to ReminderStorage. Only local storage
 * is written here, and no server update is made.
 */
package com.bm.android.thermometer.reminder.helper

import android.content.Context
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.basic.user.UserStorage

object PregnancySmartReminderHelper {
    /**
     * 取消此功能建议提醒
     */
    fun cancelReminder(context: Context, userStorage: UserStorage,
        reminderStorage: ReminderStorage) {
        OvulationTestHelper.save(context, userStorage, reminderStorage, false)

        val microMeasureReminder =
            SmartReminderHelper.getSmartReminder(context, userStorage, reminderStorage,
                SmartRemindType.MenstruationStart)
        // A reminder type with no stored entry comes back null and is skipped, so nothing new is
        // created for it.
        microMeasureReminder?.let {
            it.isOpen = false
            reminderStorage.save(it)
        }

        val waterDetectionReminder =
            SmartReminderHelper.getSmartReminder(context, userStorage, reminderStorage,
                SmartRemindType.MenstruationEnd)
        waterDetectionReminder?.let {
            it.isOpen = false
            reminderStorage.save(it)
        }

        val ovulationIndexRecordReminder =
            SmartReminderHelper.getSmartReminder(context, userStorage, reminderStorage,
                SmartRemindType.Ovulation)
        ovulationIndexRecordReminder?.let {
            it.isOpen = false
            reminderStorage.save(it)
        }

        val cervicalMucusReminder =
            SmartReminderHelper.getSmartReminder(context, userStorage, reminderStorage,
                SmartRemindType.CervicalMucusMeasure)
        cervicalMucusReminder?.let {
            it.isOpen = false
            reminderStorage.save(it)
        }
    }
}
