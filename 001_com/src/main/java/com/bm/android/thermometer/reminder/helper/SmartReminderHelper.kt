/*
 * Connects server-side SmartRemindType values to the app's ReminderType values through a fixed
 * map. It uses that mapping to read reminder state or fall back to factory defaults carrying a
 * localized default message. LhTestMeasure has no map entry and is answered by OvulationTestHelper
 * instead. checkDefaultReminderIn42 uses a preference flag so that default menstruation and
 * ovulation reminders are switched on once for each time the flag is set.
 */
package com.bm.android.thermometer.reminder.helper

import android.content.Context
import android.content.res.Resources
import cn.belvatix.be.model.UserType
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsNoCacheUtil
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.ReminderFactory
import com.orhanobut.logger.Logger

object SmartReminderHelper {

    private const val TAG = "SmartReminderManager"

    /**
     * 智能设置服务端type与客户端定义的type转换
     */
    private val SMART_REMINDER_MAP = hashMapOf(
            SmartRemindType.MenstruationStart to ReminderType.MENSTRUATION_START,
            SmartRemindType.MenstruationEnd to ReminderType.MENSTRUATION_END,
            SmartRemindType.Ovulation to ReminderType.OVULATION,
            SmartRemindType.CervicalMucusMeasure to ReminderType.CERVICAL_MUCUS_MEASURE,
            SmartRemindType.TemperatureMeasure to ReminderType.TEMPERATURE_MEASURE,
            SmartRemindType.DrinkWater to ReminderType.DRINK_WATER,
            SmartRemindType.TakeMedicine to ReminderType.TAKE_MEDICINE)

    /**
     * Any type without a map entry, such as LhTestMeasure, becomes UNKNOWN. Callers treat UNKNOWN
     * as "no reminder".
     */
    fun convertReminderType(smartRemindType: SmartRemindType): ReminderType {
        return SMART_REMINDER_MAP[smartRemindType] ?: ReminderType.UNKNOWN
    }

    fun isOpen(context: Context, type: SmartRemindType, userStorage: UserStorage,
               reminderStorage: ReminderStorage): Boolean {
        // This check must come before the conversion. LhTestMeasure would otherwise map to UNKNOWN
        // and always report false.
        if (type == SmartRemindType.LhTestMeasure) {
            return OvulationTestHelper.isOpen(context, userStorage, reminderStorage)
        }
        val reminderType = convertReminderType(type)
        if (reminderType == ReminderType.UNKNOWN) {
            return false
        }
        // Only the first stored reminder of the type decides the result. No stored reminder means
        // closed.
        val list = reminderStorage.queryByType(reminderType.value)
        if (list.isNotEmpty()) {
            return list[0].isOpen
        }
        return false
    }

    /**
     * 此处智能设置数据与其他本地提醒数据不同，部分type在本地不存在时返回默认提醒
     */
    fun getSmartReminder(context: Context, userStorage: UserStorage,
                         reminderStorage: ReminderStorage, type: SmartRemindType): ReminderData? {
        val reminderType = convertReminderType(type)
        if (reminderType == ReminderType.UNKNOWN) {
            return null
        }
        val list = reminderStorage.queryByType(reminderType.value)
        if (list.isNotEmpty()) {
            return list[0]
        }
        // The default is built but not saved here, so repeated calls return new unsaved objects
        // until a caller saves one.
        return getDefaultSmartReminder(context, userStorage, reminderType, type.defaultContent)
    }

    /**
     * A missing string resource does not throw out of this method. The stack trace is printed and
     * the reminder is built with empty content.
     */
    fun getDefaultSmartReminder(context: Context, userStorage: UserStorage,
                                reminderType: ReminderType, msg: Int): ReminderData {
        val content: String
        content = try {
            context.getString(msg)
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            ""
        }
        return ReminderFactory.getDefaultSmartReminder(context, userStorage, content, reminderType)
    }

