/*
 * Configures BaseHorizontalWeightChart for muscle: it selects the MUSCLE marker type, shows values
 * as percentages and supplies a default y range of 25 to 53.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;

public class HorizontalMuscleChart extends BaseHorizontalWeightChart{


    public HorizontalMuscleChart(Context context) {
        super(context);
    }

    public HorizontalMuscleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalMuscleChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected WeightMarkView.Type getType() {
        return WeightMarkView.Type.MUSCLE;
    }

    /**
     * The lower and upper defaults for the y axis are 25 and 53.
     */
    @Override
    protected float getDefaultBottom(){
        return 25f;
    }

    @Override
    protected float getDefaultTop(){
        return 53f;
    }

    @Override
    protected boolean needPercentageUnit() {
        return true;
    }
}
