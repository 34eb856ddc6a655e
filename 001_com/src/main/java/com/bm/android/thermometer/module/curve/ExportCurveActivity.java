/*
 * Shows an export chart and fills it in initData with the span of the current period from
 * PeriodInfoManager. The start time is the period's start, and the end time is the start plus
 * duration minus one days. Both times are converted with TimeUtil.getTimestamp and passed to
 * chart.initOnViewCreated; initView and process do nothing.
 */
package com.bm.android.thermometer.module.curve;

import butterknife.BindView;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.BaseActivity;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.ExportLhChart;
import com.bm.android.thermometer.period.PeriodInfoManager;

import java.util.Calendar;

/**
 * 曲线导出Activity
 */
public class ExportCurveActivity extends BaseActivity {
    /**
     * initData dereferences chart, so the binding must be in place before it runs.
     */
    @BindView(R.id.chart)
    ExportLhChart chart;

    @Override
    protected int getPageLayoutID() {
        return R.layout.ui_activity_export_curve;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        //获取目前经期的开始时间和结束时间
        PeriodInfoManager periodInfoManager = PeriodInfoManager.Companion.getInstance();
        Calendar cal = Calendar.getInstance();

        PeriodInfo currentPeriod = periodInfoManager.getCurrentPeriod(this);
        cal.setTimeInMillis(TimeUtil.getTimeInMillis(currentPeriod.getMenstruationStartTime()));
        // For example, a 3-day period starting on the 1st ends on the 3rd, at the same time of day
        // as the start.
        cal.add(Calendar.DAY_OF_MONTH,currentPeriod.getPeriodDuration()-1);
        long startTime = TimeUtil.getTimeInMillis(currentPeriod.getMenstruationStartTime());
        long endTime = cal.getTimeInMillis();

        chart.initOnViewCreated(TimeUtil.getTimestamp(startTime), TimeUtil.getTimestamp(endTime));

    }

    @Override
    protected void process() {

    }

}
