package com.bm.android.thermometer.ble.utils;

import com.bm.android.thermometer.ble.model.AlarmTimeModel;

/**
 * Encodes the thermometer alarm written on the refresh-setting characteristic (AlarmWriteRequest).
 * The device reports the same bytes back after REFRESH_ALARM, which AlarmReadRequest compares
 * with what was written.
 */
public class AlarmTimeServiceUtil {

    /**
     * Weekday bits (0 = alarm off), hour and minute, one byte each; e.g. every day at 7:30 gives
     * 7F 07 1E.
     */
    public static byte[] generateSendData(AlarmTimeModel alarmTimeModel) {
        return new byte[] {
                (byte) alarmTimeModel.getAlarmWeek(),
                (byte) alarmTimeModel.getAlarmHour(),
                (byte) alarmTimeModel.getAlarmMin()
        };
    }
}
