/*
 * Shows or removes a full-window banner that appears when the app's notifications are switched
 * off, placed over the activity's content area below the action bar. checkNotifyPermission first
 * clears any banner left by an earlier call, then adds a new one only when notifications are
 * disabled.
 */
package com.bm.android.thermometer.reminder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.reminder.ui.NotificationDisableView;

public class ReminderNotificationUtil {

    public static void removeNotifyDisableView(Activity activity) {
        // 待加入视图界面
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);
        // Only direct children of the content container are scanned; banners nested deeper are not
        // found.
        for (int i = 0; i < rootView.getChildCount(); i++) {
            View child = rootView.getChildAt(i);
            if (child instanceof NotificationDisableView) {
                rootView.removeView(child);
            }
        }
    }

    public static void checkNotifyPermission(Activity activity, View parent, boolean isFromSetReminder) {
        // 待加入视图界面
        removeNotifyDisableView(activity);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup rootView = (ViewGroup) decorView.findViewById(android.R.id.content);

        // 获取待加入 View 的位置
        int[] location = new int[2];
        parent.getLocationOnScreen(location);

        boolean areEnabled = CommonUtil.areNotificationsEnabled(activity);
        if (!areEnabled) {
            NotificationDisableView notificationDisableView = new NotificationDisableView(activity);
            // The banner is told whether the check came from setting a reminder.
            notificationDisableView.setLogNotify(isFromSetReminder);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            int actionBarHeight = CommonUtil.getActionBarSize(activity);
            // A top margin of one action-bar height keeps the banner off the bar, while it fills
            // the rest of the content area.
            params.topMargin = actionBarHeight;
            notificationDisableView.setLayoutParams(params);

            rootView.addView(notificationDisableView);
        }
    }

}
