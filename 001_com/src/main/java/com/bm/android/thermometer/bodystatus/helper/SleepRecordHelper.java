/*
 * Parses sleep records from a stored detail string and formats them for display. getRecords first
 * tries the detail as one JSON object and falls back to a JSON array; either way it keeps only
 * records that pass hasRecord(SleepInfo). getSleepResult joins three parts: a bedtime and wake
 * range, the duration from getSleepTime(Context, double), and quality text from getSleepQuality.
 * getSleepQuality prefers the bit-flag detailed quality over the older single-value quality.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.base.strings.femometer.R;
import com.basic.application.BaseApplication;
import com.basic.util.GsonUtil;
import com.basic.util.TimeUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SleepRecordHelper extends BaseRecordHelper<SleepInfo>{

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.SLEEP;
    }

    @Override
    public boolean hasRecord(SleepInfo model) {
        // A record counts only with nonzero hours or nonzero detailed quality. The older
        // sleepQuality field alone does not make it count.
        return model!=null && (model.getSleepHours()!=0 || model.getSleepDetailQuality()!=0);
    }

    @Override
    public boolean hasRecord(String detail) {
        List<SleepInfo> models = getRecords(detail);
        return hasRecord(models);
    }

    @Override
    public List<SleepInfo> getRecords(String detail) {
        try {
            // If the detail is not a single object, Gson throws, the error is logged, and the
            // array parse below is tried. If this parse succeeds but the record fails hasRecord,
            // an empty list is returned and the array parse is not tried.
            SleepInfo model = GsonUtil.getGson().fromJson(detail, getRecordClass());

            List<SleepInfo> list = new ArrayList<>();
            if (hasRecord(model)) {
                list.add(model);
            }
            return list;
        } catch (Exception e) {
            Logger.d("gson from json error : " + detail);
        }

        try {
            // A null array result becomes an empty list, and entries that fail hasRecord are
            // removed.
            List<SleepInfo> models = GsonUtil.fromJsonArray(detail, getRecordClass());
            if (models == null) {
                models = new ArrayList<>();
            } else {
                Iterator<SleepInfo> iterator = models.iterator();
                while (iterator.hasNext()) {
                    SleepInfo next = iterator.next();
                    if (!hasRecord(next)) {
                        iterator.remove();
                    }
                }
            }
            return models;
        } catch (Exception e) {
            Logger.d("gson from json error : " + detail);
        }
        // Reached only when both parses throw. The caller still gets an empty list rather than
        // null.
        return new ArrayList<>();
    }

    @Override
    public boolean hasRecord(List<SleepInfo> models) {
        // Filters the caller's list in place and reports whether any valid record remains. Null or
        // empty input gives false.
        if (models == null || models.isEmpty()) {
            return false;
        }
        Iterator<SleepInfo> iterator = models.iterator();
        while (iterator.hasNext()) {
            SleepInfo model = iterator.next();
            if (!hasRecord(model)) {
                iterator.remove();
            }
        }
        return !models.isEmpty();
    }

    @Override
    public String getRecordResult(SleepInfo SleepInfo) {
        // Uses the application context, with no line break inside the text.
        return getSleepResult(BaseApplication.instance, SleepInfo, false);
    }

    public static String getSleepResult(Context context, SleepInfo sleepInfo, boolean isWrap) {
        //睡眠：X小时Y分钟；睡眠时长：X小时Y分钟
        int startTime = sleepInfo.getStartTime();
        int endTime = sleepInfo.getEndTime();
        double sleepHours = sleepInfo.getSleepHours();
        StringBuilder builder = new StringBuilder();
        if (sleepHours > 0) {
            // The bedtime and wake range appears only when both times are positive. It ends with a
            // full-width colon placed before the duration.
            if (startTime>0 && endTime>0) {
                //睡眠：时间
                builder.append(context.getString(R.string.calendar_conditions_sleep_bedtime));
                builder.append(context.getString(R.string.space));
                builder.append(showHourMinuteFormat(context, startTime));
                builder.append(" - ");
                builder.append(context.getString(R.string.sleep_text_wake));
                builder.append(context.getString(R.string.space));
                builder.append(showHourMinuteFormat(context, endTime));
                builder.append("：");
            }
            // Only the time range can have filled the builder at this point, so the removed last
            // character is the colon, and a newline takes its place.
            if (isWrap && builder.length() > 0) {
                //换行显示
                builder.deleteCharAt(builder.length() - 1);
                builder.append("\n");
            }
            builder.append(context.getString(R.string.sleep_text_sleep));
            builder.append(context.getString(R.string.space));
            // For example, 7.5 hours ends the text with the duration built from 7 hours and 30
            // minutes.
            builder.append(getSleepTime(context, sleepHours));
        }

        // Quality is added even when sleepHours is 0, with a space before it only if the builder
        // already has text.
        String quality = getSleepQuality(context, sleepInfo);
        if (!TextUtils.isEmpty(quality)) {
            if (builder.length() > 0) {
                builder.append(context.getString(R.string.space));
            }
            builder.append(quality);
        }

        return builder.toString();
    }

    /**
     * Gives the same range and duration as getSleepResult, without the quality text or the
     * line-break option.
     */
    public static String getSleepTime(Context context, SleepInfo sleepInfo) {
        //睡眠：X小时Y分钟；睡眠时长：X小时Y分钟
        int startTime = sleepInfo.getStartTime();
        int endTime = sleepInfo.getEndTime();
        double sleepHours = sleepInfo.getSleepHours();
        StringBuilder builder = new StringBuilder();
        if (sleepHours > 0) {
            if (startTime>0 && endTime>0) {
                //睡眠：时间
                builder.append(context.getString(R.string.calendar_conditions_sleep_bedtime));
                builder.append(context.getString(R.string.space));
                builder.append(showHourMinuteFormat(context, startTime));
                builder.append(" - ");
                builder.append(context.getString(R.string.sleep_text_wake));
                builder.append(context.getString(R.string.space));
                builder.append(showHourMinuteFormat(context, endTime));
                builder.append("：");
            }
            builder.append(context.getString(R.string.sleep_text_sleep));
            builder.append(context.getString(R.string.space));
            builder.append(getSleepTime(context, sleepHours));
        }
        return builder.toString();
    }

    public static String getSleepQuality(Context context, SleepInfo sleepInfo) {
        StringBuilder builder = new StringBuilder();
        //睡眠质量
        if (sleepInfo.getSleepDetailQuality()>SleepInfo.SleepDetailQuality.UNKNOWN.getValue()) {
            // The detailed quality is a bit set. Each flag is tested with a mask and its label is
            // appended in this fixed order, so several labels can appear together.
            if ((sleepInfo.getSleepDetailQuality() & SleepInfo.SleepDetailQuality.SLEEP_WELL.getValue())
                    == SleepInfo.SleepDetailQuality.SLEEP_WELL.getValue()) {
                //睡眠质量
                builder.append(context.getString(R.string.sleepquality_text_sleepwell)).append(context.getString(R.string.calendar_separator)).append(' ');
            }

            if ((sleepInfo.getSleepDetailQuality() & SleepInfo.SleepDetailQuality.DIFFICULTY_IN_FALLING_ASLEEP.getValue())
                    == SleepInfo.SleepDetailQuality.DIFFICULTY_IN_FALLING_ASLEEP.getValue()) {
                //入睡困难
                builder.append(context.getString(R.string.sleepquality_text_difficulty)).append(context.getString(R.string.calendar_separator)).append(' ');
            }

            if ((sleepInfo.getSleepDetailQuality() & SleepInfo.SleepDetailQuality.URINATE_FREQUENTLY.getValue())
                    == SleepInfo.SleepDetailQuality.URINATE_FREQUENTLY.getValue()) {
                //频繁起夜
                builder.append(context.getString(R.string.sleepquality_text_urinatefrequently)).append(context.getString(R.string.calendar_separator)).append(' ');
            }

            if ((sleepInfo.getSleepDetailQuality() & SleepInfo.SleepDetailQuality.DREAMINESS.getValue())
                    == SleepInfo.SleepDetailQuality.DREAMINESS.getValue()) {
                //多梦
                builder.append(context.getString(R.string.sleepquality_text_dreaminess)).append(context.getString(R.string.calendar_separator)).append(' ');
            }

            if ((sleepInfo.getSleepDetailQuality() & SleepInfo.SleepDetailQuality.NIGHT_SWEAT.getValue())
                    == SleepInfo.SleepDetailQuality.NIGHT_SWEAT.getValue()) {
                //盗汗
                builder.append(context.getString(R.string.sleepquality_text_nightsweat)).append(context.getString(R.string.calendar_separator)).append(' ');
            }

            if ((sleepInfo.getSleepDetailQuality() & SleepInfo.SleepDetailQuality.SLEEP_SLIGHTLY.getValue())
                    == SleepInfo.SleepDetailQuality.SLEEP_SLIGHTLY.getValue()) {
                //睡眠浅
                builder.append(context.getString(R.string.sleepquality_text_sleepslightly)).append(context.getString(R.string.calendar_separator)).append(' ');
            }

            if ((sleepInfo.getSleepDetailQuality() & SleepInfo.SleepDetailQuality.NO_SLEEP.getValue())
                    == SleepInfo.SleepDetailQuality.NO_SLEEP.getValue()) {
                //无觉
                builder.append(context.getString(R.string.sleepquality_text_nosleep)).append(context.getString(R.string.calendar_separator)).append(' ');
            }

            // The builder has text only if some flag matched; its trailing separator and space are
            // then cut off. A positive value that matches no flag gives an empty string.
            if (builder.length() > 0) {
                try{
                    builder.delete(builder.length() - context.getString(R.string.calendar_separator).length() - 1,
                            builder.length());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } else if (sleepInfo.getSleepQuality()>SleepInfo.SleepQuality.UNKNOWN.getValue()) {
            if (sleepInfo.getSleepQuality() == SleepInfo.SleepQuality.POOR.getValue()) {
                builder.append(context.getString(R.string.calendar_conditions_sleep_old_poor));
            } else if (sleepInfo.getSleepQuality() == SleepInfo.SleepQuality.MODERATE.getValue()) {
                builder.append(context.getString(R.string.calendar_conditions_sleep_old_moderate));
            } else if (sleepInfo.getSleepQuality() == SleepInfo.SleepQuality.GOOD.getValue()) {
                builder.append(context.getString(R.string.calendar_conditions_sleep_old_good));
            }
        }
        return builder.toString();
    }

    public static String showHourMinuteFormat(Context context, int timestamp){
        // Chooses TimeUtil's 24-hour or 12-hour formatter from the device's clock setting.
        if(TimeUtil.is24HourView(context)){
            return TimeUtil.showHourMinuteFormat(context, timestamp);
        }
        return TimeUtil.showHourMinuteFormatWith12Format(context, timestamp);
    }

    public static String getSleepTime(Context context, double sleepHours) {
        //？小时和分
        int hour = (int)sleepHours;
        // The whole hours come from truncation, and the minutes from the total minutes mod 60. For
        // example, 7.5 gives 7 and 450 % 60 = 30, and 1.25 gives 1 and 75 % 60 = 15.
        int min = (int)(sleepHours * 60) % 60;
        String hourUnit;
        // Values of 0 or 1 use the singular unit, and larger values use the plural.
        if (hour <= 1) {
            hourUnit = context.getString(R.string.common_unit_hour);
        } else {
            hourUnit = context.getString(R.string.common_unit_hours);
        }
        String minUnit;
        if (min <= 1) {
            minUnit = context.getString(R.string.common_unit_minute);
        } else {
            minUnit = context.getString(R.string.common_unit_minutes);
        }
        return context.getString(R.string.sleep_text_sleeptime, hour, hourUnit, min, minUnit);
    }
}
