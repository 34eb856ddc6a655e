/*
 * Builds the calendar-edit link with today's calendar position as the SELECT_POSITION query
 * parameter. For example, a position of 12 gives BMT_CALENDAR_EDIT followed by
 * "?SELECT_POSITION=12".
 */
package com.bm.android.thermometer.control.dynamic;

import com.bm.android.thermometer.control.FemometerLink;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;

public class CalendarLinkManager {
    public static String getCalendarEditActivity() {
        return FemometerLink.BMT_CALENDAR_EDIT +
                "?SELECT_POSITION=" +
                CalendarManager.getInstance().getTodayPosition();
    }
}
