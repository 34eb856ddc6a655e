/*
 * Converts hours between stored 0–23 values and the hour and AM/PM wheels, following the 24-hour
 * setting kept by TimeUtil, and builds display strings for alarm times and date ranges.
 * getHourFormatList fills the hour wheel, getActualSelectIndex maps a stored hour to a position in
 * that list, and getActualWheelTime reads the wheels back into an hour. These must run under the
 * same 24-hour setting, because the list layout changes with it.
 */
package com.bm.android.thermometer.utils;

import android.content.Context;

import cn.belvatix.be.model.User;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.ble.model.AlarmTimeModel;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class FeoTimeUtil {

    public static String showHourMinuteFormat(Context context, int time) {
        if (TimeUtil.is24HourView(context)) {
            return TimeUtil.showHourMinuteFormat(context, time);
        } else {
            return TimeUtil.showHourMinuteFormatWith12Format(context, time);
        }
    }


    /**
     * Puts the alarm's hour and minute on today's date, keeping the seconds of the current moment.
     * It then converts that to a TimeUtil timestamp and formats it, and a null model yields "NA".
     */
    public static String getAlarmTime(Context context, AlarmTimeModel timeModel) {
        if(timeModel != null){
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, timeModel.getAlarmHour());
            calendar.set(Calendar.MINUTE, timeModel.getAlarmMin());
            long timeInMillis = calendar.getTimeInMillis();
            int timestamp = TimeUtil.getTimestamp(timeInMillis);
            return showHourMinuteFormat(context, timestamp);
        }
        return "NA";
    }


    public static ArrayList<WheelTextInfo> getAmPmList(Context context) {
        ArrayList<WheelTextInfo> textInfos = new ArrayList<>();
        textInfos.add(new WheelTextInfo(0, context.getString(R.string.common_time_am), false));
        textInfos.add(new WheelTextInfo(1, context.getString(R.string.common_time_pm), false));
        return textInfos;
    }


    /**
     * In 24-hour mode the list holds "00".."23" with keys 0–23. Otherwise it holds 12 entries,
     * "12" at position 0 followed by "01".."11", so a position equals the hour modulo 12.
     */
    public static ArrayList<WheelTextInfo> getHourFormatList(Context context) {
        ArrayList<WheelTextInfo> textInfos = new ArrayList<>();
        String hourFormat = null;
        if (TimeUtil.is24HourView(context)) {
            for (int i = 0; i < 24; i++) {
                hourFormat = String.format(Locale.getDefault(), "%02d", i);
                textInfos.add(new WheelTextInfo(i, hourFormat, false));
            }
        } else {
            textInfos.add(new WheelTextInfo(0, String.valueOf(12), false));
            for (int i = 1; i < 12; i++) {
                hourFormat = String.format(Locale.getDefault(), "%02d", i);
                textInfos.add(new WheelTextInfo(i, hourFormat, false));
            }
        }
        return textInfos;
    }


    /**
     * Returns a position in the hour list. In 12-hour mode hours 12–23 lose 12, so 15 gives 3
     * ("03") and 12 gives 0 ("12"); in 24-hour mode the hour is returned unchanged.
     */
    public static int getActualSelectIndex(Context context, int dataHour) {
        boolean isAm = dataHour < 12;
        if (!TimeUtil.is24HourView(context) && !isAm) {
            return dataHour - 12;
        }
        return dataHour;
    }


    /**
     * Rebuilds a 0–23 hour from the selected hour text, treating the time as AM when there is no
     * AM/PM wheel. In 12-hour mode "12" becomes 0 before PM adds 12, so 12 AM gives 0, 12 PM gives
     * 12 and 03 PM gives 15.
     */
    public static int getActualWheelTime(Context context, WheelView hourWheel, WheelView amPmWheel,
                                         ArrayList<WheelTextInfo> textInfoList) {
        boolean isAm = true;
        if (amPmWheel != null) {
            int amPmSelectedItem = amPmWheel.getSelectedItemPosition();

            if (amPmSelectedItem != 0) {
                isAm = false;
            }
        }
        int hourSelectedItem = hourWheel.getSelectedItemPosition();

        int realTime = Integer.valueOf(textInfoList.get(hourSelectedItem).text);

        if (!TimeUtil.is24HourView(context)) {
            if (realTime == 12) {
                realTime = 0;
            }
            if (!isAm) {
                realTime += 12;
            }
        }
        return realTime;
    }


    public static boolean is24HourView(Context context) {
        return TimeUtil.is24HourView(context);
    }

    public static void set24HourView(Context context, boolean is24) {
        TimeUtil.set24HourView(context, is24);
    }


    /**
     * Joins the formatted start and end dates with a dash. An end at or after the current moment
     * is shown as the today label instead of a date.
     */
    public static String getPeriodTitle(Context context, int startTimestamp, int endTimestamp) {
        StringBuilder periodTitle = new StringBuilder();
        periodTitle.append(TimeUtil.showYearMonthDayFormat(context, startTimestamp));
        periodTitle.append("-");
        long nowTimeInMillis = System.currentTimeMillis();
        int nowTime = TimeUtil.millisToTimestamp(nowTimeInMillis);
        if (endTimestamp >= nowTime) {
            periodTitle.append(context.getResources().getString(R.string.calendar_text_today));
        } else {
            periodTitle.append(TimeUtil.showYearMonthDayFormat(context, endTimestamp));
        }
        return periodTitle.toString();
    }


    /**
     * Starts from the user's creation time, or from now when there is no user or the time is not
     * positive. It then moves to January 1 of that year and goes back ten years, keeping the time
     * of day.
     */
    public static Calendar getEarliestTime(User userInfo) {
        int createTime = 0;
        if (userInfo != null) {
            createTime = userInfo.getCreateTime();
        }
        Calendar startCalendar = Calendar.getInstance();
        if (createTime > 0) {
            startCalendar.setTimeInMillis(TimeUtil.getTimeInMillis(createTime));
        }
        startCalendar.set(Calendar.MONTH, 0);
        startCalendar.set(Calendar.DAY_OF_MONTH, 1);
        startCalendar.add(Calendar.YEAR, -10);
        return startCalendar;
    }

    public static boolean isAM(int hour) {
        return hour < 12;
    }
}
