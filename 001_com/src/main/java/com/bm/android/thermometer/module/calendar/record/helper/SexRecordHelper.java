/*
 * Turns sex body-status records into filtered lists, a protection classification and display
 * strings for the calendar. Records parsed from a JSON detail string are kept only when
 * BodyStatusConvertManager reports them as carrying data. The static helpers then check each
 * SexInfo's sex type, its single contraceptive measure and its measure list; the two classifiers
 * check them in that order, while the text builder puts the list first. getSexRecordText builds on
 * getSexTypeText and getSexTimeStringByTimestamp, and dontShowTime decides whether the hour range
 * is added.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SexInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusConvertManager;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.bodystatus.controller.SymptomInfoHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.FeoTimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SexRecordHelper extends BaseRecordHelper<SexInfo> {

    public SexRecordHelper(Context context) {
        super(context);
    }

    @Override
    List<SexInfo> getRecords(String json) {
        // Parsing is handed wholly to BodyStatusConvertManager and the result is not filtered
        // here. Callers that need only records with data pass it through hasRecord(List).
        return BodyStatusConvertManager.INSTANCE.getRecords(json);
    }

    @Override
    boolean hasRecord(String json) {
        // Parses and then filters through hasRecord(List), so this is true only when at least one
        // parsed record has data.
        return hasRecord(getRecords(json));
    }

    @Override
    boolean hasRecord(SexInfo sexInfo) {
        return BodyStatusConvertManager.INSTANCE.hasRecord(sexInfo);
    }

    @Override
    String getRecordResult(SexInfo sexInfo) {
        // Returns null; text for sex records is built by the static getSexTypeText and
        // getSexRecordText.
        return null;
    }

    @Override
    boolean hasRecord(List<SexInfo> list) {
        // Changes the passed list. Entries without data are removed through the iterator, which
        // avoids a ConcurrentModificationException, so afterwards the caller's list holds only
        // records with data. A null or empty list gives false.
        if (list != null && !list.isEmpty()) {
            Iterator<SexInfo> iterator = list.iterator();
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
    public BodyStatus.StatusType getStatusType() {
        return BodyStatus.StatusType.SEX;
    }

    /**
     * Result codes of getSexProtectedType. 0 means no record showed protected or unprotected sex.
     */
    public static final int SEX_TYPE_NULL = 0;
    public static final int SEX_TYPE_UNPROTECTED = 1;
    public static final int SEX_TYPE_PROTECTED = 2;

    /**
     * 这个接口用来判断有没有无性生活以外的措施
     */
    public static boolean hasRecordExpectNoSex(int familyMember, int dayInYear) {
        // Looks up the stored SEX status for the member on the day that TimeUtil converts from
        // dayInYear. A missing status or an empty detail gives false without any parsing.
        BodyStatusModel bodyStatus = BodyStatusManager.getInstance().getBodyStatus(familyMember, new Date(TimeUtil.getTimeInMillis(dayInYear)), BodyStatus.StatusType.SEX);
        if (bodyStatus != null && !TextUtils.isEmpty(bodyStatus.getDetail())) {
            return hasRecordExpectNoSex(bodyStatus.getDetail());
        }
        return false;
    }


    /**
     * True as soon as one record has a known sex type, a single measure other than UNKNOWN and
     * NO_SEX, or a measure list with anything besides NO_SEX. For example, a list holding only
     * NO_SEX gives false, while [NO_SEX, another measure] gives true.
     */
    public static boolean hasRecordExpectNoSex(String detail) {
        List<SexInfo> records = RecordHelper.getInstance().getRecords(detail, BodyStatus.StatusType.SEX);
        if (records != null && !records.isEmpty()) {
            for (SexInfo model : records) {
                if (model.getType() > SexInfo.SexType.UNKNOWN.getValue()) {
                    return true;
                }
                if (model.getContraceptiveMeasure() > SexInfo.ContraceptiveMeasure.UNKNOWN.getValue()
                        && model.getContraceptiveMeasure() != SexInfo.ContraceptiveMeasure.NO_SEX.getValue()) {
                    return true;
                }
                List<Integer> measureList = model.getContraceptiveMeasureList();
                if (measureList == null) {
                    measureList = new ArrayList<>();
                }
                // Integer.valueOf makes this call remove(Object) rather than remove(int index). It
                // drops the first NO_SEX entry from the list the getter returned.
                measureList.remove(Integer.valueOf(SexInfo.ContraceptiveMeasure.NO_SEX.getValue()));
                if (measureList.size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * @param detail
     * @return 判断body status中是否有保护性行为
     */
    public static int getSexProtectedType(String detail) {

        // Records are scanned in order, and the first record that settles the result returns at
        // once, so earlier records take precedence over later ones.
        List<SexInfo> records = RecordHelper.getInstance().getRecords(detail, BodyStatus.StatusType.SEX);
        boolean hasUnprotected = false;
        if (records != null && !records.isEmpty()) {
            for (SexInfo model : records) {
                // A known sex type decides outright: UNPROTECTED maps to SEX_TYPE_UNPROTECTED and
                // any other positive type maps to SEX_TYPE_PROTECTED.
                if (model.getType() > 0) {
                    if (model.getType() == SexInfo.SexType.UNPROTECTED.getValue()) {
                        return SEX_TYPE_UNPROTECTED;
                    } else {
                        return SEX_TYPE_PROTECTED;
                    }
                }
                int contraceptiveMeasure = model.getContraceptiveMeasure();
                // Single measure: NO_SEX falls through to the list check, UNPROTECTED returns
                // unprotected, and any other positive measure returns protected.
                if (contraceptiveMeasure > 0) {
                    if (contraceptiveMeasure == SexInfo.ContraceptiveMeasure.UNPROTECTED.getValue()) {
                        return SEX_TYPE_UNPROTECTED;
                    }
                    if (contraceptiveMeasure != SexInfo.ContraceptiveMeasure.NO_SEX.getValue()) {
                        return SEX_TYPE_PROTECTED;
                    }
                }
                List<Integer> contraceptiveMeasureList = model.getContraceptiveMeasureList();
                if (contraceptiveMeasureList != null && contraceptiveMeasureList.size() > 0) {
                    // Drops one UNPROTECTED entry; new Integer selects remove(Object). If nothing
                    // is left, the list held only unprotected, which is noted rather than returned
                    // so a later record can still report protected. Otherwise a remaining list
                    // without NO_SEX means protected. For example, [UNPROTECTED] sets the flag,
                    // [UNPROTECTED, another measure] returns PROTECTED, and [another measure,
                    // NO_SEX] decides nothing.
                    contraceptiveMeasureList.remove(new Integer(SexInfo.ContraceptiveMeasure.UNPROTECTED.getValue()));
                    if (contraceptiveMeasureList.isEmpty()) {
                        hasUnprotected = true;
                    } else if (!contraceptiveMeasureList.contains(SexInfo.ContraceptiveMeasure.NO_SEX.getValue())) {
                        return SEX_TYPE_PROTECTED;
                    }
                }
            }
        }
        // Unprotected found only through a measure list ranks below protected found in any record.
        if (hasUnprotected) {
            return SEX_TYPE_UNPROTECTED;
        }
        return SEX_TYPE_NULL;
    }


    public static String getSexTypeText(Context context, SexInfo sexInfo) {
        // Each item is followed by the separator and a space, so the trailing pair can be cut off
        // at the end.
        String separator = context.getString(R.string.calendar_separator);
        StringBuilder info = new StringBuilder();

        if (sexInfo.isHighSexDrive()) {
            info.append(context.getString(R.string.calendar_text_sexprotectway_high_sex_drive));
            info.append(separator);
            info.append(' ');
        }
        // The list takes priority. The single measure and the sex type are used only when the list
        // is null or empty, and the type is used only when no measure is known.
        List<Integer> list = sexInfo.getContraceptiveMeasureList();
        if (list != null && list.size() > 0) {
            for (Integer measure : list) {
                info.append(getSexMeasure(context, measure));
                info.append(separator);
                info.append(' ');
            }
        } else if (sexInfo.getContraceptiveMeasure() > SexInfo.ContraceptiveMeasure.UNKNOWN.getValue()) {
            info.append(getSexMeasure(context, sexInfo.getContraceptiveMeasure()));
            info.append(separator);
            info.append(' ');
        } else if (sexInfo.getType() == SexInfo.SexType.UNPROTECTED.getValue()) {
            info.append(context.getString(R.string.calendar_text_sexprotectway_unprotected));
            info.append(separator);
            info.append(' ');
        } else if (sexInfo.getType() == SexInfo.SexType.PROTECTED.getValue()) {
            info.append(context.getString(R.string.calendar_routine_sex_protected));
            info.append(separator);
            info.append(' ');
        }
        // No separator is added after the note. So when a note is present the text does not end in
        // a space, and the trim below is skipped.
        if (!TextUtils.isEmpty(sexInfo.getNote())) {
            info.append(sexInfo.getNote());
        }
        //如果避孕措施的结尾是空格，就是里面包含避孕措施，就去掉结尾的中间的空格和’、‘
        if (info.length() > 0 && info.charAt(info.length() - 1) == ' ') {
            try {
                // Deletes the separator's length plus one character, which is the last separator
                // and its space. If the index is out of range, the exception is printed and the
                // text is returned untrimmed.
                info.delete(info.length() - context.getString(R.string.calendar_separator).length() - 1, info.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return info.toString();
    }


    public static String getSexRecordText(Context context, SexInfo sexInfo) {
        String separator = context.getString(R.string.calendar_separator);
        // Starts from getSexTypeText. It then adds a space and the hour range only when
        // dontShowTime is false and a timestamp is set.
        StringBuilder info = new StringBuilder(getSexTypeText(context, sexInfo));
        if (!dontShowTime(sexInfo) && sexInfo.getTimestamp() > 0) {
            info.append(" ");
            info.append(getSexTimeStringByTimestamp(context, sexInfo));
        }
        // deleteCharAt removes the single character at length minus the separator's length, which
        // is the first character of the trailing separator. That removes the whole separator only
        // when it is one character long.
        if (info.length() > 0 && info.toString().endsWith(separator)) {
            info.deleteCharAt(info.length() - separator.length());
        }

        return info.toString();
    }


    public static boolean dontShowTime(SexInfo sexInfo) {
        // onlyNoSex is true for a null or empty list, or for a list holding exactly one NO_SEX.
        // The high-sex-drive term is covered by onlyNoSex, so the result always equals onlyNoSex.
        List<Integer> list = sexInfo.getContraceptiveMeasureList();
        boolean onlyNoSex = false;
        if (!(list == null || list.isEmpty())) {
            onlyNoSex = list.size() == 1 && list.contains(SexInfo.ContraceptiveMeasure.NO_SEX.getValue());
        } else {
            onlyNoSex = true;
        }
        return (sexInfo.isHighSexDrive() && onlyNoSex) || onlyNoSex;
    }


    public static String getSexMeasure(Context context, int measure) {
        // UNPROTECTED and NATURE_FAMILY_PLANNING share the unprotected label. Any other value is
        // turned into its enum and looked up in SymptomInfoHelper's sex map for a name resource.
        if (measure == SexInfo.ContraceptiveMeasure.UNPROTECTED.getValue() || measure == SexInfo.ContraceptiveMeasure.NATURE_FAMILY_PLANNING.getValue()) {
            return context.getString(R.string.calendar_text_sexprotectway_unprotected);
        }
        return context.getString(SymptomInfoHelper.INSTANCE.getSexMap().get(SexInfo.ContraceptiveMeasure.fromValue(measure)).getNameRes());
    }

    // 用来显示性生活数据中时间一块儿的数据
    public static String getSexTimeStringByTimestamp(Context context, SexInfo sexInfo) {
        // Date-only records get empty time text, so getSexRecordText adds only the separating
        // space.
        if(sexInfo.isDateOnly()) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(sexInfo.getTimestamp()));

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Converts to a 12-hour clock: 0 becomes 12 and 13 to 23 become 1 to 11, while 12 stays
        // 12. For example, a 15:xx timestamp shows "03:00 ~ 03:59" followed by the pm label.
        if (!FeoTimeUtil.is24HourView(context)) {
            if (hour == 0) {
                hour = 12;
            } else if (hour > 12) {
                hour = hour - 12;
            }
        }
        String time = getSexTimeStringByHour(hour);
        if (FeoTimeUtil.is24HourView(context)) {
            return time;
        }
        // AM/PM comes from the calendar's 24-hour field, because hour has already been rewritten;
        // any hour of 12 or above is pm.
        return time + context.getString(R.string.space) + context.getString(calendar.get(Calendar.HOUR_OF_DAY) >= 12 ? R.string.common_time_pm : R.string.common_time_am);
    }

    public static String getSexTimeStringByHour(int hour) {
        // Shows the whole hour as a range; for example, hour 9 gives "09:00 ~ 09:59".
        return String.format("%02d:00 ~ %02d:59", hour, hour);
    }

    public static boolean onlyNote(Context context, SexInfo info) {
        // True only for a record with a note and nothing else: unknown type and measure, no high
        // sex drive, and no measure list. The context is not used.
        return !TextUtils.isEmpty(info.getNote())
                && info.getType() == SexInfo.SexType.UNKNOWN.getValue()
                && info.getContraceptiveMeasure() == SexInfo.ContraceptiveMeasure.UNKNOWN.getValue()
                && !info.isHighSexDrive()
                && (info.getContraceptiveMeasureList() == null || info.getContraceptiveMeasureList().isEmpty());
    }
}
