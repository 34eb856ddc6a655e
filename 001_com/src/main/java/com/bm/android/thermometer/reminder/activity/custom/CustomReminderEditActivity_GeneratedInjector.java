/*
 * Declares the single method a component uses to inject a CustomReminderEditActivity.
 */
package com.bm.android.thermometer.reminder.activity.custom;

public interface CustomReminderEditActivity_GeneratedInjector {
  void injectCustomReminderEditActivity(CustomReminderEditActivity customReminderEditActivity);
}
