/*
 * Declares the hook through which an injector fills an OvulationDayView's injected fields.
 */
package com.bm.android.thermometer.module.calendar.widgets.record;

public interface OvulationDayView_GeneratedInjector {
  void injectOvulationDayView(OvulationDayView ovulationDayView);
}
