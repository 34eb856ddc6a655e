/*
 * Declares the hook that Hilt's component implements to inject a SleepScheduleActivity instance.
 */
package com.bm.android.thermometer.analysis.sleep;

public interface SleepScheduleActivity_GeneratedInjector {
  void injectSleepScheduleActivity(SleepScheduleActivity sleepScheduleActivity);
}
