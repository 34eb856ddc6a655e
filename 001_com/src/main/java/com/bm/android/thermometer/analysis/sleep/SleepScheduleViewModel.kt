/*
 * Keeps a ring user's sleep schedule of bed and wake times in step between the server and two
 * locally stored daily reminders. getRingUserInfo loads the server record and rewrites the
 * reminders to match it. When the server has no record, it builds one from the stored reminders or
 * from defaults, uploads it and asks the screen to open time selection. updateRingUserInfo uploads
 * an edited record and then rewrites the reminders. Reminders hold times as HHMM integers and
 * RingUser holds them as minutes since midnight, and results reach the UI through scheduleInfo.
 */
package com.bm.android.thermometer.analysis.sleep

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import androidx.lifecycle.viewModelScope

import cn.belvatix.be.model.CustomReminder
import cn.belvatix.be.model.ring.RingUser

import com.base.strings.femometer.R
import com.basic.application.BaseApplication
import com.basic.util.GsonUtil
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.analyze.IAnalysisRepository
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.reminder.timestampList
import com.bm.android.thermometer.basic.reminder.isOpen
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.reminder.ReminderFactory
import com.bm.android.thermometer.reminder.utils.ReminderStatisticUtils

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SleepScheduleViewModel @Inject constructor(
    private val userRepo: UserStorage,
    private val analysisRepo: IAnalysisRepository,
    internal val reminderStorage: ReminderStorage
) : ViewModel() {
    /**
     * Set to true only when the server had no schedule and a default one was just uploaded, so the
     * UI can prompt the user to pick times.
     */
    val autoShowTimeSelect = mutableStateOf(false)

    /**
     * Starts at init and moves to loading, then to success with the record and both reminders, or
     * to failure if the load throws.
     */
    val scheduleInfo: MutableState<DataLoad<RingScheduleInfo>> = mutableStateOf(DataLoad.toInit())

    fun getRingUserInfo() {
        viewModelScope.launchWithCatch(
            onComplete = {
                it.exceptionOrNull()?.let { e ->
                    scheduleInfo.value = DataLoad.failure(e)
                }
            }) {
            scheduleInfo.value = DataLoad.loading()
            val ringInfo = analysisRepo.getRingUserInfo(userRepo.userId)
            if (ringInfo != null) {
                val update = updateLocalRemindInfo(ringInfo, false)
                scheduleInfo.value = DataLoad.success(update)
            } else {
                val current = getLocalInfoOrCreate()
                // Uploads the locally built record, so the server returns it on the next load.
                analysisRepo.updateRingUserInfo(userRepo.userId, current.ringInfo)
                autoShowTimeSelect.value = true
                scheduleInfo.value = DataLoad.success(current)
            }
        }
    }

    /**
     * Reads the bed time from the RingWearing reminder and the wake time from the RingSyncing
     * reminder. A missing reminder is created with 2200 or 800, and a list that parses to null or
     * empty falls back to the same default.
     */
    private suspend fun getLocalInfoOrCreate(): RingScheduleInfo = withContext(Dispatchers.IO) {
        val inBedRemind = queryOrCreateRemind(true, 2200)
        val inBedTime =
            GsonUtil.fromJsonArray(inBedRemind.timestampList, Int::class.javaObjectType)
                ?.map { it }?.firstOrNull() ?: 2200

        val wakeupRemind = queryOrCreateRemind(false, 800)
        val wakeupTime =
            GsonUtil.fromJsonArray(wakeupRemind.timestampList, Int::class.javaObjectType)
                ?.map { it }?.firstOrNull() ?: 800

        // Converts HHMM to minutes: 2230 becomes 22*60+30 = 1350, and 800 becomes 480.
        val inBedMinute = inBedTime / 100 * 60 + inBedTime % 100
        val wakeupMinute = wakeupTime / 100 * 60 + wakeupTime % 100

        val ringInfo = RingUser()
        // A newly built record always gets an eight-hour goal and bed type 0.
        ringInfo.sleepGoalMinutes = 480
        ringInfo.bedTimeType = 0
        ringInfo.bedTimeMinutes = inBedMinute
        // Type 1 is used when the wake minute is below the bed minute. Bed 1320 (22:00) with wake
        // 480 (8:00) gives 1, and bed 60 with wake 480 gives 0.
        ringInfo.wakeUpTimeType = if (wakeupMinute < inBedMinute) 1 else 0
        ringInfo.wakeUpTimeMinutes = wakeupMinute
        return@withContext RingScheduleInfo(ringInfo, inBedRemind, wakeupRemind)

    }


    /**
     * 收环修改个人信息上报服务端
     */
    fun updateRingUserInfo(info: RingUser) {
        // The server update runs before the local rewrite, so if it throws, the reminders and the
        // state are left unchanged.
        progressRequest.requestWithProgress(Any(), false) {
            analysisRepo.updateRingUserInfo(userRepo.userId, info)
            val update = updateLocalRemindInfo(info, true)
            scheduleInfo.value = DataLoad.success(update)
        }

    }

    //根据服务端返回的数据更新本地的提醒
    private suspend fun updateLocalRemindInfo(
        ringInfo: RingUser,
        isManualSave: Boolean
    ): RingScheduleInfo {
        // Converts minutes back to HHMM: 1350/60*100 + 1350%60 = 2200+30 = 2230.
        val bedTime = ringInfo.bedTimeMinutes / 60 * 100 + ringInfo.bedTimeMinutes % 60
        val inBedRemind = queryOrCreateRemind(true, bedTime)
        // Compares against the text Gson writes for a one-element list, such as "[2230]". A
        // reminder just created with this time already matches, so it is saved only once and no
        // statistic is sent for it.
        if (inBedRemind.timestampList != "[$bedTime]") {
            inBedRemind.timestampList = GsonUtil.getGson().toJson(listOf(bedTime))
            updateRemindAndSendSensor(inBedRemind, isManualSave)
        }

        val wakeTime =
            ringInfo.wakeUpTimeMinutes / 60 * 100 + ringInfo.wakeUpTimeMinutes % 60
        val wakeupRemind = queryOrCreateRemind(false, wakeTime)
        if (wakeupRemind.timestampList != "[$wakeTime]") {
            wakeupRemind.timestampList = GsonUtil.getGson().toJson(listOf(wakeTime))
            updateRemindAndSendSensor(wakeupRemind, isManualSave)
        }
        return RingScheduleInfo(ringInfo, inBedRemind, wakeupRemind)
    }

    /**
     * Uses the first stored reminder of the type. Only when none exists is a new one built with
     * createTime, saved and returned.
     */
    private suspend fun queryOrCreateRemind(isWearing: Boolean, createTime: Int): ReminderData =
        withContext(Dispatchers.IO) {
            val type = if (isWearing) ReminderType.RingWearing else ReminderType.RingSyncing
            reminderStorage.queryByType(type.value).firstOrNull() ?: run {
                val remind = createRemind(isWearing, createTime)
                reminderStorage.save(remind)
                return@withContext remind
            }
        }

    /**
     * Builds an unsaved daily reminder whose title, content and type depend on isWearing, with
     * currentTime as its single HHMM entry.
     */
    internal fun createRemind(isWearing: Boolean, currentTime: Int): ReminderData {
        val application = BaseApplication.instance
        val type = if (isWearing) ReminderType.RingWearing else ReminderType.RingSyncing
        val title =
            application.getString(if (isWearing) R.string.push_custom_wearring_reminder_title else R.string.push_custom_syncring_reminder_title)
        val content =
            application.getString(if (isWearing) R.string.push_custom_wearring_reminder_content else R.string.push_custom_syncring_reminder_content)
        val remind = ReminderFactory.getDefaultReminder(
            application,
            userRepo,
            title,
            content,
            true,
            false,
            type
        )
        remind.repeat = CustomReminder.Repeat.EveryDay.value
        remind.customized = ""
        remind.timestampList = GsonUtil.getGson().toJson(listOf(currentTime))
        return remind
    }

    /**
     * 修改服务端提醒数据
     */
    suspend fun updateRemindAndSendSensor(
        remind: ReminderData,
        isManualSave: Boolean,
    ) {
        // Saves the reminder on the IO dispatcher. The statistic is reported only for user edits
        // and carries the reminder type, its open state and its parsed times, or an empty list
        // when parsing yields null.
        withContext(Dispatchers.IO) {
            reminderStorage.save(remind)
            if (isManualSave) {
                ReminderStatisticUtils.setReminders(
                    if (remind.type == ReminderType.RingWearing.value) "RingWear" else "RingSync",
                    "RingDevice",
                    if (remind.isOpen) "Open" else "Close",
                    false,
                    GsonUtil.fromJsonArray(remind.timestampList, Int::class.javaObjectType) ?: mutableListOf()
                )
            }
        }
    }

    /**
     * Pairs the schedule record with the bed-time (RingWearing) and wake-time (RingSyncing)
     * reminders that were synced with it.
     */
    data class RingScheduleInfo(
        val ringInfo: RingUser,
        val inBedRemind: ReminderData,
        val wakeupRemind: ReminderData
    )
}
