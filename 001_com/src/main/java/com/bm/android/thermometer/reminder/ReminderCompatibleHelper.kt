/*
 * Migrates reminder records from an older stored format into ReminderData, in three steps that
 * update runs in a fixed order. Each step is guarded by its own MarkManager boolean, so each runs
 * at most once. Step one gives untyped reminders the custom type. Step two converts old custom
 * reminders. Step three converts the remaining old types. convertOld does the shared work: it
 * parses each old reminder's JSON time list into packed hour-minute ints, maps the old repeat
 * code, and saves a new ReminderData. Only for the custom type does it then upload pending rows
 * and write back the server ids.
 */
package com.bm.android.thermometer.reminder

import android.content.Context

import cn.belvatix.be.model.CustomReminder

import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderServer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.reminder.WeekDay
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.network.basic.BelvatixNetwork
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.storage.mark.MarkManager
import com.orhanobut.logger.Logger

import java.io.Serializable
import java.util.ArrayList

/**
 * Stateless; all state lives in the passed-in storages and in the MarkManager flags.
 */
object ReminderCompatibleHelper {

    fun update(
            context: Context,
            userStorage: UserStorage,
            markManager: MarkManager,
            reminderStorage: ReminderStorage,
            reminderServer: ReminderServer
    ) {
        // step1 自定义的reminder
        // 未设置类型的reminder标记为CUSTOM_REMINDER
        if (!markManager.getBoolean(MarkEnum.UPDATE_CUSTOM_REMINDER)) {
            // The flag is set before the work runs, so if the step throws partway, it is still
            // marked done and is not retried on the next update call.
            markManager.setBoolean(MarkEnum.UPDATE_CUSTOM_REMINDER, true)
            updateCustomReminder(reminderStorage)
        }

        // step2 转换旧的自定义reminder到新的reminder
        if (!markManager.getBoolean(MarkEnum.CONVERT_REMINDER)) {
            markManager.setBoolean(MarkEnum.CONVERT_REMINDER, true)
            convertOldCustom(context, userStorage, reminderServer, reminderStorage)
        }

        // step3 转换其余类型的旧reminder
        if (!markManager.getBoolean(MarkEnum.CONVERT_OTHER_REMINDER)) {
            markManager.setBoolean(MarkEnum.CONVERT_OTHER_REMINDER, true)
            convertOldOther(context, userStorage, reminderServer, reminderStorage)
        }
    }

    private fun updateCustomReminder(reminderStorage: ReminderStorage) {
        reminderStorage.getAll().forEach {
            // Only rows whose type is still 0 are rewritten and saved; rows that already have a
            // type are left as they are.
            if (it.type == 0) {
                it.type = ReminderType.CUSTOM_REMINDER.value
                reminderStorage.save(it)
            }
        }
    }

    private fun convertOldOther(
            context: Context,
            userStorage: UserStorage,
            reminderServer: ReminderServer,
            reminderStorage: ReminderStorage
    ) {
        val reminderTypes = ReminderType.values()
        reminderTypes.forEach {
            // Custom reminders are skipped here because step two already handled them; the two
            // ovulation test paper types are never converted by this helper.
            if (it != ReminderType.CUSTOM_REMINDER &&
                    it != ReminderType.OVULATION_TEST_PAPER_PEAK &&
                    it != ReminderType.OVULATION_TEST_PAPER_WEAKLY) {
                convertOld(context, userStorage, reminderServer, reminderStorage, it)
            }
        }
    }

    private fun convertOldCustom(
            context: Context,
            userStorage: UserStorage,
            reminderServer: ReminderServer,
            reminderStorage: ReminderStorage
    ) {
        convertOld(context, userStorage, reminderServer, reminderStorage, ReminderType.CUSTOM_REMINDER)
    }

