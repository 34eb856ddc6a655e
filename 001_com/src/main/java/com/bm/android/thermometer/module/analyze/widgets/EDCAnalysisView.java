/*
 * Shows the expected due date as a variant of the pregnancy prediction detail view. It hides the
 * explanation view and shows the prediction's expected-date text as a single message under the
 * due-date title.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.R;

/**
 * 预计生产日
 */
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
    protected void initAnalysisView(Context context) {
        explainView.setVisibility(GONE);

    }


    @Override
    protected void initPrediction(Context context) {
        addIntellMessage(prediction.getExpectedDatePrediction(), false);
    }

    @Override
    protected int getTitle() {
        return R.string.analysis_conceptionprediction_duedate;
    }

    /**
     * Left empty, so this view adds no legend items.
     */
    @Override
    protected void initLegend(Context context) {

    }
}
