package com.bm.android.thermometer.reminder;

import java.util.Calendar;

/**
 * One time of day at which a reminder fires; stored as JSON in the reminder's time list.
 */
public class ReminderTime {

    private int hour;
    private int minute;
    private int second;

    public ReminderTime() {
    }

    public ReminderTime(int hour, int minute, int second) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /**
     * Takes the hour, minute and second of the calendar.
     */
    public ReminderTime(Calendar calendar) {
        this.hour = calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = calendar.get(Calendar.MINUTE);
        this.second = calendar.get(Calendar.SECOND);
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
