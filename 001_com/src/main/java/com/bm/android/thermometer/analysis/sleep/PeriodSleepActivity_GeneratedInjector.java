/*
 * Declares the hook that Hilt's component implements to inject a PeriodSleepActivity instance.
 */
package com.bm.android.thermometer.analysis.sleep;

public interface PeriodSleepActivity_GeneratedInjector {
  void injectPeriodSleepActivity(PeriodSleepActivity periodSleepActivity);
}
