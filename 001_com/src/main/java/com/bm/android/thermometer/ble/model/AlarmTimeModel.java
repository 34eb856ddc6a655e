package com.bm.android.thermometer.ble.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The thermometer's alarm: weekdays (a bit per day, 0 = alarm off), hour and minute. The alarm
 * last set on the device is kept in the app's preferences (getSingle / updateSingle).
 */
public class AlarmTimeModel {

    /**
     * All seven weekday bits set.
     */
    public static final int EVERY_DAY = 0x7F;

    private static final String PREFS_NAME = "alarm_time";
    private static final String KEY_WEEK = "alarm_week";
    private static final String KEY_HOUR = "alarm_hour";
    private static final String KEY_MIN = "alarm_min";

    private int alarmWeek;
    private int alarmHour;
    private int alarmMin;
    /**
     * Passed by the callers that build a model; nothing reads it back.
     */
    private boolean flag;

    public AlarmTimeModel(int alarmWeek, int alarmHour, int alarmMin, boolean flag) {
        this.alarmWeek = alarmWeek;
        this.alarmHour = alarmHour;
        this.alarmMin = alarmMin;
        this.flag = flag;
    }

    /**
     * The stored alarm; 0/0/0 (off) when none was stored.
     */
    public static AlarmTimeModel getSingle(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return new AlarmTimeModel(preferences.getInt(KEY_WEEK, 0), preferences.getInt(KEY_HOUR, 0),
                preferences.getInt(KEY_MIN, 0), false);
    }

    public static void updateSingle(Context context, int alarmWeek, int alarmHour, int alarmMin) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(KEY_WEEK, alarmWeek)
                .putInt(KEY_HOUR, alarmHour)
                .putInt(KEY_MIN, alarmMin)
                .apply();
    }

    public int getAlarmWeek() {
        return alarmWeek;
    }

    public void setAlarmWeek(int alarmWeek) {
        this.alarmWeek = alarmWeek;
    }

    public int getAlarmHour() {
        return alarmHour;
    }

    public int getAlarmMin() {
        return alarmMin;
    }
}
