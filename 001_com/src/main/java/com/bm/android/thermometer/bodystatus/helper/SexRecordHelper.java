/*
 * Reads a day's sex records from a stored detail string and turns them into yes/no checks, a
 * protection code and display text. The instance overrides parse and test records through
 * BodyStatusConvertManager, while the static helpers parse through RecordHelper with the SEX type.
 * The static checks walk the records in stored order and stop at the first one that decides the
 * answer. The text builders add each part followed by the calendar separator and a space, then
 * trim the final pair. getSexRecordText adds a time range built by getSexTimeStringByTimestamp,
 * unless dontShowTime or a non-positive timestamp rules it out.
 */
package com.bm.android.thermometer.bodystatus.helper;

import android.content.Context;
import android.icu.util.Calendar;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SexInfo;

import com.base.strings.femometer.R;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusConvertManager;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper;
import com.bm.android.thermometer.bodystatus.model.SymptomInfo;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.widgets.FeoTimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SexRecordHelper extends BaseRecordHelper<SexInfo> {
    /**
     * Codes returned by getSexProtectedType. NULL means no record decided the protection type.
     */
    public static final int SEX_TYPE_NULL = 0;
    public static final int SEX_TYPE_UNPROTECTED = 1;
    public static final int SEX_TYPE_PROTECTED = 2;

    @Override
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.SEX;
    }

    @Override
    public List<SexInfo> getRecords(String detail) {
        return BodyStatusConvertManager.INSTANCE.getRecords(detail);
    }

    @Override
    public boolean hasRecord(SexInfo model) {
        return BodyStatusConvertManager.INSTANCE.hasRecord(model);
    }

    @Override
    public boolean hasRecord(String detail) {
        return hasRecord(getRecords(detail));
    }

    @Override
    public boolean hasRecord(List<SexInfo> models) {
        // Filters the caller's list in place, removing entries that fail hasRecord(SexInfo), so
        // the caller also sees the filtered list. Null or empty input gives false.
        if (models == null || models.isEmpty()) {
            return false;
        }
        Iterator<SexInfo> iterator = models.iterator();
        while (iterator.hasNext()) {
            SexInfo model = iterator.next();
            if (!hasRecord(model)) {
                iterator.remove();
            }
        }
        return !models.isEmpty();
    }

    /**
     * 判断是否有性生活记录并且不是无行为、未知、无
     */
    public static boolean hasRecordExpectNoSex(int user_id, int date){
        // Looks up the user's stored SEX status for the given date. A missing model or an empty
        // detail counts as no record.
        BodyStatusModel statusModel = BodyStatusManager.INSTANCE.getBodyStatus(user_id, new Date(
                TimeUtil.getTimeInMillis(date)), BodyStatus.StatusType.SEX);
        if (statusModel != null && !TextUtils.isEmpty(statusModel.getDetail())) {
            return hasRecordExpectNoSex(statusModel.getDetail());
        }
        return false;
    }

    /**
     * 判断是否有性生活记录并且不是无行为、未知、无
     */
    public static boolean hasRecordExpectNoSex(String detail) {
        List<SexInfo> models = RecordHelper.getInstance().getRecords(detail, BodyStatus.StatusType.SEX);
        if (models == null || models.isEmpty()) {
            return false;
        }

        for (SexInfo model : models) {
            // Any type above UNKNOWN counts straight away, whatever the measure fields hold.
            if (model.getType() > SexInfo.SexType.UNKNOWN.getValue()) {
                return true;
            }

            // A single measure counts when it is known and is not NO_SEX.
            if (model.getContraceptiveMeasure() > SexInfo.ContraceptiveMeasure.UNKNOWN.getValue()
                    && model.getContraceptiveMeasure() != SexInfo.ContraceptiveMeasure.NO_SEX.getValue()) {
                return true;
            }

            List<Integer> contraceptiveMeasureList = model.getContraceptiveMeasureList();

            // A null measure list is treated as empty, so the record adds nothing.
            if (contraceptiveMeasureList == null) {
                contraceptiveMeasureList = new ArrayList<>();
            }

            // Integer.valueOf makes this remove by value, not by index, and only the first NO_SEX
            // is dropped. For example, [NO_SEX] becomes empty and the loop moves to the next
            // record, while [NO_SEX, X] leaves [X] and returns true.
            contraceptiveMeasureList.remove(Integer.valueOf(SexInfo.ContraceptiveMeasure.NO_SEX.getValue()));

            if (contraceptiveMeasureList.size() > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * 按记录顺序判断保护类型：无保护返回1，有保护返回2，否则返回0
     */
    public static int getSexProtectedType(String detail) {
        List<SexInfo> models = RecordHelper.getInstance().getRecords(detail, BodyStatus.StatusType.SEX);
        if (models == null || models.isEmpty()) {
            return SEX_TYPE_NULL;
        }
        // Set when a record's measure list held nothing but one UNPROTECTED value. If no later
        // record decides, this makes the result SEX_TYPE_UNPROTECTED instead of SEX_TYPE_NULL.
        boolean onlyPro = false;
        for (SexInfo model : models) {
            // The type field takes priority over the measures. UNPROTECTED returns 1, and any
            // other positive type returns 2.
            if (model.getType() > 0) {
                if (model.getType() == SexInfo.SexType.UNPROTECTED.getValue()) {
                    return SEX_TYPE_UNPROTECTED;
                } else {
                    return SEX_TYPE_PROTECTED;
                }
            }

            int contraceptiveMeasure = model.getContraceptiveMeasure();
            // For the single measure, UNPROTECTED returns 1, NO_SEX falls through to the list
            // check, and any other positive value returns 2.
            if (contraceptiveMeasure > 0) {
                if (contraceptiveMeasure == SexInfo.ContraceptiveMeasure.UNPROTECTED.getValue()) {
                    return SEX_TYPE_UNPROTECTED;
                } else if (contraceptiveMeasure != SexInfo.ContraceptiveMeasure.NO_SEX.getValue()) {
                    return SEX_TYPE_PROTECTED;
                }
            }

            List<Integer> contraceptiveMeasureList = model.getContraceptiveMeasureList();
            if (contraceptiveMeasureList == null || contraceptiveMeasureList.size() <= 0) {
                continue;
            }
            // Removes one occurrence of UNPROTECTED. For example, [UNPROTECTED] becomes empty and
            // sets the flag, while [UNPROTECTED, NO_SEX] leaves [NO_SEX] and moves on without
            // deciding.
            contraceptiveMeasureList.remove(Integer.valueOf(SexInfo.ContraceptiveMeasure.UNPROTECTED.getValue()));
            if (contraceptiveMeasureList.isEmpty()) {
                onlyPro = true;
                continue;
            }

            // Whatever remains beyond NO_SEX is some other measure, so the record counts as
            // protected.
            if (!contraceptiveMeasureList.contains(SexInfo.ContraceptiveMeasure.NO_SEX.getValue())) {
                return SEX_TYPE_PROTECTED;
            }
        }
        if (onlyPro) {
            return SEX_TYPE_UNPROTECTED;
        } else {
            return SEX_TYPE_NULL;
        }
    }

    /**
     * Builds the text in this order: high sex drive, then the measures, then the note. The
     * measures come from the measure list if it has entries, else from the single measure, else
     * from the type.
     */
    public static String getSexTypeText(Context context, SexInfo model) {
        String separator = context.getString(R.string.calendar_separator);
        StringBuilder showTextBuilder = new StringBuilder();
        if (model.isHighSexDrive()) {
            showTextBuilder.append(context.getString(R.string.calendar_text_sexprotectway_high_sex_drive))
                    .append(separator).append(' ');
        }
        List<Integer> contraceptiveMeasureList = model.getContraceptiveMeasureList();
        if (contraceptiveMeasureList != null && contraceptiveMeasureList.size() > 0) {
            for (Integer temp: contraceptiveMeasureList) {
                showTextBuilder.append(getSexMeasure(context, temp)).append(separator).append(' ');
            }
        } else if (model.getContraceptiveMeasure() > SexInfo.ContraceptiveMeasure.UNKNOWN.getValue()) {
            showTextBuilder.append(getSexMeasure(context, model.getContraceptiveMeasure()))
                    .append(separator).append(' ');
        } else if (model.getType() == SexInfo.SexType.UNPROTECTED.getValue()) {
            showTextBuilder.append(context.getString(R.string.calendar_text_sexprotectway_unprotected))
                    .append(separator).append(' ');
        } else if (model.getType() == SexInfo.SexType.PROTECTED.getValue()) {
            showTextBuilder.append(context.getString(R.string.calendar_routine_sex_protected)).append(separator).append(' ');
        }

        if (!TextUtils.isEmpty(model.getNote())) {
            showTextBuilder.append(model.getNote());
        }

        // A trailing space means the last part added was a separator pair, so the separator and
        // its space are cut off. If the start index comes out negative, delete throws, the stack
        // trace is printed and the text is returned untrimmed.
        if (showTextBuilder.length() > 0 && showTextBuilder.charAt(showTextBuilder.length()-1)==' ') {
            try{
                showTextBuilder.delete(showTextBuilder.length() - context.getString(R.string.calendar_separator).length() - 1,
                        showTextBuilder.length());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return showTextBuilder.toString();
    }

    @Override
    public String getRecordResult(SexInfo sexInfo) {
        return null;
    }

    public static String getSexRecordText(Context context, SexInfo model) {
        String separator = context.getString(R.string.calendar_separator);
        StringBuilder showTextBuilder = new StringBuilder(getSexTypeText(context, model));

        // A time is shown only when dontShowTime is false and the timestamp is positive.
        if (!dontShowTime(model)){
            if(model.getTimestamp() > 0 ){
                showTextBuilder.append(" ");
                showTextBuilder.append(getSexTimeStringByTimestamp(context, model));
            }
        }

        // deleteCharAt removes the one character where the trailing separator starts. With a
        // one-character separator, that is the whole separator.
        if (showTextBuilder.length() > 0 && showTextBuilder.toString().endsWith(separator)) {
            showTextBuilder.deleteCharAt(showTextBuilder.length() - separator.length());
        }
        return showTextBuilder.toString();
    }

    /**
     * 是否不显示时间
     */
    public static boolean dontShowTime(SexInfo model){
        // noOrNothing is true when the measure list is null, empty, or exactly [NO_SEX].
        List<Integer> list = model.getContraceptiveMeasureList();
        boolean noOrNothing = false;
        if (list == null || list.isEmpty() || (list.size() == 1 && list.contains(SexInfo.ContraceptiveMeasure.NO_SEX.getValue()))) {
            noOrNothing = true;
        }
        // The result always equals noOrNothing; isHighSexDrive does not change it.
        return (model.isHighSexDrive() && noOrNothing) || noOrNothing;
    }

    public static String getSexMeasure(Context context, int contraceptiveMeasure) {
        // NATURE_FAMILY_PLANNING is shown with the same text as UNPROTECTED.
        if (contraceptiveMeasure == SexInfo.ContraceptiveMeasure.UNPROTECTED.getValue()
                || contraceptiveMeasure == SexInfo.ContraceptiveMeasure.NATURE_FAMILY_PLANNING.getValue()) {
            return context.getString(R.string.calendar_text_sexprotectway_unprotected);
        }
        // Every other measure is mapped to its enum with fromValue and looked up in
        // SymptomInfoHelper's sex map, and the entry's name resource is returned.
        SymptomInfo info = SymptomInfoHelper.INSTANCE.getSexMap().get(SexInfo.ContraceptiveMeasure.fromValue(contraceptiveMeasure));
        return context.getString(info.getNameRes());
    }

    public static String getSexTimeStringByTimestamp(Context context, SexInfo model) {
        if (model.isDateOnly()) {
            //纯日期，不显示时间
            return "";
        }
        StringBuilder timeBuilder = new StringBuilder();
        // When an end timestamp is present, both ends are shown with their minutes. Otherwise the
        // range runs from the start to start plus 3600, both drawn by getTimeStringOld with
        // minutes set to zero.
        if (model.getEndTimestamp() > 0) {
            timeBuilder.append(getTimeString(context, model.getTimestamp()));
            timeBuilder.append(" ~ ");
            timeBuilder.append(getTimeString(context, model.getEndTimestamp()));
        } else {
            timeBuilder.append(getTimeStringOld(context, model.getTimestamp()));
            timeBuilder.append(" ~ ");
            timeBuilder.append(getTimeStringOld(context, model.getTimestamp() + 3600));
        }
        return timeBuilder.toString();
    }

    /**
     * In 12-hour view, 12 is subtracted from afternoon hours. For example, 13:05 gives "01:05"
     * plus the pm text, and both 12:xx and 00:xx show hour 12.
     */
    private static String getTimeString(Context context, int timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        StringBuilder timeBuilder = new StringBuilder();
        // The 24-hour view uses HOUR_OF_DAY directly, zero padded, for example 09:05.
        if (FeoTimeUtil.is24HourView(context)) {
            timeBuilder.append(String.format("%02d:%02d", hour, min));
        } else {
            if (hour >= 12) {
                timeBuilder.append(String.format("%02d:%02d%s", (hour == 12 ? 12 : hour - 12), min, context.getString(R.string.common_time_pm)));
            } else {
                timeBuilder.append(String.format("%02d:%02d%s", (hour == 0 ? 12 : hour), min, context.getString(R.string.common_time_am)));
            }
        }
        return timeBuilder.toString();
    }

    private static String getTimeStringOld(Context context, int timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(timestamp));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Minutes are fixed at 0, so only whole hours are shown, such as 14:00 in the 24-hour
        // view.
        int min = 0;
        StringBuilder timeBuilder = new StringBuilder();
        if (FeoTimeUtil.is24HourView(context)) {
            timeBuilder.append(String.format("%02d:%02d", hour, min));
        } else {
            if (hour >= 12) {
                timeBuilder.append(String.format("%02d:%02d%s", (hour == 12 ? 12 : hour - 12), min, context.getString(R.string.common_time_pm)));
            } else {
                timeBuilder.append(String.format("%02d:%02d%s", (hour == 0 ? 12 : hour), min, context.getString(R.string.common_time_am)));
            }
        }
        return timeBuilder.toString();
    }

    /**
     * True only when a note exists and every other field is unset: type and measure are UNKNOWN,
     * there is no high sex drive, and the measure list is null or empty.
     */
    public static boolean onlyNote(Context context, SexInfo sexInfo) {
        return !TextUtils.isEmpty(sexInfo.getNote()) && sexInfo.getType() == SexInfo.SexType.UNKNOWN.getValue() &&
                sexInfo.getContraceptiveMeasure() == SexInfo.ContraceptiveMeasure.UNKNOWN.getValue() && !sexInfo.isHighSexDrive() &&
                (sexInfo.getContraceptiveMeasureList() == null ||
                        sexInfo.getContraceptiveMeasureList().isEmpty());
    }
}
