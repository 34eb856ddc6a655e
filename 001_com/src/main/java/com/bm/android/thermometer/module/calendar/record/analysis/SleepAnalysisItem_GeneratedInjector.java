/*
 * Injection hook that fills the @Inject fields of a SleepAnalysisItem.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

public interface SleepAnalysisItem_GeneratedInjector {
  void injectSleepAnalysisItem(SleepAnalysisItem sleepAnalysisItem);
}
