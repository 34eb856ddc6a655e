/*
 * Declares the method through which a HistoryPeriodActivity receives its injected fields.
 */
package com.bm.android.thermometer.module.analyze.history;

public interface HistoryPeriodActivity_GeneratedInjector {
  void injectHistoryPeriodActivity(HistoryPeriodActivity historyPeriodActivity);
}
