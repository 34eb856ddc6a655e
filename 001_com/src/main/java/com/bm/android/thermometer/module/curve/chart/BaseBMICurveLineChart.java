/*
 * Ties a curve line chart to BMI values. Once the parent has set up the Y axis, its range is
 * pinned to the BMI display minimum and maximum from BmiEntryCalculateFactory. Y labels come from
 * a BMIYAxisFormatter built with that same maximum.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.module.curve.tools.BmiEntryCalculateFactory;
import com.bm.android.thermometer.module.curve.yformatter.BMIYAxisFormatter;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class BaseBMICurveLineChart extends BelvatixCurveLineChart {


    public BaseBMICurveLineChart(Context context) {
        super(context);
    }

    public BaseBMICurveLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBMICurveLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void setYAxis(YAxis leftYAxis) {
        // The parent runs first so that the BMI minimum and maximum set below override any limits
        // it applies.
        super.setYAxis(leftYAxis);
        leftYAxis.setAxisMinimum(BmiEntryCalculateFactory.getBMIShowMinimum());
        leftYAxis.setAxisMaximum(BmiEntryCalculateFactory.getBMIShowMaximum());
    }

    @Override
    protected IAxisValueFormatter getYValueFormatter() {
        // The formatter is given the same maximum as the axis, so the labels and the axis range
        // stay in step.
        return new BMIYAxisFormatter(BmiEntryCalculateFactory.getBMIShowMaximum());
    }
}
