/*
 * Treats the two LH test-paper reminders, weakly and peak, as one switchable unit. Each getter
 * returns the first stored reminder of its type, or a fresh factory-built one that has not been
 * persisted. setOvulationTestAlarm cancels the scheduled work for both reminders. It then re-saves
 * each one only when the period detail info's special reminder list asks for it. isOpen, isShare
 * and save always read or write the pair together.
 */
package com.bm.android.thermometer.reminder.helper

import android.content.Context
import cn.belvatix.be.model.SmartInteraction
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.reminder.ReminderFactory
import com.bm.android.thermometer.reminder.ReminderWorkerManager

object OvulationTestHelper {

    fun setOvulationTestAlarm(context: Context, userStorage: UserStorage,
                              reminderStorage: ReminderStorage) {
        // Work is cancelled unconditionally before the need check. A reminder that is no longer
        // needed therefore loses its scheduled work and is not saved again, but its stored record
        // is left in place.
        val weaklyReminder = getWeaklyReminder(context, userStorage, reminderStorage)
        ReminderWorkerManager.cancelWork(context, userStorage, weaklyReminder)
        if (needWeaklyReminder(context)) {
            reminderStorage.save(weaklyReminder)
        }

        val peakReminder = getPeakReminder(context, userStorage, reminderStorage)
        ReminderWorkerManager.cancelWork(context, userStorage, peakReminder)
        if (needPeakReminder(context)) {
            reminderStorage.save(peakReminder)
        }
    }

    fun isOpen(context: Context, userStorage: UserStorage,
               reminderStorage: ReminderStorage): Boolean {
        val peakReminder = getPeakReminder(context, userStorage, reminderStorage)
        val weakReminder = getWeaklyReminder(context, userStorage, reminderStorage)
        // Both must be open. For example, peak open and weakly closed yields false, so the
        // combined switch reads as off.
        return peakReminder.isOpen && weakReminder.isOpen
    }

    /**
     * The two LH reminders are shared as one, and RemindersShareViewModel flips both flags
     * together; like isOpen, the pair reads as shared only when both are.
     */
    fun isShare(context: Context, userStorage: UserStorage,
                reminderStorage: ReminderStorage): Boolean {
        val peakReminder = getPeakReminder(context, userStorage, reminderStorage)
        val weakReminder = getWeaklyReminder(context, userStorage, reminderStorage)
        return peakReminder.shared && weakReminder.shared
    }

    fun getWeaklyReminder(context: Context, userStorage: UserStorage,
                          reminderStorage: ReminderStorage): ReminderData {
        return getOvulationReminder(context, userStorage, reminderStorage, ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY)
    }

    fun getPeakReminder(context: Context, userStorage: UserStorage,
                        reminderStorage: ReminderStorage): ReminderData {
        return getOvulationReminder(context, userStorage, reminderStorage, ReminderType.NEW_OVULATION_TEST_PAPER_PEAK)
    }

    fun needWeaklyReminder(context: Context): Boolean {
        return needTestPaperReminder(context, ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY)
    }

    fun needPeakReminder(context: Context): Boolean {
        return needTestPaperReminder(context, ReminderType.NEW_OVULATION_TEST_PAPER_PEAK)
    }

    /**
     * Both reminders get the same flag. Because the getters may return unsaved factory defaults,
     * calling this also creates stored records for types that had none.
     */
    fun save(context: Context, userStorage: UserStorage, reminderStorage: ReminderStorage,
             open: Boolean) {
        val peakReminder = getPeakReminder(context, userStorage, reminderStorage)
        val weakReminder = getWeaklyReminder(context, userStorage, reminderStorage)
        peakReminder.isOpen = open
        weakReminder.isOpen = open
        reminderStorage.save(peakReminder)
        reminderStorage.save(weakReminder)
    }

    /**
     * Only element 0 is used when several reminders of one type are stored. The fallback from
     * ReminderFactory is returned without being saved.
     */
    private fun getOvulationReminder(context: Context, userStorage: UserStorage,
                                     reminderStorage: ReminderStorage,
                                     type: ReminderType): ReminderData {
        val results = reminderStorage.queryByType(type.value)
        if (results.isNotEmpty()) {
            return results[0]
        }
        return ReminderFactory.getOvulationReminder(context, userStorage, reminderType = type)
    }

    /**
     * Returns false when there is no period detail info or no special reminder list, and null
     * entries are skipped. Weakly matches OVULATION_TEST_NOT_REACH_PEAK, and peak matches
     * REACH_PEAK or CONTINUE_PEAK. For example, the list [null, OVULATION_TEST_REACH_PEAK] gives
     * true for peak and false for weakly. The first matching element returns immediately.
     */
    private fun needTestPaperReminder(context: Context, type: ReminderType): Boolean {
        val periodDetailInfo = PeriodInfoManager.getInstance().getPeriodDetailInfo(context) ?: return false
        val list = periodDetailInfo.specialReminderList ?: return false
        for (element in list) {
            if (element == null) {
                continue
            }
            val triggerType = element.triggerType
            if (type == ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY && triggerType == SmartInteraction.TriggerType.OVULATION_TEST_NOT_REACH_PEAK.value) {
                return true
            }
            if (type == ReminderType.NEW_OVULATION_TEST_PAPER_PEAK && (triggerType == SmartInteraction.TriggerType.OVULATION_TEST_REACH_PEAK.value || triggerType == SmartInteraction.TriggerType.OVULATION_TEST_CONTINUE_PEAK.value)) {
                return true
            }
        }
        return false
    }
}
