/*
 * Declares the hook the dependency graph uses to inject members into a
 * CalendarPregnancyGuideTestActivity.
 */
package com.bm.android.thermometer.module.calendar.record.show;

// Injector for com.bm.android.thermometer.module.calendar.record.show.CalendarPregnancyGuideTestActivity.
public interface CalendarPregnancyGuideTestActivity_GeneratedInjector {
  void injectCalendarPregnancyGuideTestActivity(
      CalendarPregnancyGuideTestActivity calendarPregnancyGuideTestActivity);
}
