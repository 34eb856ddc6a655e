/*
 * Injection hook through which the component fills a ReminderView's fields.
 */
package com.bm.android.thermometer.reminder.widgets;

public interface ReminderView_GeneratedInjector {
  void injectReminderView(ReminderView reminderView);
}
