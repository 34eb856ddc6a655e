/*
 * Converts between a device time field and an app timestamp through TimeUtil, using the default
 * Calendar's time zone. The field is seven date-time bytes plus a weekday byte, and getDate builds
 * the same layout that getTimestamp and getWeek read.
 */
package com.bm.android.thermometer.ble.utils;

import com.basic.util.ByteUtil;
import com.basic.util.TimeUtil;

import java.util.Calendar;

public class CurrentTimeServiceUtil {

    public static final byte[] READ = new byte[] {0x01};

    /**
     * data 前7个字节是时间戳
     */
    public static int getTimestamp(byte[] data) {
        // Any exception, such as a payload shorter than seven bytes, gives 0.
        try {
            final short year = ByteUtil.getShort(new byte[] {data[0], data[1]});
            final byte month = data[2];
            final byte day = data[3];
            final byte hour = data[4];
            final byte minute = data[5];
            final byte second = data[6];

            Calendar calendar = Calendar.getInstance();
            // The month is 1-based in the data and is shifted to Calendar's 0-based month.
            calendar.set(year, month - 1, day, hour, minute, second);

            return TimeUtil.getTimestamp(calendar.getTimeInMillis());
        } catch (Exception e) {
            return 0;
        }

    }

    public static int getWeek(byte[] data) {
        return (int) data[7];
    }
    public static byte[] getDate(int timestamp, int weekday) {
        byte[] date = new byte[8];

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));

        byte[] year= ByteUtil.getBytes((short) calendar.get(Calendar.YEAR));
        date[0] = year[0];
        date[1] = year[1];
        // Calendar months are 0-based, so March (2) is written as 3.
        date[2] = (byte) (calendar.get(Calendar.MONTH) + 1);
        date[3] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        date[4] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
        date[5] = (byte) calendar.get(Calendar.MINUTE);
        date[6] = (byte) calendar.get(Calendar.SECOND);

        date[7] = (byte) weekday;

        return date;
    }

}
