/*
 * Helpers for body-status records and pregnancy display text. Record writes go through
 * handleJsonObject, which turns the detail into a string. BodyStatusManager then stores it for the
 * given day, and the type is saved in shared preferences. Strip test results, which are ovulation
 * or pregnancy tests, are kept as a per-day list; updateTestResult and detectUploadTestResult
 * rebuild that list and write it back through uploadBodyStatus. The pregnancy methods split a day
 * count since the pregnancy start into whole weeks and remaining days, then pick singular or
 * plural unit strings for display.
 */
package com.bm.android.thermometer.demodata;

import android.content.Context;
import android.icu.util.Calendar;
import android.text.TextUtils;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.unit.HeightUnit;
import cn.belvatix.be.unit.WeightUnit;

import com.base.strings.femometer.R;
import com.basic.ChannelEventTag;
import com.basic.IVYDataEvent;
import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.RangeState;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.calendar.monthview.CellDescriptor;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

public class BodyStatusUtil {
    /**
     * Order of steps: store the detail for the day of time, save the type under
     * nps_current_body_type, then ask BodyStatusManager to upload.
     */
    public static void uploadBodyStatus(Object detail, long time, BodyStatus.StatusType type) {
        String detailStr = handleJsonObject(detail, type);
        BodyStatusManager.INSTANCE.updateBodyStatus(new Date(time), type, detailStr);
        SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", type.getValue());
        BodyStatusManager.INSTANCE.uploadBodyStatus();
    }

    @Nullable
    private static String handleJsonObject(Object detail, BodyStatus.StatusType type) {
        String detailStr = null;
        if (detail instanceof String) {
            detailStr = (String) detail;
        } else if (detail != null) {
            detailStr = GsonUtil.getGson().toJson(detail);
        }

        // Only in details that contain custom, every occurrence of En0Yin1Hao2 is replaced by a
        // backslash followed by a double quote.
        if (detailStr != null && detailStr.contains("custom")) {
            if (detailStr.contains("En0Yin1Hao2")) {
                detailStr = detailStr.replace("En0Yin1Hao2", "\\\"");
            }
        }

        boolean isOtherType = type != BodyStatus.StatusType.PERIOD;
        // Period records are not checked here
        if (detailStr != null && isOtherType && RecordHelper.getInstance().isInRecordHelper(type) && !RecordHelper.getInstance().hasRecord(detailStr, type)) {
            // For a non-period type that RecordHelper handles, a detail in which hasRecord finds
            // no record is stored as an empty string instead of the JSON.
            detailStr = "";
        }

        return detailStr;
    }

    /**
     * Same local store and type bookkeeping as uploadBodyStatus, but it never starts the upload.
     */
    public static void uploadBodyStatusNoUpload(Object detail, long time, BodyStatus.StatusType type) {
        String detailStr = handleJsonObject(detail, type);
        BodyStatusManager.INSTANCE.updateBodyStatus(new Date(time), type, detailStr);
        SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", type.getValue());
    }

    /**
     * Returns the header label for a day: the pregnancy week and day title while pregnant,
     * otherwise the cycle-day string. The weekday name is used when either comes out null or
     * empty, for example cycle day 0 or no calendar cell.
     */
    public static String getCycleDays(Context context, UserStorage userStorage, long timeMillis) {
        String cycleDay;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        if (PregnantManager.getInstance().isInPregnant(timeMillis)) {
            PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getPeriodByDate(c.getTime());
            // Passing timeEdit as true lets getPregnantTitle fall back to cycle-day text for days
            // at the edges of the pregnancy.
            cycleDay = BodyStatusUtil.getPregnantTitle(context, userStorage, periodInfo, TimeUtil.getTimestamp(timeMillis), true);
        } else {
            int cdDay = PeriodInfoManager.Companion.getInstance().getCdDay(c.getTime());
            if (cdDay == 0) {
                cycleDay = "";
            } else {
                cycleDay = context.getString(R.string.cd_day_in_period, cdDay);
            }
        }
        if (!TextUtils.isEmpty(cycleDay)) {
            return cycleDay;
        }
        return TimeUtil.getWeekday(context, timeMillis);
    }

