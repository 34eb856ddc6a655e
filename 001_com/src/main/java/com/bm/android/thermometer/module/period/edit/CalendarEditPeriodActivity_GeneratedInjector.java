/*
 * Declares the hook that injects dependencies into a CalendarEditPeriodActivity.
 */
package com.bm.android.thermometer.module.period.edit;

public interface CalendarEditPeriodActivity_GeneratedInjector {
    void injectCalendarEditPeriodActivity(CalendarEditPeriodActivity calendarEditPeriodActivity);
}
