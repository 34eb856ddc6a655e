/*
 * Component method that Hilt_ReminderActivity calls to inject the fields of a ReminderActivity.
 */
package com.bm.android.thermometer.reminder.activity;

public interface ReminderActivity_GeneratedInjector {
  void injectReminderActivity(ReminderActivity reminderActivity);
}
