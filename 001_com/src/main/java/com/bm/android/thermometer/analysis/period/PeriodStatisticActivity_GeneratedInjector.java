/*
 * Declares the single method through which a PeriodStatisticActivity receives its injected fields.
 */
package com.bm.android.thermometer.analysis.period;

public interface PeriodStatisticActivity_GeneratedInjector {
  void injectPeriodStatisticActivity(PeriodStatisticActivity periodStatisticActivity);
}
