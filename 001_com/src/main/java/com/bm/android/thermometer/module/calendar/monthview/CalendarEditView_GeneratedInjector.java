/*
 * Declares the single method an injection component calls to fill a CalendarEditView's members.
 */
package com.bm.android.thermometer.module.calendar.monthview;

public interface CalendarEditView_GeneratedInjector {
  void injectCalendarEditView(CalendarEditView calendarEditView);
}
