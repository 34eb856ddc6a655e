/*
 * Fills gaps in record lists with placeholder entries flagged as virtual appends, so that days
 * with no data still get a row. appendVirtualLh runs only when the list is non-empty and the cycle
 * allows virtual data. It walks a newest-first list of ovulation-test records and inserts an empty
 * OVULATION_TEST entry for each missing day, from today or the earlier ovulation day back to the
 * oldest record, then re-sorts newest first. appendVirtualTem adds an empty TemperatureModel for
 * each day without a reading in a range capped at MAX_APPEND days, marks every wrapper as current
 * period and sorts newest first. Both methods change the list passed in.
 */
package com.bm.android.thermometer.module.home.extend;

import android.text.TextUtils;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.home.extend.wrapper.TemperatureModelWrapper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.widgets.adapter.LollyExpandedAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 虚拟追加数据的工具类
 */
public class VirtualAppendUtils {
    /**
     * Cap on the span of days appendVirtualTem fills; because both ends are inclusive, up to 91
     * days are checked.
     */
    public static final int MAX_APPEND = 90;

    /**
     * 追加虚拟的ovulation test数据
     *
     * @param periodInfo
     * @param bsmwList
     */
    public static void appendVirtualLh(PeriodInfo periodInfo, List<LollyExpandedAdapter.BodyStatusModelWithView> bsmwList) {
        if (null == bsmwList || bsmwList.isEmpty()) {
            return;
        }
        //如果这个周期不支持虚拟追加数据，则直接退出
        boolean isSameMonth = PeriodInfoManager.Companion.getInstance().needVirtualAppendData(periodInfo);
        if (!isSameMonth) {
            return;
        }
        //获取这个周期的排卵日
        int ovulationTime = periodInfo.getOvulationTime();
        // Filling starts from the beginning of today, or from the ovulation day when the cycle has
        // one and it is earlier.
        int start = TimeUtil.getTimestamp(TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()));
        if (ovulationTime != 0) {
            start = Math.min(ovulationTime, start);
        }
        //获取已有数据中的最小的那个值，如果不小于start，就不用追加了
        int end = bsmwList.get(bsmwList.size() - 1).getBodyStatusModel().getTimestamp();
        if (end >= start) {
            return;
        }
        List<LollyExpandedAdapter.BodyStatusModelWithView> appendBsmwList = new ArrayList<>();//待追加数据列表
        for (LollyExpandedAdapter.BodyStatusModelWithView bsmw : bsmwList) {
            if (start <= end) {
                break;
            }
            BodyStatusModel bodyStatusModel = bsmw.getBodyStatusModel();
            String detail = bodyStatusModel.getDetail();
            List<? extends StripTestResult> records = RecordHelper.getInstance().getTestResultList(detail, BodyStatus.StatusType.OVULATION_TEST, StripTestResult.Flag.MANUAL);
            // get(0) requires each entry's detail to hold at least one manual ovulation-test
            // result.
            OvulationTestResult startDateDetail = (OvulationTestResult) records.get(0);
            int startDate = TimeUtil.getDateBeginTimestamp(startDateDetail.getTimestamp());
            if (start == startDate) {
                start = TimeUtil.getDayBeforeTargetDay(start);
                continue;
            }
            // Adds a virtual entry for every day from start down to the day after this record's
            // day, then skips the record's own day. Example: start on day 10 with records on days
            // 8 and 5 gives virtual days 10, 9, 7 and 6.
            while (startDate <= start) {
                if (startDate >= start) {
                    start = TimeUtil.getDayBeforeTargetDay(start);
                    continue;
                }
                LollyExpandedAdapter.BodyStatusModelWithView append = new LollyExpandedAdapter.BodyStatusModelWithView();
                append.setVirtualAppend(true);
                BodyStatusModel bs = new BodyStatusModel();
                bs.setTimestamp(start);
                bs.setType(BodyStatus.StatusType.OVULATION_TEST.getValue());
                append.setBodyStatusModel(bs);
                appendBsmwList.add(append);
                start = TimeUtil.getDayBeforeTargetDay(start);
            }
        }
        bsmwList.addAll(appendBsmwList);
        Collections.sort(bsmwList, new Comparator<LollyExpandedAdapter.BodyStatusModelWithView>() {
            @Override
            public int compare(LollyExpandedAdapter.BodyStatusModelWithView o1, LollyExpandedAdapter.BodyStatusModelWithView o2) {
                int ts2 = getTime(o2);
                int ts1 = getTime(o1);
                return ts2 - ts1;
            }

            private int getTime(LollyExpandedAdapter.BodyStatusModelWithView bsmw) {
                // Virtual entries have no detail, so they sort by their own timestamp; real ones
                // sort by the time of their first ovulation-test record.
                if (TextUtils.isEmpty(bsmw.getBodyStatusModel().getDetail())) {
                    return bsmw.getBodyStatusModel().getTimestamp();
                } else {
                    OvulationTestResult testResult = (OvulationTestResult) RecordHelper.getInstance().getRecords(bsmw.getBodyStatusModel().getDetail(), BodyStatus.StatusType.OVULATION_TEST).get(0);
                    return testResult.getTimestamp();
                }
            }
        });
    }

    /**
     * 对于虚拟追加的数据的处理规则：
     * startDate到endDate之间（最多MAX_APPEND天），每一天至少要有一条体温值，缺少的天补一条虚拟数据
     *
     * @param periodInfo
     * @param startDate
     * @param endDate
     * @param temperatureModelList
     */
    public static void appendVirtualTem(PeriodInfo periodInfo, int startDate, int endDate, List<TemperatureModelWrapper> temperatureModelList) {
        Comparator<TemperatureModelWrapper> temperatureModelComparator = new Comparator<TemperatureModelWrapper>() {
            @Override
            public int compare(TemperatureModelWrapper o1, TemperatureModelWrapper o2) {
                return o2.getTemperatureModel().getTimestamp() - o1.getTemperatureModel().getTimestamp();
            }
        };
        Collections.sort(temperatureModelList, temperatureModelComparator);

        List<TemperatureModelWrapper> appendList = new ArrayList<>();//用于保存需要追加的值列表
        //判断哪些天，需要补虚拟数据
        Set<Integer> dateSet = new HashSet<>();
        for (TemperatureModelWrapper wrapper : temperatureModelList) {
            int currentStartDate = TimeUtil.getDateBeginTimestamp(wrapper.getTemperatureModel().getTimestamp());
            dateSet.add(currentStartDate);
        }
        // Example: a 100-day span moves startDate to 90 days before endDate; a span of exactly 90
        // days is left as is.
        if (TimeUtil.daysBetween(startDate, endDate) > MAX_APPEND) {
            startDate = TimeUtil.addDaysTimestamp(endDate, -MAX_APPEND);
        }
        while (endDate >= startDate) {
            // The lookup matches only day-begin timestamps, so endDate must be the start of a day
            // for existing readings to be found. Example: a range of days 1 to 4 with a reading on
            // day 2 adds virtual days 4, 3 and 1.
            if (!dateSet.contains(endDate)) {
                TemperatureModel temperatureModel = new TemperatureModel();
                temperatureModel.setTimestamp(endDate);
                TemperatureModelWrapper wrapper = new TemperatureModelWrapper(temperatureModel);
                wrapper.setVirtualAppend(true);
                appendList.add(wrapper);
            }
            endDate = TimeUtil.getDayBeforeTargetDay(endDate);
        }

        temperatureModelList.addAll(appendList);
        // Real and virtual wrappers alike are marked as current period.
        for (TemperatureModelWrapper wrapper : temperatureModelList) {
            wrapper.setCurrentPeriod(true);
        }
        //重新排一次序
        Collections.sort(temperatureModelList, temperatureModelComparator);
    }
}
