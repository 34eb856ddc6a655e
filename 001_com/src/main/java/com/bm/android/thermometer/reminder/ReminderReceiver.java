/*
 * Handles the boot broadcast and reminder alarm broadcasts. On boot it initializes ReminderManager
 * so open reminders are armed again. On a reminder alarm for a signed-in user, it either shows a
 * notification for a ReminderStorage entry or, for a DAO reminder, closes the reminder if it does
 * not repeat, re-arms it, and then raises an ovulation-test event or a notification. Notifications
 * open MainActivity with the reminder type as an extra, and each handled DAO reminder is also
 * tracked as a PushReminder analytics event.
 */
package com.bm.android.thermometer.reminder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.util.GsonUtil;
import com.bm.android.signup.LoginManager;
import com.bm.android.thermometer.basic.reminder.ReminderData;
import com.bm.android.thermometer.basic.reminder.ReminderStorage;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.storage.AppDatabase;
import com.bm.android.thermometer.module.MainActivity;
import com.bm.android.thermometer.statistics.controller.SensorsDataManager;
import com.orhanobut.logger.Logger;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class ReminderReceiver extends Hilt_ReminderReceiver {
    public static final String TAG = "ReminderReceiver";
    /**
     * Base request code for notification PendingIntents. The reminder type is added to it, so each
     * type keeps its own PendingIntent and FLAG_UPDATE_CURRENT rewrites only notifications of the
     * same type.
     */
    public static final int REQUEST_CODE_OTHER = 3;

    @Inject UserStorage userStorage;
    @Inject ReminderStorage reminderStorage;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Hilt base class injects userStorage and reminderStorage here, so neither field may
        // be read before this call.
        super.onReceive(context, intent);
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            //开机启动广播
            Logger.i(TAG + "," + "receive boot completed broadcast.");
            // Only the first init in a process arms alarms; later calls only refresh the user and
            // context.
            ReminderManager.getInstance().init(context, userStorage.getUserModel());
        } else if ("com.bm.android.thermometer.ACTION_REMINDER".equals(intent.getAction())) {
            // Alarms that fire after logout are dropped without notifying or re-arming.
            if (!LoginManager.getInstance().isInLoginStatus()) {
                Logger.i(TAG + "," + "receive reminder but user has logout.");
                return;
            }
            // A missing id extra reads as 0.
            long reminderId = intent.getLongExtra("id", 0);
            Logger.i(TAG + "," + "receive reminder broadcast.");
            // The boolean extra selects the ReminderStorage path, which does not touch the DAO
            // reminders or ReminderManager.
            if (intent.getBooleanExtra("boolean", false)) {
                // setAlert gets the id narrowed to int plus 0; a null result means nothing is
                // shown.
                ReminderData reminderData = reminderStorage.setAlert((int)reminderId, 0);
                if (reminderData != null) {
                    setOtherNotification(context, reminderData);
                }
            } else {
                // init is repeated so the manager has a context and DAO even when the process was
                // started only to deliver this alarm.
                ReminderManager.getInstance().init(context, userStorage.getUserModel());
                //如果RepeatType为不重复 close reminder
                Reminder reminder = ReminderManager.getInstance().getReminder(context, reminderId);
                // Only NO_REPEAT reminders are closed; custom-time and every-day ones stay open.
                if (reminder != null && reminder.getReminderTimeType().intValue() == ReminderTimeType.NO_REPEAT.value) {
                    reminder.setOpen(false);
                    // Saved closed without an alarm, so the re-arm below leaves it off.
                    ReminderManager.getInstance().set(reminder, false);
                }
                // Re-arming goes through the type's strategy and reads the row just saved.
                ReminderManager.getInstance().updateReminderById(reminderId);
                dealReminder(context, reminderId);
            }
        }
    }

    private void dealReminder(Context context, long reminderId) {
        AppDatabase db = AppDatabase.getDatabase(context);
        // The database hands out the DAO of the basic.reminder.old copy; this one reads the same FeoReminder table as Reminder.
        ReminderDao reminderDao = new ReminderDao_Impl(db);
        // The row is read afresh through a separate DAO, so a reminder deleted since its alarm was
        // set is only logged.
        Reminder reminder = reminderDao.get(reminderId);
        if (reminder == null) {
            Logger.i(TAG + "," + "deal reminder but has delete. id: " + reminderId);
            return;
        }
        Logger.i(TAG + "," + "deal reminder:" + GsonUtil.getGson().toJson(reminder));

        //老版本的最新的排卵试纸提醒
        boolean isOldOvulationTestPaper = reminder.getType() == ReminderType.OVULATION_TEST_PAPER_WEAKLY.getValue() ||
                reminder.getType() == ReminderType.OVULATION_TEST_PAPER_PEAK.getValue();
        //新版本的最新的排卵试纸提醒
        boolean isNewOvulationTestPaper = reminder.getType() == ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY.getValue() ||
                reminder.getType() == ReminderType.NEW_OVULATION_TEST_PAPER_PEAK.getValue();
        // Test-paper reminders, old or new, post an event on the app bus instead of a system
        // notification.
        if (isOldOvulationTestPaper || isNewOvulationTestPaper) {
            BelvatixEventBus.post(new BelvatixEvent<>(FemometerEvent.OVULATION_TEST_ALARM));
        } else {
            setOtherNotification(context, reminder);
        }

        // notification push
        try {
            JSONObject properties = new JSONObject();
            // A JSON failure here is only printed; the notification or event above has already
            // been raised.
            properties.put("reminderContent", Reminder.getPushReminderContent(ReminderType.fromValue(reminder.getType())));
            SensorsDataManager.getInstance().track("PushReminder", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setOtherNotification(Context context, Reminder reminder) {
        //点击notification，进入主页面
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.putExtra("from_reminder", true);
        mainIntent.putExtra("reminder", reminder.getType());
        // The request code is 3 plus the type, e.g. 3 + 8 = 11 for a custom reminder, which keeps
        // one PendingIntent per type; FLAG_UPDATE_CURRENT replaces its extras with this call's.
        PendingIntent contentIntent = PendingIntent.getActivity(context, REQUEST_CODE_OTHER + reminder.getType(), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        sendNotification(context, reminder, contentIntent);
    }

    private void setOtherNotification(Context context, ReminderData reminder) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.putExtra("from_reminder", true);
        // ReminderStorage entries are always shown as custom reminders, so they share request code
        // 11 with type 8 DAO reminders.
        mainIntent.putExtra("reminder", ReminderType.CUSTOM_REMINDER.getValue());
        PendingIntent contentIntent = PendingIntent.getActivity(context, REQUEST_CODE_OTHER + ReminderType.CUSTOM_REMINDER.getValue(), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        sendNotification(context, reminder, contentIntent);
    }

    private void sendNotification(Context context, Reminder reminder, PendingIntent contentIntent) {
        // Posted on the bongmi_femometer channel with default sound, vibration and lights; tapping
        // opens contentIntent and dismisses the notification.
        NotificationCompat.Builder compat = new NotificationCompat.Builder(context, "bongmi_femometer")
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle(reminder.getTitle())
                .setContentText(reminder.getMessage())
                .setContentIntent(contentIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);

        // The model id is the notification id, so a later firing of the same reminder replaces its
        // earlier notification.
        int notificationId = reminder.getModelId();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notificationId, compat.build());
        }
    }

    private void sendNotification(Context context, ReminderData reminder, PendingIntent contentIntent) {
        NotificationCompat.Builder compat = new NotificationCompat.Builder(context, "bongmi_femometer")
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle(reminder.getReminderContent())
                .setContentText(reminder.getNote())
                .setContentIntent(contentIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);

        // Uses the ReminderStorage id, so a DAO reminder with the same model id shares this
        // notification slot.
        int notificationId = reminder.getId();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notificationId, compat.build());
        }
    }
}
