/*
 * Posts a notification that opens the given Intent when tapped and cancels itself. On Android O
 * and later it first registers a default-importance channel under a fixed id, because the builder
 * then needs a channel id. The two boolean flags become the builder's default sound and vibration
 * bits, and the platform version picks the small icon.
 */
package com.basic.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 通知管理类
 */
@SuppressWarnings("ALL")
public class NotifyUtil {

    private static final String CHANNEL_ID = "notify_util";

    public static void show(
            final Context context,
            final int lollipopIcon,
            final int defaultIcon,
            final String tickerText,
            final boolean shouldPlaySound,
            final boolean shouldVibrate,
            final String contentTitle,
            final String contentText,
            final Intent target) {
        // NEW_TASK lets the activity start from a non-activity context; CLEAR_TOP brings an
        // existing instance of the target forward instead of stacking another one.
        target.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager channelManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // Runs on every call; registering an existing channel id again does not create a
            // second channel.
            channelManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = getNotificationIcon(lollipopIcon, defaultIcon);
        builder.setSmallIcon(icon);
        builder.setTicker(tickerText);
        builder.setWhen(System.currentTimeMillis());
        // Zero means no default sound or vibration; each true flag ORs in one bit.
        int defaults = 0;
        if (shouldPlaySound) {
            defaults |= Notification.DEFAULT_SOUND;
        }
        if (shouldVibrate) {
            defaults |= Notification.DEFAULT_VIBRATE;
        }
        builder.setDefaults(defaults);
        builder.setAutoCancel(true);
        // Recent Android versions reject a PendingIntent that has no mutability flag, hence
        // FLAG_IMMUTABLE.
        builder.setContentIntent(PendingIntent.getActivity(context, 0, target,
                PendingIntent.FLAG_IMMUTABLE));

        builder.setContentTitle(contentTitle);
        builder.setContentText(contentText);
        builder.build();
        // Posting with an id that is already showing replaces that notification, so the value from
        // CommonUtil.randomInt(5) decides whether earlier notifications stay.
        int notificationID = CommonUtil.randomInt(5);
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationID, builder.getNotification());
    }

    /**
     * Lollipop and later get lollipopIcon; older releases get defaultIcon.
     */
    private static int getNotificationIcon(int lollipopIcon, int defaultIcon) {
        boolean isAtLeastL = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return isAtLeastL ? lollipopIcon : defaultIcon;
    }
}
