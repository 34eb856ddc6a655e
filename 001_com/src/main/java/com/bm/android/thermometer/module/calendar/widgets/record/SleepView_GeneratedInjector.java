/*
 * Declares the method a Hilt component implements to inject a SleepView's fields.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

public interface SleepView_GeneratedInjector {
  void injectSleepView(SleepView sleepView);
}
