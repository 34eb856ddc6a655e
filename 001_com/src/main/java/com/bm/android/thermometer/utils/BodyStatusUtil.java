/*
 * Stores body-status entries for a member, such as strip test results, weight and period data, and
 * builds the cycle-day and pregnancy labels shown for a date. The uploadBodyStatus overloads all
 * end in one method that takes a JSON payload, may blank it through RecordHelper, writes it with
 * BodyStatusManager.updateBodyStatus, records the status type in preferences and then asks
 * BodyStatusManager to upload. Strip-test edits read a day's stored detail, drop the entry whose
 * JSON equals the original, append the new result and re-upload each affected day. The label
 * helpers combine PregnantManager, PeriodInfoManager and CalendarManager lookups with week and day
 * arithmetic counted from the pregnancy start time.
 */
package com.bm.android.thermometer.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.User;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;
import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.unit.HeightUnit;
import cn.belvatix.be.unit.WeightUnit;

import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.RangeState;
import com.basic.util.SharePrefsNoCacheUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.control.PregnantManager;
import com.bm.android.thermometer.module.calendar.monthview.CalendarManager;
import com.bm.android.thermometer.module.calendar.monthview.CellDescriptor;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class BodyStatusUtil {

    /**
     * Shorthand that stamps the entry with the current time and marks it selected; through the
     * String overload it verifies and toasts unless the type is PERIOD.
     */
    public static void uploadBodyStatus(Context context, int userId, Object obj, int memberId, BodyStatus.StatusType statusType) {
        uploadBodyStatus(context, userId,obj, memberId, System.currentTimeMillis(), statusType, true);
    }

    /**
     * The object is turned into JSON with the shared Gson instance; verification then depends on
     * the type and the toast stays on.
     */
    public static void uploadBodyStatus(Context context, int userId, Object obj, int memberId,long time, BodyStatus.StatusType statusType, boolean selectedStatus) {
        uploadBodyStatus(context, userId,GsonUtil.getGson().toJson(obj), memberId, time, statusType, selectedStatus);
    }

    public static void uploadBodyStatus(Context context, int userId, Object obj, int memberId ,long time, BodyStatus.StatusType statusType, boolean selectedStatus, boolean isNeedToast) {
        uploadBodyStatus(context, userId,GsonUtil.getGson().toJson(obj), memberId, time, statusType, selectedStatus, isNeedToast);
    }


    public static void uploadBodyStatus(Context context, int userId, String json, int memberId, long time, BodyStatus.StatusType statusType
            , boolean selectedStatus) {
        // Verification is derived from the type, so PERIOD payloads skip the RecordHelper check
        // and are stored as given.
        uploadBodyStatus(context, userId,json, memberId, time, statusType, selectedStatus, statusType != BodyStatus.StatusType.PERIOD,true);
    }

    public static void uploadBodyStatus(Context context, int userId, String json, int memberId, long time, BodyStatus.StatusType statusType
            , boolean selectedStatus, boolean isNeedToast) {
        uploadBodyStatus(context, userId, json, memberId, time, statusType, selectedStatus, statusType != BodyStatus.StatusType.PERIOD,isNeedToast);
    }

    /**
     * Central write path. The local entry is written through updateBodyStatus before the upload is
     * requested, and the third upload argument is true here but false in
     * uploadBodyStatusNoProgressBar.
     */
    public static void uploadBodyStatus(Context context, int userId, String json, int memberId, long time, BodyStatus.StatusType statusType
            , boolean selectedStatus, boolean isNeedVerify, boolean isNeedToast) {
        if(isNeedVerify) {
            if (RecordHelper.getInstance().isInRecordHelper(statusType)) {
                // For types RecordHelper handles, a payload it judges to hold no record is stored
                // as an empty string instead of the serialized value.
                json = RecordHelper.getInstance().hasRecord(json, statusType) ? json : "";
            }
        }
        BodyStatusManager.getInstance().updateBodyStatus(memberId, userId, new Date(time), statusType, json, selectedStatus);
        // Remembers the int value of the last written status type under a no-cache preference key.
        SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", statusType.getValue());
        BodyStatusManager.getInstance().uploadBodyStatus(context, isNeedToast, true);
    }

    /**
     * Same steps as the central method with verification skipped only for PERIOD, but the upload
     * is requested with (true, false) instead of (isNeedToast, true).
     */
    public static void uploadBodyStatusNoProgressBar(Context context, int userId, Object obj, int memberId, long time, BodyStatus.StatusType statusType
            , boolean selectedStatus) {
        String json = GsonUtil.getGson().toJson(obj);
        // When the JSON holds both "custom" and the marker text, every marker is replaced with a
        // backslash and double quote before storage.
        if(json.contains("custom") && json.contains("En0Yin1Hao2")) {
            json = json.replace("En0Yin1Hao2", "\\\"");
        }
        if(statusType != BodyStatus.StatusType.PERIOD) {
            if (RecordHelper.getInstance().isInRecordHelper(statusType)) {
                json = RecordHelper.getInstance().hasRecord(json, statusType) ? json : "";
            }
        }
        BodyStatusManager.getInstance().updateBodyStatus(memberId, userId, new Date(time), statusType, json, selectedStatus);
        SharePrefsNoCacheUtil.getInstance().setInt("nps_current_body_type", statusType.getValue());
        BodyStatusManager.getInstance().uploadBodyStatus(context, true, false);
    }

    /**
     * Applies the same marker substitution, then takes the central path with the toast off;
     * verification still runs for every type but PERIOD.
     */
    public static void uploadBodyStatusNoToast(Context context, int userId, Object obj, int memberId,long time, BodyStatus.StatusType statusType, boolean selectedStatus){
        String json = GsonUtil.getGson().toJson(obj);
       if(json.contains("custom") && json.contains("En0Yin1Hao2")){
           json = json.replace("En0Yin1Hao2","\\\"");
       }
        uploadBodyStatus(context,userId,json,memberId,time,statusType,selectedStatus,false);
    }


    /**
     * Label for one day: the pregnancy title while PregnantManager reports a pregnancy, otherwise
     * the cycle-day string. A cycle day of 0, or a null or empty title, falls back to the weekday
     * name.
     */
    public static String getCycleDays(Context context, UserStorage userS, long atTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(atTime);
        String cycleStr;
        if(PregnantManager.getInstance().isInPregnant(atTime)){
            cycleStr = getPregnantTitle(
                    context,
                    userS,
                    PeriodInfoManager.Companion.getInstance().getPeriodByDate(context,cal.getTime()),
                    TimeUtil.getTimestamp(atTime),
                    true);
        }else{
            int day = PeriodInfoManager.Companion.getInstance().getCdDay(context,cal.getTime());
            cycleStr = day==0 ? null : context.getString(R.string.cd_day_in_period,day);
        }

        if (!TextUtils.isEmpty(cycleStr)) {
            return cycleStr;
        } else {
            return TimeUtil.getWeekday(context, atTime);
        }
    }

    /**
     * Returns null when the calendar has no cell for the day. With checkMenstruationPregnant set,
     * a pregnancy cell that is in the blank, or the last pregnancy cell when the period is not
     * marked as pregnancy, reads as cycle day 1, and a day before the period's pregnancy start
     * reads as its normal cycle day.
     */
    public static String getPregnantTitle(Context context, UserStorage userS, PeriodInfo periodInfo, int time,boolean checkMenstruationPregnant) {
        CellDescriptor cellDescriptor = CalendarManager.getInstance().getCell(TimeUtil.getTimeInMillis(time), userS);
        if(cellDescriptor == null) return null;

        if (
                checkMenstruationPregnant &&(
                (
                        cellDescriptor.getPregnantState() != RangeState.NONE &&
                                cellDescriptor.isInBlank()
                )
                        || (cellDescriptor.getPregnantState() == RangeState.LAST && periodInfo != null && !periodInfo.getMetaInfo().isPregnancy())
        )) {
            return context.getString(R.string.cd_day_in_period,1);
        }else if(checkMenstruationPregnant && periodInfo != null && periodInfo.getPregnancyStartTime() > time){
            int day = PeriodInfoManager.Companion.getInstance().getCdDay(context,new Date(TimeUtil.getTimeInMillis(time)));
            return day==0 ? null : context.getString(R.string.cd_day_in_period,day);
        }

        // Example: if daysBetween gives 16, the count is 17, so 2 weeks and 3 days and the full
        // format is used; 0 weeks selects the day-only text and 0 days the week-only text.
        int weekOfPregnant = getWeeksOfPregnancy(periodInfo, time);
        int dayOfPerganat = getDaysOfPregnancy(periodInfo, time);
        String t;
        if (weekOfPregnant == 0) {
            t = String.format(
                    context.getString(R.string.calendar_prengant_only_day_title),
                    dayOfPerganat,
                    getDayUnit(context, dayOfPerganat));
        } else if (dayOfPerganat == 0) {
            t = context.getString(R.string.calendar_analysis_time_pregnant_noneday,
                    weekOfPregnant, getWeekUnit(context, weekOfPregnant));
        } else {
            t = context.getString(R.string.calendar_analysis_time_pregnant, weekOfPregnant,
                    getWeekUnit(context, weekOfPregnant), dayOfPerganat,
                    getDayUnit(context, dayOfPerganat));
        }
        return t;

    }

    /**
     * 获取孕周数据
     *
     * @param periodInfo 孕期所在的周期信息
     * @param time       当前时间
     */
    public static String getPregnantData(Context context, PeriodInfo periodInfo, int time) {
        return getPregnantData(context,getWeeksOfPregnancy(periodInfo,time),getDaysOfPregnancy(periodInfo,time),false);
    }

    /**
     * Example: week 10, day 2 and isLineFeed true gives "10 <weeks>", a newline, then "2 <days>";
     * both zero gives an empty string.
     */
    public static String getPregnantData(Context context, int week, int day,boolean isLineFeed) {
        String period;
        if(week != 0 && day != 0){
            period =  week + " " + getWeekUnit(context, week) +(isLineFeed ? "\n" : " ")+ day + " " + getDayUnit(context, day);
        }else if(week != 0){
            period =  week + " " + getWeekUnit(context, week);
        }else if(day != 0) {
            period = day + " " + getDayUnit(context, day);
        }else{
            period = "";
        }
        return period;
    }

    /**
     * 获取孕周，舍弃了余数，即 10周2天获得的是10; 10周6天获得的也是10，7天即为11周;
     *
     * @param periodInfo 孕期所在的周期信息
     * @param time       当前时间
     */
    public static int getWeeksOfPregnancy(PeriodInfo periodInfo, int time) {
        if (periodInfo == null) return 0;
        // The +1 counts the start day itself: a daysBetween of 69 gives 70 / 7 = 10 weeks, and 68
        // gives 69 / 7 = 9. A null period gives 0.
        return (TimeUtil.daysBetween(time, periodInfo.getPregnancyStartTime()) + 1) / 7;
    }

    /**
     * 获取孕周，上限为40周
     */
    public static int getLimitedWeeksOfPregnancy(int weeksFromZero) {
        return Math.min(weeksFromZero,40);
    }

    /**
     * 获取孕周，上限为39周
     */
    public static int getLimitedWeeksOfPregnancyFromZero(int weeksFromZero){
        // Caps zero-based week counts at 39, one below the cap of getLimitedWeeksOfPregnancy.
        return Math.min(weeksFromZero,39);
    }

    /**
     * 获取天数
     *
     * @param periodInfo 孕期所在的周期信息
     * @param time       当前时间
     */
    public static int getDaysOfPregnancy(PeriodInfo periodInfo, int time) {
        if (periodInfo == null) return 0;
        // Uses the same +1 offset as the week count, so weeks * 7 + days equals daysBetween + 1; a
        // daysBetween of 69 leaves 6 days.
        return (TimeUtil.daysBetween(time, periodInfo.getPregnancyStartTime()) + 1) % 7;
    }

    /**
     * 兼容老版本的经量，将经量枚举中的FEW->LIGHT
     * @param volume 经量
     * @return 兼容处理后的经量
     */
    public static int getCompatiblityMenstruationVolume(int volume) {
        return volume == MenstruationInfo.Volume.FEW.getValue() ? MenstruationInfo.Volume.LIGHT.getValue() : volume;
    }
    /**
     * 孕周单位
     */
    public static String getWeekUnit(Context context, int num) {
        // Only counts above 1 take the plural unit, so 0 and 1 both use the singular form.
        if (num > 1) {
            return context.getResources().getString(R.string.coomon_unit_week2);
        } else {
            return context.getResources().getString(R.string.common_unit_week1);
        }
    }

    /**
     * 日的单位
     */
    public static String getDayUnit(Context context, int num) {
        if (num > 1) {
            return context.getResources().getString(R.string.common_unit_day2);
        } else {
            return context.getResources().getString(R.string.common_unit_day1);
        }
    }

    /**
     * 获取BMI
     */
    public static String getBMI(Context context, User user, WeightInfo weightInfo) {
        // Pound weights are converted to kilograms and every other unit is used as stored; the
        // weight is read before the null-user check, so weightInfo must be non-null.
        float weightKg = (float) weightInfo.getWeight();
        if (weightInfo.getUnit() == WeightInfo.Unit.POUND.getValue()) {
            weightKg = WeightUnit.convertToKg(weightKg, WeightInfo.Unit.POUND.getValue());
        }
        if (user == null) return "?";
        float heightCm;
        // The stored height is divided by 100, converted from inches when needed, divided by 100
        // again, and then squared as the BMI divisor; a zero result returns "?".
        heightCm = user.getHeight() / 100;
        if (user.getHeightUnit() == HeightUnit.INCH.getValue()) {
            heightCm = HeightUnit.convertToCm(heightCm, HeightUnit.INCH.getValue());
        }
        heightCm = heightCm / 100.0f;
        float bmi;
        if (heightCm != 0) {
            bmi = weightKg / (heightCm * heightCm);
            return CommonUtil.convertTemperature(bmi);
        } else {
            return "?";
        }
    }

    public static void updateTestResult(Context context, int reporterId, int memberId, StripTestResult editTestResult, String originTestResultR,
                                        BodyStatus.StatusType statusType, Boolean isNeedProgressBar) {
        // The original entry's JSON is parsed as OvulationTestResult for OVULATION_TEST and as
        // PregnancyTestResult for every other type, only to read its timestamp.
        StripTestResult originTestResultResultBean = (StripTestResult) GsonUtil.getGson().fromJson(originTestResultR,(Type) (statusType==BodyStatus.StatusType.OVULATION_TEST? OvulationTestResult.class:PregnancyTestResult.class));
        List<StripTestResult> targetTestResults = null;
        //判断测试结果的测试日期和原始的是否相同
        Date editTestResultDate = new Date(TimeUtil.getTimeInMillis(editTestResult.getTimestamp()));
        Date originTestResultDate = new Date(TimeUtil.getTimeInMillis(originTestResultResultBean.getTimestamp()));
        boolean isTheSameDate = TimeUtil.isTheSameDay(editTestResultDate, originTestResultDate);
        // Same day: the day's list is read, edited and written back in one upload.
        if (isTheSameDate) {
            //在同一天
            BodyStatusModel bodyStatusModel = BodyStatusManager.getInstance().getBodyStatus(memberId, editTestResultDate, statusType);
            if(bodyStatusModel != null) {
                targetTestResults = RecordHelper.getInstance().getRecords
                        (bodyStatusModel.getDetail(), statusType);
            }
            if(targetTestResults == null) {
                targetTestResults = new ArrayList<>();
            }
            Iterator<StripTestResult> iterator = targetTestResults.iterator();
            while (iterator.hasNext()) {
                StripTestResult testResultBean = iterator.next();
                // Matching is by exact JSON string equality with the original, so every entry that
                // serializes identically is removed, and one that serializes differently stays in
                // the list.
                if (GsonUtil.getGson().toJson(testResultBean).equals(originTestResultR)) {
                    iterator.remove();
                }
            }
            targetTestResults.add(editTestResult);
            if (isNeedProgressBar) {
                // With the progress bar the central path verifies and toasts; without it
                // uploadBodyStatusNoProgressBar is used, which also verifies.
                uploadBodyStatus(context, reporterId, targetTestResults, memberId, editTestResultDate.getTime(), statusType, true);
            } else {
                uploadBodyStatusNoProgressBar(context, reporterId, targetTestResults, memberId, editTestResultDate.getTime(), statusType, true);
            }
        } else {
            //在不同一天
            BodyStatusModel editTestResultStatus = BodyStatusManager.getInstance().getBodyStatus(memberId, editTestResultDate, statusType);
            //原始表
            BodyStatusModel originTestResultStatus = BodyStatusManager.getInstance().getBodyStatus(memberId, originTestResultDate, statusType);
            //将原始表中的该测试结果去掉
            if (originTestResultStatus != null) {
                List<StripTestResult> testResultBeans = RecordHelper.getInstance().getRecords(originTestResultStatus.getDetail(), statusType);
                Iterator<StripTestResult> iterator = testResultBeans.iterator();
                while (iterator.hasNext()) {
                    StripTestResult testResultBean = iterator.next();
                    if (GsonUtil.getGson().toJson(testResultBean).equals(originTestResultR)) {
                        iterator.remove();
                    }
                }
                if (isNeedProgressBar) {
                    // After removal the list may be empty, and for RecordHelper types verification
                    // can then store an empty string for that day.
                    uploadBodyStatus(context, reporterId, testResultBeans, memberId, originTestResultDate.getTime(), statusType, true);
                } else {
                    uploadBodyStatusNoProgressBar(context, reporterId, testResultBeans, memberId, originTestResultDate.getTime(), statusType, true);
                }
            }
            if(editTestResultStatus != null) {
                targetTestResults = RecordHelper.getInstance().getRecords(editTestResultStatus.getDetail(), statusType);
            }
            if(targetTestResults == null) {
                targetTestResults = new ArrayList<>();
            }
            //将编辑的测试结果添加
            targetTestResults.add(editTestResult);
            if (isNeedProgressBar) {
                uploadBodyStatus(context, reporterId, targetTestResults, memberId, editTestResultDate.getTime(), statusType, true);
            } else {
                uploadBodyStatusNoProgressBar(context, reporterId, targetTestResults, memberId, editTestResultDate.getTime(), statusType, true);
            }
        }
    }

    public static void detectUploadTestResult(Context context, UserStorage userS, BodyStatus.StatusType statusType,
                                              StripTestResult testResultR, String originTestResult) {
        // An empty or null originTestResult means a new result, which is appended to the self
        // member's list for its day and uploaded without a progress bar; otherwise it is an edit.
        if (TextUtils.isEmpty(originTestResult)) {
            //说明添加的
            int memberId = userS.getSelfMemberId();
            Date testResultDate = new Date(TimeUtil.getTimeInMillis(testResultR.getTimestamp()));
            BodyStatusModel bodyStatusModel = BodyStatusManager.getInstance().getBodyStatus
                    (memberId, testResultDate, statusType);
            List<StripTestResult> targetResult=new ArrayList<>();
            if(bodyStatusModel != null) {
               targetResult  = RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(),statusType);
            }
            if(targetResult == null) {
                targetResult = new ArrayList<>();
            }
            targetResult.add(testResultR);
            uploadBodyStatusNoProgressBar(context, userS.getUserId(), targetResult ,memberId,testResultDate.getTime(),statusType,true);
        }else{
            //说明是编辑的
            updateTestResult( context, userS.getUserId(), userS.getInformationFamilyId(), testResultR, originTestResult, statusType,false);
        }
        // Logged on both branches once the upload has been requested, not after the server
        // replies.
        Logger.i("detect result upload success");
    }

}
