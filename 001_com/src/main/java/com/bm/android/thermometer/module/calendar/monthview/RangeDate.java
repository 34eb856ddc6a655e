/*
 * Holds a start and an end Date, both null until set; nothing here checks that start precedes end.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import java.util.Date;

/**
 * desc:日期区间
 */

public class RangeDate {
    private Date start;
    private Date end;

    public Date getStart() {
        return start;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public Date getEnd() {
        return end;
    }

    public void setEnd(Date end) {
        this.end = end;
    }
}
