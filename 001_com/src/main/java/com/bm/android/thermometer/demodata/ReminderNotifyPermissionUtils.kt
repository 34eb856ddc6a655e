/*
 * Links a reminder switch to the system notification permission through two flags held in this
 * singleton, so every caller shares them. checkLogNotifyPermission removes the
 * disabled-notification view once permission exists and, if an earlier switch-on was blocked,
 * turns the reminder on. It also installs an interceptor that blocks switching on without
 * permission and prompts instead. It prompts too when the reminder is already on without
 * permission and the flag stored under its event name is unset.
 * markShowLogReminderOpenWithoutPermission then stores that prompt under the given key.
 */
package com.bm.android.thermometer.demodata

import android.app.Activity
import android.view.View

import com.basic.util.CommonUtil
import com.basic.util.SharePrefsBindUserUtil
import com.bm.android.thermometer.reminder.utils.ReminderNotificationUtil
import com.bm.android.thermometer.reminder.widgets.ReminderView

object ReminderNotifyPermissionUtils {
  private var isReminderOpenWithoutPermission = false
  private var needOpen = false

  fun checkLogNotifyPermission(reminder: ReminderView, title: View?) {
    val context = reminder.context
    if (CommonUtil.areNotificationsEnabled(context)) {
      ReminderNotificationUtil.removeNotifyDisableView(context as Activity)
      if (needOpen) {
        reminder.switchSmartReminder()
      }
    }
    // Cleared on every call, so a blocked switch-on is completed only by the next call.
    needOpen = false
    reminder.onSwitchInterceptListener = object : ReminderView.OnSwitchInterceptListener {
      override fun interceptSwitch(isOpen: Boolean): Boolean {
        when {
          !isOpen -> {
            return false
          }
          !CommonUtil.areNotificationsEnabled(context) -> {
            needOpen = true
            ReminderNotificationUtil.checkNotifyPermission(context as Activity, title, true)
            return true
          }
          else -> return false
        }
      }
    }
    val reminderType = reminder.getReminderType()
    val eventName = reminderType.eventName
    if (!SharePrefsBindUserUtil.getInstance()
        .getBoolean(eventName, false) && reminder.isReminderOpen() && !CommonUtil.areNotificationsEnabled(context)
    ) {
      isReminderOpenWithoutPermission = true
      ReminderNotificationUtil.checkNotifyPermission(context as Activity, title, true)
    }
  }

  fun markShowLogReminderOpenWithoutPermission(key: String?) {
    if (isReminderOpenWithoutPermission) {
      SharePrefsBindUserUtil.getInstance().setBoolean(key, true)
    }
    // Reset whether or not a key was stored, so only the first mark after a prompt writes to
    // preferences.
    isReminderOpenWithoutPermission = false
  }
}
