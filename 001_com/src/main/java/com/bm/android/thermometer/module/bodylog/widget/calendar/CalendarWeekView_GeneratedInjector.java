package com.bm.android.thermometer.module.bodylog.widget.calendar;

/** Generated entry point to inject dependencies into {@link CalendarWeekView} */
public interface CalendarWeekView_GeneratedInjector {
  /**
   * Injects dependencies into ({@link CalendarWeekView})
   */
  void injectCalendarWeekView(CalendarWeekView view);
}
