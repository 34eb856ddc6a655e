/*
 * Configures BaseHorizontalWeightChart for body fat: it selects the FAT marker type, shows values
 * as percentages and gives a default y range of 12 to 40 for the base to use.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;

public class HorizontalFatChart extends BaseHorizontalWeightChart{
    public HorizontalFatChart(Context context) {
        super(context);
    }

    public HorizontalFatChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalFatChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected WeightMarkView.Type getType() {
        return WeightMarkView.Type.FAT;
    }

    /**
     * Together these two values set the default y range used by the base, from 12 at the bottom to
     * 40 at the top.
     */
    @Override
    protected float getDefaultBottom() {
        return 12f;
    }

    @Override
    protected float getDefaultTop() {
        return 40f;
    }

    @Override
    protected boolean needPercentageUnit() {
        return true;
    }
}
