package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;

/**
 * Sets up the shared vertical weight chart for muscle readings. It picks the MUSCLE mark view
 * type, a default value range of 25 to 51, and a percentage unit.
 */
public class VerticalMuscleChart extends BaseVerticalWeightChart {


    public VerticalMuscleChart(Context context) {
        super(context);
    }

    public VerticalMuscleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalMuscleChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected WeightMarkView.Type getType() {
        return WeightMarkView.Type.MUSCLE;
    }

    @Override
    protected float getDefaultBottom() {
        // Lower end of the default range. Together with 51 from getDefaultTop it spans 26 units,
        // the same width as the fat chart but moved up by 13.
        return 25;
    }

    @Override
    protected float getDefaultTop() {
        return 51;
    }

    @Override
    protected boolean needPercentageUnit() {
        // Muscle is shown as a share of body weight, so the base chart is asked to show a
        // percentage unit.
        return true;
    }
}
