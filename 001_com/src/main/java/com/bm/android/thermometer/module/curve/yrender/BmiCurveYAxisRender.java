/*
 * Wraps the base label drawing so that, when isExport is set, labels are drawn in black. The
 * paint's previous color is restored after super.drawYLabels returns.
 */
package com.bm.android.thermometer.module.curve.yrender;

import android.graphics.Canvas;
import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BmiCurveYAxisRender extends BaseYAxisRender {

    /**
     * This is false unless set by the four-argument constructor or by setExport;
     * ExportBmiCurveYAxisRender reads it too.
     */
    protected boolean isExport;

    public BmiCurveYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    public BmiCurveYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, boolean isExport) {
        super(viewPortHandler, yAxis, trans);
        this.isExport = isExport;
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        // Only the color is saved and restored, so the 9dp text size set by the base class stays
        // on the paint.
        int tmpColor = mAxisLabelPaint.getColor();
        if (isExport) {
            mAxisLabelPaint.setColor(Color.BLACK);
        }
        super.drawYLabels(c, fixedPosition, positions, offset);
        mAxisLabelPaint.setColor(tmpColor);
    }

    public void setExport(boolean export) {
        isExport = export;
    }
}
