/*
 * Declares the hook through which Hilt injects dependencies into a PeriodStatisticActivity.
 */
package com.bm.android.thermometer.module.charge.sta;

public interface PeriodStatisticActivity_GeneratedInjector {
  void injectPeriodStatisticActivity(PeriodStatisticActivity periodStatisticActivity);
}
