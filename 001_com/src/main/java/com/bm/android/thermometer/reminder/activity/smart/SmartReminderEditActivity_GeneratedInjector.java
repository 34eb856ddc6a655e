/*
 * Declares the single method a component uses to inject a SmartReminderEditActivity.
 */
package com.bm.android.thermometer.reminder.activity.smart;

public interface SmartReminderEditActivity_GeneratedInjector {
  void injectSmartReminderEditActivity(SmartReminderEditActivity smartReminderEditActivity);
}
