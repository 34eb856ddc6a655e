/*
 * Schedules and cancels one-time WorkManager jobs for reminders. Each job gets a unique name built
 * from the user id, the reminder type and the reminder id, so cancelWork reaches exactly the job
 * that sendWorkRequest queued. Enqueuing under that name with REPLACE keeps at most one pending
 * job per reminder.
 */
package com.bm.android.thermometer.reminder

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.basic.util.TimeUtil
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.basic.user.UserStorage
import com.orhanobut.logger.Logger
import java.util.Date
import java.util.concurrent.TimeUnit

object ReminderWorkerManager {
    const val TAG = "ReminderWorkerManager"
    const val REMINDER_WORKER_DATA = "REMINDER_WORKER_DATA"
    /**
     * The number of milliseconds by which long delays are shortened.
     */
    const val FORWARD_TIME_IN_MILLS = 20000

    /**
     * The delay is the trigger time minus now, minus extraDelay, then shortened by 20 s when more
     * than 2 minutes remain. For example, a trigger 600000 ms ahead gives 580000 ms, while one
     * 90000 ms ahead keeps 90000 ms.
     */
    fun sendWorkRequest(context: Context, userStorage: UserStorage, reminderData: ReminderData, triggerTime: Long, extraDelay: Int = 0): OneTimeWorkRequest {
        var delay = triggerTime

        // 延迟超过两分钟时提前 20 秒发送
        delay -= System.currentTimeMillis() // 得出剩余时间

        delay -= extraDelay // 有可能需要跳过一定的时间

        if (delay > 60 * 2 * 1000) {
            delay -= FORWARD_TIME_IN_MILLS // 提前
        }
        // The reminder must already have an id, because the id is the only input ReminderWorker
        // receives.
        val myData: Data = Data.Builder()
                .putInt(REMINDER_WORKER_DATA, reminderData.id!!)
                .build()

        // unique 保证每个定时任务只有一个存活
        val uniqueWorkName = "${userStorage.userId}_${ReminderType.fromValue(reminderData.type)}_${reminderData.id}"

        val pushTest = OneTimeWorkRequest.Builder(ReminderWorker::class.java)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setInputData(myData)
                .build()

        // REPLACE cancels any still-pending job with the same name before queuing this one.
        WorkManager.getInstance(context)
                .enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.REPLACE, pushTest)

        Logger.i("ReminderWorkerManager, sendWorkRequest, reminder id: ${reminderData.id}, type: ${ReminderType.fromValue(reminderData.type)}, triggerTime: ${TimeUtil.showFullFormat(context, Date(triggerTime))}")

        return pushTest
    }

    fun cancelWork(context: Context, userStorage: UserStorage, reminderData: ReminderData) {
        // This name must match the format used in sendWorkRequest, or the cancel will miss the
        // queued job.
        val uniqueWorkName = "${userStorage.userId}_${ReminderType.fromValue(reminderData.type)}_${reminderData.id}"
        Logger.i("ReminderWorkerManager cancel reminder,id: ${reminderData.id}, uniqueWorkName: $uniqueWorkName")
        WorkManager.getInstance(context).cancelUniqueWork(uniqueWorkName)
    }
}
