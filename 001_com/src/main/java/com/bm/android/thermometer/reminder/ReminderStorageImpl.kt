/*
 * Stores reminder records through the DAO, scoped to the current user id, and keeps one
 * WorkManager job per reminder in step with them. Saving a record goes through setAlert. setAlert
 * cancels any pending job for the reminder and then, if the reminder is on and has a future
 * trigger time, enqueues a new job through ReminderWorkerManager. Cycle-based reminder types get
 * their trigger time from the smart strategy; all other types compute it from their own data.
 * Legacy reminders are read from a separate DAO keyed by the self member id.
 */
package com.bm.android.thermometer.reminder

import android.content.Context
import android.text.TextUtils
import cn.belvatix.be.model.CustomReminder
import cn.belvatix.be.model.MoveUserInfo
import com.basic.util.GsonUtil
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderDataDao
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.ReminderStrategy
import com.bm.android.thermometer.basic.reminder.getCustomReminder
import com.bm.android.thermometer.basic.reminder.getTriggerTime as reminderDataTriggerTime
import com.bm.android.thermometer.basic.reminder.old.Reminder
import com.bm.android.thermometer.basic.reminder.old.ReminderDao
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.basic.user.UserStorage
import com.orhanobut.logger.Logger
import java.util.Calendar
import javax.inject.Inject

