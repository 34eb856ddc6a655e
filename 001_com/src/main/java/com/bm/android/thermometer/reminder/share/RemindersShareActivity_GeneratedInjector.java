/*
 * Declares one method through which a dependency component fills the injected fields of a
 * RemindersShareActivity.
 */
package com.bm.android.thermometer.reminder.share;

public interface RemindersShareActivity_GeneratedInjector {
  void injectRemindersShareActivity(RemindersShareActivity remindersShareActivity);
}
