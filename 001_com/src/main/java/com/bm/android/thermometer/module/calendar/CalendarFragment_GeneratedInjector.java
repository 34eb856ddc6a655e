/*
 * Declares the method a Dagger component implements to fill a CalendarFragment's injected fields.
 */
package com.bm.android.thermometer.module.calendar;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
