/*
 * Builds the display text for a sex record: a protection label, and in getSexRecordText also an
 * hour-long time range. The label comes from the contraceptive measure when one is set, otherwise
 * from the record type. getSexMeasure maps the measure to a string through the contraception list
 * from SymptomManager. getSexTimeStringByTimestamp turns the timestamp into a clock hour, formats
 * it with getSexTimeStringByHour, and adds an AM/PM suffix when the device is not using 24-hour
 * time.
 */
package com.bm.android.thermometer.module.calendar.widgets;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.SexInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.home.SymptomManager;
import com.bm.android.thermometer.module.home.model.SymptomInfo;
import com.bm.android.thermometer.utils.FeoTimeUtil;

import java.util.Calendar;

public class RecordTextUtil {

    public static String getSexTypeText(Context context, SexInfo record) {
        StringBuilder builder = new StringBuilder();
        // A measure above UNKNOWN takes priority over the type. If neither the measure nor the
        // type matches, the result is an empty string.
        if (record.getContraceptiveMeasure() > SexInfo.ContraceptiveMeasure.UNKNOWN.getValue()) {
            builder.append(getSexMeasure(context, record));
        } else if (record.getType() == SexInfo.SexType.UNPROTECTED.getValue()) {
            builder.append(context.getString(R.string.calendar_text_sexprotectway_unprotected));
        } else if (record.getType() == SexInfo.SexType.PROTECTED.getValue()) {
            builder.append(context.getString(R.string.calendar_routine_sex_protected));
        }
        return builder.toString();
    }

    public static String getSexRecordText(Context context, SexInfo sexInfo) {
        StringBuilder builder = new StringBuilder();
        if (sexInfo.getContraceptiveMeasure() > SexInfo.ContraceptiveMeasure.UNKNOWN.getValue()) {
            builder.append(getSexMeasure(context, sexInfo));
        } else if (sexInfo.getType() == SexInfo.SexType.UNPROTECTED.getValue()) {
            builder.append(context.getString(R.string.calendar_text_sexprotectway_unprotected));
        } else if (sexInfo.getType() == SexInfo.SexType.PROTECTED.getValue()) {
            builder.append(context.getString(R.string.calendar_routine_sex_protected));
        }
        // The time part is added only for a positive timestamp, after a single space.
        if (sexInfo.getTimestamp() > 0) {
            builder.append(" ");
            builder.append(getSexTimeStringByTimestamp(context, sexInfo));
        }
        return builder.toString();
    }

    public static String getSexMeasure(Context context, SexInfo sexInfo) {
        SymptomInfo[] sexContracept = SymptomManager.getSexContracept();
        // Unprotected and natural family planning both use the unprotected label, with no lookup
        // in the list.
        if (sexInfo.getContraceptiveMeasure() == SexInfo.ContraceptiveMeasure.UNPROTECTED.getValue()
                || sexInfo.getContraceptiveMeasure() == SexInfo.ContraceptiveMeasure.NATURE_FAMILY_PLANNING.getValue()) {
            return context.getString(R.string.calendar_text_sexprotectway_unprotected);
        } else {
            // Linear search over the contraception list, where the first entry whose type equals
            // the measure value wins. getSymptom supplies the string resource id.
            for (SymptomInfo info : sexContracept) {
                if (info.getType() == sexInfo.getContraceptiveMeasure()) {
                    return context.getString(info.getSymptom());
                }
            }
        }
        // A measure found in none of the checks gives an empty string.
        return "";
    }

    public static String getSexTimeStringByTimestamp(Context context, SexInfo record) {
        // Date-only records carry no meaningful hour, so no time text is produced.
        if (record.isDateOnly()) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(record.getTimestamp()));
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        // Converts to a 12-hour clock: 0 becomes 12, 13 to 23 lose 12, and 1 to 12 stay as they
        // are. For example, 15 becomes 3, giving "03:00 ~ 03:59".
        if (!FeoTimeUtil.is24HourView(context)) {
            if (hourOfDay == 0) {
                hourOfDay = 12;
            } else if (hourOfDay > 12) {
                hourOfDay -= 12;
            }
        }
        String time = getSexTimeStringByHour(hourOfDay);
        if (FeoTimeUtil.is24HourView(context)) {
            return time;
        } else {
            // AM/PM is read from the calendar's original hour, because the converted hour can no
            // longer tell 12 from 0. Hour 12 gives PM, and hour 0 gives AM.
            if (calendar.get(Calendar.HOUR_OF_DAY) >= 12) {
                time = time + context.getString(R.string.space) + context.getString(R.string.common_time_pm);
            } else {
                time = time + context.getString(R.string.space) + context.getString(R.string.common_time_am);
            }
        }
        return time;
    }

    /**
     * 获取性行为记录对应的时间段字符串
     */
    public static String getSexTimeStringByHour(int hourOfDay) {
        // Example: an hour of 9 gives "09:00 ~ 09:59", and an hour of 23 gives "23:00 ~ 23:59".
        return String.format("%02d:00 ~ %02d:59", hourOfDay, hourOfDay);
    }
}
