/*
 * Parses sleep body-status JSON into SleepInfo records and turns them into calendar text.
 * getRecords accepts either a single object or an array and keeps only records that have sleep
 * hours or a detailed quality. getSleepResult joins the bed/wake and duration text that
 * getSleepTime also builds with the quality text from getSleepQuality. Quality is read as a bit
 * mask of detail flags. The older single-value quality is used only when no detail value is set.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.utils.FeoTimeUtil;
import com.bm.android.thermometer.utils.UnitUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SleepRecordHelper extends BaseRecordHelper<SleepInfo> {

    public SleepRecordHelper(Context context) {
        super(context);
    }

    @Override
    List<SleepInfo> getRecords(String json) {

        // 先按单个对象解析，失败再按数组解析
        try {
            // The single-object form is tried first. A null or empty string parses to null, which
            // hasRecord rejects, so the result is an empty list. A valid object without data also
            // gives an empty list and does not fall through to array parsing. A JSON array makes
            // Gson throw here, which moves on to the second attempt.
            SleepInfo record = GsonUtil.getGson().fromJson(json, getRecordClass());
            List<SleepInfo> list = new ArrayList<>();
            if (hasRecord(record)) {
                list.add(record);
            }
            return list;
        } catch (Exception e) {
            Logger.d("gson from json error : " + json);
        }

        try {
            // Array form: null entries and entries without data are dropped in place. If this
            // attempt also throws, an empty list is returned, so no path returns null.
            List<SleepInfo> records = GsonUtil.fromJsonArray(json, getRecordClass());
            if (records == null) {
                records = new ArrayList<>();
            } else {
                Iterator<SleepInfo> iterator = records.iterator();
                while (iterator.hasNext()) {
                    if (!hasRecord(iterator.next())) {
                        iterator.remove();
                    }
                }
            }
            return records;
        } catch (Exception e) {
            Logger.d("gson from json error : " + json);
        }

        return new ArrayList<>();

    }

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.SLEEP;
    }

    @Override
    boolean hasRecord(String json) {
        return hasRecord(getRecords(json));
    }

    @Override
    boolean hasRecord(SleepInfo sleepInfo) {
        // Handles null. A record counts when it has non-zero hours or any detail-quality value.
        // The older sleepQuality field alone does not count, even though getSleepQuality can
        // display it.
        return sleepInfo != null && (sleepInfo.getSleepHours() != 0 || sleepInfo.getSleepDetailQuality() != 0);
    }

    @Override
    boolean hasRecord(List<SleepInfo> list) {
        // Removes records without data from the caller's list itself; a null or empty list gives
        // false.
        if (list != null && !list.isEmpty()) {
            Iterator<SleepInfo> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (!hasRecord(iterator.next())) {
                    iterator.remove();
                }
            }
            return !list.isEmpty();
        }
        return false;
    }

    @Override
    String getRecordResult(SleepInfo sleepInfo) {
        // Single-line form of getSleepResult.
        return getSleepResult(context, sleepInfo,false);
    }

    /**
     * When autoLine is true, the full-width colon after the bed/wake span is replaced with a
     * newline, so the duration starts on its own line instead of following the colon.
     */
    public static String getSleepResult(Context context, SleepInfo sleepInfo, boolean autoLine) {
        int starttime = sleepInfo.getStartTime();
        int endtime = sleepInfo.getEndTime();
        double sleepHours = sleepInfo.getSleepHours();
        StringBuilder sb = new StringBuilder();
        if (sleepHours > 0) {
            // Bed and wake times are shown only when both are positive. A zero on either side
            // leaves just the duration, and no colon is added.
            if (starttime > 0 && endtime > 0) {
                sb.append(context.getString(R.string.calendar_conditions_sleep_bedtime))
                        .append(context.getString(R.string.space))
                        .append(FeoTimeUtil.showHourMinuteFormat(context, starttime))
                        .append(" - ")
                        .append(context.getString(R.string.sleep_text_wake))
                        .append(context.getString(R.string.space))
                        .append(FeoTimeUtil.showHourMinuteFormat(context, endtime))
                        .append("：");
            }
            // sb is non-empty here only when the time span was added, so the character removed is
            // always the one-character "：".
            if (autoLine && sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
                sb.append("\n");
            }
            sb.append(context.getString(R.string.sleep_text_sleep))
                    .append(context.getString(R.string.space))
                    .append(UnitUtil.getSleepTime(context, sleepHours));
        }

        // Quality is added even when there are no sleep hours. When both are present, a space
        // separates it from the duration.
        String quality = getSleepQuality(context, sleepInfo);
        if (!TextUtils.isEmpty(quality)) {
            if (sb.length() > 0) {
                sb.append(context.getString(R.string.space));
            }
            sb.append(quality);
        }
        return sb.toString();
    }

    /**
     * Gives the same time and duration text as getSleepResult, without quality or a line break. It
     * is empty when sleepHours is not positive.
     */
    public static String getSleepTime(Context context, SleepInfo sleepInfo) {
        int starttime = sleepInfo.getStartTime();
        int endtime = sleepInfo.getEndTime();
        double sleepHours = sleepInfo.getSleepHours();
        StringBuilder sb = new StringBuilder();
        if (sleepHours > 0) {
            if (starttime > 0 && endtime > 0) {
                sb.append(context.getString(R.string.calendar_conditions_sleep_bedtime))
                        .append(context.getString(R.string.space))
                        .append(FeoTimeUtil.showHourMinuteFormat(context, starttime))
                        .append(" - ")
                        .append(context.getString(R.string.sleep_text_wake))
                        .append(context.getString(R.string.space))
                        .append(FeoTimeUtil.showHourMinuteFormat(context, endtime))
                        .append("：");
            }
            sb.append(context.getString(R.string.sleep_text_sleep))
                    .append(context.getString(R.string.space))
                    .append(UnitUtil.getSleepTime(context, sleepHours));
        }
        return sb.toString();
    }

    public static String getSleepQuality(Context context, SleepInfo sleepInfo) {
        StringBuilder sb = new StringBuilder();
        // Each detail flag that is set adds its label, then the separator and a space, in the
        // fixed order below. For example, SLEEP_WELL together with DREAMINESS gives the two labels
        // joined by the separator.
        if (sleepInfo.getSleepDetailQuality() > SleepInfo.SleepDetailQuality.UNKNOWN.getValue()) {
            if ((sleepInfo.getSleepDetailQuality() & SleepInfo.SleepDetailQuality.SLEEP_WELL.getValue()) == SleepInfo.SleepDetailQuality.SLEEP_WELL.getValue()) {
                sb.append(context.getString(R.string.sleepquality_text_sleepwell));
                sb.append(context.getString(R.string.calendar_separator));
                sb.append(' ');
            }

            if ((sleepInfo.getSleepDetailQuality() & SleepInfo.SleepDetailQuality.DIFFICULTY_IN_FALLING_ASLEEP.getValue()) == SleepInfo.SleepDetailQuality.DIFFICULTY_IN_FALLING_ASLEEP.getValue()) {
                sb.append(context.getString(R.string.sleepquality_text_difficulty));
                sb.append(context.getString(R.string.calendar_separator));
                sb.append(' ');
            }

            if ((sleepInfo.getSleepDetailQuality() & SleepInfo.SleepDetailQuality.URINATE_FREQUENTLY.getValue()) == SleepInfo.SleepDetailQuality.URINATE_FREQUENTLY.getValue()) {
                sb.append(context.getString(R.string.sleepquality_text_urinatefrequently));
                sb.append(context.getString(R.string.calendar_separator));
                sb.append(' ');
            }

            if ((sleepInfo.getSleepDetailQuality() & SleepInfo.SleepDetailQuality.DREAMINESS.getValue()) == SleepInfo.SleepDetailQuality.DREAMINESS.getValue()) {
                sb.append(context.getString(R.string.sleepquality_text_dreaminess));
                sb.append(context.getString(R.string.calendar_separator));
                sb.append(' ');
            }

            if ((sleepInfo.getSleepDetailQuality() & SleepInfo.SleepDetailQuality.NIGHT_SWEAT.getValue()) == SleepInfo.SleepDetailQuality.NIGHT_SWEAT.getValue()) {
                sb.append(context.getString(R.string.sleepquality_text_nightsweat));
                sb.append(context.getString(R.string.calendar_separator));
                sb.append(' ');
            }

            if ((sleepInfo.getSleepDetailQuality() & SleepInfo.SleepDetailQuality.SLEEP_SLIGHTLY.getValue()) == SleepInfo.SleepDetailQuality.SLEEP_SLIGHTLY.getValue()) {
                sb.append(context.getString(R.string.sleepquality_text_sleepslightly));
                sb.append(context.getString(R.string.calendar_separator));
                sb.append(' ');
            }
            if ((sleepInfo.getSleepDetailQuality() & SleepInfo.SleepDetailQuality.NO_SLEEP.getValue()) == SleepInfo.SleepDetailQuality.NO_SLEEP.getValue()) {
                sb.append(context.getString(R.string.sleepquality_text_nosleep));
                sb.append(context.getString(R.string.calendar_separator));
                sb.append(' ');
            }
            // Cuts off the last separator and its space. If the index is out of range, the
            // exception is printed and the text is kept. When no listed flag matches, the result
            // stays empty and the older quality is not checked.
            if (sb.length() > 0) {
                try {
                    sb.delete(sb.length() - context.getString(R.string.calendar_separator).length() - 1, sb.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (sleepInfo.getSleepQuality() > SleepInfo.SleepQuality.UNKNOWN.getValue()) {
            if (sleepInfo.getSleepQuality() == SleepInfo.SleepQuality.POOR.getValue()) {
                sb.append(context.getString(R.string.calendar_conditions_sleep_old_poor));
            } else if (sleepInfo.getSleepQuality() == SleepInfo.SleepQuality.MODERATE.getValue()) {
                sb.append(context.getString(R.string.calendar_conditions_sleep_old_moderate));
            } else if (sleepInfo.getSleepQuality() == SleepInfo.SleepQuality.GOOD.getValue()) {
                sb.append(context.getString(R.string.calendar_conditions_sleep_old_good));
            }
        }
        return sb.toString();
    }
}
