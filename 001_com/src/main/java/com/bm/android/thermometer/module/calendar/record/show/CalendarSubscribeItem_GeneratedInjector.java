/*
 * Injection entry point that fills a CalendarSubscribeItem's dependencies.
 */
package com.bm.android.thermometer.module.calendar.record.show;

public interface CalendarSubscribeItem_GeneratedInjector {
    void injectCalendarSubscribeItem(CalendarSubscribeItem calendarSubscribeItem);
}
