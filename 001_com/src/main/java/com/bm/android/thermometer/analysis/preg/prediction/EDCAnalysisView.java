/*
 * Due-date panel of the pregnancy prediction detail screen. It reuses the shared detail layout but
 * hides the day chart and its arrow, and shows no legend. Its only content is one message bubble
 * holding the expected-date text from the prediction, always added without the red point.
 */
package com.bm.android.thermometer.analysis.preg.prediction;

import android.content.Context;
import android.util.AttributeSet;

import com.base.strings.femometer.R;

public class EDCAnalysisView extends PregnancyPredictionDetailView {
    public EDCAnalysisView(Context context) {
        super(context);
    }

    public EDCAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EDCAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTitle() {
        return R.string.analysis_conceptionprediction_duedate;
    }

    @Override
    protected void initAnalysisView(Context context) {
        explainView.setVisibility(GONE);
        binding.frArrow.setVisibility(GONE);
    }

    @Override
    protected void initLegend(Context context) {

    }

    @Override
    protected void initPrediction(Context context) {
        addIntellMessage(prediction.getExpectedDatePrediction(), false);
    }
}
