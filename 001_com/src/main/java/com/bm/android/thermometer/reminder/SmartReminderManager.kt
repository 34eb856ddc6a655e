/*
 * Maps SmartRemindType values to stored reminder type codes, reads reminders through
 * ReminderManager and re-arms their alarms, and enables default reminders once when a
 * shared-preference flag asks for it. isOpen and getSmartReminder both look up a member's
 * reminders of one type and use only the first entry; getSmartReminder falls back to a default
 * built by ReminderUtil when none is stored. setSmartReminderAlarm and the default-reminder path
 * both schedule a reminder by calling cancel and then set on ReminderManager. The companion keeps
 * no state of its own; reminders live in ReminderManager and the one-shot flag lives in
 * SharePrefsNoCacheUtil.
 */
package com.bm.android.thermometer.reminder

import android.content.Context

import cn.belvatix.be.model.UserType

import com.basic.util.CommonUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.me.reminder.ReminderUtil
import com.orhanobut.logger.Logger

/**
 * All behaviour sits in the companion object, so callers use these functions without creating an
 * instance.
 */
class SmartReminderManager {
    companion object {

        const val TAG = "SmartReminderManager"

        /**
         * Returns whether the member's reminder of this type is enabled, judged only by the first
         * stored entry; a null or empty list yields false rather than a default.
         */
        fun isOpen(type: SmartRemindType, context: Context, selfMemberId: Int): Boolean {
            val dbType = when (type) {
                SmartRemindType.MenstruationStart -> ReminderType.MENSTRUATION_START.value
                SmartRemindType.MenstruationEnd -> ReminderType.MENSTRUATION_END.value
                SmartRemindType.Ovulation -> ReminderType.OVULATION.value
                // LH test reminders are stored separately
                SmartRemindType.LhTestMeasure -> return OvulationTestReminder.isOpen(context, selfMemberId)
                SmartRemindType.CervicalMucusMeasure -> ReminderType.CERVICAL_MUCUS_MEASURE.value
                SmartRemindType.TemperatureMeasure -> ReminderType.TEMPERATURE_MEASURE.value
                SmartRemindType.DrinkWater -> ReminderType.DRINK_WATER.value
                SmartRemindType.TakeMedicine -> ReminderType.TAKE_MEDICINE.value
            }
            // The list is filtered by member and type code, so for example TemperatureMeasure
            // queries only TEMPERATURE_MEASURE entries for selfMemberId.
            val reminderList = ReminderManager.getInstance().getReminders(context, selfMemberId, dbType)
            return if (reminderList.isNullOrEmpty()) {
                false
            } else {
                val reminder: Reminder = reminderList[0]
                reminder.open!!
            }
        }

        /**
         * The when in isOpen lists eight constants with no else, so LhTestMeasure is the only one
         * that reaches else here and returns -1.
         */
        fun convertSmartRemindTypeToDatabaseType(type: SmartRemindType): Int {
            return when (type) {
                SmartRemindType.MenstruationStart -> ReminderType.MENSTRUATION_START.value
                SmartRemindType.MenstruationEnd -> ReminderType.MENSTRUATION_END.value
                SmartRemindType.Ovulation -> ReminderType.OVULATION.value
                SmartRemindType.CervicalMucusMeasure -> ReminderType.CERVICAL_MUCUS_MEASURE.value
                SmartRemindType.TemperatureMeasure -> ReminderType.TEMPERATURE_MEASURE.value
                SmartRemindType.DrinkWater -> ReminderType.DRINK_WATER.value
                SmartRemindType.TakeMedicine -> ReminderType.TAKE_MEDICINE.value
                else -> -1
            }
        }

        /**
         * Yields null only for LhTestMeasure; every other type yields the first stored reminder,
         * or a default from ReminderUtil when the stored list is null or empty.
         */
        fun getSmartReminder(type: SmartRemindType, context: Context, selfMemberId: Int): Reminder? {
            val dbType = when (type) {
                SmartRemindType.MenstruationStart -> ReminderType.MENSTRUATION_START.value
                SmartRemindType.MenstruationEnd -> ReminderType.MENSTRUATION_END.value
                SmartRemindType.Ovulation -> ReminderType.OVULATION.value
                SmartRemindType.CervicalMucusMeasure -> ReminderType.CERVICAL_MUCUS_MEASURE.value
                SmartRemindType.TemperatureMeasure -> ReminderType.TEMPERATURE_MEASURE.value
                SmartRemindType.DrinkWater -> ReminderType.DRINK_WATER.value
                SmartRemindType.TakeMedicine -> ReminderType.TAKE_MEDICINE.value
                else -> return null
            }
            val reminder: Reminder? = ReminderManager.getInstance().getReminders(context, selfMemberId, dbType).let {
                if (it.isNullOrEmpty()) {
                    // The run block returns its receiver unchanged, so the default reminder itself
                    // becomes the value of let.
                    getSmartDefaultReminder(context, selfMemberId, type, dbType).run {
                        return@run this
                    }
                } else {
                    return@let it[0]
                }
            }
            return reminder
        }

        /**
         * Delegates to ReminderUtil with both the enum and its matching type code, which callers
         * must keep consistent, e.g. Ovulation with OVULATION.value.
         */
        private fun getSmartDefaultReminder(context: Context,
                                            selfMemberId: Int,
                                            smartRemindType: SmartRemindType,
                                            reminderType: Int): Reminder {
            return ReminderUtil.getSmartDefaultReminder(context, selfMemberId, smartRemindType, reminderType)
        }

        /**
         * Only re-arms reminders that are already stored and enabled; missing or disabled types
         * are skipped and no default is created, and TemperatureMeasure, DrinkWater, TakeMedicine
         * and LH reminders are not handled here.
         */
        fun setSmartReminderAlarm(context: Context, selfMemberId: Int) {
            // 经期开始提醒
            ReminderManager.getInstance().getReminders(context, selfMemberId, ReminderType.MENSTRUATION_START.value).let {
                if (!it.isNullOrEmpty()) {
                    val startReminder: Reminder = it[0]
                    if (startReminder.open) {
                        // Cancelling first and then setting re-arms the reminder with its current
                        // stored settings; the same pair is used in every branch below.
                        ReminderManager.getInstance().cancel(startReminder)
                        ReminderManager.getInstance().set(startReminder)
                    }
                }
            }
            // 经期结束提醒
            ReminderManager.getInstance().getReminders(context, selfMemberId, ReminderType.MENSTRUATION_END.value).let {
                if (!it.isNullOrEmpty()) {
                    val endReminder: Reminder = it[0]
                    if (endReminder.open) {
                        ReminderManager.getInstance().cancel(endReminder)
                        ReminderManager.getInstance().set(endReminder)
                    }
                }
            }
            // 排卵日
            ReminderManager.getInstance().getReminders(context, selfMemberId, ReminderType.OVULATION.value).let {
                if (!it.isNullOrEmpty()) {
                    val reminder: Reminder = it[0]
                    if (reminder.open) {
                        ReminderManager.getInstance().cancel(reminder)
                        ReminderManager.getInstance().set(reminder)
                    }
                }
            }
            // 宫颈粘液测量提醒
            ReminderManager.getInstance().getReminders(context, selfMemberId, ReminderType.CERVICAL_MUCUS_MEASURE.value).let {
                if (!it.isNullOrEmpty()) {
                    val reminder: Reminder = it[0]
                    if (reminder.open) {
                        ReminderManager.getInstance().cancel(reminder)
                        ReminderManager.getInstance().set(reminder)
                    }
                }
            }
        }

        /**
         * Runs the default-reminder setup at most once per flag: permission check, flag check,
         * flag removal, then reminders by user type.
         */
        fun checkDefaultReminderIn42(context: Context, userStorage: UserStorage) {
            // 判断是否有通知权限
            if (!CommonUtil.areNotificationsEnabled(context)) {
                // The flag is also removed when notifications are off, so defaults are never
                // applied later even if permission is granted afterwards.
                SharePrefsNoCacheUtil.getInstance().remove("DEFAULT_REMINDER_IN_4_2")
                Logger.i("$TAG, notify permission is close.")
                return
            }
            val userType = userStorage.type
            // A missing flag reads as false, so users for whom the flag was never written return
            // here.
            val isNeed = SharePrefsNoCacheUtil.getInstance().getBoolean("DEFAULT_REMINDER_IN_4_2", false)
            if (!isNeed) {
                Logger.i("$TAG, User ${userStorage.userId} doesn't need set default reminder with type ${userType.toInt()}")
                return
            } else {
                Logger.i("$TAG, User ${userStorage.userId} set default reminder with type ${userType.toInt()} now.")
            }
            // Removing the flag before setting any reminder means a failure in the steps below
            // still leaves it consumed.
            SharePrefsNoCacheUtil.getInstance().remove("DEFAULT_REMINDER_IN_4_2")
            // MENSTRUATION users get start and end reminders, CONCEPTION users get those plus
            // ovulation; any other user type consumes the flag and sets nothing.
            if (userType == UserType.MENSTRUATION.value) {
                setMenstruationReminder(context, userStorage)
            } else if (userType == UserType.CONCEPTION.value) {
                setMenstruationReminder(context, userStorage)
                val selfMemberId = userStorage.selfMemberId
                val ovulationReminder = getSmartDefaultReminder(context, selfMemberId, SmartRemindType.Ovulation, ReminderType.OVULATION.value)
                // The default is forced open whatever ReminderUtil returned, then scheduled with
                // the cancel-then-set pair.
                ovulationReminder.open = true
                ReminderManager.getInstance().cancel(ovulationReminder)
                ReminderManager.getInstance().set(ovulationReminder)
            }
        }

        /**
         * Builds both menstruation defaults, forces each open, and schedules start before end.
         */
        private fun setMenstruationReminder(context: Context, userStorage: UserStorage) {
            val selfMemberId = userStorage.selfMemberId

            val menstruationStartReminder = getSmartDefaultReminder(context, selfMemberId, SmartRemindType.MenstruationStart, ReminderType.MENSTRUATION_START.value)
            val menstruationEndReminder = getSmartDefaultReminder(context,selfMemberId, SmartRemindType.MenstruationEnd, ReminderType.MENSTRUATION_END.value)
            menstruationStartReminder.open = true
            menstruationEndReminder.open = true
            ReminderManager.getInstance().cancel(menstruationStartReminder)
            ReminderManager.getInstance().set(menstruationStartReminder)
            ReminderManager.getInstance().cancel(menstruationEndReminder)
            ReminderManager.getInstance().set(menstruationEndReminder)
        }
    }
}
