/*
 * Declares one method a component implements to fill a DailyNotesEditActivity's fields.
 */
package com.bm.android.thermometer.module.bodylog.dailynotes;

public interface DailyNotesEditActivity_GeneratedInjector {
  void injectDailyNotesEditActivity(DailyNotesEditActivity dailyNotesEditActivity);
}
