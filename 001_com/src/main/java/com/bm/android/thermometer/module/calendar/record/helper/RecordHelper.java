/*
 * Single entry point that routes each body status type to its own record helper, which parses,
 * validates and summarizes stored detail text. init must run first: it stores the context and
 * fills the type-to-helper map. Every lookup method lives on that map and returns null or false
 * for a type with no helper, including any call before init. The per-type logic stays in the
 * helpers; this class only picks one and forwards detail strings, objects or lists.
 */
package com.bm.android.thermometer.module.calendar.record.helper;

import android.content.Context;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.BodyStatusDetail;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Function: 各种状态辅助类入口
 */
public class RecordHelper {

    /**
     * Created eagerly when the class loads, but it stays unusable until init is called.
     */
    private static RecordHelper instance = new RecordHelper();
    private Context context;
    /**
     * Keyed by each helper's own getStatusType. If two helpers report the same type, the one added
     * later replaces the earlier one.
     */
    private Map<BodyStatus.StatusType, BaseRecordHelper> map = new HashMap<>();

    public static RecordHelper getInstance() {
        return instance;
    }

    private RecordHelper() {
    }

    /**
     * Every helper shares the one context passed here. The fundal height and abdominal girth
     * helpers also receive the user storage.
     */
    public void init(final Context ctx, final UserStorage storage) {
        this.context = ctx;
        List<BaseRecordHelper> list = new ArrayList<>();
        list.add(new AlcoholRecordHelper(context));
        list.add(new BodyStatusRecordHelper(context));
        list.add(new CervicalPositionRecordHelper(context));
        list.add(new CMRecordHelper(context));
        list.add(new EatingHabitsRecordHelper(context));
        list.add(new EmotionsRecordHelper(context));
        list.add(new ExerciseRecordHelper(context));
        list.add(new MedicationRecordHelper(context));
        list.add(new ArtificialPregnancyRecordHelper(context));
        list.add(new OtherRecordHelper(context));
        list.add(new OvulationRecordHelper(context));
        list.add(new PeriodRecordHelper(context));
        list.add(new ReportSheetRecordHelper(context));
        list.add(new SexRecordHelper(context));
        list.add(new SleepRecordHelper(context));
        list.add(new SpottingRecordHelper(context));
        list.add(new TestPaperRecordHelper(context));
        list.add(new HCGTestRecordHelper(context));
        list.add(new WeightRecordHelper(context));
        list.add(new SalivaRecordHelper(context));
        list.add(new FundalHeightRecordHelper(context, storage));
        list.add(new AbdominalGirthRecordHelper(context, storage));
        list.add(new WaterRecordHelper(context));
        list.add(new FSHTestRecordHelper(context));
        list.add(new E1GTestRecordHelper(context));
        list.add(new PDGTestRecordHelper(context));
        list.add(new TSHTestRecordHelper(context));

        for (BaseRecordHelper helper : list) {
            map.put(helper.getStatusType(), helper);
        }

        // Only the temporary list is cleared; the helpers stay reachable through the map.
        list.clear();
    }

    /**
     * Reads the stored status for the current date. It returns null when nothing is stored, before
     * any helper is consulted.
     */
    public <T extends BodyStatusDetail> T getRecord(int memberId, BodyStatus.StatusType type) {
        BodyStatusModel model = BodyStatusManager.getInstance().getBodyStatus(memberId, new Date(), type);
        if (model == null) {
            return null;
        }

        BaseRecordHelper helper = map.get(type);
        if (helper == null) {
            return null;
        }

        return (T) helper.getRecord(model.getDetail());
    }

    /**
     * Unlike the date-less overload, a missing stored status does not end the call. An empty model
     * is passed on, so the helper decides the result from that model's detail.
     */
    public <T extends BodyStatusDetail> T getRecord(int memberId, long time, BodyStatus.StatusType type) {
        BodyStatusModel model = BodyStatusManager.getInstance().getBodyStatus(memberId, new Date(time), type);
        if (model == null) {
            model = new BodyStatusModel();
        }

        BaseRecordHelper helper = map.get(type);
        if (helper == null) {
            return null;
        }

        return (T) helper.getRecord(model.getDetail());
    }

