/*
 * Describes one calendar month for a month grid. From a date it derives, using the default
 * Calendar's time zone and first day of the week, the midnights of the month's first and last
 * days, plus a wider span padded out to whole weeks. The constructor computes all four bounds
 * once, while rows and position are left for callers to set. isThisMonth and isInThisMonth test a
 * time against the real month bounds, timeInMillisWeekIndex steps through the padded span by
 * weeks, and equality and hashing depend only on year and month.
 */
package com.bm.android.thermometer.module.calendar.monthview;

import com.basic.util.TimeUtil;

import java.util.Calendar;
import java.util.Date;

public class MonthDescriptor {
    /**
     * 月
     */
    private final int month;
    /**
     * 年
     */
    private final int year;
    /**
     * 当前日期
     */
    private final Date date;
    /**
     * 显示标签
     */
    private String label;

    /**
     * 当前月的行数
     */
    private int rows;

    /**
     * 以这个月的第一天所在周的第一天为开头 单位：毫秒
     */
    private long startTimeMillis;

    /**
     * 以这个月最后一天所在周的最后一天为结束点 单位：毫秒
     */
    private long endTimeMillis;


    /**
     * 这个月的第一天 单位：毫秒
     */
    private long realStartTimeMillis;

    /**
     * 这个月的最后一天 单位：毫秒
     */
    private long realEndTimeMillis;

    /**
     * 在当前列表的位置
     */
    private int position;

    /**
     * 从首周第一天到本月最后一天的天数
     */
    private int calendarItemCount;

    /**
     * month and year are stored as passed, not read from date; only the time bounds come from
     * date, which must be non-null.
     */
    MonthDescriptor(int month, int year, Date date, String label) {
        this.month = month;
        this.year = year;
        this.date = date;
        this.label = label;
        initMuTime(date.getTime());
    }


    private void initMuTime(long millis) {
        millis = TimeUtil.getDateBeginTimeInMillis(millis);
        Calendar calendar = Calendar.getInstance();
        //获取每周第一天
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        calendar.setTimeInMillis(millis);
        // 设置为月初
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        realStartTimeMillis = calendar.getTimeInMillis();
        // Days from the week's first day back to the 1st: a month starting on Wednesday
        // (DAY_OF_WEEK 4) with Sunday-first weeks (1) gives (4 + 7 - 1) % 7 = 3, so the grid
        // starts three days earlier; the +7 keeps the value non-negative.
        int dayNum = (calendar.get(Calendar.DAY_OF_WEEK) + 7 - firstDayOfWeek) % 7;
        // 减去本月第一天的1号是星期几与1周当中的开始日相隔的天数
        calendar.add(Calendar.DAY_OF_MONTH, -dayNum);
        startTimeMillis = calendar.getTimeInMillis();
        // Resets to the original day because the calendar was moved back into the previous month,
        // where getActualMaximum would give that month's length.
        calendar.setTimeInMillis(millis);
        // 设置为月末
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        realEndTimeMillis = calendar.getTimeInMillis();
        // Days forward to the week's last day: a Friday (6) last day with Sunday-first weeks gives
        // (1 + 6 - 6) % 7 = 1, ending on Saturday; a last day that already ends the week gives 0.
        int c = (firstDayOfWeek + 6 - calendar.get(Calendar.DAY_OF_WEEK)) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, c);
        endTimeMillis = calendar.getTimeInMillis();
        // Counted to the real month end, not the padded end, so trailing days of the next month
        // are left out; the +1 makes the last day inclusive.
        calendarItemCount = TimeUtil.daysBetween(startTimeMillis, realEndTimeMillis) + 1;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public Date getDate() {
        return date;
    }

    public String getLabel() {
        return label;
    }

    void setLabel(String label) {
        this.label = label;
    }

    public int getRows() {
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public long getRealEndTimeMillis() {
        return realEndTimeMillis;
    }

    public long getRealStartTimeMillis() {
        return realStartTimeMillis;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getFullMonth() {
        return TimeUtil.showFullMonthFormat(date);
    }

    public int getCalendarItemCount() {
        return calendarItemCount;
    }

    public enum Relationship {
        LAST, THIS, NEXT
    }

    /**
     * realEndTimeMillis is the last day's midnight, so a later time on that same day returns
     * NEXT. Callers should pass day-start values.
     */
    public Relationship isThisMonth(long millis) {
        if (millis < realStartTimeMillis) {
            return Relationship.LAST;
        }
        if (millis > realEndTimeMillis) {
            return Relationship.NEXT;
        }
        return Relationship.THIS;
    }

    public boolean isInThisMonth(long millis) {
        if (millis < realStartTimeMillis) {
            return false;
        }
        return millis <= realEndTimeMillis;
    }

    /**
     * Compares against the current Calendar.MONTH, so month must be in the same zero-based form
     * for this to match.
     */
    public boolean isNowMonth() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) == year && c.get(Calendar.MONTH) == month;
    }

    public long timeInMillisWeekIndex(int week) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startTimeMillis);
        // week is 1-based: week 1 returns startTimeMillis, and week 2 is 7 days later.
        c.add(Calendar.DAY_OF_MONTH, (week - 1) * 7);
        return c.getTimeInMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MonthDescriptor) {
            return this.year == ((MonthDescriptor) o).year && this.month == ((MonthDescriptor) o).month;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals; month values below 100 keep distinct year and month
        // pairs from colliding.
        return this.year * 100 + this.month;
    }
}