class ReminderStorageImpl @Inject constructor(val context: Context,
                                              val userStorage: UserStorage,
                                              val dao: ReminderDataDao,
                                              val oldDao: ReminderDao) : ReminderStorage {

    /**
     * Used only for the five cycle-based types listed in getTriggerTime; other types compute their
     * own trigger time.
     */
    private var strategy: ReminderStrategy = SmartReminderStrategyImpl(context)

    companion object {
        private const val TAG = "ReminderStorage"
    }

    /**
     * Inserting a record with a null id stores the generated row id first, so that setAlert can
     * build the job name and input data from it.
     */
    override fun save(data: ReminderData) {
        if (data.id == null) {
            data.id = dao.insert(data).toInt()
        } else {
            dao.update(data)
        }
        setAlert(data)
    }

    /**
     * Replaces the local reminder set with the given list: every stored row is dropped, then each
     * item is converted to a custom-type record, stored and scheduled.
     */
    override fun save(list: List<CustomReminder>) {
        //全部取消
        dao.deleteAll()

        //重新 setAlert
        for (item in list) {
            val data = ReminderData(item)
            data.type = ReminderType.CUSTOM_REMINDER.value
            // Re-expresses the timestamp from the item's own time zone in the device's default
            // zone, and the next line stamps the default zone so the stored pair stays consistent.
            data.truncatedTimestamp = TimeUtil.getTimeByTimeZone(TimeUtil.getTimeZoneIdFromInt(data.timeZone),
                    TimeUtil.getDefaultTimeZoneId(), data.truncatedTimestamp)
            data.timeZone = TimeUtil.getDefaultTimeZoneValue()
            //查询是否存在
            val oldData = dao.get(data.serverId, userStorage.userId)
            // A row with the same serverId for this user is deleted and reinserted, so the record
            // gets a fresh generated id rather than being updated in place.
            if (oldData != null) {
                dao.delete(oldData)
                data.id = dao.insert(data).toInt()
            } else {
                if (data.id == null) {
                    data.id = dao.insert(data).toInt()
                } else {
                    dao.update(data)
                }
            }

            setAlert(data)
        }
    }

    override fun delete(data: ReminderData) {
        dao.delete(data)
    }

    override fun queryById(id: Int): ReminderData? {
        return dao.getById(id, userStorage.userId)
    }

    override fun queryByType(type: Int): List<ReminderData> {
        return dao.getByType(type, userStorage.userId) ?: arrayListOf()
    }

    override fun queryCustomByTimestamp(timestamp: Int): List<ReminderData> {
        return queryByTimestamp(timestamp).filter {
            it.type == ReminderType.CUSTOM_REMINDER.value
        }
    }

    /**
     * Combines two result sets: every row from queryListByTimestamp, plus only those rows from
     * queryListAfterTimestamp whose repeat rule lands on the requested day.
     */
    override fun queryByTimestamp(timestamp: Int): List<ReminderData> {
        val result = arrayListOf<ReminderData>()
        // 查询当天之前的
        result.addAll(dao.queryListByTimestamp(userStorage.userId, timestamp))
        // 查询当天之后的
        val time = Calendar.getInstance()
        time.timeInMillis = TimeUtil.getTimeInMillis(timestamp)
        val dayOfWeek = time.get(Calendar.DAY_OF_WEEK)
        val dayOfMonth = time.get(Calendar.DAY_OF_MONTH)
        val afterTimestamp = dao.queryListAfterTimestamp(userStorage.userId, timestamp)
        result.addAll(afterTimestamp.filter {
            var isContain = false
            val itemTime = Calendar.getInstance()
            itemTime.timeInMillis = TimeUtil.getTimeInMillis(it.truncatedTimestamp)
            // Daily reminders always match, weekly ones when the weekday equals the requested
            // day's weekday, and monthly ones when the day of month is equal. Any other repeat
            // value is tested against the JSON list in customized, and an empty customized never
            // matches.
            when (it.repeat) {
                CustomReminder.Repeat.EveryDay.value -> {
                    isContain = true
                }
                CustomReminder.Repeat.EveryWeek.value -> {
                    if (itemTime.get(Calendar.DAY_OF_WEEK) == dayOfWeek) {
                        isContain = true
                    }
                }
                CustomReminder.Repeat.EveryMonth.value -> {
                    if (itemTime.get(Calendar.DAY_OF_MONTH) == dayOfMonth) {
                        isContain = true
                    }
                }
                else -> {
                    if (!TextUtils.isEmpty(it.customized)) {
                        val list: List<Int> = GsonUtil.fromJsonArray(it.customized, Int::class.javaObjectType)
                        // Calendar numbers Sunday as 1 through Saturday as 7, while the list
                        // numbers Monday as 1 through Sunday as 7. For example, Tuesday (Calendar
                        // 3) looks for 2, and Sunday (1) looks for 7.
                        isContain = if (dayOfWeek == 1) {
                            list.contains(7)
                        } else {
                            list.contains(dayOfWeek - 1)
                        }
                    }
                }
            }
            isContain
        })
        return result
    }

    /**
     * Like queryByTimestamp but without the repeat filter, so every row from both queries is
     * returned.
     */
    override fun queryActiveByTimestamp(timestamp: Int): List<ReminderData> {
        val result = arrayListOf<ReminderData>()
        // 查询当天之前的
        result.addAll(dao.queryListByTimestamp(userStorage.userId, timestamp))
        // 查询当天之后的
        result.addAll(dao.queryListAfterTimestamp(userStorage.userId, timestamp))
        return result
    }

    override fun getNeedUpload(): List<ReminderData> {
        return dao.queryNeedUpload(userStorage.userId)
    }

    override fun convert(data: List<ReminderData>): List<CustomReminder> {
        val result: MutableList<CustomReminder> = ArrayList(data.size)
        for (item in data) {
            result.add(item.getCustomReminder())
        }
        return result
    }

    override fun getAll(): List<ReminderData> {
        return dao.queryList(userStorage.userId)
    }

    /**
     * Returns null and schedules nothing when the id has no row for the current user.
     */
    override fun setAlert(id: Int, extraDelay: Int): ReminderData? {
        val data = dao.getById(id, userStorage.userId) ?: return null
        setAlert(data, extraDelay)
        return data
    }

    /**
     * Pending work is cancelled in both branches. Because of this, a reminder that was turned off,
     * or whose time has passed, is left with no queued job.
     */
    private fun setAlert(reminder: ReminderData, extraDelay: Int = 0) {
        if (reminder.active == CustomReminder.Active.OFF.value) {
            ReminderWorkerManager.cancelWork(context, userStorage, reminder)
        } else {
            //取消已有的
            ReminderWorkerManager.cancelWork(context, userStorage, reminder)

            val triggerTime = getTriggerTime(reminder)
            // A trigger time of 0 means no upcoming time was found, so the reminder stays
            // unscheduled after the cancel above.
            if (triggerTime == 0L) {
                Logger.i("ReminderStorage, setAlert, reminder id = ${reminder.id}, type: ${ReminderType.fromValue(reminder.type)}; 超过闹钟时间.")
                return
            }

            ReminderWorkerManager.sendWorkRequest(context, userStorage, reminder, triggerTime, extraDelay)
        }
    }

    private fun getTriggerTime(reminder: ReminderData): Long {
        val type = reminder.type
        return if (type == ReminderType.MENSTRUATION_START.value
                || type == ReminderType.MENSTRUATION_END.value
                || type == ReminderType.OVULATION.value
                || type == ReminderType.CERVICAL_MUCUS_MEASURE.value
                || type == ReminderType.PMS.value) {
            //智能算法
            strategy.getTriggerTime(reminder)
        } else {
            reminder.reminderDataTriggerTime()
        }
    }

    /**
     * Uses the start of today as the timestamp and reschedules each row that
     * queryActiveByTimestamp returns, for example after the scheduled jobs need rebuilding.
     */
    override fun loadAllReminder() {
        //取出所有闹钟，挨个设置闹钟
        val currentTimestamp = TimeUtil.getDateBeginTimestamp(TimeUtil.getTimestamp(System.currentTimeMillis()))
        val list = queryActiveByTimestamp(currentTimestamp)
        for (data in list) {
            setAlert(data)
        }
    }

    /**
     * A null result from the legacy DAO becomes an empty list.
     */
    override fun getOldReminders(type: ReminderType): List<Reminder> {
        return oldDao.get(userStorage.selfMemberId, type.value) ?: emptyList()
    }

    override fun getOldReminders(): List<Reminder> {
        return oldDao.getAll(userStorage.selfMemberId) ?: emptyList()
    }

    /**
     * Copies from the member id of the passed-in userStorage, not the injected one, to the member
     * id in moveUserInfo.
     */
    override fun copyOldReminderToNewUser(userStorage: UserStorage, moveUserInfo: MoveUserInfo) {
        oldDao.copyToNewUser(userStorage.selfMemberId, moveUserInfo.selfMemberId)
    }

    /**
     * Unlike save, this only writes the row and does not reschedule or cancel its job.
     */
    override fun update(data: ReminderData) {
        dao.update(data)
    }

}
