/*
 * Declares the method a Dagger component implements to fill a CalendarDayRecyclerView's injected
 * fields.
 */
package com.bm.android.thermometer.module.bodylog.widget.calendar;

public interface CalendarDayRecyclerView_GeneratedInjector {
  void injectCalendarDayRecyclerView(CalendarDayRecyclerView calendarDayRecyclerView);
}
