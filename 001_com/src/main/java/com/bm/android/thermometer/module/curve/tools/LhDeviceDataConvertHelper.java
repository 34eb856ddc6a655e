/*
 * Turns a member's stored LH or PdG strip-test records into line-chart data. A static ChartConfig,
 * chosen by one of the switchTo methods, supplies the record type and the Y cap, so one must be
 * called before loading or building entries. preloadOvulationTestDate fills an LhDataWrapper with
 * per-day record groups keyed by days since 1970 and counts the extra same-day records. produceMap
 * then gives each displayed X a real day and model, where every record of a busy day takes its own
 * slot. getChartEntry and getStartAndEnd apply the same shift to build points and the time range.
 */
package com.bm.android.thermometer.module.curve.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.LongSparseArray;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper;
import com.bm.android.thermometer.module.curve.entry.LhEntry;
import com.bm.android.thermometer.module.curve.parent.LhModelWrapper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.github.mikephil.charting.data.Entry;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * 数据转化工具类。
 */

public class LhDeviceDataConvertHelper {
    public static final String TAG = "LhDeviceDataConvertHelper";
    /**
     * Per-chart state written by preloadData and read by produceMap, getStartAndEnd and
     * getChartEntry; a chart goes through them in that order.
     */
    public static class LhDataWrapper {
        /**
         * produceMap uses the displayed X as the key and the real day (days since 1970) as the
         * value.
         */
        public LongSparseArray<Long> realXToShowXMapping;//将真实的横坐标 转换为 显示的横坐标
        /**
         * Keyed by displayed X; days with no records get no entry here.
         */
        public LongSparseArray<LhModelWrapper> realXToLhModelWrapper;//横坐标对应的数据
        /**
         * Keys are days since 1970 in ascending order, each holding that day's kept records sorted
         * by time.
         */
        public TreeMap<Long, List<LhModelWrapper>> dataGroupByTime;//根据real X 分组的map，可以明确得到一天数据数量
        /**
         * 当前图表有过多少个多出来的X--天
         */
        public int extraCount;
        /**
         * 第一条显示的那天数据。比如有5.6.7.8-10六天数据，那此值就是（天）5
         */
        public long firstDataDayAfter;


        public LhDataWrapper() {
            this.realXToShowXMapping = new LongSparseArray<>();
            this.realXToLhModelWrapper = new LongSparseArray<>();
            // Orders keys ascending by the difference of the two day numbers.
            this.dataGroupByTime = new TreeMap<>(new Comparator<Long>() {
                @Override
                public int compare(Long o1, Long o2) {
                    return (int) (o1 - o2);
                }
            });
        }
    }

    /**
     * Read by preloadData for the record type and by getChartEntry for the Y cap; replaced by each
     * switchTo method.
     */
    private static ChartConfig config;

    public static class ChartConfig {
        private BodyStatus.StatusType statusType;
        private int axisYLabelCount;
        private int axisYMin;
        private int axisYMax;

        public ChartConfig(BodyStatus.StatusType statusType, int axisYMin, int axisYMax) {
            this.statusType = statusType;
            this.axisYMin = axisYMin;
            this.axisYMax = axisYMax;
            // One label per 5 units plus one, with integer division: 0 to 65 gives 65 / 5 + 1 =
            // 14, 0 to 100 gives 21.
            this.axisYLabelCount = (axisYMax - axisYMin) / 5 + 1;
        }

        public BodyStatus.StatusType getStatusType() {
            return statusType;
        }

        public void setStatusType(BodyStatus.StatusType statusType) {
            this.statusType = statusType;
        }

        public int getAxisYMin() {
            return axisYMin;
        }

        public void setAxisYMin(int axisYMin) {
            this.axisYMin = axisYMin;
        }

        public int getAxisYMax() {
            return axisYMax;
        }

        public void setAxisYMax(int axisYMax) {
            this.axisYMax = axisYMax;
        }

        public int getAxisYLabelCount() {
            return axisYLabelCount;
        }
    }

