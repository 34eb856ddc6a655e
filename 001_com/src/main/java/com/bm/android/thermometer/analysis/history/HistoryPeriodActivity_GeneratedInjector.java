package com.bm.android.thermometer.analysis.history;

/**
 * Entry point through which Hilt injects the period activity's fields.
 */
public interface HistoryPeriodActivity_GeneratedInjector {
  void injectHistoryPeriodActivity(HistoryPeriodActivity historyPeriodActivity);
}
