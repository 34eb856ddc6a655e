/*
 * Creates the app's notification channel and posts notifications that open a given activity intent
 * when tapped. On Android 8.0 and later, call init before show: the builder targets CHANNEL_ID,
 * and the channel must exist for the notification to appear. The manager is a lazily created
 * singleton with no other state.
 */
package com.bm.android.thermometer.control;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.basic.util.CommonUtil;

public class BelvatixNotificationManager {
	private static BelvatixNotificationManager instance;
	
	public static final String CHANNEL_ID = "bongmi_femometer";
    public static final String CHANNEL_NAME = "FemometerNotification";
	
	private BelvatixNotificationManager(){}
	
	public static BelvatixNotificationManager getInstance(){
		if(instance == null){
			instance = new BelvatixNotificationManager();
		}
		return instance;
	}

	public void init(Context context) {
        // Notification channels exist only from API 26 (O), so there is nothing to create on
        // earlier versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.createNotificationChannel(channel);
        }
    }

	public void show(Context context, int notificationIcon, int notificationIconLegacy, String ticker,
                     boolean soundEnable, boolean vibrateEnable, String title, String contentText,
                     Intent intent) {
		// NEW_TASK lets the activity start from a non-activity context. CLEAR_TOP brings an
		// existing instance of the target forward and finishes the activities above it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Request code 0 with FLAG_UPDATE_CURRENT makes a later call with an equal intent
		// overwrite the extras of the earlier pending intent. FLAG_IMMUTABLE is added only from
		// API 23, where it exists.
		PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent,PendingIntent.FLAG_UPDATE_CURRENT
				| (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
				.setSmallIcon(getNotificationIcon(notificationIcon, notificationIconLegacy))
				.setTicker(ticker)//状态栏的提示语
				.setWhen(System.currentTimeMillis())
				.setDefaults((soundEnable ? Notification.DEFAULT_SOUND : 0) |
                        (vibrateEnable ? Notification.DEFAULT_VIBRATE : 0))//系统默认声音、震动
				.setAutoCancel(true)
				.setContentIntent(pIntent)
				.setContentTitle(title)
				.setContentText(contentText);
		mBuilder.build();
		// The id comes from CommonUtil.randomInt(5) instead of a constant. Posting with an id that
		// is already on screen replaces that notification.
		int notifyRandomId = CommonUtil.randomInt(5);
		NotificationManager notify = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		if(notify != null) {
			notify.notify(notifyRandomId, mBuilder.getNotification());
		}
	}
	
	/**
	 * Returns the first argument on API 21 (Lollipop) and later, and the second below it. Because
	 * show passes notificationIcon first, a device on API 30 gets the notificationIcon resource.
	 */
	private static int getNotificationIcon(int iconJellyBeans, int icon) {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? iconJellyBeans : icon;
    }
}