    /**
     * Convenience overload that does the type conversion itself. In this file it is only called
     * with mapped types, so UNKNOWN is never passed on.
     */
    private fun getDefaultSmartReminder(context: Context, userStorage: UserStorage,
                                        smartRemindType: SmartRemindType): ReminderData {
        return getDefaultSmartReminder(
                context,
                userStorage,
                convertReminderType(smartRemindType),
                smartRemindType.defaultContent)
    }

    fun setSmartReminderAlarm(context: Context, userStorage: UserStorage,
                              reminderStorage: ReminderStorage) {
        // This list differs from the map. It includes PMS and leaves out temperature, drink-water
        // and medicine reminders.
        val smartRemindTypes = arrayOf(
                ReminderType.MENSTRUATION_START,
                ReminderType.MENSTRUATION_END,
                ReminderType.OVULATION,
                ReminderType.CERVICAL_MUCUS_MEASURE,
                ReminderType.PMS
        )
        // Closed or absent reminders are left alone. The only action for an open one is saving it
        // again.
        for (type in smartRemindTypes) {
            val results = reminderStorage.queryByType(type.value)
            if (results.isNotEmpty()) {
                val reminder = results[0]
                if (reminder.isOpen) {
                    reminderStorage.save(reminder)
                }
            }
        }
    }

    /**
     * If notifications are disabled, the flag is removed and the method stops, so the defaults
     * will not be applied on a later call either. If the flag is unset, nothing happens. When the
     * flag is set, it is removed before any reminder is written, which makes the setup run once.
     * User types other than menstruation and conception consume the flag without getting
     * reminders.
     */
    fun checkDefaultReminderIn42(context: Context, userStorage: UserStorage,
                                 reminderStorage: ReminderStorage) {
        if (!CommonUtil.areNotificationsEnabled(context)) {
            SharePrefsNoCacheUtil.getInstance().remove("DEFAULT_REMINDER_IN_4_2")
            Logger.i("$TAG, notify permission is close.")
            return
        }
        val userType = userStorage.type
        val isDefaultSet = SharePrefsNoCacheUtil.getInstance()
                .getBoolean("DEFAULT_REMINDER_IN_4_2", false)
        if (!isDefaultSet) {
            Logger.i("$TAG, User ${userStorage.userId} doesn't need set default reminder with type $userType")
            return
        }
        Logger.i("$TAG, User ${userStorage.userId} set default reminder with type $userType now.")
        SharePrefsNoCacheUtil.getInstance().remove("DEFAULT_REMINDER_IN_4_2")
        // Both sides are converted with toInt before comparing, so the numeric codes are compared
        // rather than the values' declared types.
        if (userType.toInt() == UserType.MENSTRUATION.value.toInt()) {
            setMenstruationReminder(context, userStorage, reminderStorage)
        } else if (userType.toInt() == UserType.CONCEPTION.value.toInt()) {
            // Conception users get the same start and end reminders as menstruation users, plus an
            // open ovulation reminder.
            setMenstruationReminder(context, userStorage, reminderStorage)
            val ovulation = getDefaultSmartReminder(context, userStorage, SmartRemindType.Ovulation)
            ovulation.isOpen = true
            reminderStorage.save(ovulation)
        }
    }

    private fun setMenstruationReminder(context: Context, userStorage: UserStorage,
                                        reminderStorage: ReminderStorage) {
        // These are fresh factory defaults built without looking at any stored reminder of the
        // same type.
        val menstruationStart = getDefaultSmartReminder(context, userStorage, SmartRemindType.MenstruationStart)
        val menstruationEnd = getDefaultSmartReminder(context, userStorage, SmartRemindType.MenstruationEnd)
        menstruationStart.isOpen = true
        menstruationEnd.isOpen = true
        reminderStorage.save(menstruationStart)
        reminderStorage.save(menstruationEnd)
    }
}