    /**
     * Builds the pregnancy label for timestamp, or returns null when the calendar has no cell for
     * that day. With timeEdit set, three cases return cycle-day text before any week count. A
     * pregnant-range day inside the blank stretch shows cycle day 1. The last pregnant day of a
     * period not flagged as pregnancy also shows cycle day 1. A day before the pregnancy start
     * shows its cycle day, or null when that day is 0.
     */
    public static String getPregnantTitle(Context context, UserStorage userStorage, PeriodInfo periodInfo, int timestamp, boolean timeEdit) {
        CellDescriptor cellDescriptor = CalendarManager.getInstance().getCell(TimeUtil.getTimeInMillis(timestamp), userStorage);
        if (cellDescriptor == null) {
            return null;
        }

        if (timeEdit) {

            // 几月几日这一天，可能在经期中，也可能在怀孕最后一日
            if (cellDescriptor.getPregnantState() != RangeState.NONE && cellDescriptor.isInBlank()) {
                return context.getString(R.string.cd_day_in_period, 1);
            }
            if (cellDescriptor.getPregnantState() == RangeState.LAST && periodInfo != null && !periodInfo.getMetaInfo().isPregnancy()) {
                return context.getString(R.string.cd_day_in_period, 1);
            }
            if (periodInfo != null && periodInfo.getPregnancyStartTime() > timestamp) {
                int cdDay = PeriodInfoManager.Companion.getInstance().getCdDay(new Date(TimeUtil.getTimeInMillis(timestamp)));
                if (cdDay == 0) {
                    return null;
                } else {
                    return context.getString(R.string.cd_day_in_period, cdDay);
                }
            }
        }
        // Formatting rules: 0 weeks gives the day-only title, even when days is also 0. Otherwise
        // 0 days gives the week-only title, and anything else gives both parts; for example a
        // 16-day count gives 2 weeks 2 days.
        int weeksOfPregnancy = getWeeksOfPregnancy(periodInfo, timestamp);
        int daysOfPregnancy = getDaysOfPregnancy(periodInfo, timestamp);
        if (weeksOfPregnancy == 0) {
            return String.format(context.getString(R.string.calendar_prengant_only_day_title), daysOfPregnancy, getDayUnit(context, daysOfPregnancy));
        } else if (daysOfPregnancy == 0) {
            return context.getString(R.string.calendar_analysis_time_pregnant_noneday, weeksOfPregnancy,
                    getWeekUnit(context, weeksOfPregnancy));
        } else {
            return context.getString(R.string.calendar_analysis_time_pregnant, weeksOfPregnancy,
                    getWeekUnit(context, weeksOfPregnancy),
                    daysOfPregnancy,
                    getDayUnit(context, daysOfPregnancy)
            );
        }
    }

    /**
     * Does the weeks and days split in one pass; a null period gives 0 and 0, which
     * getPregnantDateDisplay turns into an empty string.
     */
    public static String getPregnantData(Context context, PeriodInfo periodInfo, int timestamp) {
        int weeksOfPregnancy = 0;
        int daysOfPregnancy = 0;
        if (periodInfo != null) {
            // The +1 counts the start day as day 1: if daysBetween gives 15, dayCount is 16, which
            // is 2 weeks and 2 days.
            int dayCount = TimeUtil.daysBetween(timestamp, periodInfo.getPregnancyStartTime()) + 1;
            weeksOfPregnancy = dayCount / 7;
            daysOfPregnancy = dayCount % 7;
        }
        return getPregnantDateDisplay(context, weeksOfPregnancy, daysOfPregnancy, false);
    }

    /**
     * Joins each number to its unit with a space and leaves out a part that is zero; newLine puts
     * the day part on its own line. For example, 2 and 3 give "2 weeks 3 days", 2 and 0 give "2
     * weeks", and 0 and 0 give an empty string.
     */
    public static String getPregnantDateDisplay(Context context, int weeksOfPregnancy, int daysOfPregnancy, boolean newLine) {
        String weekunit = "";
        if (weeksOfPregnancy != 0 && daysOfPregnancy != 0) {
            weekunit = weeksOfPregnancy + " " + getWeekUnit(context, weeksOfPregnancy) + (newLine ? "\n" : " ") + daysOfPregnancy + " " + getDayUnit(context, daysOfPregnancy);
        } else if (weeksOfPregnancy != 0) {
            weekunit = weeksOfPregnancy + " " + (getWeekUnit(context, weeksOfPregnancy));
        } else if (daysOfPregnancy != 0) {
            weekunit = daysOfPregnancy + " " + getDayUnit(context, daysOfPregnancy);
        }
        return weekunit;
    }

