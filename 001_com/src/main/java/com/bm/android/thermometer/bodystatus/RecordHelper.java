/*
 * A singleton registry that maps each body status type to the helper that parses, tests and
 * formats its stored detail. init must run first, because it stores the Context and fills the map.
 * Until then every lookup finds no helper and returns null or false, and getPeriodDetail has no
 * context to read strings from. The getRecord overloads either fetch a user's entry for a day from
 * BodyStatusManager or take raw JSON, then delegate to the helper for that type. getResult and
 * hasRecord route calls the same way.
 */
package com.bm.android.thermometer.bodystatus;

import android.content.Context;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.BodyStatusDetail;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.base.strings.femometer.R;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.bodystatus.helper.AbdominalGirthRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.AlcoholRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.ArtificialPregnancyRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.BaseRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.BodyStatusRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.CMRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.CervicalPositionRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.E1GTestRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.EatingHabitsRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.EmotionsRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.ExerciseRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.FSHTestRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.FundalHeightRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.HCGTestRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.MedicationRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.OtherRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.OvulationRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.PDGTestRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.PeriodRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.ReportSheetRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.SalivaRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.SexRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.SleepRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.SpottingRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.TSHTestRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.TestPaperRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.WaterRecordHelper;
import com.bm.android.thermometer.bodystatus.helper.WeightRecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RecordHelper {

    /**
     * Created eagerly in the static block, so getInstance never returns null.
     */
    private static RecordHelper instance;
    private Context context;
    /**
     * Keyed by each helper's getStatusType, so a later helper that reports the same type replaces
     * an earlier one.
     */
    private Map<BodyStatus.StatusType, BaseRecordHelper> map = new HashMap<>();

    static {
        instance = new RecordHelper();
    }

    private RecordHelper() {
    }

    public static RecordHelper getInstance() {
        return instance;
    }

    /**
     * Calling init again builds fresh helpers and overwrites the existing entries. The temporary
     * list is cleared after copying because only the map is kept.
     */
    public void init(Context context) {
        this.context = context;
        List<BaseRecordHelper> recordHelpers = new ArrayList<>();
        recordHelpers.add(new AlcoholRecordHelper());
        recordHelpers.add(new BodyStatusRecordHelper());
        recordHelpers.add(new CervicalPositionRecordHelper());
        recordHelpers.add(new CMRecordHelper());
        recordHelpers.add(new EatingHabitsRecordHelper());
        recordHelpers.add(new EmotionsRecordHelper());
        recordHelpers.add(new ExerciseRecordHelper());
        recordHelpers.add(new MedicationRecordHelper());
        recordHelpers.add(new ArtificialPregnancyRecordHelper());
        recordHelpers.add(new OtherRecordHelper());
        recordHelpers.add(new OvulationRecordHelper());
        recordHelpers.add(new PeriodRecordHelper());
        recordHelpers.add(new ReportSheetRecordHelper());
        recordHelpers.add(new SexRecordHelper());
        recordHelpers.add(new SleepRecordHelper());
        recordHelpers.add(new SpottingRecordHelper());
        recordHelpers.add(new TestPaperRecordHelper());
        recordHelpers.add(new HCGTestRecordHelper());
        recordHelpers.add(new WeightRecordHelper());
        recordHelpers.add(new SalivaRecordHelper());
        recordHelpers.add(new FundalHeightRecordHelper());
        recordHelpers.add(new AbdominalGirthRecordHelper());
        recordHelpers.add(new WaterRecordHelper());
        recordHelpers.add(new FSHTestRecordHelper());
        recordHelpers.add(new E1GTestRecordHelper());
        recordHelpers.add(new PDGTestRecordHelper());
        recordHelpers.add(new TSHTestRecordHelper());
        for (BaseRecordHelper recordHelper : recordHelpers) {
            map.put(recordHelper.getStatusType(), recordHelper);
        }
        recordHelpers.clear();
    }

    /**
     * Uses the current time as the day. Returns null when the user has no entry for that day or
     * when no helper is registered for the type. The unchecked cast requires the caller's T to
     * match the helper's detail class; otherwise a ClassCastException is thrown at the call site.
     */
    public <T extends BodyStatusDetail> T getRecord(int uid, BodyStatus.StatusType statusType) {
        BodyStatusModel bodyStatusModel = BodyStatusManager.INSTANCE.getBodyStatus(uid, new Date(), statusType);
        if (bodyStatusModel == null) {
            return null;
        }
        BaseRecordHelper recordHelper = map.get(statusType);
        if (recordHelper == null) {
            return null;
        }
        return (T) recordHelper.getRecord(bodyStatusModel.getDetail());
    }

    /**
     * time is in epoch milliseconds. Unlike the overload above, a missing entry is replaced by a
     * new empty BodyStatusModel, so the helper parses that model's default detail instead of the
     * method returning null.
     */
    public <T extends BodyStatusDetail> T getRecord(int uid, long time, BodyStatus.StatusType statusType) {
        BodyStatusModel bodyStatusModel = BodyStatusManager.INSTANCE.getBodyStatus(uid, new Date(time), statusType);
        if (bodyStatusModel == null) {
            bodyStatusModel = new BodyStatusModel();
        }
        BaseRecordHelper recordHelper = map.get(statusType);
        if (recordHelper == null) {
            return null;
        }
        return (T) recordHelper.getRecord(bodyStatusModel.getDetail());
    }

    /**
     * Parses the JSON directly, with no user or date lookup; the same unchecked-cast rule applies.
     */
    public <T extends BodyStatusDetail> T getRecord(String json, BodyStatus.StatusType statusType) {
        BaseRecordHelper recordHelper = map.get(statusType);
        if (recordHelper == null) {
            return null;
        }
        return (T) recordHelper.getRecord(json);
    }

    /**
     * Returns null when no helper is registered, and also for any helper that keeps the base
     * getRecords.
     */
    public <T extends BodyStatusDetail> List<T> getRecords(String json, BodyStatus.StatusType statusType) {
        BaseRecordHelper recordHelper = map.get(statusType);
        if (recordHelper == null) {
            return null;
        }
        return recordHelper.getRecords(json);
    }

    public String getResult(String json, BodyStatus.StatusType statusType) {
        BaseRecordHelper recordHelper = map.get(statusType);
        if (recordHelper == null) {
            return null;
        }
        return recordHelper.getRecordResult(json);
    }

    /**
     * The type is found by matching the detail's runtime class name against each enum constant's
     * detail class, and the first match wins. If nothing matches, finalType stays null,
     * map.get(null) on the HashMap returns null, and the method returns null.
     */
    public String getResult(BodyStatusDetail detail) {
        if (detail == null) {
            return null;
        }
        BodyStatus.StatusType finalType = null;
        for (BodyStatus.StatusType type : BodyStatus.StatusType.values()) {
            if (type.getDetailClazz().getCanonicalName().equals(detail.getClass().getCanonicalName())) {
                finalType = type;
                break;
            }
        }
        BaseRecordHelper recordHelper = map.get(finalType);
        if (recordHelper == null) {
            return null;
        }
        return recordHelper.getRecordResult(detail);
    }

    public boolean hasRecord(String json, BodyStatus.StatusType statusType) {
        BaseRecordHelper recordHelper = map.get(statusType);
        return (recordHelper == null) ? false : recordHelper.hasRecord(json);
    }

    /**
     * The null check on detail comes before delegating, because the typed hasRecord
     * implementations read detail fields directly.
     */
    public boolean hasRecord(BodyStatusDetail detail, BodyStatus.StatusType statusType) {
        BaseRecordHelper recordHelper = map.get(statusType);
        return recordHelper != null && detail != null && recordHelper.hasRecord(detail);
    }

    /**
     * Unless the helper overrides the list form, the base implementation makes this false.
     */
    public <T extends BodyStatusDetail> boolean hasRecord(List<T> details, BodyStatus.StatusType statusType) {
        BaseRecordHelper recordHelper = map.get(statusType);
        return recordHelper != null && recordHelper.hasRecord(details);
    }

    /**
     * 是否在util中配置了相关数据
     */
    public boolean isInRecordHelper(BodyStatus.StatusType statusType) {
        return map.get(statusType) != null;
    }

    /**
     * Builds a "period; cycle; temperature days" summary separated by the localized semicolon.
     * Period length counts both the start and end days, so if daysBetween gives 3, the period is 4
     * days. Each count is followed by a singular or plural day unit chosen by getDayUnit.
     */
    public String getPeriodDetail(PeriodInfo periodInfo) {
        int periodDays = TimeUtil.daysBetween(periodInfo.getMenstruationStartTime(), periodInfo.getMenstruationEndTime()) + 1;
        int cycleDays = periodInfo.getPeriodDuration();
        int temperatures = periodInfo.getMetaInfo().getTemperatureMeasureDays();
        String division = context.getString(R.string.common_semicolon);
        return new StringBuffer()
                .append(String.format(context.getString(R.string.statistics_cycle_period), periodDays, getDayUnit(periodDays)))
                .append(division)
                .append(String.format(context.getString(R.string.statistics_cycle_cycle), cycleDays, getDayUnit(cycleDays)))
                .append(division)
                .append(String.format(context.getString(R.string.statistics_cycle_temperature), temperatures, getDayUnit(temperatures)))
                .toString();
    }

    /**
     * Removes, in place, each result whose flag differs from flag.getValue(); a null flag returns
     * the whole list unchanged. The list comes from the helper's getRecords, so it must be
     * mutable.
     */
    public <T extends StripTestResult> List<T> getTestResultList(String json, BodyStatus.StatusType statusType, StripTestResult.Flag flag) {
        List<T> list = getInstance().getRecords(json, statusType);
        if (flag != null) {
            Iterator<T> it = list.iterator();
            while (it.hasNext()) {
                StripTestResult result = it.next();
                if (result.getFlag() != flag.getValue()) {
                    it.remove();
                }
            }
        }
        return list;
    }

    /**
     * Uses the singular resource for 0 or 1 day and the plural only above 1, so 2 selects
     * common_unit_day2.
     */
    private String getDayUnit(int days) {
        return context.getString(days > 1 ? R.string.common_unit_day2 : R.string.common_unit_day1);
    }
}
