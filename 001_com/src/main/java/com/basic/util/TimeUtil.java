/*
 * Converts and formats times, with whole epoch seconds carried as int and milliseconds as long;
 * getTimeInMillis and getTimestamp convert between the two, and most methods convert in, work on a
 * fresh Calendar in the device default zone, then convert back out. Display methods build text
 * with DateUtils or SimpleDateFormat patterns, and the clock-time ones take their 12- or 24-hour
 * pattern from judgeFormatHour and judgeFormatTime, which read is24HourView (a stored preference
 * that overrides the system setting). Other groups encode days as yyyyMMdd ints, shift a
 * wall-clock time from one zone id to another, and derive period date ranges from PeriodInfo.
 * Calendars and formatters are created per call, so the only state this class itself keeps between
 * calls is the 24-hour preference written by set24HourView.
 */
package com.basic.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import cn.belvatix.be.model.PeriodInfo;

import com.base.libs.R;
import com.basic.controller.LanguageManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    /**
     * ONE_HOUR, ONE_DAY and ONE_WEEK count seconds, matching the int timestamps used throughout;
     * ONE_HOUR_MILLS is the same hour in milliseconds, and the 1000L makes that product a long.
     */
    public static final int ONE_HOUR = 60 * 60;

    public static final int ONE_DAY = 60 * 60 * 24;

    public static final int ONE_WEEK = ONE_DAY * 7;

    public static final long ONE_HOUR_MILLS = ONE_HOUR * 1000L;

    /**
     * Used both as the SharedPreferences file name and as the boolean key inside it, by
     * is24HourView and set24HourView.
     */
    private static final String IS_24_HOUR = "is24HourView";

    /**
     * Zone ids for which getTimeByTimeZone4Period always runs the conversion and applies its
     * 23:00:00 and 01:00:00 snapping.
     */
    private static final String[] TIMEZONE = {"America/Santiago","America/Dawson"};

    /**
     * The month argument is 1-based and shifted to Calendar's 0-based month, so createDate(2018,
     * 9, 17) gives Sep 17 2018; the calendar is not cleared, so hour, minute, second and
     * millisecond come from the current moment.
     */
    public static long createDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);

        return calendar.getTimeInMillis();
    }

    /**
     * Returns the Calendar rather than a number so callers such as getDateTime can read its
     * fields; adding to DAY_OF_MONTH rolls into the next month or year, and a negative day moves
     * back.
     */
    public static Calendar addDays(long timeInMillis, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.add(Calendar.DAY_OF_MONTH, day);

        return calendar;
    }

    /**
     * 增加指定天数后的时间
     * 
     * @param timestamp
     * @param day
     * @return
     */
    public static int addDaysTimestamp(int timestamp, int day) {
        // Adding calendar days instead of day * ONE_DAY seconds keeps the local clock time when a
        // daylight-saving change lies in between; the result is truncated back to whole seconds.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(getTimeInMillis(timestamp));
        cal.add(Calendar.DAY_OF_MONTH, day);
        return getTimestamp(cal.getTimeInMillis());
    }

    /**
     * Keeps the date of the millisecond value day but replaces its hour, minute and second with
     * the current clock time, while its millisecond field stays; for example day at 2018-09-17
     * 00:00 and now 13:50:50 gives 2018-09-17 13:50:50.
     */
    public static long getNowHourMinuteInOneDay(long day) {
        Calendar nowCalendar = Calendar.getInstance();
        int hour = nowCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = nowCalendar.get(Calendar.MINUTE);
        int second = nowCalendar.get(Calendar.SECOND);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE,minute);
        calendar.set(Calendar.SECOND,second);
        return calendar.getTimeInMillis();
    }

    /**
     * Counts calendar days between two millisecond times in the default zone, ignoring their order
     * and time of day, so 23:59 on one day and 00:01 on the next are 1 apart; the result is never
     * negative.
     */
    public static int daysBetween(long earlyTime, long lateTime) {
        long earlyTimeMid = getDateBeginTimeInMillis(earlyTime);
        long lateTimeMid = getDateBeginTimeInMillis(lateTime);

        Calendar calendar1 = Calendar.getInstance();
        // Whichever midnight is smaller goes into calendar1, so the year arithmetic below can
        // assume calendar1 is not after calendar2.
        calendar1.setTimeInMillis((earlyTimeMid < lateTimeMid) ? earlyTimeMid : lateTimeMid);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis((earlyTimeMid < lateTimeMid) ? lateTimeMid : earlyTimeMid);

        int y1 = calendar1.get(Calendar.YEAR);
        int y2 = calendar2.get(Calendar.YEAR);

        int days;
        // Within one year the day-of-year fields subtract directly, e.g. day 260 to day 263 gives
        // 3.
        if (y1 == y2) { // 同一年
            days = calendar2.get(Calendar.DAY_OF_YEAR) - calendar1.get(Calendar.DAY_OF_YEAR);
        } else { // 不同年
            // Across years: days left in the first year plus days into the last year, e.g. Dec 30
            // 2018 to Jan 2 2019 gives (365 - 364) + 2 = 3.
            days = calendar1.getActualMaximum(Calendar.DAY_OF_YEAR) - calendar1.get(Calendar.DAY_OF_YEAR);
            days += calendar2.get(Calendar.DAY_OF_YEAR);
            // Adds the full length of each year strictly between the two, using getActualMaximum
            // so leap years count 366; from Dec 31 2017 to Jan 1 2019 this adds 365 for 2018,
            // giving 366.
            for (int i = 1; i < y2 - y1; i++) {
                calendar1.add(Calendar.YEAR, 1);
                days += (calendar1.getActualMaximum(Calendar.DAY_OF_YEAR));
            }
        }
        return days;
    }

    /**
     * Seconds overload; converts both to milliseconds and defers to the millisecond version.
     */
    public static int daysBetween(int earlyTime, int lateTime) {
        return daysBetween(getTimeInMillis(earlyTime), getTimeInMillis(lateTime));
    }

    public static boolean isContinuityDays(int beforeTime, int afterTime) {
        Date date1 = new Date(getTimeInMillis(beforeTime));
        Date date2 = new Date(getTimeInMillis(afterTime));
        // Because daysBetween ignores order, c is 1 whenever the two timestamps fall on adjacent
        // calendar days.
        int c = daysBetween(beforeTime, afterTime);

        return c == 1;
    }

    /**
     * get day before the target day
     * 
     * @param timestamp
     * @return
     */
    public static int getDayBeforeTargetDay(int timestamp) {
        // Steps back one calendar day with the same local clock time and returns whole seconds.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getTimeInMillis(timestamp));
        c.add(Calendar.DAY_OF_MONTH, -1);
        return getTimestamp(c.getTimeInMillis());
    }

    /**
     * get the day with the days before target day
     * 
     * @param timestamp
     * @param days
     * @return
     */
    public static int getDayBeforeTargetDay(int timestamp, int days) {
        // A positive days moves back that many calendar days; a negative value moves forward.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getTimeInMillis(timestamp));
        c.add(Calendar.DAY_OF_MONTH, -days);
        return getTimestamp(c.getTimeInMillis());
    }

    /**
     * get timestamp of today, not of now
     * 
     * @param timestamp
     * @return
     */
    public static int getDayWithTimeStamp(int timestamp) {
        // Zeroes hour, minute and second in the default zone to get the day's start; the
        // millisecond field is already zero because the input was whole seconds, e.g. 13:50:50
        // becomes 00:00:00 of the same date.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getTimeInMillis(timestamp));

        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);

        return getTimestamp(c.getTimeInMillis());
    }

    /**
     * 获取一天的最开始时间
     * @param timestamp
     * @param timeZone
     * @return
     */
    public static long getDateBeginTimeInMillis(long timestamp, TimeZone timeZone) {
        // A zero timestamp is passed through as 0 rather than turned into midnight of the epoch
        // day, so callers can use 0 as an unset value.
        if (timestamp == 0) {
            return 0;
        }

        Calendar calendar = Calendar.getInstance();
        // With a null zone the calendar keeps the default zone, which is how the one-argument
        // overload behaves.
        if (timeZone != null) {
            calendar.setTimeZone(timeZone);
        }
        calendar.setTimeInMillis(timestamp);

        // newCalendar is in the default zone, so the year, month and day read in the given zone
        // become midnight of that date as the default zone counts it.
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.set(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                0, 0, 0);

        // newCalendar still carries the millisecond field of the moment it was created; dividing
        // and multiplying by 1000 drops it, e.g. ...000123 becomes ...000000.
        return newCalendar.getTimeInMillis() / 1000 * 1000;
    }

    /**
     * 获取当前时区的日期开始时间
     * @param timestamp 毫秒
     */
    public static long getDateBeginTimeInMillis(long timestamp) {
        return getDateBeginTimeInMillis(timestamp, null);
    }

    /**
     * get the timestamp of the begin of the day
     * 
     * @param timestamp
     * @return
     */
    public static int getDateBeginTimestamp(int timestamp) {
        // Seconds in and seconds out around the millisecond version, in the default zone.
        return getTimestamp(getDateBeginTimeInMillis(getTimeInMillis(timestamp)));
    }

    public static int getDateBeginTimestamp(int timestamp, TimeZone timeZone) {
        // As above, with the date taken in the given zone before midnight is built in the default
        // zone.
        return getTimestamp(getDateBeginTimeInMillis(getTimeInMillis(timestamp), timeZone));
    }

    /**
     * 判断时间是否为0点，忽略日期，只比较时分秒毫秒
     * @param calendar
     * @return
     */
    public static boolean isDateBeginTimeInMillis(Calendar calendar) {
        // The fields are read in the calendar's own zone, so the same instant can test true in one
        // zone and false in another.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        int millisecond = calendar.get(Calendar.MILLISECOND);

        return hour == 0 && minute == 0 && second == 0 && millisecond == 0;
    }

    /**
     * 将毫秒转换成秒
     * @param timeInMillis 毫秒
     */
    public static int getTimestamp(long timeInMillis) {
        // Integer division truncates toward zero, e.g. 1999 gives 1 and -1500 gives -1; intValue
        // then narrows, so second counts outside the int range wrap.
        return Long.valueOf(timeInMillis / 1000).intValue();
    }

    /**
     * 获取分钟起始时间
     * @param timeInMillis
     */
    public static int getTimestampInMinute(long timeInMillis) {
        // 直接丢弃秒数，获取分钟
        return getTimestamp(timeInMillis) / 60 * 60;
    }

    public static boolean isSameMinute(int timestamp1, int timestamp2) {
        long time1 = getTimeInMillis(timestamp1);
        long time2 = getTimeInMillis(timestamp2);
        // Both sides are floored to the minute on epoch seconds, so 125 and 179 match (both 120)
        // while 119 and 120 do not.
        return getTimestampInMinute(time1) == getTimestampInMinute(time2);
    }

    /**
     * 毫秒转秒，截掉毫秒数
     * @param millis
     * @return
     */
    public static int millisToTimestamp(long millis) {
        // Goes through getDateBeginTimeInMillis, so the result is the start of the day in seconds,
        // not only the dropped milliseconds: 13:50:50.500 gives 00:00:00 of that date.
        return (int) (getDateBeginTimeInMillis(millis) / 1000);
    }

    /**
     * e.g. Sep 17, 2018 Monday
     * 
     * @param ctx
     * @param date
     * @return
     */
    public static String showYearMonthDayWeekComplexFormat(Context ctx, Date date) {
        // The weekday name comes from the "EEEE" pattern in the device default locale and is
        // appended after a space to the DateUtils date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        return showYearMonthDayComplexFormat(ctx, date) + " " + simpleDateFormat.format(date);
    }

    public static String showYearMonthDayComplexFormat(Context ctx, int timestamp) {
        return showYearMonthDayComplexFormat(ctx, new Date(getTimeInMillis(timestamp)));
    }

    /**
     * e.g. Sep 17, 2018
     * 
     * @param ctx
     * @param date
     * @return
     */
    public static String showYearMonthDayComplexFormat(Context ctx, Date date) {
        // DateUtils chooses field order and month abbreviation from the locale, so the e.g. output
        // is an English example only.
        return DateUtils.formatDateTime(ctx, date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * e.g. Sep 17, 2018 01:50:50 PM
     */
    public static String showYearMonthDayTimeComplexFormat(Context ctx, int timestamp) {
        // Date and time are built separately; the time part follows the 12- or 24-hour choice from
        // is24HourView.
        return showYearMonthDayComplexFormat(ctx, new Date(getTimeInMillis(timestamp))) + " "
                + showHourMinuteSecFormat(ctx, timestamp);
    }

    /**
     * show year month day format
     * 
     * @param ctx
     * @param timestamp
     * @return
     */
    public static String showYearMonthDayFormat(Context ctx, int timestamp) {
        return showYearMonthDayFormat(ctx, new Date(getTimeInMillis(timestamp)));
    }

    /**
     * Fixed yyyy-MM-dd in the default zone, independent of locale order and the 24-hour
     * preference.
     */
    public static String showYearMonthDayFormatCtrl(int timestamp) {
        String dateStr;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTimeInMillis(timestamp));
        Date date = calendar.getTime();
        dateStr = simpleDateFormat.format(date);
        return dateStr;
    }

    /** A validity range of two timestamps in seconds, e.g. "2024-03-01 - 2024-03-08". */
    public static String showYearMonthDayRange(int startTimestamp, int endTimestamp) {
        // Both ends are formatted with the int-seconds yyyy-MM-dd overload; neither end is moved
        // to a day boundary.
        return showYearMonthDayFormatCtrl(startTimestamp) + " - " + showYearMonthDayFormatCtrl(endTimestamp);
    }

    public static String showYearMonthDayHourMinuteFormatCtrl(int timestamp) {
        String dateStr;
        // Always 24-hour HH here, regardless of is24HourView.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTimeInMillis(timestamp));
        Date date = calendar.getTime();
        dateStr = simpleDateFormat.format(date);
        return dateStr;
    }

    public static String showYearMonthDayHourMinuteSecounFormatCtrl(int timestamp) {
        String dateStr;
        // Always 24-hour with seconds, regardless of is24HourView.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTimeInMillis(timestamp));
        Date date = calendar.getTime();
        dateStr = simpleDateFormat.format(date);
        return dateStr;
    }

    /**
     * This overload takes milliseconds; Java picks it only for a long argument, and an int
     * argument goes to the seconds version above, so a millisecond value must be passed as a long.
     */
    public static String showYearMonthDayFormatCtrl(long updateTime) {

        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(updateTime));
    }

    public static String showDayMonthYearHourMinuteSecounFormatCtrl(int timestamp) {
        String dateStr;
        // Same as the yyyy-MM-dd HH:mm:ss variant but with the day first.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTimeInMillis(timestamp));
        Date date = calendar.getTime();
        dateStr = simpleDateFormat.format(date);
        return dateStr;
    }


    /**
     * e.g. 9/17/2018
     * 
     * @param ctx
     * @param date
     * @return
     */
    public static String showYearMonthDayFormat(Context ctx, Date date) {
        // Numeric date with year; the separator and order come from the locale.
        return DateUtils.formatDateTime(ctx, date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * e.g. 9/2018
     * 
     * @param ctx
     * @param timestamp
     * @return
     */
    public static String showYearMonthFormat(Context ctx, int timestamp) {
        // FORMAT_NO_MONTH_DAY drops the day, leaving month and year.
        return DateUtils.formatDateTime(ctx, TimeUtil.getTimeInMillis(timestamp),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_NO_MONTH_DAY
                        | DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * e.g. "2018年" "2018"
     * @param ctx
     * @param timestamp
     * @return
     */
    public static String showYearFormat(Context ctx, int timestamp) {
        // Four-digit year in the default locale; the year-unit string is appended only when
        // LanguageManager reports Chinese.
        String year = new SimpleDateFormat("yyyy", Locale.getDefault())
                .format(new Date(TimeUtil.getTimeInMillis(timestamp)));
        if (LanguageManager.getInstance().isChinese(ctx)) {
            year += ctx.getString(R.string.common_year);
        }

        return year;
    }

    /**
     * e.g. Sep 17
     */
    public static String showMonthDayComplexFormat(Context ctx, int timestamp) {
        // Seconds overload of the month-day form with abbreviated month and no year.
        return showMonthDayComplexFormat(ctx, new Date(getTimeInMillis(timestamp)));
    }

    /**
     * e.g. Sep 17
     * 
     * @param date
     * @return
     */
    public static String showMonthDayComplexFormat(Context ctx, Date date) {
        // FORMAT_NO_YEAR removes the year even when the date is in another year.
        return DateUtils.formatDateTime(ctx, date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_NO_YEAR);
    }

    /**
     * Uses the same flags as showYearMonthDayComplexFormat(Context, Date), so both return the same
     * text.
     */
    public static String showMonthDayYearComplexFormat(Context ctx, Date date) {
        return DateUtils.formatDateTime(ctx, date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * show month day format e.g. 9/17
     * 
     * @param ctx
     * @param timeInMillis
     * @return
     */
    public static String showMonthDayFormat(Context ctx, long timeInMillis) {
        // Millisecond overload of the numeric month-day form.
        return showMonthDayFormat(ctx, new Date(timeInMillis));
    }

    /**
     * show month day format e.g. 9/17
     * 
     * @param ctx
     * @param date
     * @return
     */
    public static String showMonthDayFormat(Context ctx, Date date) {
        // Numeric month and day without year, ordered by the locale.
        return DateUtils.formatDateTime(ctx, date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_NO_YEAR);
    }


    public static String showMonthDayFormatCtrl(int timestamp) {
        // "MMdd" has no separator, so Sep 17 gives "0917".
        return new SimpleDateFormat("MMdd").format(new Date(getTimeInMillis(timestamp)));
    }

    /**
     * show month day format without a Context, e.g. 09/17
     */
    public static String showMonthDayFormat2(int timestamp) {
        // Fixed MM/dd in the default locale, with no Context needed.
        return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(new Date(getTimeInMillis(timestamp)));
    }

    public static String showFullMonthFormat(Date date) {
        // Full month name in the default locale, not in LanguageManager's locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM", Locale.getDefault());

        return simpleDateFormat.format(date);
    }

    public static String showShortMonthFormat(Date date) {
        // Abbreviated month name in the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM", Locale.getDefault());

        return simpleDateFormat.format(date);
    }

    public static String showFullFormat(Context ctx, Date date) {
        // The date part is DateUtils' numeric form; the time part uses LanguageManager's locale
        // and becomes "hh:mm:ss a" in 12-hour mode.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                judgeFormatTime(ctx, judgeFormatHour(ctx) + ":mm:ss"), LanguageManager.getInstance().getLocale(ctx));
        return showYearMonthDayFormat(ctx, date) + " " + simpleDateFormat.format(date);
    }

    public static String showFullFormatWithoutSecond(Context mContext, int timestamp) {
        // timestamp * 1000L is the same conversion as getTimeInMillis.
        Date date = new Date(timestamp * 1000L);
        return showFullFormatWithoutSecond(mContext, date);
    }

    public static String showFullFormatWithoutSecond(Context ctx, Date date) {
        // Same as showFullFormat without the seconds field.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                judgeFormatTime(ctx, judgeFormatHour(ctx) + ":mm"), LanguageManager.getInstance().getLocale(ctx));
        return showYearMonthDayFormat(ctx, date) + " " + simpleDateFormat.format(date);
    }

    /**
     * show time format e.g 12:59:59
     * 
     * @param ctx
     * @param date
     * @return
     */
    public static String showHourMinuteSecFormat(Context ctx, Date date) {
        // HH:mm:ss or hh:mm:ss a, depending on is24HourView.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                judgeFormatTime(ctx, judgeFormatHour(ctx) + ":mm:ss"), LanguageManager.getInstance().getLocale(ctx));

        return simpleDateFormat.format(date);
    }

    public static String showHourMinuteSecFormat(Context ctx, int timestamp) {
        // Seconds overload, building the same pattern as the Date version.
        Date date = new Date(getTimeInMillis(timestamp));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                judgeFormatTime(ctx, judgeFormatHour(ctx) + ":mm:ss"), LanguageManager.getInstance().getLocale(ctx));

        return simpleDateFormat.format(date);
    }

    /**
     * show time format e.g 12:59
     * 
     * @param ctx
     * @param timestamp
     * @return
     */
    public static String showHourMinuteFormat(Context ctx, int timestamp) {
        Date date = new Date(getTimeInMillis(timestamp));

        // HH:mm or hh:mm a, depending on is24HourView.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(judgeFormatTime(ctx, judgeFormatHour(ctx) + ":mm"), LanguageManager.getInstance().getLocale(ctx));

        return simpleDateFormat.format(date);
    }


    public static String showHourMinuteFormatWith12Format(Context ctx, int timestamp) {
        Date date = new Date(getTimeInMillis(timestamp));

        // Builds the same pattern as showHourMinuteFormat, so whether this shows 12-hour time
        // still depends on is24HourView.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                judgeFormatTime(ctx, judgeFormatHour(ctx) + ":mm"), LanguageManager.getInstance().getLocale(ctx));

        return simpleDateFormat.format(date);
    }

    /**
     * show time format with 12H e.g AM 8:00
     *
     * @param ctx
     * @param timestamp
     * @return
     */
    public static String showUnitHourMinuteFormatWith12Format(Context ctx, int timestamp) {
        Date date = new Date(getTimeInMillis(timestamp));

        // judgeFormatTimeAfter puts the AM/PM marker in front in 12-hour mode, giving "a hh:mm";
        // in 24-hour mode the pattern is plain HH:mm.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                judgeFormatTimeAfter(ctx, judgeFormatHour(ctx) + ":mm"), LanguageManager.getInstance().getLocale(ctx));

        return simpleDateFormat.format(date);
    }

    /**
     * 根据device和target的时区，计算target时刻，device的时间
     * 
     * @param deviceTimezone
     * @param targetTimezone
     * @param targetTimestamp
     *            与timezoneId对应的时间
     * @return 与deviceTimezoneId对应的时间
     */
    public static int getTimeByTimeZone(String deviceTimezone, String targetTimezone, int targetTimestamp) {
        // An empty device zone or identical ids return the timestamp unchanged without any
        // calendar work.
        if (TextUtils.isEmpty(deviceTimezone) || deviceTimezone.equals(targetTimezone)) {
            return targetTimestamp;
        }

        int deviceTimestamp = targetTimestamp;
        try {
            // Reads the wall-clock fields of the instant as seen in deviceTimezone.
            Calendar mCalendar = Calendar.getInstance();
            TimeZone targetTime = TimeZone.getTimeZone(deviceTimezone);
            mCalendar.setTimeZone(targetTime);
            mCalendar.setTimeInMillis(getTimeInMillis(targetTimestamp));
            int y = mCalendar.get(Calendar.YEAR);
            int m = mCalendar.get(Calendar.MONTH);
            int d = mCalendar.get(Calendar.DAY_OF_MONTH);
            int h = mCalendar.get(Calendar.HOUR_OF_DAY);
            int mi = mCalendar.get(Calendar.MINUTE);
            int s = mCalendar.get(Calendar.SECOND);

            // Sets the same wall-clock fields under targetTimezone; for example deviceTimezone
            // Asia/Shanghai, targetTimezone UTC and timestamp 0 read 08:00:00 on Jan 1 1970, which
            // as UTC is 28800.
            TimeZone deviceTime = TimeZone.getTimeZone(targetTimezone);
            mCalendar.setTimeZone(deviceTime);
            mCalendar.set(Calendar.YEAR, y);
            mCalendar.set(Calendar.MONTH, m);
            mCalendar.set(Calendar.DAY_OF_MONTH, d);
            mCalendar.set(Calendar.HOUR_OF_DAY, h);
            mCalendar.set(Calendar.MINUTE, mi);
            mCalendar.set(Calendar.SECOND, s);

            // The millisecond field came from whole seconds and is zero, and getTimestamp would
            // drop it anyway.
            deviceTimestamp = getTimestamp(mCalendar.getTime().getTime());
        } catch (Exception e) {
            // On any exception the method returns the input unchanged, since deviceTimestamp
            // starts as targetTimestamp.
            e.printStackTrace();
        }

        return deviceTimestamp;
    }
    /**
     * 根据device和target的时区，计算target时刻，device的时间
     *
     * @param deviceTimezone
     * @param targetTimezone
     * @param targetTimestamp
     *            与timezoneId对应的时间
     * @return 与deviceTimezoneId对应的时间
     */
    public static int getTimeByTimeZone4Period(String deviceTimezone, String targetTimezone, int targetTimestamp) {
        // List view of TIMEZONE so contains can test both ids.
        List<String> periodList = Arrays.asList(TIMEZONE);
        // The shortcut applies only when neither id is in TIMEZONE; if either is listed, the
        // conversion and snapping run even for equal ids.
        if ((TextUtils.isEmpty(deviceTimezone) || deviceTimezone.equals(targetTimezone)) && !periodList.contains(deviceTimezone) && !periodList.contains(targetTimezone)) {
            return targetTimestamp;
        }

        int deviceTimestamp = targetTimestamp;
        try {
            Calendar mCalendar = Calendar.getInstance();
            TimeZone targetTime = TimeZone.getTimeZone(deviceTimezone);
            mCalendar.setTimeZone(targetTime);
            mCalendar.setTimeInMillis(getTimeInMillis(targetTimestamp));
            int y = mCalendar.get(Calendar.YEAR);
            int m = mCalendar.get(Calendar.MONTH);
            int d = mCalendar.get(Calendar.DAY_OF_MONTH);
            int h = mCalendar.get(Calendar.HOUR_OF_DAY);
            int mi = mCalendar.get(Calendar.MINUTE);
            int s = mCalendar.get(Calendar.SECOND);

            TimeZone deviceTime = TimeZone.getTimeZone(targetTimezone);
            mCalendar.setTimeZone(deviceTime);
            mCalendar.set(Calendar.YEAR, y);
            mCalendar.set(Calendar.MONTH, m);
            mCalendar.set(Calendar.DAY_OF_MONTH, d);
            mCalendar.set(Calendar.HOUR_OF_DAY, h);
            mCalendar.set(Calendar.MINUTE, mi);
            mCalendar.set(Calendar.SECOND, s);

            // 周期在这些时区的转换时存在一小时/一天的时差，需要特殊处理
            if(periodList.contains(deviceTimezone) || periodList.contains(targetTimezone)){
                // h, mi and s are the wall-clock values read in deviceTimezone: exactly 23:00:00
                // becomes 00:00:00 of the next day in targetTimezone, exactly 01:00:00 becomes
                // 00:00:00 of the same day, and any other time is left as converted.
                if(h == 23 && mi == 0 && s == 0){
                    // Adding to DATE before resetting the hour lets the day roll over month and
                    // year ends.
                    mCalendar.add(Calendar.DATE, 1);
                    mCalendar.set(Calendar.HOUR_OF_DAY, 0);

                } else if(h == 1 && mi == 0 && s == 0){
                    mCalendar.set(Calendar.HOUR_OF_DAY, 0);

                }
            }

            deviceTimestamp = getTimestamp(mCalendar.getTime().getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return deviceTimestamp;
    }

    public static String getDefaultTimeZoneId() {
        // The id of the device's current default zone, for example Asia/Shanghai.
        return TimeZone.getDefault().getID();
    }

    /**
     * 取到默认TimeZone的Value
     * @return
     */
    public static int getDefaultTimeZoneValue() {
        // Looks up the model TimeZone entry for the default zone id and returns its int value.
        return cn.belvatix.be.model.TimeZone.fromString(getDefaultTimeZoneId()).getValue();
    }

    /**
     * The server's value for the given zone, as getDefaultTimeZoneValue gives it for the default one.
     */
    public static int getTimeZoneValue(android.icu.util.TimeZone timeZone) {
        // Fully qualified because java.util.TimeZone is imported; only the ICU zone's id string is
        // used for the lookup.
        return cn.belvatix.be.model.TimeZone.fromString(timeZone.getID()).getValue();
    }

    public static String getTimeZoneIdFromInt(int zone) {
        // When the int maps to an entry whose value equals UNKNOWN's, the entry for the device
        // default zone id is used instead, and its zone id string is returned.
        cn.belvatix.be.model.TimeZone tmp = cn.belvatix.be.model.TimeZone.fromValue(zone);
        if (tmp.getValue() == cn.belvatix.be.model.TimeZone.UNKNOWN.getValue()) {
            tmp = cn.belvatix.be.model.TimeZone.fromString(getDefaultTimeZoneId());
        }

        return tmp.getTimeZone();
    }

    public static boolean isTheSameDay(Date first, Date second) {
        // Both dates are truncated to whole seconds and compared as calendar days in the default
        // zone.
        return isTheSameDay(getTimestamp(first.getTime()), getTimestamp(second.getTime()));
    }

    /**
     * As isTheSameDay(int, int), for two times in milliseconds.
     */
    public static boolean isTheSameDay(long firstMillis, long secondMillis) {
        return isTheSameDay(getTimestamp(firstMillis), getTimestamp(secondMillis));
    }

    /**
     * 判断两个时间戳是否是同一天
     * 
     * @param firstTimestamp
     * @param secondTimestamp
     * @return
     */
    public static boolean isTheSameDay(int firstTimestamp, int secondTimestamp) {
        // One Calendar is reused for both timestamps in the default zone; year and day-of-year are
        // both compared because a day-of-year number repeats every year.
        Calendar firstDate = Calendar.getInstance();
        firstDate.setTimeInMillis(TimeUtil.getTimeInMillis(firstTimestamp));
        int firstYear = firstDate.get(Calendar.YEAR);
        int firstDay = firstDate.get(Calendar.DAY_OF_YEAR);

        firstDate.setTimeInMillis(TimeUtil.getTimeInMillis(secondTimestamp));
        int secondYear = firstDate.get(Calendar.YEAR);
        int secondDay = firstDate.get(Calendar.DAY_OF_YEAR);

        return firstYear == secondYear && firstDay == secondDay;
    }

    /**
     * 判断是否是同一个小时
     *
     * @param firstTimeStamp
     * @param secondTimeStamp
     * @return
     */
    public static boolean isTheSameHour(int firstTimeStamp, int secondTimeStamp) {
        // Hour buckets counted from the epoch on raw seconds, e.g. 3600 and 7199 match; they are
        // aligned to UTC hours, so they match local hours only in zones whose offset is a whole
        // number of hours.
        int firstTime = firstTimeStamp / ONE_HOUR;
        int secondTime = secondTimeStamp / ONE_HOUR;

        return firstTime == secondTime;
    }


    public static String getWeekday(Context context) {
        // "%1$ta" gives the abbreviated weekday of the current moment in LanguageManager's locale.
        return String.format(LanguageManager.getInstance().getLocale(context), "%1$ta", Calendar.getInstance());
    }

    public static String getWeekday(Context context, int time) {
        // Converts seconds to milliseconds; the long variable makes the call resolve to the
        // millisecond overload, so calling getWeekday with an int always means seconds.
        long timeMillis = getTimeInMillis(time);

        return getWeekday(context, timeMillis);
    }

    public static String getWeekday(Context context, long dateTime) {
        Locale locale = LanguageManager.getInstance().getLocale(context);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(dateTime);
        // "%1$tA" gives the full weekday name in LanguageManager's locale.
        return String.format(locale, "%1$tA", cal);
    }

    public static String getWeekdayShort(Context context, long dateTime) {

        String pattern = "E";
        // "E" gives the abbreviated weekday in the device default locale, not LanguageManager's.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        return sdf.format(new Date(dateTime));


    }

    public static int getIntegerHour(int time) {
        // Floors epoch seconds to a whole hour, e.g. 3725 becomes 3600.
        return time / ONE_HOUR * ONE_HOUR;
    }

    /**
     * 是否24小时 12小时
     * 
     * @param context
     * @return
     */
    public static boolean is24HourView(Context context) {
        // Once set24HourView has stored a value, that value wins and the system 12/24-hour setting
        // is no longer consulted.
        SharedPreferences sharedPreferences = context.getSharedPreferences(IS_24_HOUR, Context.MODE_PRIVATE);
        if (sharedPreferences.contains(IS_24_HOUR)) {
            return sharedPreferences.getBoolean(IS_24_HOUR, true);
        }

        // With no stored choice, the system setting decides.
        return DateFormat.is24HourFormat(context);
    }

    /**
     * 设置12 or 24小时
     * 
     * @param context
     * @param is24
     */
    public static void set24HourView(Context context, boolean is24) {
        SharedPreferences share = context.getSharedPreferences(IS_24_HOUR, Context.MODE_PRIVATE);
        // apply writes to disk in the background, while later reads of these preferences in the
        // same process already see the new value.
        share.edit().putBoolean(IS_24_HOUR, is24).apply();
    }

    private static String judgeFormatHour(Context context) {
        // "HH" shows 00 to 23, "hh" shows 01 to 12 and needs an AM/PM marker added by
        // judgeFormatTime or judgeFormatTimeAfter.
        if (is24HourView(context)) {
            return "HH";
        }
        return "hh";
    }

    // 12小时制 12:00:00 AM
    private static String judgeFormatTime(Context context, String pattern) {
        String result = pattern;
        if (is24HourView(context)) {
            return result;
        }
        // The marker is appended, so "hh:mm" shows 13:50 as "01:50 PM".
        result += " a";
        return result;
    }

    // 12小时制 单位在前 AM 8:00
    private static String judgeFormatTimeAfter(Context context, String pattern) {
        String result = pattern;
        if (is24HourView(context)) {
            return result;
        }
        // The marker is prepended, so "hh:mm" shows 13:50 as "PM 01:50".
        result = "a " + result;
        return result;
    }

    /**
     * 是否不在同一月
     *
     * @return
     */
    public static boolean isMonthBefore(int time, int time1) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(time));
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(TimeUtil.getTimeInMillis(time1));
        int date1Year = calendar.get(Calendar.YEAR);
        int date2Year = calendar2.get(Calendar.YEAR);
        // A later year for time1 returns true at once; otherwise the month fields are compared on
        // their own.
        if (date2Year > date1Year) {
            return true;
        }
        int date1Month = calendar.get(Calendar.MONTH);
        int date2Month = calendar2.get(Calendar.MONTH);
        return date2Month > date1Month;
    }

    /**
     * 获取日历左侧时间抬头，根据当前时间判断显示
     * 
     * @param context
     * @param date
     * @return
     */
    public static String getMCTimeTitle(Context context, Date date) {

        // Produces "<day label> <time>", where the day label is Today, Yesterday, a month-day or a
        // full date.
        StringBuilder builder = new StringBuilder();
        int time = getTimestamp(date.getTime());
        String timeString = showHourMinuteFormatWith12Format(context, time);
        // daysBetween ignores order, so 0 means the same calendar day as now, whether before or
        // after.
        if (daysBetween(date.getTime(), System.currentTimeMillis()) == 0) {

            builder.append(context.getResources().getString(R.string.calendar_text_today));
            builder.append(" ");
            builder.append(timeString);
        } else if (daysBetween(date.getTime(), System.currentTimeMillis()) == 1
                && date.getTime() < System.currentTimeMillis()) {
            // Reached only when the day is exactly one calendar day away and lies before now; a
            // date one day ahead falls through to the date branch.
            builder.append(context.getResources().getString(R.string.yesterday));
            builder.append(" ");
            builder.append(timeString);
        } else {
            // Compares the calendar year of the date with the current year to decide whether the
            // year is shown.
            Calendar calendar = Calendar.getInstance();
            int nowYear = calendar.get(Calendar.YEAR);
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);

            if (nowYear == year) {
                builder.append(showMonthDayComplexFormat(context, date));
                builder.append(" ");
                builder.append(timeString);
            } else {
                builder.append(showYearMonthDayComplexFormat(context, date));
                builder.append(" ");
                builder.append(timeString);
            }
        }

        return builder.toString();
    }

    /**
     * 经期指定第几天的时间戳
     *
     * @return
     */
    public static long getTimeMillisAfterStart(int startTime, int period) {
        // Returns milliseconds for the day that lies period calendar days after startTime, with
        // the same clock time; period 0 gives startTime itself.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTimeInMillis(startTime));
        calendar.add(Calendar.DAY_OF_MONTH, period);
        return calendar.getTimeInMillis();


    }

    /**
     * 经期结束日期
     * 
     * @param period
     * @return
     */
    public static int getPeriodEndTime(PeriodInfo period) {
        // The end day counts the start day as day one: start Sep 17 with duration 5 ends Sep 21,
        // and duration 1 ends on the start day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTimeInMillis(period.getMenstruationStartTime()));
        calendar.add(Calendar.DAY_OF_MONTH, period.getPeriodDuration() - 1);

        return getTimestamp(calendar.getTimeInMillis());
    }

    /**
     * 经期 start to end
     * 
     * @param ctx
     * @param period
     * @param connector
     * @return
     */
    public static String getPeriodStartEndTime(Context ctx, PeriodInfo period, char connector) {
        // Both ends use the numeric year-month-day form of the seconds overload.
        String startTime = TimeUtil.showYearMonthDayFormat(ctx, period.getMenstruationStartTime());
        String endTime = TimeUtil.showYearMonthDayFormat(ctx, getPeriodEndTime(period));
        // For the current period whose start tag equals the blank tag value, the end is shown as a
        // dash instead of a computed date.
        if (period.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT &&
                period.getMenstruationStartTimeTag() == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.getValue()) {
            endTime = "—";
        }

        // With connector '~' this yields e.g. "9/17/2018 ~ 9/21/2018".
        return String.format("%s %c %s", startTime, connector, endTime);
    }

    public static String getPeriodStartEndTimeComplex(Context ctx, PeriodInfo period, char connector) {
        // Same rule as getPeriodStartEndTime, with abbreviated month and day and no year.
        String startTime = showMonthDayComplexFormat(ctx, period.getMenstruationStartTime());
        String endTime = showMonthDayComplexFormat(ctx, getPeriodEndTime(period));
        if (period.getMetaInfo().getPosition() == PeriodInfo.PositionType.CURRENT &&
                period.getMenstruationStartTimeTag() == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.getValue()) {
            endTime = "—";
        }

        return String.format("%s %c %s", startTime, connector, endTime);
    }

    /**
     * 获取天数单位
     * 
     * @param ctx
     * @param value
     * @return
     */
    public static String getDayUnit(Context ctx, int value) {
        Resources resources = ctx.getResources();
        // Only values greater than 1 take the plural resource; 1, 0 and negatives take the
        // singular one.
        return resources.getString((value > 1) ? R.string.common_unit_day2 : R.string.common_unit_day1);
    }

    /**
     * 秒数转化为时分秒
     *
     * @param duration
     * @return HH:mm:ss
     */
    public static String getLastingTime(int duration) {
        // Splits seconds into hours, minutes and seconds, e.g. 3725 gives 01:02:05; hours are not
        // wrapped at 24, so 90000 gives 25:00:00.
        int hours = duration / 3600;
        duration = duration % 3600;
        int minutes = duration / 60;
        int seconds = duration % 60;
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    private static String getTimeStringContainZero(int t) {

        // Pads 0 to 9 to two digits, e.g. 7 gives "07".
        if (t < 10) {
            return "0" + t;
        } else {
            return String.valueOf(t);
        }
    }


    public static String getHourMinSecFormat(int seconds) {
        // The divisions by 1000 treat the argument as milliseconds: 3723000 gives 01:02:03; an int
        // holds at most about 24.8 days of milliseconds.
        int h = seconds / 60 / 60/1000;
        int m = seconds / 60/1000 % 60;
        int s = seconds /1000 % 60;
        return String.format("%02d:%02d:%02d", h, m, s);
    }
    /**
     * 毫秒转换成 时分秒,自动转换成天
     */

    public static String getHourMinSecFormat(long millsecs) {
        // Splits off whole days first, e.g. 90061000 gives 1 day with 3661000 left, which becomes
        // 01:01:01.
        long day = millsecs / (1000 * 60 * 60 * 24);
        long remainder = millsecs - (day * (1000 * 60 * 60 * 24));
        long hour = remainder / (1000 * 60 * 60);
        remainder = remainder - (hour * (1000 * 60 * 60));
        long min = remainder / (1000 * 60);
        remainder = remainder - (min * (1000 * 60));
        long second = remainder / (1000);
        // At least one day puts the day count and its day suffix in front; under a day the result
        // is plain HH:mm:ss.
        if (day > 0) {
            return String.format("%d天 %02d:%02d:%02d", day, hour, min, second);

        } else {
            return String.format("%02d:%02d:%02d", hour, min, second);
        }
    }


    public static String getMinSecFormat(int mills) {
        // Input is milliseconds and minutes are not wrapped at 60, so 3725000 gives 62:05.
        int m = mills /60/1000;
        int s = mills /1000 % 60;
        return String.format("%02d:%02d", m, s);
    }


    //e.g. 31
    public static String showformatDay(Context ctx, int timestamp) {
        // Two-digit day of month in the default zone, e.g. the 5th gives "05".
        return new SimpleDateFormat("dd").format(new Date(getTimeInMillis(timestamp)));
    }

    public static String showYearMonthDayFormatTY(Context context,int timestamp) {
        // The Today label is used when the timestamp shares the current calendar day.
        int nowTime = getTimestamp(System.currentTimeMillis());
        if (isTheSameDay(timestamp, nowTime)) {
            return context.getString(R.string.calendar_text_today);
        }

        Calendar calendar = Calendar.getInstance();
        // Yesterday is the current moment minus one calendar day, compared by calendar day.
        calendar.add(Calendar.DATE,-1);
        if (isTheSameDay(timestamp, getTimestamp(calendar.getTimeInMillis()))){
            return context.getString(R.string.yesterday);
        }

        // Any other day falls back to the fixed yyyy-MM-dd form.
        return showYearMonthDayFormatCtrl(timestamp);
    }

    /**
     * 取得某个日期所在的那周的一周的一个周开始
     * 
     * @param time
     * @return
     */
    public static long getDayBeginWeek(long time) {
        long weekTime;
        // Normalized to midnight first, so the returned week start is also a midnight.
        long beginTime = getDateBeginTimeInMillis(time);

        // 取当前时间所在的一周
        Calendar nowCalendar = Calendar.getInstance();

        nowCalendar.setTimeInMillis(beginTime);
        // Setting DAY_OF_WEEK to the locale's first weekday moves within the same week as the
        // Calendar counts it, e.g. a Wednesday in a Sunday-first locale goes to the preceding
        // Sunday.
        nowCalendar.set(Calendar.DAY_OF_WEEK, Calendar.getInstance().getFirstDayOfWeek());
        nowCalendar.add(Calendar.DATE, -(nowCalendar.get(Calendar.DAY_OF_WEEK) + 7 - Calendar
                .getInstance().getFirstDayOfWeek()) % 7);

        weekTime = nowCalendar.getTimeInMillis();

        return weekTime;
    }

    /**
     * 求两个日期相差月份
     *
     * @param date1
     * @param date2
     * @return month
     * 
     */
    public static int getMonthBetween(Date date1, Date date2) {

        Calendar earlier = Calendar.getInstance();
        Calendar later = Calendar.getInstance();
        // 保证第一个时间一定小于第二个时间
        if (date1.getTime() > date2.getTime()) {
            earlier.setTime(date2);
            later.setTime(date1);
        } else {
            earlier.setTime(date1);
            later.setTime(date2);
        }
        int year1 = earlier.get(Calendar.YEAR);
        int year2 = later.get(Calendar.YEAR);
        int month = earlier.get(Calendar.MONTH);
        int month2 = later.get(Calendar.MONTH);

        if (year1 == year2) {
            // Within one year only the month fields count, so Jan 31 and Feb 1 are 1 month apart
            // and the day of month is ignored.
            return Math.abs(month - month2);
        }

        // Months left in the earlier year, plus months into the later year, plus 12 for each year
        // in between: Nov 2018 (10) to Feb 2019 (1) gives (12 - 10) + 1 + 0 = 3.
        return (12 - month) + month2 + (year2 - year1 - 1) * 12;
    }


    /**
     * 获取 月 份
     * 
     * @param timeStamp
     */
    public static String getMonth(Context context, int timeStamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timeStamp));
        int monthInt = calendar.get(Calendar.MONTH);
        // This initial value is kept if no case matches; the cases cover Calendar.MONTH values 0
        // to 11.
        int res = R.string.calendar_year_dec;
        switch (monthInt) {
            case 0:
                res = R.string.calendar_year_jan;
                break;
            case 1:
                res = R.string.calendar_year_frb;
                break;
            case 2:
                res = R.string.calendar_year_mar;
                break;
            case 3:
                res = R.string.calendar_year_apr;
                break;
            case 4:
                res = R.string.calendar_year_may;
                break;
            case 5:
                res = R.string.calendar_year_jun;
                break;
            case 6:
                res = R.string.calendar_year_jul;
                break;
            case 7:
                res = R.string.calendar_year_aug;
                break;
            case 8:
                res = R.string.calendar_year_sept;
                break;
            case 9:
                res = R.string.calendar_year_oct;
                break;
            case 10:
                res = R.string.calendar_year_nov;
                break;
            case 11:
                res = R.string.calendar_year_dec;
                break;
        }
        return context.getString(res);
    }


    public static long getTimeInMillis(int timestamp) {
        // The 1000L makes the multiplication long; an int product would overflow past about 2.1
        // million seconds.
        return timestamp * 1000L;
    }

    /**
     * The day of a timestamp as yyyyMMdd in the default time zone, for example 20180917.
     */
    public static int getDateTime(int timestamp) {
        // The days argument 0 gives the timestamp's own day.
        return getDateTime(timestamp, 0);
    }

    /**
     * The day that lies the given number of days after the timestamp's day, as yyyyMMdd.
     */
    public static int getDateTime(int timestamp, int days) {
        // Encodes the shifted day as year * 10000 + month * 100 + day, e.g. 2018-09-17 becomes
        // 20180917.
        Calendar calendar = addDays(getTimeInMillis(timestamp), days);
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The day of a timestamp as yyyyMMdd in the time zone with the given int id (see
     * getTimeZoneIdFromInt).
     */
    public static int getDateTimeByTimeZoneId(int timestamp, int zone) {
        // The zone comes from getTimeZoneIdFromInt, so an unknown value falls back to the default
        // zone id.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(getTimeZoneIdFromInt(zone)));
        calendar.setTimeInMillis(getTimeInMillis(timestamp));
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Today as yyyyMMdd.
     */
    public static int getDateTime() {
        // The current moment truncated to seconds, encoded as yyyyMMdd.
        return getDateTime(getTimestamp(System.currentTimeMillis()));
    }

    /**
     * Whether two timestamps (seconds) fall in the same calendar year in the default time zone.
     */
    public static boolean isTheSameYear(int timestamp1, int timestamp2) {
        // Years are read in the default zone, so two instants near New Year can differ here while
        // being close in seconds.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(getTimeInMillis(timestamp1));
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(getTimeInMillis(timestamp2));
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR);
    }

    /**
     * The day that lies the given number of days after a yyyyMMdd day, as yyyyMMdd.
     */
    public static int getDateTimeByDateTime(int dateTime, int days) {
        Calendar calendar = Calendar.getInstance();
        // clear zeroes all time fields so no time of day is left over; 20180917 decodes as year
        // 2018, month index 9 - 1 = 8, day 17.
        calendar.clear();
        calendar.set(dateTime / 10000, dateTime / 100 % 100 - 1, dateTime % 100);
        // The added days roll over month and year ends, e.g. 20180930 plus 1 gives 20181001.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH) + 1) * 100
                + calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The start of a yyyyMMdd day in milliseconds, in the default time zone.
     */
    public static long convertDateTimeToMillis(int dateTime) {
        Calendar calendar = Calendar.getInstance();
        // After clear the result is exactly midnight, with zero milliseconds, of that day in the
        // default zone.
        calendar.clear();
        calendar.set(dateTime / 10000, dateTime / 100 % 100 - 1, dateTime % 100);
        return calendar.getTimeInMillis();
    }

    /**
     * Whole days from the first yyyyMMdd day to the second, for example 1 from 20180917 to 20180918.
     */
    public static int getDaysBetweenDateTime(int startDateTime, int endDateTime) {
        // Both days are built in UTC so no daylight-saving hour shifts the difference and the
        // division by a day's milliseconds is exact; the result is negative when the end day is
        // earlier.
        Calendar start = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        start.clear();
        start.set(startDateTime / 10000, startDateTime / 100 % 100 - 1, startDateTime % 100);
        Calendar end = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        end.clear();
        end.set(endDateTime / 10000, endDateTime / 100 % 100 - 1, endDateTime % 100);
        return (int) ((end.getTimeInMillis() - start.getTimeInMillis()) / (24L * 60 * 60 * 1000));
    }

}