    /**
     * Picks the result icon. For Ivy301 records a PdG strip is positive only at result type 1, and
     * an LH strip is peak at 2 and positive at 1; every other record, and Ivy301 strips of other
     * kinds, fall through to the PEAK and HIGH result types.
     */
    public static int convertConcentrationToSymbol(StripTestResult stripTestResult) {
        int resultType = stripTestResult.getResultType();

        if (stripTestResult.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()) {
            if (stripTestResult.getIvy301StripType() == StripTestResult.Ivy301StripType.PDG.getValue()) {
                if (resultType == 1) {
                    return R.drawable.icon_home_lh_positive;
                } else {
                    return R.drawable.icon_home_lh_negative;
                }
            } else if (stripTestResult.getIvy301StripType() == StripTestResult.Ivy301StripType.LH.getValue()) {
                if (resultType == 2) {
                    return R.drawable.icon_home_lh_peak;
                } else if (resultType == 1) {
                    return R.drawable.icon_home_lh_positive;
                } else {
                    return R.drawable.icon_home_lh_negative;
                }
            }
        }
        if (resultType == StripTestResult.ResultType.PEAK.getValue()) {
            return R.drawable.icon_home_lh_peak;
        } else if (resultType == StripTestResult.ResultType.HIGH.getValue()) {
            return R.drawable.icon_home_lh_positive;
        } else {
            return R.drawable.icon_home_lh_negative;
        }
    }
    /**
     * 加载测试数据到wrapper中：showAllDay时按所有生理期（及最后一个生理期到今天）加载，否则按给定时间范围加载。
     */
    public static void preloadOvulationTestDate(Context context, boolean showAllDay, int initStartDay, int initEndDay, LhDataWrapper wrapper, int memberId) {
        // Resets the counters so the first data day and the extra count come only from this load;
        // the maps themselves are not cleared here.
        wrapper.firstDataDayAfter = 0;
        wrapper.extraCount = 0;

        int startDayTimestampOfOnePeriod;
        int endDayTimestampOfOnePeriod;
        int finalDayTimestampOfAllPeriod = 0;

        // Both comparators sort ascending by timestamp.
        Comparator comparator = new Comparator<BodyStatusModel>() {
            @Override
            public int compare(BodyStatusModel lhm1, BodyStatusModel lhm2) {
                return lhm1.getTimestamp() - lhm2.getTimestamp();
            }
        };
        Comparator resultComparator = new Comparator<StripTestResult>() {
            @Override
            public int compare(StripTestResult lhm1, StripTestResult lhm2) {
                return lhm1.getTimestamp() - lhm2.getTimestamp();
            }
        };

        if (showAllDay) {
            List<PeriodInfo> periods = PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture(context);
            for (PeriodInfo period : periods) {
                // Each period covers its start day plus duration minus one, so a 5-day period
                // starting on day D loads D to D+4.
                startDayTimestampOfOnePeriod = period.getMenstruationStartTime();
                endDayTimestampOfOnePeriod = TimeUtil.addDaysTimestamp(startDayTimestampOfOnePeriod, period.getPeriodDuration() - 1);
                preloadData(context, startDayTimestampOfOnePeriod, endDayTimestampOfOnePeriod, comparator, resultComparator, wrapper, memberId);

                //逐步确定最后一天
                if (endDayTimestampOfOnePeriod > finalDayTimestampOfAllPeriod) {
                    finalDayTimestampOfAllPeriod = endDayTimestampOfOnePeriod;
                }
            }

            //The data after last period should be shown in chart view.
            int todayTimestamp = TimeUtil.getTimestamp(System.currentTimeMillis());
            // Records after the latest period end are loaded up to today. With no periods the
            // final day stays 0, so this range starts at timestamp 0.
            if (finalDayTimestampOfAllPeriod < todayTimestamp) {
                preloadData(context, finalDayTimestampOfAllPeriod, todayTimestamp, comparator, resultComparator, wrapper, memberId);
            }
        } else {
            preloadData(context, initStartDay, initEndDay, comparator, resultComparator, wrapper, memberId);
        }
    }

