/*
 * Declares the hook through which Hilt injects dependencies into a YearView.
 */
package com.bm.android.thermometer.module.calendar.year;

public interface YearView_GeneratedInjector {
  void injectYearView(YearView yearView);
}
