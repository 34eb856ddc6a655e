/*
 * Builds new, unsaved ReminderData records with preset defaults for each kind of reminder. Every
 * reminder starts as EveryDay, on a day-start timestamp, with the device time zone, the stored
 * user id and the FEMOMETER app flag. Times and weekdays are then filled in through the addTime
 * and setWeekdays extensions, and these replace the empty timestampList and customized strings.
 * Default reminders fire at 8:00 on days 1 to 5. Smart reminders are off, cover all seven days,
 * and get a repeat rule by type. Ovulation reminders get one or four daily times. Prenatal
 * reminders fire at 20:00 on the day before the test.
 */
package com.bm.android.thermometer.reminder

import android.content.Context

import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.CustomReminder
import cn.belvatix.be.model.PrenatalTestSpec

import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderRepeatRule
import com.bm.android.thermometer.basic.reminder.addTime
import com.bm.android.thermometer.basic.reminder.setWeekdays
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.basic.user.UserStorage

import java.util.Calendar

object ReminderFactory {

    /**
     * Nothing is saved here; the caller must store or upload the result. timeInMills only chooses
     * the start day, which is cut to that day's beginning.
     */
    fun getDefaultReminder(
            context: Context,
            userStorage: UserStorage,
            title: String = context.getString(R.string.reminder_title_2),
            msg: String = "",
            isOpen: Boolean = true,
            needUpload: Boolean = false,
            reminderType: ReminderType = ReminderType.CUSTOM_REMINDER,
            timeInMills: Long = System.currentTimeMillis()
    ): ReminderData {
        val reminderData = ReminderData(
                0,
                truncatedTimestamp = getTruncatedTimestamp(timeInMills),
                repeat = CustomReminder.Repeat.EveryDay.value,
                reminderContent = title,
                timestampList = "",
                customized = "",
                timeZone = TimeUtil.getDefaultTimeZoneValue(),
                note = msg,
                userId = userStorage.getUserId(),
                appFlag = AppFlag.FEMOMETER.value,
                active = (if (isOpen)
                    CustomReminder.Active.ON
                else
                    CustomReminder.Active.OFF).value,
                needUpload = needUpload,
                type = reminderType.value,
                repeatRuleType = 0
        )

        // addTime and setWeekdays overwrite the empty timestampList and customized set above.
        reminderData.addTime(8, 0)
        // Days 1 to 5 match the 1 = Monday through 7 = Sunday numbering that
        // ReminderCompatibleHelper.convertCustomized writes, so this covers Monday to Friday.
        reminderData.setWeekdays(intArrayOf(1, 2, 3, 4, 5))
        return reminderData
    }

    /**
     * Smart reminders are created switched off. msg becomes the reminderContent, and note stays empty.
     */
    fun getDefaultSmartReminder(
            context: Context,
            userStorage: UserStorage,
            msg: String = "",
            reminderType: ReminderType
    ): ReminderData {
        val reminderData = ReminderData(
                0,
                truncatedTimestamp = getTruncatedTimestamp(),
                repeat = CustomReminder.Repeat.EveryDay.value,
                reminderContent = msg,
                timestampList = "",
                customized = "",
                timeZone = TimeUtil.getDefaultTimeZoneValue(),
                note = "",
                userId = userStorage.getUserId(),
                appFlag = AppFlag.FEMOMETER.value,
                // 默认关闭
                active = CustomReminder.Active.OFF.value,
                needUpload = false,
                type = reminderType.value,
                repeatRuleType = 0
        )

        reminderData.addTime(8, 0)
        // All seven days, listed starting from 7 (Sunday).
        reminderData.setWeekdays(intArrayOf(7, 1, 2, 3, 4, 5, 6))
        // Temperature, water and medicine reminders keep EveryDay, which was already set. Cervical
        // mucus, ovulation and menstruation end use the THE_DAY rule, menstruation start uses
        // ADVANCE_1, and any other type keeps rule 0.
        when (reminderType) {
            ReminderType.TEMPERATURE_MEASURE,
            ReminderType.DRINK_WATER,
            ReminderType.TAKE_MEDICINE -> {
                reminderData.repeat = CustomReminder.Repeat.EveryDay.value
            }

            ReminderType.CERVICAL_MUCUS_MEASURE,
            ReminderType.OVULATION,
            ReminderType.MENSTRUATION_END-> {
                reminderData.repeatRuleType = ReminderRepeatRule.THE_DAY.value
            }

            ReminderType.MENSTRUATION_START -> {
                reminderData.repeatRuleType = ReminderRepeatRule.ADVANCE_1.value
            }

            else -> {}
        }
        return reminderData
    }

