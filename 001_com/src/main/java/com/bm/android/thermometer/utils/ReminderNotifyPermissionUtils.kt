/*
 * Ties a reminder switch to the system notification permission. checkLogNotifyPermission installs
 * a listener that blocks turning a reminder on while notifications are disabled and remembers the
 * blocked attempt in needOpen. On the next call, once permission is granted, it turns the switch
 * on. It also flags a reminder that is already on without permission, and
 * markShowLogReminderOpenWithoutPermission later saves that flag under a key. Both flags are
 * shared by every ReminderView.
 */
package com.bm.android.thermometer.utils

import android.app.Activity
import android.view.View
import com.basic.util.CommonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.thermometer.reminder.utils.ReminderNotificationUtil
import com.bm.android.thermometer.reminder.widgets.ReminderView

object ReminderNotifyPermissionUtils {

    //进入页面时有提醒开关开启，进行通知权限检测，如果是通知权限导致无法使用，置为true；
    //每次重置。在退出该页是使用该标志进行记录置为关闭的提醒
    private var isReminderOpenWithoutPermission = false

    /**
     * Set when the listener blocks a switch-on, and read on the next checkLogNotifyPermission
     * call.
     */
    private var needOpen = false

    fun checkLogNotifyPermission(reminder: ReminderView, title: View?) {

        val context = reminder.context

        //当从系统设置中打开权限后，返回应用，提醒界面检测到通知权限已打开，
        // 如果needOpen 为true, 之前是打开提醒中被拦截，需要自动将提醒开关打开。
        if (CommonUtil.areNotificationsEnabled(context)) {
            ReminderNotificationUtil.removeNotifyDisableView(context as Activity)
            if (needOpen) {
                reminder.switchSmartReminder()
            }
        }
        // Reset on every call, so the auto-open happens only on the first check after the blocked
        // attempt.
        needOpen = false
        reminder.onSwitchInterceptListener = object : ReminderView.OnSwitchInterceptListener {
            override fun interceptSwitch(isOpen: Boolean): Boolean {
                // Turning a reminder off is never blocked. Returning true stops the switch from
                // changing.
                if (!isOpen) return false
                if (!CommonUtil.areNotificationsEnabled(context)) {
                    needOpen = true
                    ReminderNotificationUtil.checkNotifyPermission(context as Activity, title,true)
                    return true
                }
                return false
            }
        }
        //提醒开关已开启但没有系统通知权限时，提示开启通知权限
        if (!SharePrefsBindUserUtil.getInstance().getBoolean(reminder.getReminderType().eventName, false)
            && reminder.isReminderOpen()
            && !CommonUtil.areNotificationsEnabled(context)
        ) {
            // The prompt appears only while the preference named by the reminder type's event name
            // is false, so once that key has been marked it is not repeated.
            isReminderOpenWithoutPermission = true;
            ReminderNotificationUtil.checkNotifyPermission(context as Activity, title,true)
        }
    }


    /**
     * 提醒曾在无通知权限时开启，则记录该key
     */
    fun markShowLogReminderOpenWithoutPermission(key: String) {
        if (isReminderOpenWithoutPermission) {
            SharePrefsBindUserUtil.getInstance().setBoolean(key, true)
        }
        // Reset whether or not the key was written, so each page visit starts unflagged.
        isReminderOpenWithoutPermission = false
    }
}
