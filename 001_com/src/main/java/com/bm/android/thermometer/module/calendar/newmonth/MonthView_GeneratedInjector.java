/*
 * Hilt entry point, installed in the view component, through which injectMonthView fills
 * MonthView's injected fields.
 */
package com.bm.android.thermometer.module.calendar.newmonth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MonthView_GeneratedInjector {
  void injectMonthView(MonthView monthView);
}
