package com.bm.android.thermometer.module.analyze.barchart;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X-axis renderer of the analysis rate bar chart, the counterpart of BelvatixBarYRender (written from its caller,
 * AnalysisRateChart): built with the same reduceLineWidth in dp, it draws the axis as XAxisRenderer does.
 */
public class BelvatixBarXRender extends XAxisRenderer {
    private int reduceLineWidth;

    public BelvatixBarXRender(int reduceLineWidth, ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        this.reduceLineWidth = reduceLineWidth;
    }
}