    private fun convertOld(
            context: Context,
            userStorage: UserStorage,
            reminderServer: ReminderServer,
            reminderStorage: ReminderStorage,
            reminderType: ReminderType
    ) {
        // convert old reminder
        val oldReminders = reminderStorage.getOldReminders(reminderType)
        if (oldReminders.isEmpty()) return
        // One day-start timestamp is computed once for the whole batch, so every migrated reminder
        // starts on the day of migration rather than on any date from the old record.
        val truncatedTimestamp =
                TimeUtil.getDateBeginTimestamp(
                        TimeUtil.getTimestamp(System.currentTimeMillis())
                )
        oldReminders.forEach {
            val oldTimeList: List<ReminderTime>? =
                    GsonUtil.fromJsonArray(it.reminderTimeList, ReminderTime::class.java)
            // Each time is packed as hour * 100 + minute, so 8:30 becomes 830 and 14:05 becomes
            // 1405; seconds are dropped, and a null parse result yields an empty list that is
            // written as "[]".
            val reminderTimeList = ArrayList<Int>()
            (oldTimeList ?: arrayListOf()).forEach { list ->
                reminderTimeList.add(list.hour * 100 + list.minute)
            }
            // If reminderTimeType matches none of the three codes, the reminder keeps Never and an
            // empty customized string.
            var repeatType = CustomReminder.Repeat.Never.value
            var weekends = ""
            when (it.reminderTimeType) {
                ReminderTimeRepeatType.CUSTOM_TIME.value -> {
                    // 自定义
                    repeatType = CustomReminder.Repeat.Customized.value
                    val weekdayInt = it.weekdays
                    // The old weekdays int is turned into a JSON list of day numbers by
                    // convertCustomized.
                    weekends = convertCustomized(weekdayInt)
                }
                ReminderTimeRepeatType.NO_REPEAT.value -> {
                    // 不重复
                    repeatType = CustomReminder.Repeat.Never.value
                }
                ReminderTimeRepeatType.EVERY_DAY.value -> {
                    // 每日
                    repeatType = CustomReminder.Repeat.EveryDay.value
                }
            }
            // needUpload is true only for custom-type rows, which is what lets the upload below
            // pick them up. A null old message becomes an empty note, and active follows the old
            // open flag.
            val data = ReminderData(
                    0,
                    truncatedTimestamp = truncatedTimestamp,
                    repeat = repeatType,
                    reminderContent = it.title,
                    timestampList = GsonUtil.getGson().toJson(reminderTimeList),
                    customized = weekends,
                    timeZone = TimeUtil.getDefaultTimeZoneValue(),
                    note = it.message ?: "",
                    userId = userStorage.getUserId(),
                    appFlag = BelvatixNetwork.getInstance().appFlag.value,
                    active = (if (it.open)
                        CustomReminder.Active.ON
                    else
                        CustomReminder.Active.OFF).value,
                    needUpload = it.type == ReminderType.CUSTOM_REMINDER.value,
                    type = it.type,
                    repeatRuleType = it.reminderRepeatRuleType
            )

            reminderStorage.save(data)
        }

        // 上传
        val needUploadReminders = reminderStorage.getNeedUpload()
        // The upload runs only for the custom type, and it sends every row that getNeedUpload
        // returns.
        if (reminderType == ReminderType.CUSTOM_REMINDER && needUploadReminders.isNotEmpty()) {
            reminderServer.uploadReminders(reminderStorage.convert(needUploadReminders)).subscribe(
                    {
                        val size = needUploadReminders.size
                        for (i in 0 until size) {
                            // Server results are matched to local rows by position, so the
                            // response must come back in the same order as the request and with at
                            // least as many items, or indexing fails.
                            needUploadReminders[i].serverId = it[i].id
                            needUploadReminders[i].needUpload = false
                            reminderStorage.save(needUploadReminders[i])
                        }
                    },
                    {
                        // On failure the rows keep needUpload = true, but the migration flag is
                        // already set, so this method will not run again.
                        Logger.e("reminder上传失败${it.message}")
                    }
            )
        }
        Logger.i("custom reminder数据迁移完成")
    }

    /**
     * Codes that the old format stored in reminderTimeType.
     */
    enum class ReminderTimeRepeatType (var value: Int) {
        CUSTOM_TIME(0),
        NO_REPEAT(1),
        EVERY_DAY(2);
    }

    /**
     * Maps each day that WeekDay.getWeekDays decodes from the int to 1 for Monday through 7 for
     * Sunday, then serialises the list. For example, Monday, Wednesday and Friday give "[1,3,5]",
     * in the order getWeekDays returns them.
     */
    private fun convertCustomized(weekends: Int): String {
        val weekDays = WeekDay.getWeekDays(weekends)
        val weekdaysList = mutableListOf<Int>()
        weekDays.forEach {
            it.value.let { day ->
                when (day) {
                    WeekDay.MONDAY.value -> {
                        weekdaysList.add(1)
                    }
                    WeekDay.TUESDAY.value -> {
                        weekdaysList.add(2)
                    }
                    WeekDay.WEDNESDAY.value -> {
                        weekdaysList.add(3)
                    }
                    WeekDay.THURSDAY.value -> {
                        weekdaysList.add(4)
                    }
                    WeekDay.FRIDAY.value -> {
                        weekdaysList.add(5)
                    }
                    WeekDay.SATURDAY.value -> {
                        weekdaysList.add(6)
                    }
                    WeekDay.SUNDAY.value -> {
                        weekdaysList.add(7)
                    }
                }
            }
        }
        return GsonUtil.getGson().toJson(weekdaysList)
    }

    /**
     * Shape that Gson fills from each entry of an old reminderTimeList; second is read but never
     * used when packing times.
     */
    class ReminderTime(
            var hour: Int = 0,
            var minute: Int = 0,
            var second: Int = 0
    ) : Serializable {

        override fun toString(): String {
            return "ReminderTime{" +
                    "hour=" + hour +
                    ", minute=" + minute +
                    ", second=" + second +
                    '}'
        }
    }
}