    private static void preloadData(Context context, int initStartDay, int initEndDay, Comparator comparator, Comparator resultComparator, LhDataWrapper wrapper, int memberId) {
        List<LhModelWrapper> dataGroup;
        // config must be set first; its status type chooses which records are read and how they
        // are filtered.
        BodyStatus.StatusType type = config.statusType;
        List<BodyStatusModel> bodyStatusOfPeriod = BodyStatusManager.getInstance().getAll(type.getValue(), initStartDay, initEndDay, memberId);

        // Sorting by time makes the first kept day set firstDataDayAfter and keeps orderInPeriod
        // rising with time.
        Collections.sort(bodyStatusOfPeriod, comparator);
        int idx = 0;
        for (BodyStatusModel bodyStatus : bodyStatusOfPeriod) {
            if (!TextUtils.isEmpty(bodyStatus.getDetail())) {
                List<StripTestResult> relatedRecords = RecordHelper.getInstance().getRecords(bodyStatus.getDetail(), type);
                Collections.sort(relatedRecords, resultComparator);
                // After the ascending sort, reversing and taking the first element keeps only the
                // latest record of the day.
                if (type == BodyStatus.StatusType.PDG_TEST_RESULT) {
                    //PDG只保留当天最后一条记录
                    Collections.reverse(relatedRecords);
                    relatedRecords = relatedRecords.subList(0, 1);
                }
                // PdG keeps only Ivy301 records and ovulation tests keep only device records; for
                // PdG this runs after the cut to one, so a day whose latest record is from
                // elsewhere ends up empty and is skipped.
                for (Iterator<StripTestResult> iterator = relatedRecords.iterator(); iterator.hasNext(); ) {
                    StripTestResult stripTestResult = iterator.next();
                    if (type == BodyStatus.StatusType.PDG_TEST_RESULT && stripTestResult.getFlag() != StripTestResult.Flag.FROM_IVY_301.getValue()) {
                        iterator.remove();
                    } else if (type == BodyStatus.StatusType.OVULATION_TEST && stripTestResult.getFlag() != StripTestResult.Flag.FROM_DEVICE.getValue()) {
                        iterator.remove();
                    }
                }
                //可能存在生理期结束后才进行电子排卵测试，这样起点偏移了，但重点不会
                if (relatedRecords.size() > 0) {
                    // A value of 0 means not yet set, so only the earliest day with kept records
                    // is stored.
                    if (wrapper.firstDataDayAfter == 0) {
                        wrapper.firstDataDayAfter = TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(bodyStatus.getTimestamp()));
                    }

                    dataGroup= new ArrayList<>(relatedRecords.size());

                    // Each day adds its records beyond the first, so a day with 3 records adds 2.
                    wrapper.extraCount += relatedRecords.size() - 1;
                    for (int i = 0; i < relatedRecords.size(); i++) {
                        StripTestResult stripTestResult = relatedRecords.get(i);
                        LhModelWrapper lhModelWrapper;

                        lhModelWrapper = new LhModelWrapper();
                        // idx is local, so numbering restarts at 1 on every preloadData call, that
                        // is for each period range.
                        lhModelWrapper.orderInPeriod = ++idx;
                        lhModelWrapper.timestamp = stripTestResult.getTimestamp();
                        lhModelWrapper.stripTestResult = stripTestResult;
                        lhModelWrapper.lhResult = TestPaperRecordHelper.getTestResultShort(context, stripTestResult);
                        // Only the first record of a day is not extra; the rest take the following
                        // display slots.
                        lhModelWrapper.isExtra = i > 0;

                        dataGroup.add(lhModelWrapper);
                    }
                    // A later status on the same day replaces the group already stored under that
                    // day.
                    wrapper.dataGroupByTime.put(TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(bodyStatus.getTimestamp())), dataGroup);
                }
            }
        }
    }

    /*
    * 制造映射关系表，负责将真实的数据映射到图表上。
    * 一天只有一条数据时占一个显示的X，一天有多条数据时每条数据各占一个显示的X，后面的天数顺延。
    * key是显示的X轴天，value是真实的数据天。
    * */

    public static void produceMap(long initStartDayAfter, long initEndDayAfter, LhDataWrapper wrapper) {
        //initDayAfter is the daysSince1970 of the start time.
        long initDayAfter = TemperatureHelper.getDaysSince1970(initStartDayAfter);
        // Extra records push later days to the right, so the real days shown are cut by
        // extraCount, plus 2: an end of day 100 with 3 extras gives a last real day of 99.
        long initEnd = TemperatureHelper.getDaysSince1970(initEndDayAfter) - wrapper.extraCount + 1 + 1;
        // One slot per real day from start to initEnd inclusive, holding that day's record count.
        int [] targetDayDataSize = new int[(int) (initEnd - initDayAfter + 1)];

        for (Long realX : wrapper.dataGroupByTime.keySet()) {
            int idx = (int) (realX - initDayAfter);

            // Days outside the window are left out of the count.
            if (idx >= 0 && idx < targetDayDataSize.length) {
                targetDayDataSize[idx] = wrapper.dataGroupByTime.get(realX).size();
            }
        }

        long idx = initDayAfter;
        long newIdx = idx;
        // Days with 0 or 1 records take one display slot; a day with n records takes n slots.
        // Starting at day 10 with counts 1, 3, 0, slots 10 to 14 map to days 10, 11, 11, 11, 12.
        while (idx <= initEnd) {
            if (targetDayDataSize[(int) (idx - initDayAfter)] <= 1) {
                wrapper.realXToShowXMapping.put(newIdx, idx);
                Logger.d(TAG + "targetDayDataSize <= 1, initDayAfter: " + newIdx + "; mappingResult: " + idx);

                if (targetDayDataSize[(int) (idx - initDayAfter)] == 1) {
                    // Ties the displayed X to the day's only record so later lookups by displayed
                    // X find it.
                    if (wrapper.dataGroupByTime.get(idx) != null) {
                        wrapper.realXToLhModelWrapper.put(newIdx, wrapper.dataGroupByTime.get(idx).get(0));
                    }
                }

                newIdx++;
            } else {
                for (int i = 0; i < targetDayDataSize[(int) (idx - initDayAfter)]; i++) {
                    wrapper.realXToShowXMapping.put(newIdx, idx);
                    Logger.d(TAG + "targetDayDataSize > 1, initDayAfter: " + newIdx + "; mappingResult: " + idx);
                    wrapper.realXToLhModelWrapper.put(newIdx, wrapper.dataGroupByTime.get(idx).get(i));
                    newIdx++;
                }
            }
            idx++;
        }
    }

    /**
     * Returns start and end in milliseconds. The end moves later by extraCount days so the range
     * also covers the slots taken by extra records, e.g. 2 extras add 2 days.
     */
    public static long[] getStartAndEnd(int firstLhModelStartDay, int lastDayAfter, LhDataWrapper wrapper) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(TimeUtil.getTimeInMillis(firstLhModelStartDay));
        long realStart = cal.getTimeInMillis();
        cal.setTimeInMillis(TimeUtil.getTimeInMillis(lastDayAfter));
        cal.add(Calendar.DAY_OF_MONTH, wrapper.extraCount);

        return new long[] {realStart, cal.getTimeInMillis()};
    }

    public static List<Entry> getChartEntry(LhDataWrapper wrapper, boolean convertToExport) {
        /*
         * Data generation
         * */
        List<Entry> data = new ArrayList<>();
        // Despite its name this shifts X: it counts every extra record seen so far, including
        // earlier days, matching the shift used by produceMap.
        int yOffset = 0;
        for (Long dayId : wrapper.dataGroupByTime.keySet()) {
            List<LhModelWrapper> groupData = wrapper.dataGroupByTime.get(dayId);

            for (int i = 0; i < groupData.size(); i++) {
                Entry e = new LhEntry();
                e.setData(groupData.get(i).timestamp);
                if (i > 0) {
                    ++yOffset;
                }
                // Day 10 with two records gives X 10 and 11, and a single record on day 12 then
                // lands at 13. Export adds 0.5 to centre points in their slots.
                e.setX(dayId + yOffset + (convertToExport ? 0.5f : 0f));
                StripTestResult stripTestResult = groupData.get(i).stripTestResult;
                // Y is the LH value for ovulation results and the potency otherwise, capped at
                // axisYMax. The export config has a cap of 0, so a non-negative value there
                // becomes 0 + 2.5.
                e.setY((stripTestResult instanceof OvulationTestResult ? Math.min(((OvulationTestResult) stripTestResult).getLh(), config.axisYMax) : Math.min(stripTestResult.getPotency(), config.axisYMax)) + (convertToExport ? 2.5f : 0f));
                data.add(e);
            }
        }
        // With no records a single virtual point is placed at today so the chart still has an X
        // position.
        if (data.isEmpty()) {
            LhEntry e = new LhEntry();
            e.setData(0);
            e.setVirtual(true);
            e.setX(TemperatureHelper.getDaysSince1970(System.currentTimeMillis()));
            data.add(e);
        }

        return data;
    }

    /**
     * A 0 to 0 range gives one Y label and caps every value at 0.
     */
    public static void switchToExportConfig() {
        config = new ChartConfig(BodyStatus.StatusType.OVULATION_TEST, 0, 0);
    }

    public static void switchToLhConfig() {
        // LH charts use a 0 to 65 Y range.
        config = new ChartConfig(BodyStatus.StatusType.OVULATION_TEST, 0, 65);
    }

    public static void switchToHorizontalLhConfig() {
        // The horizontal LH chart uses a 0 to 70 Y range.
        config = new ChartConfig(BodyStatus.StatusType.OVULATION_TEST, 0, 70);
    }

    public static void switchToPdgLhConfig() {
        // Switches loading to PdG records with a 0 to 100 Y range.
        config = new ChartConfig(BodyStatus.StatusType.PDG_TEST_RESULT, 0, 100);
    }

    /**
     * Holds the last config set; it stays null until a switchTo method is called.
     */
    public static ChartConfig getConfig() {
        return config;
    }
}