    /**
     * The content always comes from the LH test string resource, whatever reminderType is passed;
     * the reminder is created switched off.
     */
    fun getOvulationReminder(
            context: Context,
            userStorage: UserStorage,
            msg: String = "",
            reminderType: ReminderType
    ): ReminderData {
        val reminderData = ReminderData(
                0,
                truncatedTimestamp = getTruncatedTimestamp(),
                repeat = CustomReminder.Repeat.EveryDay.value,
                reminderContent = context.getString(R.string.reminder_lh_test_content),
                timestampList = "",
                customized = "",
                timeZone = TimeUtil.getDefaultTimeZoneValue(),
                note = "",
                userId = userStorage.getUserId(),
                appFlag = AppFlag.FEMOMETER.value,
                // 默认关闭
                active = CustomReminder.Active.OFF.value,
                needUpload = false,
                type = reminderType.value,
                repeatRuleType = 0
        )

        reminderData.addTime(8, 0)
        // The peak type checks every four hours, at 8:00, 12:00, 16:00 and 20:00; every other type
        // gets only 8:00.
        if (reminderType == ReminderType.NEW_OVULATION_TEST_PAPER_PEAK) {
            reminderData.addTime(12, 0)
            reminderData.addTime(16, 0)
            reminderData.addTime(20, 0)
        }
        return reminderData
    }

    /**
     * spec must not be null, because the !! below throws on null.
     */
    fun getPrenatalReminder(
            context: Context,
            userStorage: UserStorage,
            spec: PrenatalTestSpec?
    ): ReminderData {
        val needFasting = context.getString(R.string.prenatal_test_permission_yes)
        val notNeedFasting = context.getString(R.string.prenatal_test_permission_no)
        // The note combines the test name with the localized yes or no fasting text.
        val msg = context.getString(R.string.reminder_prenatal_content, spec!!.name, if (spec.isFasting) needFasting else notNeedFasting)
        val reminderData = ReminderData(
                0,
                truncatedTimestamp = getTruncatedTimestamp(),
                repeat = CustomReminder.Repeat.EveryDay.value,
                reminderContent = context.getString(R.string.common_reminder_title),
                timestampList = "",
                customized = "",
                timeZone = TimeUtil.getDefaultTimeZoneValue(),
                note = msg,
                userId = userStorage.getUserId(),
                appFlag = AppFlag.FEMOMETER.value,
                // 默认开启
                active = CustomReminder.Active.ON.value,
                needUpload = false,
                type = ReminderType.PRENATAL_SCHEDULE.value,
                repeatRuleType = 0
        )

        reminderData.addTime(20, 0)
        // The start day is moved to the day before the test. For example, a test on the 10th gives
        // a start of day-begin on the 9th, with the reminder at 20:00. Calendar uses the device's
        // default time zone for the day arithmetic.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = TimeUtil.getTimeInMillis(spec.timestamp)
        calendar.add(Calendar.DATE, -1)
        reminderData.truncatedTimestamp = TimeUtil.getDateBeginTimestamp(
                TimeUtil.getTimestamp(calendar.timeInMillis)
        )
        return reminderData
    }

    /**
     * Defaults to now, giving the start of the current day.
     */
    private fun getTruncatedTimestamp(timeInMills: Long = System.currentTimeMillis()) = TimeUtil.getDateBeginTimestamp(
            TimeUtil.getTimestamp(timeInMills)
    )
}
