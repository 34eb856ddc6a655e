/*
 * Declares the method that performs member injection into a ReminderRecordItem instance.
 */
package com.bm.android.thermometer.module.calendar.record.show;

public interface ReminderRecordItem_GeneratedInjector {
  void injectReminderRecordItem(ReminderRecordItem reminderRecordItem);
}
