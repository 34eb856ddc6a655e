/*
 * Declares one method that takes an existing PeriodDetailActivity for member injection.
 */
package com.bm.android.thermometer.module.bodylog.menstruation;

public interface PeriodDetailActivity_GeneratedInjector {
  void injectPeriodDetailActivity(PeriodDetailActivity periodDetailActivity);
}
