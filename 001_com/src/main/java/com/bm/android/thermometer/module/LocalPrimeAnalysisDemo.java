/*
 * Builds a local, time-zone-adjusted view of a PrimeAnalysisDemo and answers date queries over it.
 * All conversion happens once in the constructor. Body statuses are calibrated and turned into
 * BodyStatusModel through BodyStatusStorage. Period records are shifted from the demo's zone to
 * the device default zone by the static calibrateTime overloads. Temperatures become
 * TemperatureModel objects adjusted by Utils. The getters, the sorted period views, the day-range
 * temperature filter and the blank-period check then read these prepared lists without converting
 * again.
 */
package com.bm.android.thermometer.module;

import android.content.Context;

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
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class LocalPrimeAnalysisDemo {
    private List<BodyStatusModel> bodyStatusList;//体征状态
    private List<PeriodInfo> periodInfoList;
    private List<TemperatureModel> temperatureList;
    private List<ConceptionRate> conceptionRateList;
    private List<SmartInteraction> smartInteractionList;
    private List<BodyStatusSummary> bodyStatusSummaryList;
    /**
     * Source zone id taken from the demo; used for every calibration in the constructor, and null
     * makes the period overload fall back to the device default zone.
     */
    private String localTimezone;
    /**
     * Cut-off compared against menstruation start times in getPeriodInfoListNoFuture.
     */
    private int todayTimestamp;

    public LocalPrimeAnalysisDemo(Context context, PrimeAnalysisDemo analysisDemo) {
        localTimezone = analysisDemo.getLocalTimezone();
        todayTimestamp = analysisDemo.getTodayTimestamp();

        bodyStatusList = new ArrayList<>();
        // This local list shadows the field, so results must be added through this.bodyStatusList.
        List<BodyStatus> bodyStatusList = new ArrayList<>(analysisDemo.getBodyStatusList());
        BodyStatusStorage bodyStatusStorage = new BodyStatusStorage();
        for (BodyStatus bodyStatus : bodyStatusList) {
            // Each item is calibrated with the demo's zone before fromServer converts it, so
            // fromServer sees the result of that call.
            bodyStatusStorage.calibrateToRegister(bodyStatus, analysisDemo.getLocalTimezone());
            this.bodyStatusList.add(bodyStatusStorage.fromServer(bodyStatus));
        }

        // Only the list is new; the PeriodInfo objects are the ones the demo holds, so the setters
        // in calibrateTime change those objects too.
        periodInfoList = new ArrayList<>(analysisDemo.getPeriodInfoList());
        calibrateTime(periodInfoList, localTimezone);

        temperatureList = new ArrayList<>();
        List<Temperature> temperatureList = new ArrayList<>(analysisDemo.getTemperatureList());
        TemperatureStorage temperatureStorage = new TemperatureStorage();
        for (Temperature temperature : temperatureList) {
            // The model is created first and then adjusted in place with the demo's zone before it
            // is stored.
            TemperatureModel temperatureModel = temperatureStorage.createTemperatureModel(temperature);
            Utils.calibrateToLocale(temperatureModel, localTimezone);
            this.temperatureList.add(temperatureModel);
        }

        // These three lists are kept as the demo's getters return them, with no time adjustment.
        conceptionRateList = analysisDemo.getConceptionRateList();
        smartInteractionList = analysisDemo.getSmartInteractionList();
        bodyStatusSummaryList = analysisDemo.getBodyStatusSummaryList();
    }

    public int getTodayTimestamp() {
        return todayTimestamp;
    }

    public String getLocalTimezone() {
        return localTimezone;
    }

    /**
     * Returns a new list sorted by ascending menstruation start, so the stored list keeps its
     * constructor order.
     */
    public List<PeriodInfo> getPeriodInfoListPos() {
        List<PeriodInfo> list = new ArrayList<>(periodInfoList);
        Collections.sort(list, new Comparator<PeriodInfo>() {
            @Override
            public int compare(PeriodInfo o1, PeriodInfo o2) {
                return o1.getMenstruationStartTime() - o2.getMenstruationStartTime();
            }
        });
        return list;
    }

    /**
     * Removes entries from the list passed in, not a copy, and returns that same list. A start
     * equal to today is kept. With today 100 and starts [90, 100, 110], the result is [90, 100].
     */
    public List<PeriodInfo> getPeriodInfoListNoFuture(List<PeriodInfo> periodInfoList) {
        Iterator<PeriodInfo> iterator = periodInfoList.iterator();
        while (iterator.hasNext()) {
            PeriodInfo temp = iterator.next();
            if (temp.getMenstruationStartTime() > getTodayTimestamp()) {
                iterator.remove();
            }
        }
        return periodInfoList;
    }

    /**
     * Same as getPeriodInfoListPos, but sorted by descending start, so the latest period comes
     * first.
     */
    public List<PeriodInfo> getPeriodInfoListRever() {
        List<PeriodInfo> list = new ArrayList<>(periodInfoList);
        Collections.sort(list, new Comparator<PeriodInfo>() {
            @Override
            public int compare(PeriodInfo o1, PeriodInfo o2) {
                return o2.getMenstruationStartTime() - o1.getMenstruationStartTime();
            }
        });
        return list;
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

    /**
     * Both bounds and each reading's timestamp go through getDateBeginTimestamp before the
     * comparison, and the range includes both ends. If start normalizes after end, the result is
     * empty.
     */
    public List<TemperatureModel> getTemperatureList(int start, int end) {
        start = TimeUtil.getDateBeginTimestamp(start);
        end = TimeUtil.getDateBeginTimestamp(end);

        List<TemperatureModel> temperatures = getTemperatureList();
        List<TemperatureModel> temps = new ArrayList<>();

        for (TemperatureModel temperatureModel : temperatures) {
            // Readings are normalized the same way as the bounds, so a reading is matched by its
            // normalized value and not its exact time.
            int timestamp = TimeUtil.getDateBeginTimestamp(temperatureModel.getTimestamp().intValue());
            if (timestamp >= start && timestamp <= end) {
                temps.add(temperatureModel);
            }
        }
        return temps;
    }

    public List<BodyStatusSummary> getBodyStatusSummaryList() {
        return bodyStatusSummaryList;
    }

    /**
     * A null zone is replaced once here, before the loop. The single-record overload does no such
     * substitution.
     */
    public static void calibrateTime(List<PeriodInfo> periodInfoModels, String timeZone) {
        if (timeZone == null) {
            timeZone = TimeUtil.getDefaultTimeZoneId();
        }
        for (PeriodInfo periodInfoModel : periodInfoModels) {
            calibrateTime(periodInfoModel, timeZone);
        }
    }

    /**
     * Converts all seven date fields of one record from timeZone to the device default zone, in
     * place, using the period-specific converter.
     */
    public static void calibrateTime(PeriodInfo periodInfoModel, String timeZone) {
        String to = TimeUtil.getDefaultTimeZoneId();
        periodInfoModel.setMenstruationStartTime(
                TimeUtil.getTimeByTimeZone4Period(
                        timeZone,
                        to,
                        periodInfoModel.getMenstruationStartTime()
                )
        );

        periodInfoModel.setMenstruationEndTime(
                TimeUtil.getTimeByTimeZone4Period(
                        timeZone,
                        to,
                        periodInfoModel.getMenstruationEndTime()
                )
        );
        periodInfoModel.setOvulationTime(
                TimeUtil.getTimeByTimeZone4Period(
                        timeZone,
                        to,
                        periodInfoModel.getOvulationTime()
                )
        );
        periodInfoModel.setFertileWindowStartTime(
                TimeUtil.getTimeByTimeZone4Period(
                        timeZone,
                        to,
                        periodInfoModel.getFertileWindowStartTime()
                )
        );
        periodInfoModel.setFertileWindowEndTime(
                TimeUtil.getTimeByTimeZone4Period(
                        timeZone,
                        to,
                        periodInfoModel.getFertileWindowEndTime()
                )
        );

        periodInfoModel.setPregnancyStartTime(
                TimeUtil.getTimeByTimeZone4Period(
                        timeZone,
                        to,
                        periodInfoModel.getPregnancyStartTime()
                )
        );

        periodInfoModel.setPregnancyEndTime(
                TimeUtil.getTimeByTimeZone4Period(
                        timeZone,
                        to,
                        periodInfoModel.getPregnancyEndTime()
                )
        );
    }

    /**
     * The source zone comes from the reading's own int time-zone field rather than a passed id,
     * and the timestamp is rewritten in place.
     */
    public static void calibrateTime(TemperatureModel temperature) {
        String toZone = TimeUtil.getDefaultTimeZoneId();
        String fromZone = TimeUtil.getTimeZoneIdFromInt(temperature.getTimeZone());
        temperature.setTimestamp(TimeUtil.getTimeByTimeZone(fromZone, toZone, temperature.getTimestamp()));
    }

    /**
     * 是否是空白期
     */
    public boolean isInBlank(Context context, Date date) {
        PeriodInfo periodDate = getPeriodByDate(context, date);
        if (periodDate == null) {
            return true;
        }
        return periodDate.getMenstruationStartTimeTag() == PeriodInfo.Tag.PERIOD_INFO_TAG_BLANK.getValue();
    }

    private PeriodInfo getPeriodByDate(Context context, Date date) {
        // The date is reduced to the timestamp of its day start, so it compares with period starts
        // on the same scale.
        int day = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(date.getTime()));

        for (PeriodInfo info : periodInfoList) {
            // The end day is start plus duration minus one, counted in the default calendar. A
            // start on day D with duration 5 covers D through D+4. With duration 0 the end falls
            // before the start, so that record never matches.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(TimeUtil.getTimeInMillis(info.getMenstruationStartTime()));
            calendar.add(Calendar.DATE, info.getPeriodDuration() - 1);

            int infoEnd = TimeUtil.getTimestamp(calendar.getTimeInMillis());
            // The first record in constructor order whose inclusive range holds the day wins;
            // later overlapping records are ignored.
            if (day >= info.getMenstruationStartTime() && day <= infoEnd) {
                return info;
            }
        }
        return null;
    }

}
