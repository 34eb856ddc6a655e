/*
 * Posts local notifications that open a given activity intent, all on one channel. On Android O
 * and later, init must run before show, because the system does not display notifications posted
 * to a channel that does not exist. show wraps the caller's intent in an activity PendingIntent
 * and picks sound and vibration defaults from two flags. It then posts under an id from
 * CommonUtil.randomInt(5). Creating the PendingIntent and posting the notification are each
 * mirrored to the push tracking helper with the same arguments. One shared instance is created
 * lazily by getInstance.
 */
package com.basic;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.basic.util.CommonUtil;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BelvatixNotificationManager {
    public static final String CHANNEL_ID = "bongmi_femometer";
    public static final String CHANNEL_NAME = "FemometerNotification";
    private static BelvatixNotificationManager instance;

    public static String source;

    private BelvatixNotificationManager() {

    }

    public static BelvatixNotificationManager getInstance() {
        if (instance == null) {
            instance = new BelvatixNotificationManager();
        }

        return instance;
    }

    public void init(Context context) {
        // Notification channels exist only from API 26; older versions ignore the channel id and
        // use the builder's own defaults.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            return;
        }
        // Registering a channel whose id already exists only updates its name and description, not
        // its importance, so init may be called more than once.
        NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    public void show(Context context, int normalIconId, int belvatixIconId, String ticker, boolean isVoice,
                     boolean isVibration, String title, String content, Intent intent) {
        // Sound is added as a bit; vibration is ORed in later, when the defaults are set.
        int mDefault = isVoice ? Notification.DEFAULT_SOUND : 0;//获取默认铃声
        // NEW_TASK lets the activity start from a non-activity context. CLEAR_TOP brings an
        // existing instance forward by finishing the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The tracking hooks take exactly the arguments given to getActivity so they describe the
        // same PendingIntent.
        PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Request code 0 is used for every notification. Intents that differ only in extras
        // resolve to the same PendingIntent, whose extras are replaced with the latest ones.
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetActivity(pi, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        mBuilder.setSmallIcon(getNotificationIcon(normalIconId, belvatixIconId));
        mBuilder.setTicker(ticker);
        mBuilder.setWhen(System.currentTimeMillis());
        // With both flags true this is DEFAULT_SOUND | DEFAULT_VIBRATE; with both false it is 0,
        // so no default sound or vibration applies. On API 26 and later the channel settings
        // govern these instead.
        mBuilder.setDefaults(isVibration ? (mDefault | Notification.DEFAULT_VIBRATE) : mDefault);
        mBuilder.setAutoCancel(true);
        mBuilder.setContentIntent(pi);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(content);
        mBuilder.build();

        // A notify call with an id that is already showing replaces that notification, so the
        // spread of this id decides whether posts stack or overwrite each other.
        int id = CommonUtil.randomInt(5);
        NotificationManager manager = (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
        if (manager != null) {
            // The notification is built from the builder's current state; the result of build()
            // above is not kept.
            Notification nf = mBuilder.getNotification();
            manager.notify(id, nf);
            PushAutoTrackHelper.onNotify(manager, id,nf);
        }
    }

    /**
     * From API 21 the small icon is drawn from its alpha channel only, so normalIconId is used
     * there. Older versions get belvatixIconId.
     */
    private static int getNotificationIcon(int normalIconId, int belvatixIconId) {
        final boolean whiteIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return whiteIcon ? normalIconId : belvatixIconId;
    }
}
