package com.bm.android.thermometer.reminder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The days of a reminder's repeat. A reminder keeps its days as one int: the sum of the chosen
 * days' bit values. weekDayIndex is the day's Calendar.DAY_OF_WEEK (Sunday = 1).
 */
public enum WeekDay {
    UNKNOWN(0, 0),
    SUNDAY(1, Calendar.SUNDAY),
    MONDAY(1 << 1, Calendar.MONDAY),
    TUESDAY(1 << 2, Calendar.TUESDAY),
    WEDNESDAY(1 << 3, Calendar.WEDNESDAY),
    THURSDAY(1 << 4, Calendar.THURSDAY),
    FRIDAY(1 << 5, Calendar.FRIDAY),
    SATURDAY(1 << 6, Calendar.SATURDAY);

    private final int value;
    private final int weekDayIndex;

    WeekDay(int value, int weekDayIndex) {
        this.value = value;
        this.weekDayIndex = weekDayIndex;
    }

    public int getValue() {
        return value;
    }

    public int getWeekDayIndex() {
        return weekDayIndex;
    }

    /**
     * The days whose bits are set in weekdays, from Sunday to Saturday.
     */
    public static List<WeekDay> getWeekDays(int weekdays) {
        List<WeekDay> weekDays = new ArrayList<>();
        for (WeekDay weekDay : values()) {
            if (weekDay != UNKNOWN && (weekdays & weekDay.value) != 0) {
                weekDays.add(weekDay);
            }
        }
        return weekDays;
    }
}
