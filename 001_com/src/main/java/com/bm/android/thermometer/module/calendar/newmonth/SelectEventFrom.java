package com.bm.android.thermometer.module.calendar.newmonth;

/**
 * Where the selection of a day in the month pager came from: a tap inside the pager, or a
 * change from outside it (e.g. the calendar view setting the day).
 */
public enum SelectEventFrom {
    INNER,
    OUTER,
    UNKNOWN
}
