/*
 * Fills the pregnancy-test-strip chart for one cycle and the prediction messages below it.
 * initAnalysisView walks each day from menstruationStartTime for duration days and loads that
 * day's pregnancy-test results, either from demo data or from the stored body status of memberId.
 * It picks the strongest result with HCGComparator, turns it into an icon with getResource, and
 * adds a DPO mark and a selection flag to the matching ExplainInfo. initPrediction splits the
 * prediction text into paragraphs and adds each as its own message. Shared fields such as isDemo,
 * memberId, prediction and the cycle dates come from the parent view.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class HCGPaperAnalysisView extends PregnancyPredictionDetailView {

    /**
     * Every record lookup in this class uses this status type, both in getBodyStatusModel and in
     * RecordHelper.getRecords.
     */
    public final static BodyStatus.StatusType STATUS_TYPE = BodyStatus.StatusType.PREGNANCY_TEST;

    public HCGPaperAnalysisView(Context context) {
        super(context);
    }

    public HCGPaperAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HCGPaperAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTitle() {
        return R.string.analysis_conceptionprediction_pregnancytest;
    }

    @Override
    protected void initLegend(Context context) {
        stubLegend.setLayoutResource(R.layout.layout_hcg_paper_analysis_legend);
        View view = stubLegend.inflate();
        TextView tvLow = view.findViewById(R.id.tv_low);
        TextView tvHigh = view.findViewById(R.id.tv_high);
        TextView tvPeak = view.findViewById(R.id.tv_peak);
        tintIcon(tvLow, R.drawable.icon_statistic_negative_l);
        tintIcon(tvHigh, R.drawable.icon_analyze_legent_notsure);
        tintIcon(tvPeak, R.drawable.icon_statistic_weakly_l);
    }

    @Override
    protected void initAnalysisView(Context context) {
        List<ExplainInfo> infoList = getCommonExplainInfoList(context);
        Calendar calendar = Calendar.getInstance();
        // Loop pass i writes entry i of infoList, so the list must hold at least duration entries;
        // the calendar moves one day per pass and handles month and year rollover.
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(menstruationStartTime));
        int endDate = TimeUtil.addDaysTimestamp(menstruationStartTime, duration);
        // ovulationDay is the daysBetween count between ovulation and cycle end, less one, and
        // serves only to cap the selected day below.
        int ovulationDay = TimeUtil.daysBetween(ovulationTime, endDate) - 1;
        for (int i = 0; i < duration; i++) {
            int dateTimestamp = TimeUtil.getTimestamp(calendar.getTimeInMillis());
            BodyStatusModel bodyStatusModel = getBodyStatusModel(dateTimestamp);
            String uuid = (bodyStatusModel == null) ? "" : bodyStatusModel.getDetail();
            List<PregnancyTestResult> resultList = RecordHelper.getInstance().getRecords(uuid, STATUS_TYPE);
            int iconResId = 0;
            // Days without results keep icon 0, which shows no icon.
            if (!resultList.isEmpty()) {
                // Sorting puts the strongest result first (PEAK, then HIGH, then LOW, then any
                // other type), so a day with both a LOW and a PEAK strip shows the PEAK icon; the
                // list returned by getRecords is reordered in place.
                Collections.sort(resultList, new HCGComparator());
                PregnancyTestResult result = resultList.get(0);
                iconResId = getResource(result);
            }
            ExplainInfo explainInfo = infoList.get(i);
            explainInfo.setIcon(iconResId);
            // Marks appear on days whose start lies after the start of the ovulation day and no
            // later than ovulation + 21 days.
            if (TimeUtil.getDateBeginTimestamp(dateTimestamp) > TimeUtil.getDateBeginTimestamp(ovulationTime) &&
                    TimeUtil.getDateBeginTimestamp(dateTimestamp) <= TimeUtil.addDaysTimestamp(ovulationTime, 21)) {
                explainInfo.setMark(getDPO(dateTimestamp));
            }
            // The selected day is ovulation + min(ovulationDay, 13); with ovulationDay 20 it is
            // ovulation + 13, with ovulationDay 8 it is ovulation + 8.
            explainInfo.setSelected(TimeUtil.isTheSameDay(dateTimestamp,
                    TimeUtil.addDaysTimestamp(ovulationTime, Math.min(ovulationDay, 13))));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        explainView.setExplainInfoList(infoList);
    }

    @Override
    protected void initPrediction(Context context) {
        // TextUtils.isEmpty also covers null, so a missing prediction adds no messages.
        if (TextUtils.isEmpty(prediction.getPregnancyTestPaperPrediction())) {
            return;
        }
        // Paragraphs separated by a blank line become separate messages, e.g. "A\n\nB" gives two,
        // and each shows the same CPEPTestStrip red-point state.
        String[] predictions = prediction.getPregnancyTestPaperPrediction().split("\n\n");
        for (String p : predictions) {
            addIntellMessage(p, analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPTestStrip));
        }
    }

    /**
     * Demo mode reads the prepared analysis data for that date; otherwise the stored body status
     * for memberId on that date is fetched. The caller treats a null result as a day without
     * records.
     */
    protected BodyStatusModel getBodyStatusModel(int dateTimestamp) {
        if (isDemo) {
            return PrimeAnalysisDataManager.getInstance().getBodyStatusModel(dateTimestamp, STATUS_TYPE);
        } else {
            return BodyStatusManager.getInstance().getBodyStatus(memberId, new Date(TimeUtil.getTimeInMillis(dateTimestamp)), STATUS_TYPE);
        }
    }

    /**
     * The icon a result maps to depends on its flag. For FROM_IVY_2 results, HIGH gives the
     * negative icon and every other type the weakly icon. For other flags, LOW gives weakly, HIGH
     * not-sure, PEAK negative, and any other type 0, meaning no icon.
     */
    private int getResource(PregnancyTestResult result) {
        if (result.getFlag() == StripTestResult.Flag.FROM_IVY_2.getValue()) {
            if (result.getResultType() == StripTestResult.ResultType.HIGH.getValue()) {
                return R.drawable.icon_analyze_negative;
            } else {
                return R.drawable.icon_analyze_weakly;
            }
        } else {
            if (result.getResultType() == StripTestResult.ResultType.LOW.getValue()) {
                return R.drawable.icon_analyze_weakly;
            } else if (result.getResultType() == StripTestResult.ResultType.HIGH.getValue()) {
                //不确定
                return R.drawable.icon_analyze_notsure;
            } else if (result.getResultType() == StripTestResult.ResultType.PEAK.getValue()) {
                return R.drawable.icon_analyze_negative;
            }
        }
        return 0;
    }

    /**
     * Orders results by strength, highest first, so element 0 after sorting is the one drawn.
     */
    public class HCGComparator implements Comparator<PregnancyTestResult> {

        @Override
        public int compare(PregnancyTestResult o1, PregnancyTestResult o2) {
            // Subtracting o1's rank from o2's gives descending order; ranks lie between 0 and 3,
            // so the subtraction cannot overflow.
            return convertResult(o2.getResultType()) - convertResult(o1.getResultType());
        }

        private int convertResult(int resultType) {
            StripTestResult.ResultType type = StripTestResult.ResultType.fromValue(resultType);
            switch (type) {
                case PEAK:
                    return 3;
                case HIGH:
                    return 2;
                case LOW:
                    return 1;
            }
            // Any other type ranks 0 and sorts last; Collections.sort is stable, so results of
            // equal rank keep their stored order.
            return 0;
        }
    }
}
