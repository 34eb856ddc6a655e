/*
 * Pregnancy-test-strip panel of the prediction detail screen. It builds a three-entry legend, then
 * walks the cycle one day at a time from the menstruation start. For each day it loads that day's
 * body-status record (demo data or the member's stored data), picks the strongest strip result and
 * turns it into a chart icon. It also labels days past ovulation and selects one target day. The
 * prediction's strip text is split into paragraphs, and each paragraph becomes its own message
 * bubble carrying the strip-test red-point state.
 */
package com.bm.android.thermometer.analysis.preg.prediction;

import android.content.Context;
import android.icu.util.Calendar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.base.strings.femometer.R;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analysis.ExplainInfo;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager;
import com.bm.android.thermometer.demodata.DemoDataUtil;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class HCGPaperAnalysisView extends PregnancyPredictionDetailView {
    public HCGPaperAnalysisView(Context context) {
        super(context);
    }

    public HCGPaperAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HCGPaperAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Record type used both to look up the day's body status and to pull strip results out of it.
     */
    public static final BodyStatus.StatusType STATUS_TYPE = BodyStatus.StatusType.PREGNANCY_TEST;

    @Override
    protected int getTitle() {
        return R.string.analysis_conceptionprediction_pregnancytest;
    }

    @Override
    protected void initLegend(Context context) {
        // Runs from the base constructor, so it may use only views the base constructor has
        // already bound.
        binding.explainView.setChartName("EarlyPregnancyTestStrip");
        stubLegend.setLayoutResource(com.bm.android.thermometer.analysis.R.layout.layout_hcg_paper_analysis_legend);
        View view = stubLegend.inflate();
        TextView tvLow = view.findViewById(com.bm.android.thermometer.analysis.R.id.tv_low);
        TextView tvHigh = view.findViewById(com.bm.android.thermometer.analysis.R.id.tv_high);
        TextView tvPeak = view.findViewById(com.bm.android.thermometer.analysis.R.id.tv_peak);

        // Legend icons are set directly, without the skin tint that tintIcon applies elsewhere.
        tvLow.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(com.bm.android.thermometer.analysis.R.drawable.analysis_icon_lhtest_low), null, null, null);
        tvHigh.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(com.bm.android.thermometer.analysis.R.drawable.icon_analyze_legent_notsure), null, null, null);
        tvPeak.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(com.bm.android.thermometer.analysis.R.drawable.icon_statistic_weakly_l), null, null, null);
    }

    @Override
    protected void initAnalysisView(Context context) {
        List<ExplainInfo> data = getCommonExplainInfoList(context);

        // The calendar starts on the first menstruation day and moves one day per loop pass, so
        // pass i maps to cycle day i and to entry i of data.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(menstruationStartTime));
        // With a 28-day cycle and the day count from ovulation to the next period at 14, dpo is
        // 13.
        int nextPeriod = TimeUtil.addDaysTimestamp(menstruationStartTime, duration);
        int dpo = TimeUtil.daysBetween(ovulationTime, nextPeriod) - 1;

        // The loop depends on the shared list holding at least duration entries, ordered by cycle
        // day.
        for (int i = 0; i < duration; i++) {
            int timestamp = TimeUtil.getTimestamp(calendar.getTimeInMillis());
            BodyStatusModel bodyStatusModel = getBodyStatusModel(timestamp);
            // With no record for the day, hexId stays empty and the lookup runs with an empty
            // detail string.
            String hexId = "";
            if (bodyStatusModel != null) {
                hexId = bodyStatusModel.getDetail();
            }

            RecordHelper helper = RecordHelper.getInstance();
            List resultList = helper.getRecords(hexId, STATUS_TYPE);
            // Zero is kept as the icon when no results are recorded, and also for result types
            // that getResource does not map.
            int resId = 0;
            if (!resultList.isEmpty()) {
                // Sorting strongest-first means index 0 holds the highest-ranked result when a day
                // has several strips.
                Collections.sort(resultList, new HCGComparator());
                PregnancyTestResult result = (PregnancyTestResult) resultList.get(0);
                resId = getResource(result);
            }

            ExplainInfo item = data.get(i);
            item.setIcon(resId);
            // Only days after the ovulation day, up to 21 days later, get a mark; getDPO still
            // returns empty text before day 7.
            if (TimeUtil.getDateBeginTimestamp(timestamp) > TimeUtil.getDateBeginTimestamp(ovulationTime)
                    && TimeUtil.getDateBeginTimestamp(timestamp) <= TimeUtil.addDaysTimestamp(ovulationTime, 21)){
                item.setMark(getDPO(timestamp));
            }
            // The selected day is ovulation plus dpo, capped at 13. A cycle whose count gives dpo
            // 16 therefore selects ovulation+13, and one giving dpo 9 selects ovulation+9.
            item.setSelected(TimeUtil.isTheSameDay(timestamp, TimeUtil.addDaysTimestamp(ovulationTime,
                    Math.min(dpo, 13))));
            calendar.add(Calendar.DATE, 1);
        }

        explainView.setExplainInfoList(data);
        explainView.setNoSkin(true);
    }

    @Override
    protected void initPrediction(Context context) {
        // A null or empty prediction text adds no bubbles at all.
        if (TextUtils.isEmpty(prediction.getPregnancyTestPaperPrediction())) {
            return ;
        }

        // Blank-line separated paragraphs each become a separate bubble, and every bubble gets the
        // same red-point state.
        String[] predictions = prediction.getPregnancyTestPaperPrediction().split("\n\n");
        for (String s : predictions) {
            addIntellMessage(s, analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPTestStrip));
        }
    }

    /**
     * Orders results from strongest to weakest. Because o1 and o2 are swapped in the subtraction,
     * compare(LOW, PEAK) is 3-1=2, so PEAK sorts ahead of LOW.
     */
    public class HCGComparator implements Comparator<PregnancyTestResult> {
        @Override
        public int compare(PregnancyTestResult o1, PregnancyTestResult o2) {
            int result1 = o1.getResultType();
            int result2 = o2.getResultType();
            return convertResult(result2) - convertResult(result1);
        }

        /**
         * Ranks are PEAK 3, HIGH 2 and LOW 1. Every other type ranks 0 and sorts last.
         */
        private int convertResult(int result) {
            StripTestResult.ResultType type = StripTestResult.ResultType.fromValue(result);
            switch (type) {
                case PEAK:
                    return 3;
                case HIGH:
                    return 2;
                case LOW:
                    return 1;
                default:
                    return 0;
            }
        }
    }

    /**
     * Demo mode reads canned data; otherwise the record for memberId on that day is read through
     * BodyStatusManager.
     */
    protected BodyStatusModel getBodyStatusModel(int timestamp) {
        if (isDemo) {
            return DemoDataUtil.INSTANCE.getBodyStatusModel(timestamp, STATUS_TYPE);
        }

        return BodyStatusManager.INSTANCE.getBodyStatus(memberId, new Date(TimeUtil.getTimeInMillis(timestamp)),
                STATUS_TYPE);
    }

    /**
     * Strips flagged FROM_IVY_2 use their own mapping: HIGH gets the negative icon and any other
     * type gets the low icon.
     */
    private int getResource(PregnancyTestResult result) {
        if (result.getFlag() == StripTestResult.Flag.FROM_IVY_2.getValue()) {
            if (result.getResultType() == StripTestResult.ResultType.HIGH.getValue()) {
                return com.bm.android.thermometer.analysis.R.drawable.icon_analyze_negative;
            }
            return com.bm.android.thermometer.analysis.R.drawable.analysis_icon_lhtest_low;
        }

        // For other strips: LOW gets the low icon, HIGH the not-sure icon and PEAK the negative
        // icon. Anything else returns 0, meaning no icon.
        if (result.getResultType() == StripTestResult.ResultType.LOW.getValue()) {
            return com.bm.android.thermometer.analysis.R.drawable.analysis_icon_lhtest_low;
        } else if (result.getResultType() == StripTestResult.ResultType.HIGH.getValue()) {
            return com.bm.android.thermometer.analysis.R.drawable.icon_analyze_notsure;
        } else if (result.getResultType() == StripTestResult.ResultType.PEAK.getValue()) {
            return com.bm.android.thermometer.analysis.R.drawable.icon_analyze_negative;
        }

        return 0;
    }
}
