/*
 * Declares the one method that fills the injected fields of a NewCalendarMonthView.
 */
package com.bm.android.thermometer.module.calendar.newmonth;

public interface NewCalendarMonthView_GeneratedInjector {
    void injectNewCalendarMonthView(NewCalendarMonthView newCalendarMonthView);
}
