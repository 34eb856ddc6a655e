/*
 * A y-axis renderer that draws each horizontal grid line shortened at both ends by reduceLineWidth
 * dp, converted to pixels. The rest of the axis drawing is left to the library's YAxisRenderer.
 */
package com.bm.android.thermometer.module.analyze.barchart;

import android.graphics.Path;

import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BelvatixBarYRender extends YAxisRenderer{
    private int reduceLineWidth;
    public BelvatixBarYRender(int reduceLineWidth,ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
        this.reduceLineWidth=reduceLineWidth;
    }
    @Override
    protected Path linePath(Path p, int i, float[] positions) {
        // positions holds x,y pairs, so the y of the line at index i sits at i + 1. The x value is
        // not used because the line spans the content width minus the insets.
        final int yIndex = i + 1;
        p.moveTo(mViewPortHandler.offsetLeft()+ TemperatureHelper.convertDpToPixel(reduceLineWidth),positions[yIndex]);
        p.lineTo(mViewPortHandler.contentRight()- TemperatureHelper.convertDpToPixel(reduceLineWidth),positions[yIndex]);
        return p;
    }
}