    @Deprecated
    public static int getWeeksOfPregnancy(PeriodInfo periodInfo, int timestamp) {
        if (periodInfo == null) {
            return 0;
        }
        int dayCount = TimeUtil.daysBetween(timestamp, periodInfo.getPregnancyStartTime()) + 1;
        return dayCount / 7;
    }

    public static Boolean getWeeksOfPregnancyMaximizing(int weeksOfPregnancy) {
        // True from week 40 on, which is exactly where getLimitedWeeksOfPregnancyFromZero stops
        // counting up.
        return weeksOfPregnancy >= 40;
    }

    public static int getLimitedWeeksOfPregnancyFromZero(int weeksOfPregnancy) {
        // Caps the week index at 39, so 42 becomes 39; smaller values, negatives included, pass
        // through unchanged.
        return Math.min(weeksOfPregnancy, 39);
    }

    public static int getDaysOfPregnancy(PeriodInfo periodInfo, int timestamp) {
        if (periodInfo == null) {
            return 0;
        }
        int dayCount = TimeUtil.daysBetween(timestamp, periodInfo.getPregnancyStartTime()) + 1;
        return dayCount % 7;
    }

    public static String getWeekUnit(Context context, int weeksOfPregnancy) {
        // Only values above 1 take the plural resource; 0, 1 and negative values take the singular
        // one.
        if (weeksOfPregnancy > 1) {
            return context.getResources().getString(R.string.coomon_unit_week2);
        } else {
            return context.getResources().getString(R.string.common_unit_week1);
        }
    }

    public static String getDayUnit(Context context, int daysOfPregnancy) {
        // Same singular and plural rule as getWeekUnit, applied to days.
        if (daysOfPregnancy > 1) {
            return context.getResources().getString(R.string.common_unit_day2);
        } else {
            return context.getResources().getString(R.string.common_unit_day1);
        }
    }

    /**
     * Returns "?" when there is no user or the scaled height is 0. Otherwise the weight is
     * converted to kilograms if stored in pounds, and weight divided by height squared is
     * formatted through CommonUtil.convertTemperature.
     */
    public static String getBMI(User user, WeightInfo weightInfo) {
        String bmi = "?";
        float weightKg = (float) weightInfo.getWeight();
        if (weightInfo.getUnit() == WeightInfo.Unit.POUND.getValue()) {
            weightKg = WeightUnit.convertToKg(weightKg, WeightInfo.Unit.POUND.getValue());
        }
        if (user != null) {
            float heightM = user.getHeight() / 100.0F;
            if (user.getHeightUnit() == HeightUnit.INCH.getValue()) {
                heightM = HeightUnit.convertToCm(heightM, HeightUnit.INCH.getValue());
            }
            heightM = heightM / 100;
            if (heightM != 0) {
                bmi = CommonUtil.convertTemperature(weightKg / (heightM * heightM));
            }
        }
        return bmi;
    }

