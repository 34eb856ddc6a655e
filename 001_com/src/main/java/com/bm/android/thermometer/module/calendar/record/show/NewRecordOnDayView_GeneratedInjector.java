/*
 * Declares the hook through which the dependency graph injects a NewRecordOnDayView's fields.
 */
package com.bm.android.thermometer.module.calendar.record.show;

public interface NewRecordOnDayView_GeneratedInjector {
  void injectNewRecordOnDayView(NewRecordOnDayView newRecordOnDayView);
}
