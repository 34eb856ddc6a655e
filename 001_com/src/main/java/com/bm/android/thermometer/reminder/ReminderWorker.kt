/*
 * Runs when a scheduled reminder job becomes due and turns the reminder into a system
 * notification. The worker reads the reminder id that ReminderWorkerManager put in the input data
 * and reloads the row through the shared reminder storage. It posts an event for ovulation-test
 * reminders and records a statistic. It then shows a notification whose tap opens the main route
 * with the reminder's type. The worker returns success even when the reminder no longer exists.
 */
package com.bm.android.thermometer.reminder

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.event.AppStartEvent
import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.GsonUtil
import com.bm.android.thermometer.basic.reminder.ReminderData
import com.bm.android.thermometer.basic.reminder.ReminderInstance
import com.bm.android.thermometer.basic.reminder.old.ReminderType
import com.bm.android.thermometer.reminder.utils.ReminderStatisticUtils
import com.orhanobut.logger.Logger

class ReminderWorker(private val context: Context, private val workerParams: WorkerParameters) : Worker(context, workerParams) {
    companion object {
        const val TAG = "ReminderWorker"

        const val REQUEST_CODE_OTHER = 3
    }

    override fun doWork(): Result {
        // Falls back to 0 when the input data has no reminder id.
        val id = workerParams.inputData.getInt(ReminderWorkerManager.REMINDER_WORKER_DATA, 0)

        val reminder = ReminderInstance.reminderStorage.queryById(id)

        Logger.i("ReminderWorker, work id: ${workerParams.id}, data: ${workerParams.inputData}")

        showNotification(context, reminder)
        return Result.success()
    }

    /**
     * A null reminder means the row was removed after the job was scheduled, so nothing is shown.
     */
    private fun showNotification(context: Context, reminder: ReminderData?) {
        if (reminder == null) {
            Logger.w("ReminderWorker, reminder has been deleted.")
            return
        }
        if (checkSendOvulationTestAlarm(reminder)) {
            BelvatixEventBus.post(BelvatixEvent(FemometerEvent.OVULATION_TEST_ALARM))
        }

        ReminderStatisticUtils.receivePushReminder(reminder.type)

        // LogisticsCenter.completion resolves the route's destination class, which the explicit
        // Intent below needs.
        val postcard = ARouter.getInstance().build("/app/main")
        LogisticsCenter.completion(postcard)
        val intent = Intent(context, postcard.destination).apply {
            putExtra("from_reminder", true)
            putExtra("reminder", reminder.type)
            putExtra("AppStartKey", AppStartEvent.AppStartFrom.REMINDER.value)
        }
        // The reminder's id is the request code, so each reminder's notification keeps its own
        // extras under FLAG_UPDATE_CURRENT.
        val pendingIntent = PendingIntent.getActivity(context, reminder.id!!, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // setAutoCancel dismisses the notification once it is tapped, and DEFAULT_ALL applies the
        // default sound, vibration and lights.
        val mBuilder = NotificationCompat.Builder(context, "bongmi_femometer")
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle(reminder.reminderContent)
                .setContentText(reminder.note)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)

        // Using the reminder id as the notification id means a later firing of the same reminder
        // replaces its earlier notification instead of stacking.
        val notificationId = reminder.id!!
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, mBuilder.build())
    }

    /**
     * True for both the old and the new weak and peak ovulation test paper types.
     */
    private fun checkSendOvulationTestAlarm(reminder: ReminderData): Boolean {
        Logger.d("ReminderWorker, deal reminder:${GsonUtil.getGson().toJson(reminder)}")
        val oldVersionsOvulation = reminder.type == ReminderType.OVULATION_TEST_PAPER_WEAKLY.value || reminder.type == ReminderType.OVULATION_TEST_PAPER_PEAK.value
        val newVersionsOvulation = reminder.type == ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY.value || reminder.type == ReminderType.NEW_OVULATION_TEST_PAPER_PEAK.value
        return oldVersionsOvulation || newVersionsOvulation
    }
}