    /**
     * 更新试纸结果
     */
    public static void updateTestResult(int memberId, StripTestResult stripTestResult, String detailStr, BodyStatus.StatusType statusType) {
        // detailStr is the JSON of the result being edited; it is parsed into the class matching
        // statusType so its timestamp shows which day it was stored under.
        StripTestResult resultHis = GsonUtil.getGson().fromJson(detailStr, statusType == BodyStatus.StatusType.OVULATION_TEST ?
                OvulationTestResult.class : PregnancyTestResult.class);
        Date date = new Date(TimeUtil.getTimeInMillis(stripTestResult.getTimestamp()));
        Date dateHis = new Date(TimeUtil.getTimeInMillis(resultHis.getTimestamp()));
        // Same day: the entry is replaced in that day's list. Matching is by exact JSON string, so
        // every stored entry whose Gson form equals detailStr is dropped before the new result is
        // appended.
        if (TimeUtil.isTheSameDay(date, dateHis)) {
            BodyStatusModel detailEntity = BodyStatusManager.INSTANCE.getBodyStatus(memberId, date, statusType);

            List<StripTestResult> ovulationTestResults = detailEntity != null ? RecordHelper.getInstance().getRecords(detailEntity.getDetail(), statusType) : null;

            if (ovulationTestResults == null) {
                ovulationTestResults = new ArrayList<>();
            }
            Iterator<StripTestResult> iterator = ovulationTestResults.iterator();
            while (iterator.hasNext()) {
                StripTestResult next = iterator.next();
                if (GsonUtil.getGson().toJson(next).equals(detailStr)) {
                    iterator.remove();
                }
            }

            ovulationTestResults.add(stripTestResult);

            uploadBodyStatus(ovulationTestResults, date.getTime(), statusType);
        } else {
            // Moved to another day: the old entry is removed from the old day's list, and that
            // list is written back even when it ends up empty. The new result is then appended to
            // the target day's list, and each day goes through uploadBodyStatus separately.
            BodyStatusModel detailEntity = BodyStatusManager.INSTANCE.getBodyStatus(memberId, date, statusType);
            BodyStatusModel detailEntityHis = BodyStatusManager.INSTANCE.getBodyStatus(memberId, dateHis, statusType);

            if (detailEntityHis != null) {
                List<StripTestResult> ovulationTestResults = RecordHelper.getInstance().getRecords(detailEntityHis.getDetail(), statusType);

                Iterator<StripTestResult> iterator = ovulationTestResults.iterator();
                while (iterator.hasNext()) {
                    StripTestResult next = iterator.next();
                    if (GsonUtil.getGson().toJson(next).equals(detailStr)) {
                        iterator.remove();
                    }
                }

                uploadBodyStatus(ovulationTestResults, dateHis.getTime(), statusType);
            }

            List<StripTestResult> ovulationTestResults = detailEntity != null ? RecordHelper.getInstance().getRecords(detailEntity.getDetail(), statusType) : null;
            if (ovulationTestResults == null) {
                ovulationTestResults = new ArrayList<>();
            }
            ovulationTestResults.add(stripTestResult);

            uploadBodyStatus(ovulationTestResults, date.getTime(), statusType);
        }
    }

    /**
     * An empty detailStr means a new result, which is appended to the self member's list for its
     * day. Otherwise detailStr holds the previous result, and updateTestResult replaces or moves
     * it under the information family id. In both cases a manual IVYDataEvent is sent afterwards,
     * with the LH strip type for ovulation tests and HCG for any other type.
     */
    public static void detectUploadTestResult(UserStorage userStorage, BodyStatus.StatusType statusType, StripTestResult stripTestResult, String detailStr) {
        if (TextUtils.isEmpty(detailStr)) {
            int selfMemberId = userStorage.getSelfMemberId();
            Date date = new Date(TimeUtil.getTimeInMillis(stripTestResult.getTimestamp()));

            BodyStatusModel detailEntity = BodyStatusManager.INSTANCE.getBodyStatus(selfMemberId, date, statusType);
            List<StripTestResult> ovulationTestResults = new ArrayList<>();
            if (detailEntity != null) {
                ovulationTestResults = RecordHelper.getInstance().getRecords(detailEntity.getDetail(), statusType);
            }
            // getRecords can return null here, so the list is recreated before the new result is
            // appended.
            if (ovulationTestResults == null) {
                ovulationTestResults = new ArrayList<>();
            }
            ovulationTestResults.add(stripTestResult);
            uploadBodyStatus(ovulationTestResults, date.getTime(), statusType);
        } else {
            int familyId = userStorage.getInformationFamilyId();
            updateTestResult(familyId, stripTestResult, detailStr, statusType);
        }

        ChannelEventTag.sendEvent(null, new IVYDataEvent(StripTestResult.Flag.MANUAL.getValue(),
                (statusType == BodyStatus.StatusType.OVULATION_TEST) ? StripTestResult.Ivy301StripType.LH.getValue() : StripTestResult.Ivy301StripType.HCG.getValue()));
        Logger.i("detect result upload success");
    }
}
