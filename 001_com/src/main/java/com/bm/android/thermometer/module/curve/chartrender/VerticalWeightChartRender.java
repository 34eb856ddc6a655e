/*
 * Draws weight charts with VerticalLhChartRender's circle and highlight logic, changing only the
 * constructor argument order and keeping its own copy of the Context.
 */
package com.bm.android.thermometer.module.curve.chartrender;

import android.content.Context;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 体重的画法
 */
public class VerticalWeightChartRender extends VerticalLhChartRender{
    private Context context;

    public VerticalWeightChartRender(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler, Context context) {
        super(context, chart, animator, viewPortHandler);
        this.context = context;
    }
}
