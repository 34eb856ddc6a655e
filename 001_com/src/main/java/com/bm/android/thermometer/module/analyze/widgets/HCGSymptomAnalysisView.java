/*
 * Fills the pregnancy-symptom chart for one cycle and its prediction message. initAnalysisView
 * walks each day from menstruationStartTime for duration days and works out that day's
 * days-past-ovulation count. It puts the symptom icon on days whose count appears in
 * prediction.getSymptomDays(), and adds a DPO mark and a selection flag to the matching
 * ExplainInfo. initPrediction shows the symptoms prediction as one message tied to the
 * CPEPSymptoms red point.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem;

import java.util.Calendar;
import java.util.List;

public class HCGSymptomAnalysisView extends PregnancyPredictionDetailView {

    public HCGSymptomAnalysisView(Context context) {
        super(context);
    }

    public HCGSymptomAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HCGSymptomAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTitle() {
        return R.string.analysis_conceptionprediction_symptoms;
    }

    @Override
    protected void initLegend(Context context) {
        stubLegend.setLayoutResource(R.layout.layout_hcg_symptom_analysis_legend);
        View view = stubLegend.inflate();
        TextView textView = view.findViewById(R.id.tv_symptom);
        tintIcon(textView, R.drawable.icon_analyze_legent_test_already);
    }

    @Override
    protected void initAnalysisView(Context context) {
        List<ExplainInfo> infoList = getCommonExplainInfoList(context);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(menstruationStartTime));
        int endDate = TimeUtil.addDaysTimestamp(menstruationStartTime, duration);
        int ovulationDay = TimeUtil.daysBetween(ovulationTime, endDate) - 1;
        for (int i = 0; i < duration; i++) {
            int dateTimestamp = TimeUtil.getTimestamp(calendar.getTimeInMillis());
            // Days up to and including ovulation get -1; later days get the daysBetween count.
            // With symptom days [7, 9], the days counted 7 and 9 get the icon.
            int dpo = (TimeUtil.getDateBeginTimestamp(dateTimestamp) >
                    TimeUtil.getDateBeginTimestamp(ovulationTime)) ? TimeUtil.daysBetween(dateTimestamp, ovulationTime) : -1;
            ExplainInfo explainInfo = infoList.get(i);
            List<Integer> days = prediction.getSymptomDays();
            // A null symptom list leaves every day without an icon.
            if (days != null && days.contains(dpo)) {
                explainInfo.setIcon(R.drawable.icon_analyze_test_already);
            }
            // The mark window runs from the day after ovulation to ovulation + 21 days, the same
            // window the test-strip chart uses.
            if (TimeUtil.getDateBeginTimestamp(dateTimestamp) >
                    TimeUtil.getDateBeginTimestamp(ovulationTime) &&
                    TimeUtil.getDateBeginTimestamp(dateTimestamp) <= TimeUtil.addDaysTimestamp(ovulationTime, 21)) {
                explainInfo.setMark(getDPO(dateTimestamp));
            }
            // The selected day is ovulation + min(ovulationDay, 13), so it never lies more than 13
            // days past ovulation.
            explainInfo.setSelected(TimeUtil.isTheSameDay(dateTimestamp,
                    TimeUtil.addDaysTimestamp(ovulationTime, Math.min(ovulationDay, 13))));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        explainView.setExplainInfoList(infoList);
    }

    @Override
    protected void initPrediction(Context context) {
        addIntellMessage(prediction.getPregnancySymptomsPrediction(), analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPSymptoms));
    }
}
