/*
 * Overlays a full-size NotificationDisableView on the activity's content frame when the app's
 * notifications are disabled, pushing it down by the action bar height. Before each check,
 * checkNotifyPermission removes the overlays already attached there, so it can be called
 * repeatedly. Only the content frame under the window's decor view is touched.
 */
package com.bm.android.thermometer.reminder.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.reminder.widgets.NotificationDisableView;

/**
 * 提醒消息通知
 */
public class ReminderNotificationUtil {
    /**
     * 移除没有消息通知覆盖层
     */
    public static void removeNotifyDisableView(Activity activity) {
        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.getWindow().getDecorView()).findViewById(android.R.id.content);
        // Only direct children of the content frame are examined; an overlay nested deeper inside
        // another view is not reached.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof NotificationDisableView) {
                viewGroup.removeView(childAt);
            }
        }
    }

    /**
     * 检查没有消息通知的权限
     *
     * @param activity 显示没有消息通知的Activity
     * @param view     获取消息提醒开关位置
     */
    public static void checkNotifyPermission(Activity activity, View view, boolean log) {
        // Clearing earlier overlays first means that once notifications are enabled again, the
        // next call leaves the overlay from a previous call gone.
        removeNotifyDisableView(activity);
        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.getWindow().getDecorView()).findViewById(android.R.id.content);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        boolean notEnabled = !CommonUtil.areNotificationsEnabled(activity);
        if (notEnabled) {
            NotificationDisableView notificationDisableView = new NotificationDisableView(activity);
            // The log flag is handed straight to the overlay and is not otherwise read in this
            // method.
            notificationDisableView.setLogNotify(log);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // A top margin equal to the action bar height leaves that strip at the top uncovered,
            // while the overlay fills the rest of the frame.
            layoutParams.topMargin = CommonUtil.getActionBarSize(activity);
            notificationDisableView.setLayoutParams(layoutParams);
            viewGroup.addView(notificationDisableView);
        }

    }
}
