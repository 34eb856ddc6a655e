/*
 * Analysis row for a menstrual period that shows a date range instead of a single day. setPeriod
 * takes the status text from RecordHelper and builds the time label with the static getTime from
 * the period's start time and duration.
 */
package com.bm.android.thermometer.module.calendar.record.analysis;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;

import java.util.Calendar;

public class PeriodAnalysisItem extends CommonAnalysisItem {
    public PeriodAnalysisItem(Context context) {
        this(context, null);
    }

    public PeriodAnalysisItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PeriodAnalysisItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The inherited cycle-day label is removed from layout with GONE, so it takes no width in
        // this row.
        tvPeriod.setVisibility(GONE);
    }


    public void setPeriod(PeriodInfo periodInfo) {
        tvStatus.setText(RecordHelper.getInstance().getPeriodDetail(periodInfo));
        tvTime.setText(getTime(getContext(), periodInfo.getMenstruationStartTime(), periodInfo.getPeriodDuration()));
    }


    /**
     * Builds "start-end" from a start time and a length in days. The end day is the start plus
     * duration minus one, so both ends are inclusive. For example, a start on 3 March with
     * duration 5 adds 4 days and joins the labels for 3 March and 7 March with a dash. A duration
     * of 1 prints the start day twice.
     */
    public static String getTime(Context context, int startTime, int duration) {
        StringBuffer buffer = new StringBuffer();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(startTime));
        buffer.append(TimeUtil.showMonthDayFormat(context, calendar.getTime()));
        calendar.add(Calendar.DAY_OF_MONTH, duration - 1);
        buffer.append("-").append(TimeUtil.showMonthDayFormat(context, calendar.getTime()));
        return buffer.toString();
    }

    @Override
    public void resetTimeAndCycleDays(int timeWidth, int cycleDayWidth) {
        super.resetTimeAndCycleDays(timeWidth, cycleDayWidth);
    }
}
