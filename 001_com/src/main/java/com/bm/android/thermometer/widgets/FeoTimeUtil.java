/*
 * Provides static helpers for time wheels and labels: formatting an hour and minute under the
 * current 12 or 24 hour setting, building hour and AM/PM item lists, and converting between an
 * hour of day and wheel positions in both directions. The hour list, getActualSelectIndex and
 * getActualWheelTime share one mapping, in which a 12 hour list position equals the hour of day
 * modulo 12 and the first item reads 12. It also builds a period title and an earliest selectable
 * date, and reads and writes the 12/24 hour setting through TimeUtil.
 */
package com.bm.android.thermometer.widgets;

import android.content.Context;
import android.icu.util.Calendar;

import cn.belvatix.be.model.User;

import com.base.strings.femometer.R;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.ble.model.AlarmTimeModel;
import com.bm.android.thermometer.sys.widgets.wheel.WheelTextInfo;
import com.bm.android.thermometer.sys.widgets.wheel.WheelView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 基本数据获取工具类
 */

public class FeoTimeUtil {
    /**
     * 按当前的 12/24 小时制格式化时分
     *
     * @param context
     * @param time
     * @return
     */
    public static String showHourMinuteFormat(Context context, int time) {
        // The mode is looked up on every call rather than cached.
        if (is24HourView(context)) {
            return TimeUtil.showHourMinuteFormat(context, time);
        } else {
            return TimeUtil.showHourMinuteFormatWith12Format(context, time);
        }
    }

    /**
     * Builds today's date with the alarm's hour and minute, keeping the current seconds, and
     * formats it through TimeUtil's timestamp; a null model gives the text NA.
     */
    public static String getAlarmTime(Context context, AlarmTimeModel alarmTimeModel) {
        if (alarmTimeModel != null) {
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.set(Calendar.HOUR_OF_DAY, alarmTimeModel.getAlarmHour());
            mCalendar.set(Calendar.MINUTE, alarmTimeModel.getAlarmMin());
            return  FeoTimeUtil.showHourMinuteFormat(context, TimeUtil.getTimestamp(mCalendar.getTimeInMillis()));
        } else {
            return "NA";
        }
    }

    public static ArrayList<WheelTextInfo> getAmPmList(Context context) {
        ArrayList<WheelTextInfo> infos = new ArrayList<>();
        // Position 0 is AM and 1 is PM, which getActualWheelTime relies on.
        infos.add(new WheelTextInfo(0, context.getString(R.string.common_time_am), false));
        infos.add(new WheelTextInfo(1, context.getString(R.string.common_time_pm), false));
        return infos;
    }

    public static ArrayList<WheelTextInfo> getHourFormatList(Context context) {
        ArrayList<WheelTextInfo> infos = new ArrayList<>();
        // In 24 hour mode the list has 24 items, 00 to 23; in 12 hour mode 12 items, 12 then 01 to
        // 11, so the position equals the hour modulo 12.
        if (FeoTimeUtil.is24HourView(context)) {
            for (int i = 0; i < 24; i++) {
                String text = String.format(Locale.getDefault(), "%02d", i);
                WheelTextInfo wheelTextInfo = new WheelTextInfo(i, text, false);
                infos.add(wheelTextInfo);
            }
        } else {
            infos.add(new WheelTextInfo(0, String.valueOf(12), false)); //12 小时制下 0 点显示为 12
            for (int i = 1; i < 12; i++) {
                String text = String.format(Locale.getDefault(), "%02d", i);
                WheelTextInfo wheelTextInfo = new WheelTextInfo(i, text, false);
                infos.add(wheelTextInfo);
            }
        }
        return infos;
    }

    /**
     * Maps an hour of day to a position in getHourFormatList: unchanged in 24 hour mode or before
     * noon, minus 12 after. Example: 15 gives 3, shown as 03; 12 and 0 both give 0, shown as 12.
     */
    public static int getActualSelectIndex(Context context, int selectHourOfDay) {
        boolean isAM = selectHourOfDay < 12;
        if (FeoTimeUtil.is24HourView(context) || isAM) {
            return selectHourOfDay;
        } else {
            return selectHourOfDay - 12;
        }
    }

    /**
     * Reverses getActualSelectIndex: parses the selected hour text, turns 12 into 0 and adds 12
     * for PM. Example: 12 with AM gives 0, 12 with PM gives 12, 03 with PM gives 15. A null AM/PM
     * wheel counts as AM, and in 24 hour mode the AM/PM wheel is ignored.
     */
    public static int getActualWheelTime(Context context, WheelView hourWheel, WheelView amPmWheel, ArrayList<WheelTextInfo> hourFormatList) {
        boolean amPmSelectIndex = true;
        if (amPmWheel != null) {
            amPmSelectIndex = amPmWheel.getSelectedItemPosition() == 0;
        }
        int hour = Integer.valueOf(hourFormatList.get(hourWheel.getSelectedItemPosition()).text);
        if (!FeoTimeUtil.is24HourView(context)) {
            if (hour == 12) {
                hour = 0;
            }
            if (!amPmSelectIndex) {
                hour += 12;
            }
        }
        return hour;
    }

    public static boolean isAM(int selectIndex) {
        return selectIndex < 12;
    }

    public static boolean is24HourView(Context context){
        return TimeUtil.is24HourView(context);
    }

    public static void set24HourView(Context context,boolean is24Hour){
        TimeUtil.set24HourView(context,is24Hour);
    }

    public static String getPeriodTitle(Context context, int startTime, int endTime) {
        StringBuilder title = new StringBuilder();
        title.append(TimeUtil.showYearMonthDayFormat(context, startTime));
        title.append("-");
        int timestamp = TimeUtil.millisToTimestamp(System.currentTimeMillis());
        // An end at or after the present is shown as the today string instead of a date; both
        // values are in TimeUtil's timestamp units.
        if (endTime >= timestamp) {
            title.append(context.getResources().getString(R.string.calendar_text_today));
        } else {
            title.append(TimeUtil.showYearMonthDayFormat(context, endTime));
        }
        return title.toString();
    }

    /**
     * Starts from the user's creation time when it is positive, otherwise from now, then moves to
     * 1 January and ten years back, keeping the time of day. Example: a creation in year Y gives 1
     * January of year Y minus 10.
     */
    public static Calendar getEarliestTime(User user) {
        int startTime = 0;
        if (user != null) {
            startTime = user.getCreateTime();
        }
        Calendar calendar = Calendar.getInstance();
        if (startTime > 0) {
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(startTime));
        }
        calendar.set(Calendar.MONTH, 0); //设置为第一个月
        calendar.set(Calendar.DAY_OF_MONTH, 1);//第一天
        int beforeYears = 10;
        calendar.add(Calendar.YEAR, -beforeYears);
        return calendar;
    }
}
