/*
 * Early-pregnancy-symptom panel of the prediction detail screen. It shows a one-entry tinted
 * legend, then walks the cycle from the menstruation start one day at a time. A day after
 * ovulation gets the symptom icon when its distance from ovulation is listed in the prediction's
 * symptom days. The day-past-ovulation marks and the selected day follow the same rules as the
 * test-strip panel. A single message bubble carries the symptom prediction text and the symptom
 * red-point state.
 */
package com.bm.android.thermometer.analysis.preg.prediction;

import android.content.Context;
import android.icu.util.Calendar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.base.strings.femometer.R;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analysis.ExplainInfo;
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem;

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
        binding.explainView.setChartName("EarlyPregnancySymptoms");
        stubLegend.setLayoutResource(com.bm.android.thermometer.analysis.R.layout.layout_hcg_symptom_analysis_legend);
        View view = stubLegend.inflate();
        TextView tvSymptom = view.findViewById(com.bm.android.thermometer.analysis.R.id.tv_symptom);
        // Tinted through the skin helper, unlike the strip panel's legend icons, which are set
        // directly.
        tintIcon(tvSymptom, com.bm.android.thermometer.analysis.R.drawable.icon_analyze_legent_test_already);
    }

    @Override
    protected void initAnalysisView(Context context) {
        List<ExplainInfo> data = getCommonExplainInfoList(context);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtil.getTimeInMillis(menstruationStartTime));
        int nextPeriod = TimeUtil.addDaysTimestamp(menstruationStartTime, duration);
        int dpo = TimeUtil.daysBetween(ovulationTime, nextPeriod) - 1;

        for (int i = 0; i < duration; i++) {
            int timestamp = TimeUtil.getTimestamp(calendar.getTimeInMillis());
            // -1 is the value for days on or before ovulation, so those days match only if the
            // symptom list contains -1.
            int daysToOvulation = -1;
            if (TimeUtil.getDateBeginTimestamp(timestamp) > TimeUtil.getDateBeginTimestamp(ovulationTime)){
                // The same day count that getDPO displays. If the symptom list contains 10, the
                // tenth day after ovulation gets the icon.
                daysToOvulation = TimeUtil.daysBetween(timestamp, ovulationTime);
            }
            ExplainInfo item = data.get(i);

            List<Integer> symptoms = prediction.getSymptomDays();
            // A null symptom list leaves every day without an icon; the list is read again on each
            // pass.
            if (symptoms != null && symptoms.contains(daysToOvulation)) {
                item.setIcon(com.bm.android.thermometer.analysis.R.drawable.icon_analyze_test_already);
            }
            // Marks run from the day after ovulation through ovulation+21, but getDPO returns
            // empty text before day 7.
            if (TimeUtil.getDateBeginTimestamp(timestamp) > TimeUtil.getDateBeginTimestamp(ovulationTime)
                    && TimeUtil.getDateBeginTimestamp(timestamp) <= TimeUtil.addDaysTimestamp(ovulationTime, 21)){
                item.setMark(getDPO(timestamp));
            }
            // Selects ovulation plus the day count to the next period minus one, capped at 13.
            item.setSelected(TimeUtil.isTheSameDay(timestamp, TimeUtil.addDaysTimestamp(ovulationTime,
                    Math.min(dpo, 13))));
            calendar.add(Calendar.DATE, 1);
        }

        explainView.setExplainInfoList(data);
    }

    @Override
    protected void initPrediction(Context context) {
        addIntellMessage(prediction.getPregnancySymptomsPrediction(),
                analyzeRedPoint.isItemLight(AnalyzeRedPointItem.CPEPSymptoms));
    }
}
