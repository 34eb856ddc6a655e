/*
 * Sets up the shared vertical weight chart for body-fat readings. It picks the FAT mark view type,
 * a default value range of 12 to 38, and a percentage unit, and adds nothing to the parent's
 * afterInit.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;

public class VerticalFatChart extends BaseVerticalWeightChart {


    public VerticalFatChart(Context context) {
        super(context);
    }

    public VerticalFatChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalFatChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void afterInit() {
        super.afterInit();
    }

    @Override
    protected WeightMarkView.Type getType() {
        return WeightMarkView.Type.FAT;
    }

    @Override
    protected float getDefaultBottom() {
        // Lower end of the default range. Together with 38 from getDefaultTop it gives a span of
        // 26 units.
        return 12;
    }

    @Override
    protected float getDefaultTop() {
        return 38;
    }

    @Override
    protected boolean needPercentageUnit() {
        // Fat is shown as a share of body weight, so the base chart is asked to show a percentage
        // unit.
        return true;
    }
}
