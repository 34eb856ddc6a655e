/*
 * Export weight chart renderer that reuses the export LH renderer, keeping its export mode and
 * suppressed fills, and overrides the drawable overload of drawFilledPath again with an empty
 * body.
 */
package com.bm.android.thermometer.module.curve.chartrender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ExportWeightChartRender  extends ExportLhChartRender {
    public ExportWeightChartRender(Context context, LineDataProvider chart, ChartAnimator animator,
                               ViewPortHandler viewPortHandler) {
        super(context,chart,animator,viewPortHandler);
    }

    @Override
    protected void drawFilledPath(Canvas c, Path filledPath, Drawable drawable) {

    }

}
