/*
 * Converts a server-supplied PrimeAnalysisDemo into local, timezone-calibrated lists that analysis
 * screens can query. The constructor runs once and does all the conversion. Body statuses are
 * calibrated by BodyStatusStorage and turned into BodyStatusModel objects, periods are copied and
 * shifted by calibrateTime, and temperatures become TemperatureModel objects calibrated with
 * Utils.calibrateToLocale. Conception rates, smart interactions and summaries are kept as the demo
 * returns them. After construction, the query methods only read these lists: the period getters
 * return sorted copies, the ranged temperature getter filters by day, and getPeriodByDate and
 * isInBlank find the period covering a date.
 */
package com.bm.android.thermometer.demodata;

import android.content.Context;
import android.icu.util.Calendar;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.ConceptionRate;
import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.PrimeAnalysisDemo;
import cn.belvatix.be.model.SmartInteraction;
import cn.belvatix.be.model.Temperature;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.bodystatus.storage.BodyStatusStorage;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.temperature.storage.TemperatureStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class LocalPrimeAnalysisDemo {

    private String localTimezone;
    /**
     * Compared directly with PeriodInfo start times in getPeriodInfoListNoFuture, so it must be in
     * the same int timestamp units.
     */
    private int todayTimestamp;
    /**
     * addAll copies only references, so the in-place calibration below changes the PeriodInfo
     * objects the demo handed out.
     */
    private List<PeriodInfo> periodInfoList;
    /**
     * These three fields hold whatever the demo getters returned, with no copying or calibration,
     * unlike the other lists.
     */
    private List<ConceptionRate> conceptionRateList;
    private List<SmartInteraction> smartInteractionList;
    private List<BodyStatusModel> bodyStatusList;
    private List<BodyStatusSummary> bodyStatusSummaryList;
    private List<TemperatureModel> temperatureList;

    public LocalPrimeAnalysisDemo(Context context, PrimeAnalysisDemo primeAnalysisDemo) {
        this.localTimezone = primeAnalysisDemo.getLocalTimezone();
        todayTimestamp = primeAnalysisDemo.getTodayTimestamp();
        bodyStatusList = new ArrayList<>();
        // Copying into a local list turns a null or empty demo list into an empty loop, so
        // bodyStatusList is never null.
        List<BodyStatus> bodyStatuses = new ArrayList<>();
        List<BodyStatus> bodyStatusTemp = primeAnalysisDemo.getBodyStatusList();
        if (bodyStatusTemp != null && bodyStatusTemp.size() > 0) {
            bodyStatuses.addAll(bodyStatusTemp);
        }
        BodyStatusStorage storage = new BodyStatusStorage();
        for (BodyStatus bodyStatus : bodyStatuses) {

            // Each bean is calibrated with the demo's timezone before fromServer converts it, so
            // the model is built from the calibrated bean.
            storage.calibrateToRegister(bodyStatus, primeAnalysisDemo.getLocalTimezone());
            BodyStatusModel model = storage.fromServer(bodyStatus);
            bodyStatusList.add(model);
        }

        periodInfoList = new ArrayList<>();
        List<PeriodInfo> periodInfos = primeAnalysisDemo.getPeriodInfoList();
        if (periodInfos != null && periodInfos.size() > 0) {
            periodInfoList.addAll(periodInfos);
        }

        // Shifts every time field of each period in place; a null localTimezone is replaced by the
        // device default inside calibrateTime.
        calibrateTime(periodInfoList, localTimezone);

        temperatureList = new ArrayList<>();
        List<Temperature> temperatureBeans = new ArrayList<>();
        List<Temperature> temperatureBeansTemp = primeAnalysisDemo.getTemperatureList();
        if (temperatureBeansTemp != null && temperatureBeansTemp.size() > 0) {
            temperatureBeans.addAll(temperatureBeansTemp);
        }
        TemperatureStorage temperatureStorage = new TemperatureStorage();
        for (Temperature temperatureBean : temperatureBeans) {
            TemperatureModel temperatureModel = temperatureStorage.createTemperatureModel(temperatureBean);
            // Calibration is applied to the created model, after conversion, rather than to the
            // bean.
            Utils.calibrateToLocale(temperatureModel, localTimezone);
            temperatureList.add(temperatureModel);
        }

        conceptionRateList = primeAnalysisDemo.getConceptionRateList();
        smartInteractionList = primeAnalysisDemo.getSmartInteractionList();
        bodyStatusSummaryList = primeAnalysisDemo.getBodyStatusSummaryList();
    }

    public int getTodayTimestamp() {
        return todayTimestamp;
    }

    public String getLocalTimezone() {
        return localTimezone;
    }

    /**
     * Returns a new list sorted by menstruation start, oldest first, and leaves periodInfoList in
     * constructor order. Example: starts 300, 100, 200 come back as 100, 200, 300.
     */
    public List<PeriodInfo> getPeriodInfoListPos() {
        List<PeriodInfo> res = new ArrayList<>(periodInfoList);
        Collections.sort(res, new Comparator<PeriodInfo>() {
            @Override
            public int compare(PeriodInfo periodInfo, PeriodInfo t1) {
                return periodInfo.getMenstruationStartTime() - t1.getMenstruationStartTime();
            }
        });

        return res;
    }

    /**
     * 去掉未来的周期
     */
    public List<PeriodInfo> getPeriodInfoListNoFuture(List<PeriodInfo> src) {
        // Removes from the passed list itself every period that starts after todayTimestamp, then
        // returns that same list; a start equal to today is kept. Pass a copy such as
        // getPeriodInfoListPos() to keep the source intact. A list without iterator removal throws
        // UnsupportedOperationException here.
        Iterator<PeriodInfo> iter = src.iterator();
        while (iter.hasNext()) {
            PeriodInfo periodInfo = iter.next();
            if (periodInfo.getMenstruationStartTime() > getTodayTimestamp()) {
                iter.remove();
            }
        }
        return src;
    }

    /**
     * Same copy-and-sort as getPeriodInfoListPos, but the comparator swaps its operands, so the
     * newest start comes first.
     */
    public List<PeriodInfo> getPeriodInfoListRever() {
        List<PeriodInfo> res = new ArrayList<>(periodInfoList);

        Collections.sort(res, new Comparator<PeriodInfo>() {
            @Override
            public int compare(PeriodInfo periodInfo, PeriodInfo t1) {
                return t1.getMenstruationStartTime() - periodInfo.getMenstruationStartTime();
            }
        });

        return res;
    }

    public List<ConceptionRate> getConceptionRateList() {
        return conceptionRateList;
    }

    public List<SmartInteraction> getSmartInteractionList() {
        return smartInteractionList;
    }

    public List<BodyStatusModel> getBodyStatusList() {
        return bodyStatusList;
    }

    public List<TemperatureModel> getTemperatureList() {
        return temperatureList;
    }

    public List<TemperatureModel> getTemperatureList(int mStartTimestamp, int mEndTimestamp) {
        // Both bounds and each reading are cut back to the start of their day, so whole end days
        // are included. Example: bounds at 18:00 on day 1 and 08:00 on day 3 keep a reading at
        // 23:00 on day 3. Results keep temperatureList order.
        int startTemper = TimeUtil.getDateBeginTimestamp(mStartTimestamp);
        int endTemper = TimeUtil.getDateBeginTimestamp(mEndTimestamp);
        List<TemperatureModel> temperatures = getTemperatureList();
        List<TemperatureModel> temperaturesTemp = new ArrayList<>();
        for (TemperatureModel temperatureModel : temperatures) {
            int temperatureTimestamp = TimeUtil.getDateBeginTimestamp(temperatureModel.getTimestampValue());
            if (temperatureTimestamp >= startTemper && temperatureTimestamp <= endTemper) {
                temperaturesTemp.add(temperatureModel);
            }
        }
        return temperaturesTemp;
    }

    public List<BodyStatusSummary> getBodyStatusSummaryList() {
        return bodyStatusSummaryList;
    }

    /**
     * Resolves a null timezone to the device zone once, then calibrates each period; an empty list
     * does nothing.
     */
    public static void calibrateTime(List<PeriodInfo> periodInfoList, String localTimezone) {
        if (localTimezone == null) {
            localTimezone = TimeUtil.getDefaultTimeZoneId();
        }
        for (PeriodInfo periodInfo : periodInfoList) {
            calibrateTime(periodInfo, localTimezone);
        }
    }

    /**
     * Rewrites all seven time fields of the passed object in place through
     * getTimeByTimeZone4Period, with localTimezone first and the device default zone second.
     * Unlike the list overload, this method does no null substitution for localTimezone.
     */
    public static void calibrateTime(PeriodInfo periodInfo, String localTimezone) {
        String defaultTimeZone = TimeUtil.getDefaultTimeZoneId();
        periodInfo.setMenstruationStartTime(TimeUtil.getTimeByTimeZone4Period(localTimezone, defaultTimeZone, periodInfo.getMenstruationStartTime()));
        periodInfo.setMenstruationEndTime(TimeUtil.getTimeByTimeZone4Period(localTimezone, defaultTimeZone, periodInfo.getMenstruationEndTime()));
        periodInfo.setOvulationTime(TimeUtil.getTimeByTimeZone4Period(localTimezone, defaultTimeZone, periodInfo.getOvulationTime()));
        periodInfo.setFertileWindowStartTime(TimeUtil.getTimeByTimeZone4Period(localTimezone, defaultTimeZone, periodInfo.getFertileWindowStartTime()));
        periodInfo.setFertileWindowEndTime(TimeUtil.getTimeByTimeZone4Period(localTimezone, defaultTimeZone, periodInfo.getFertileWindowEndTime()));
        periodInfo.setPregnancyStartTime(TimeUtil.getTimeByTimeZone4Period(localTimezone, defaultTimeZone, periodInfo.getPregnancyStartTime()));
        periodInfo.setPregnancyEndTime(TimeUtil.getTimeByTimeZone4Period(localTimezone, defaultTimeZone, periodInfo.getPregnancyEndTime()));
    }

    /**
     * Takes the source zone from the model's own integer timezone value instead of a parameter,
     * and uses getTimeByTimeZone rather than the period variant.
     */
    public static void calibrateTime(TemperatureModel temperatureModel) {
        String defaultTimeZone = TimeUtil.getDefaultTimeZoneId();
        String localTimezone = TimeUtil.getTimeZoneIdFromInt(temperatureModel.getTimeZoneValue());
        temperatureModel.setTimestamp(TimeUtil.getTimeByTimeZone(localTimezone, defaultTimeZone, temperatureModel.getTimestampValue()));
    }

    /**
     * True when no period covers the date, or when the covering period's start tag equals the
     * blank tag value.
     */
    public boolean isInBlank(Date date) {
        PeriodInfo one = getPeriodByDate(date);
        if (one == null) {
            return true;
        }
        return one.getMenstruationStartTimeTag() == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.getValue();
    }

    public PeriodInfo getPeriodByDate(Date date) {
        // Cuts the date back to the start of its day, in the int timestamp form that PeriodInfo
        // uses, so the comparison is by day.
        int time = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()));
        for (PeriodInfo one : periodInfoList) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(one.getMenstruationStartTime()));
            // The duration counts the start day. A 5-day period starting on day 10 therefore ends
            // on day 14, and Calendar carries the addition across month ends.
            calendar.add(Calendar.DAY_OF_MONTH, one.getPeriodDuration() - 1);

            int endTime = TimeUtil.getTimestamp(calendar.getTimeInMillis());

            // Both ends are inclusive. If ranges overlap, the period listed first in
            // periodInfoList wins; when none match, the method returns null.
            if (time >= one.getMenstruationStartTime() && time <= endTime) {
                return one;
            }
        }
        return null;
    }
}
