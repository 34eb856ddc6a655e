/*
 * Declares the single method that fills the injected fields of a NewCustomReminderEditActivity.
 */
package com.bm.android.thermometer.reminder.ui;

public interface NewCustomReminderEditActivity_GeneratedInjector {
  void injectNewCustomReminderEditActivity(NewCustomReminderEditActivity newCustomReminderEditActivity);
}
