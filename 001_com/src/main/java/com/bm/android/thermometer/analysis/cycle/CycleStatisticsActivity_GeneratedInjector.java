/*
 * Declares the one method through which a Dagger component injects a CycleStatisticsActivity.
 */
package com.bm.android.thermometer.analysis.cycle;

public interface CycleStatisticsActivity_GeneratedInjector {
  void injectCycleStatisticsActivity(CycleStatisticsActivity cycleStatisticsActivity);
}
