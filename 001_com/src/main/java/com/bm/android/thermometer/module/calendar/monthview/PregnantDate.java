/*
 * Holds a pregnancy's start and end dates and answers day-level questions about a time against
 * them, either by truncating times to day starts or by counting days through TimeUtil.daysBetween.
 * Both dates must be set before any query, since each query dereferences them.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import com.basic.util.TimeUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * desc:怀孕日期
 */

public class PregnantDate implements Serializable {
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

    /**
     * 该日期是否是在怀孕期间
     */
    public boolean isInThisPregnant(long millis) {
        // Both ends are truncated to day starts, so any time on the start or end day counts as
        // inside.
        long t = TimeUtil.getDateBeginTimeInMillis(millis);
        return t <= TimeUtil.getDateBeginTimeInMillis(end.getTime())
                && t >= TimeUtil.getDateBeginTimeInMillis(start.getTime());
    }

    /**
     * 该日期是否是在怀孕期间（不含结束日）
     */
    public boolean isInThisPregnant2(long millis) {
        long t = TimeUtil.getDateBeginTimeInMillis(millis);
        return t < TimeUtil.getDateBeginTimeInMillis(end.getTime())
                && t >= TimeUtil.getDateBeginTimeInMillis(start.getTime());
    }

    /**
     * 是否是开始日期
     */
    public boolean isPregnantStart(long millis) {
        return TimeUtil.daysBetween(millis, start.getTime()) == 0;
    }

    /**
     * 是否是结束日期
     */
    public boolean isPregnantEnd(long millis) {
        return TimeUtil.daysBetween(millis, end.getTime()) == 0;
    }

    /**
     * 返回这个时间距离开始时间的天数
     */
    public int getDayFromStart(long millis) {
        return TimeUtil.daysBetween(millis, start.getTime());
    }

    /**
     * 返回这个时间是 （怀孕期间）的第几周
     */
    public int getWeekInPregnant(long millis) {
        // Integer division groups days into weeks counted from 1, so day offsets 0 to 6 give week
        // 1 and offset 7 gives week 2.
        return TimeUtil.daysBetween(start.getTime(), millis) / 7 + 1;
    }

    @Override
    public String toString() {
        return "PregnantDate{" +
                "start=" + start +
                ", end=" + end +
                '}';
    }
}
