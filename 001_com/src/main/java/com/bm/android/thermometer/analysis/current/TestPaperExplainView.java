/*
 * Builds a horizontally scrollable LH-test interpretation strip for the current period. There is
 * one ExplainInfo per cycle day, and each gets an icon for that day's ovulation-test result with
 * the highest result type; the entry for today is marked selected. The constructor inflates the
 * binding and names the chart, then calls initData with the current period, isDemo false and
 * today's timestamp. initData fills the list and hands it to the AnalysisExplainView. It then
 * wires the left and right arrow containers so that tapping them scrolls the strip and scrolling
 * shows or hides them. Without a current period nothing is filled or wired.
 */
package com.bm.android.thermometer.analysis.current;

import android.content.Context;
import android.icu.util.Calendar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analysis.ExplainInfo;
import com.bm.android.thermometer.analysis.GuidanceUtils;
import com.bm.android.thermometer.analysis.R;
import com.bm.android.thermometer.analysis.databinding.LayoutTestPaperExplainBinding;
import com.bm.android.thermometer.analysis.widgets.AnalysisExplainView;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class TestPaperExplainView extends BaseExplainView {
    TextView[] tvStatusArray;
    LayoutTestPaperExplainBinding binding;
    AnalysisExplainView analysis;

    public TestPaperExplainView(Context context) {
        this(context, null);
    }

    public TestPaperExplainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TestPaperExplainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing this with attachToParent true makes the inflated layout a child of this view, so
        // the binding's views are live immediately.
        binding = LayoutTestPaperExplainBinding.inflate(LayoutInflater.from(context), this, true);

        analysis = binding.analysisTestPaper;
        analysis.setChartName("LHTestInterpretation");


        PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getCurrentPeriod();
        boolean isDemo = false;
        // today is in the same timestamp unit TimeUtil uses for period start times, which lets
        // initData compare it with cycle days.
        int today = TimeUtil.getTimestamp(System.currentTimeMillis());

        initData(context, periodInfo, isDemo, today);
    }

    public void initData(Context context, PeriodInfo periodInfo, boolean isDemo, int today) {
        // With no current period the explain list is never set and no scroll or click listeners
        // are attached.
        if (periodInfo == null) {
            return;
        }

        BodyStatus.StatusType statusType = BodyStatus.StatusType.OVULATION_TEST;

        int periodStartTime = periodInfo.getMenstruationStartTime();
        int periodLength = periodInfo.getPeriodDuration();

        Calendar calendar = Calendar.getInstance();
        // The calendar starts on the period's first day and advances one day per loop pass, so
        // loop index i is the day offset from the period start.
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(periodStartTime));

        // The loop reads this list by day offset, so it must hold at least periodLength entries or
        // get(i) throws.
        List<ExplainInfo> explainInfoList = GuidanceUtils.getCommonExplainInfoList(context, periodInfo, isDemo, today);

        for (int i = 0; i < periodLength; i++) {
            BodyStatusModel syncToDBStatus = getBodyStatusModel(
                    TimeUtil.getTimestamp(calendar.getTimeInMillis()),
                    statusType,
                    isDemo
            );
            // A day with no stored model yields an empty detail string, which is still handed to
            // RecordHelper.
            String detail = syncToDBStatus == null ? "" : syncToDBStatus.getDetail();

            // res stays 0 (no icon) when the day has no records or the top result is not LOW, HIGH
            // or PEAK.
            int res = 0;

            List<OvulationTestResult> records = RecordHelper.getInstance().getRecords(detail, statusType);
            if (!records.isEmpty()) {
                // Sorts by resultType in descending order so index 0 holds the largest value; for
                // example, results of type 1 and 3 on one day leave the type-3 record first.
                Collections.sort(records, new Comparator<OvulationTestResult>() {
                    @Override
                    public int compare(OvulationTestResult o1, OvulationTestResult o2) {
                        return o2.getResultType() - o1.getResultType();
                    }
                });

                res = getResource(records.get(0));
            }

            ExplainInfo explainInfo = explainInfoList.get(i);
            explainInfo.setIcon(res);
            // Compares by calendar day, so only the entry whose date is today is selected,
            // regardless of time of day.
            explainInfo.setSelected(TimeUtil.isTheSameDay(calendar.getTime(), new Date(TimeUtil.getTimeInMillis(today))));
            calendar.add(Calendar.DATE, 1);
        }

        analysis.setExplainInfoList(explainInfoList);
        analysis.setNoSkin(true);
        // At scrollX 0 only the left arrow is hidden. Past the threshold of child width minus view
        // width plus 40 the right arrow is hidden; for example, a 1000 px child in a 400 px view
        // gives a threshold of 640. Anywhere between, both arrows show.
        analysis.setOnScrollChangeListener(((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollX == 0) {
                binding.rlLeft.setVisibility(View.GONE);
            } else if (scrollX >= (analysis.getChild().getMeasuredWidth() - analysis.getMeasuredWidth() + 40)) {
                binding.rlLeft.setVisibility(View.VISIBLE);
                binding.rlRight.setVisibility(View.GONE);
            } else {
                binding.rlLeft.setVisibility(View.VISIBLE);
                binding.rlRight.setVisibility(View.VISIBLE);
            }
        }));

        // Each arrow scrolls the strip one step and reports the click to the analytics helper.
        binding.rlLeft.setOnClickListener(v -> {
            analysis.scrollToPrevious();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.rlRight.setOnClickListener(v -> {
            analysis.scrollToNext();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Compares the result type against the LOW, HIGH and PEAK values in turn; any other type maps
     * to 0, so that day shows no icon.
     */
    private int getResource(OvulationTestResult ovulationTestResult) {
        if (ovulationTestResult.getResultType() == StripTestResult.ResultType.LOW.getValue()) {
            return R.drawable.analysis_icon_lhtest_low;
        }

        if (ovulationTestResult.getResultType() == StripTestResult.ResultType.HIGH.getValue()) {
            return R.drawable.analysis_icon_lhtest_high;
        }

        if (ovulationTestResult.getResultType() == StripTestResult.ResultType.PEAK.getValue()) {
            return R.drawable.analysis_icon_lhtest_peak;
        }

        return 0;
    }
}
