/*
 * Declares the single method through which a component injects a BaseReminderActivity's fields.
 */
package com.bm.android.thermometer.reminder.activity;

public interface BaseReminderActivity_GeneratedInjector {
  void injectBaseReminderActivity(BaseReminderActivity baseReminderActivity);
}
