/*
 * Export variant of the vertical LH chart renderer. It turns on the base isExport flag, and empty
 * drawFilledPath overloads for both drawables and colours mean no area under the curve is painted.
 */
package com.bm.android.thermometer.module.curve.chartrender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ExportLhChartRender extends VerticalLhChartRender {
    public ExportLhChartRender(Context context, LineDataProvider chart, ChartAnimator animator,
                               ViewPortHandler viewPortHandler) {
        super(context, chart, animator, viewPortHandler);
        // Set after super returns, so anything the base constructor does runs with export off.
        isExport = true;
    }

    @Override
    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {

    }
    @Override
    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {

    }
}
