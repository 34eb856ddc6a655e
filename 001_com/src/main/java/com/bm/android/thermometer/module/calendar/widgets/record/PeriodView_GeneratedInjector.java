/*
 * Declares the hook through which an injector fills a PeriodView's injected fields.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

public interface PeriodView_GeneratedInjector {
  void injectPeriodView(PeriodView periodView);
}