    public <T extends BodyStatusDetail> T getRecord(String detail, BodyStatus.StatusType type) {
        BaseRecordHelper helper = map.get(type);
        if (helper == null) {
            return null;
        }

        return (T) helper.getRecord(detail);
    }

    public <T extends BodyStatusDetail> List<T> getRecords(String detail, BodyStatus.StatusType type) {
        BaseRecordHelper helper = map.get(type);
        if (helper == null) {
            return null;
        }

        return helper.getRecords(detail);
    }

    public String getResult(String detail, BodyStatus.StatusType type) {
        BaseRecordHelper helper = map.get(type);
        if (helper == null) {
            return null;
        }

        return helper.getRecordResult(detail);
    }

    public String getResult(BodyStatusDetail detail) {
        if (detail == null) {
            return null;
        }

        BodyStatus.StatusType key = null;
        // Finds the status type whose detail class has the same canonical name as the given
        // object, taking the first match. If none matches, key stays null, the map lookup gives
        // null and the method returns null.
        for (BodyStatus.StatusType type : BodyStatus.StatusType.values()) {
            if (type.getDetailClazz().getCanonicalName().equals(detail.getClass().getCanonicalName())) {
                key = type;
                break;
            }
        }

        BaseRecordHelper helper = map.get(key);
        if (helper == null) {
            return null;
        }

        return helper.getRecordResult(detail);

    }

    public boolean hasRecord(String detail, BodyStatus.StatusType type) {
        BaseRecordHelper helper = map.get(type);
        if (helper == null) {
            return false;
        }

        return helper.hasRecord(detail);
    }

    public boolean hasRecord(BodyStatusDetail detail, BodyStatus.StatusType type) {
        BaseRecordHelper helper = map.get(type);
        if (helper == null || detail == null) {
            return false;
        }

        return helper.hasRecord(detail);
    }

    /**
     * The helper may filter the given list in place, as the PDG helper does, so the caller's list
     * can lose entries.
     */
    public <T extends BodyStatusDetail> boolean hasRecord(List<T> list, BodyStatus.StatusType type) {
        BaseRecordHelper helper = map.get(type);
        if (helper == null) {
            return false;
        }

        return helper.hasRecord(list);
    }

    public boolean isInRecordHelper(BodyStatus.StatusType type) {
        return map.get(type) != null;
    }

    public String getPeriodDetail(PeriodInfo info) {
        // The +1 counts both end days, so a period whose dates are 4 days apart shows as 5 days.
        // The three parts are joined by the semicolon resource, and context must already be set by
        // init.
        int days = TimeUtil.daysBetween(info.getMenstruationStartTime(), info.getMenstruationEndTime()) + 1;
        int cycle = info.getPeriodDuration();
        int temperature = info.getMetaInfo().getTemperatureMeasureDays();
        String semicolon = context.getString(R.string.common_semicolon);
        return new StringBuffer()
                .append(String.format(context.getString(R.string.statistics_cycle_period), days, getDayUnit(days)))
                .append(semicolon)
                .append(String.format(context.getString(R.string.statistics_cycle_cycle), cycle, getDayUnit(cycle)))
                .append(semicolon)
                .append(String.format(context.getString(R.string.statistics_cycle_temperature), temperature, getDayUnit(temperature)))
                .toString();
    }

    /**
     * Keeps only entries whose flag value equals the given flag, removing the others from the
     * parsed list in place. A null flag returns every parsed entry.
     */
    public <T extends StripTestResult> List<T> getTestResultList(String detail, BodyStatus.StatusType type, StripTestResult.Flag flag) {
        List<T> list = getInstance().getRecords(detail, type);
        if (flag != null) {
            final Iterator<T> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().getFlag() != flag.getValue()) {
                    it.remove();
                }
            }
        }
        return list;
    }

    private String getDayUnit(int val) {
        // Only values above 1 use the plural unit, so 0 and 1 both take the singular form.
        return context.getString(val > 1 ? R.string.common_unit_day2 : R.string.common_unit_day1);
    }

}
