/*
 * Declares the hook through which Hilt injects dependencies into a YearActivity.
 */
package com.bm.android.thermometer.module.calendar.year;

public interface YearActivity_GeneratedInjector {
  void injectYearActivity(YearActivity yearActivity);
}
