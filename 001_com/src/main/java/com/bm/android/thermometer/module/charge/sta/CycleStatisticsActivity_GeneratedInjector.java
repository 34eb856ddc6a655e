/*
 * Declares the hook through which Hilt injects dependencies into a CycleStatisticsActivity.
 */
package com.bm.android.thermometer.module.charge.sta;

public interface CycleStatisticsActivity_GeneratedInjector {
  void injectCycleStatisticsActivity(CycleStatisticsActivity cycleStatisticsActivity);
}
