/*
 * Static helpers that turn micro class data into display text. Image paths are completed against a
 * fixed domain and given size query parameters, counts are shortened with K and M suffixes, and
 * int timestamps are compared with day boundaries taken from the device calendar. No state is
 * shared, and the time methods rebuild their boundaries on every call.
 */
package com.bm.android.thermometer.microclass.control.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.microclass.MicroClass;
import cn.belvatix.be.model.microclass.MicroClassInformation;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.microclass.R;

import java.text.DecimalFormat;
import java.util.Calendar;

public class Utils {
    public static final String QINIU_IMAGE_DOMAIN = "https://s.images.example";

    /**
     * Null or empty input gives an empty string; a path starting with http (which covers https) is
     * kept as is, and any other path is joined to the domain with one slash, e.g. "a/b.jpg"
     * becomes domain + "/a/b.jpg".
     */
    public static String getImageFullPath(String path){
        if (TextUtils.isEmpty(path))
            return "";
        else
        {
            if (path.startsWith("http"))
                return path;
            else
                return QINIU_IMAGE_DOMAIN + "/" + path;
        }
    }

    /**
     * Only one trailing slash is dropped before the size query is added, e.g. "x/" with w=100 and
     * h=80 gives "x?imageView2/1/w/100/h/80".
     */
    public static String getThumbNailPath(String url, int w, int h){
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        StringBuilder builder = new StringBuilder(url);
        if (url.endsWith("/")){
            builder.deleteCharAt(builder.length() -1);
        }
        builder.append("?imageView2/1/w/")
                .append(w).append("/h/").append(h);
        return builder.toString();
    }



    /**
     * Below 1000 the number is shown as is, negatives included; below a million it is shown in
     * thousands with one decimal, e.g. 1500 gives "1.5K"; above that it is shown in millions, e.g.
     * 2500000 gives "2.5M".
     */
    public static String getCountString(int count){
        DecimalFormat df = new DecimalFormat("#.0");
        if (count < 1000){
            return "" + count;
        }
        else if (count < 1000 * 1000)
        {
            String s = df.format(count / 1000.0);
            // Values just under a million round up when formatted, e.g. 999999 / 1000.0 = 999.999
            // formats the same as 1000.0, so "1.0M" is returned instead of "1000.0K".
            if (s.equals(df.format(1000.0))) {
                return "1.0M";
            } else {
                return s + "K";
            }
        }
        else
        {
            return df.format(count / (1000.0 * 1000.0)) + "M";
        }
    }

    /**
     * Only a PENDING class gets a relative day label plus the time of day; LIVE gets the living
     * text, and every other status gets the month and day only.
     */
    public static String getMcTimeString(Context context, MicroClassInformation information) {
        String timeString;
        int start = information.getMicroClass().getStartTimestamp();
        MicroClass.Status status = MicroClass.Status.fromValue(information.getMicroClass().getStatus());
        switch (status) {
            case PENDING:
                java.util.Calendar c1 = java.util.Calendar.getInstance();
                // Each boundary is the start of a day as an int timestamp; c1 moves forward one
                // day per step, so these three computations must stay in this order.
                int today = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(c1.getTime().getTime()));                  // 获取今天
                c1.add(java.util.Calendar.DAY_OF_MONTH, 1);
                int tomorrow = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(c1.getTime().getTime()));   // 明天
                c1.add(java.util.Calendar.DAY_OF_MONTH, 1);
                int dayAfterTomorrow = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis
                        (c1.getTime().getTime()));

                if (start < today){    // 今天之前
                    timeString = TimeUtil.showMonthDayComplexFormat(context, information.getMicroClass().getStartTimestamp()) + " " + TimeUtil.showHourMinuteFormat(context, start);
                } else if (start < tomorrow) { // 今日
                    timeString = context.getString(R.string.feo_text_today) + TimeUtil.showHourMinuteFormat(context, start);
                } else if (start < dayAfterTomorrow) {    // 明日
                    timeString = context.getString(R.string.feo_text_tomorrow) + TimeUtil.showHourMinuteFormat(context, start);
                } else if (start < dayAfterTomorrow + 24 * 3600) {   // 后日
                    timeString = context.getString(R.string.feo_text_day_after) + TimeUtil.showHourMinuteFormat(context, start);
                } else {    // 再一天之后
                    timeString = TimeUtil.showMonthDayComplexFormat(context, information.getMicroClass().getStartTimestamp()) + " " + TimeUtil.showHourMinuteFormat(context, start);
                }
                break;
            case LIVE:
                timeString = context.getString(R.string.micro_class_class_is_living);
                break;
            default:
                timeString = TimeUtil.showMonthDayComplexFormat(context, information.getMicroClass().getStartTimestamp());
                break;
        }

        return timeString;
    }



    public static String getMcMessageTimeString(Context context, int timeStamp) {
        Calendar calendar = Calendar.getInstance();
        int today = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(calendar.getTime().getTime()));
        calendar.add(Calendar.DATE, 1);
        int nextday = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(calendar.getTime()
                .getTime()));
        // The calendar is already one day ahead here, so going back two days lands on yesterday;
        // this depends on the earlier step.
        calendar.add(Calendar.DATE, -2);
        int yesterday = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(calendar.getTime()
                .getTime()));

        String messageTime;
        if (timeStamp < yesterday){
            messageTime = TimeUtil.showYearMonthDayFormat(context, timeStamp)
                    + " " + TimeUtil.showHourMinuteFormat(context, timeStamp);
        } else if (timeStamp < today){
            messageTime = context.getString(R.string.feo_mc_message_yesterday) + " " + TimeUtil.showHourMinuteFormat(context, timeStamp);
            // 今天
        } else if (timeStamp < nextday){
            messageTime = TimeUtil.showHourMinuteFormat(context, timeStamp);
        } else {
            // A timestamp at or after tomorrow's start gets no text at all.
            messageTime = "";
        }
        return messageTime;
    }
}
