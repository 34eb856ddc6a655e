/*
 * Contract for analysis items that are refreshed with a timestamp and a cycle-day count. Its
 * default methods format the timestamp as a month-day string. They also derive the cycle-day text
 * from the app-wide UserInstance.userStorage.
 */
package com.bm.android.thermometer.module.calendar.record;

import android.content.Context;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.utils.BodyStatusUtil;

public interface IAnalysisItemSetting {
    void setTimestamp(int timestamp);

    void resetTimeAndCycleDays(int timestamp, int cycleDays);

    default String getTime(Context context, int timestamp) {
        return TimeUtil.showMonthDayComplexFormat(context, timestamp);
    }

    default String getCycleDays(Context context, int timestamp) {
        // Reads the static UserInstance.userStorage, not an injected instance, and passes the
        // timestamp after converting it to milliseconds.
        return BodyStatusUtil.getCycleDays(context,
        UserInstance.userStorage, TimeUtil.getTimeInMillis(timestamp));
    }
}
