/*
 * Draws export BMI Y-axis labels at 8dp without calling the parent's drawing. The extra string is
 * placed 15dp above the last drawn label instead of at yaxisOffset. The class repeats the
 * black-color handling of BmiCurveYAxisRender and restores the saved color on both return paths.
 */
package com.bm.android.thermometer.module.curve.yrender;

import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ExportBmiCurveYAxisRender extends BmiCurveYAxisRender {

    public ExportBmiCurveYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, boolean isExport) {
        super(viewPortHandler, yAxis, trans, isExport);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        int tmpColor = mAxisLabelPaint.getColor();
        if (isExport) {
            mAxisLabelPaint.setColor(Color.BLACK);
        }
        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);

        // draw
        float width = 0;
        // The text is 8dp here, and labels are not shifted by yyLabelOffset.
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(8));
        float w = 0;
        float y = 0;
        for (int i = from; i < to; i++) {

            String text = mYAxis.getFormattedLabel(i);
            width = mAxisLabelPaint.measureText(text);
            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);

            // y records the position of the last drawn label (index to - 1); it stays 0 when no
            // label is drawn.
            if (i == to - 1) {
                y = positions[i * 2 + 1] + offset;
            }
        }

        // The color must also be restored on this early return, because no finally block resets
        // it.
        if (TextUtils.isEmpty(extraString)) {
            mAxisLabelPaint.setColor(tmpColor);
            return;
        }

        // For example, with the last label at y=100px on a screen where 15dp is 45px, the extra
        // string is drawn at y=55px.
        if (needLeftAlignment) {
            w = mAxisLabelPaint.measureText(extraString);
            c.drawText(extraString, fixedPosition + w - width, y - Utils.convertDpToPixel(15), mAxisLabelPaint);
        } else {
            c.drawText(extraString, fixedPosition, y - Utils.convertDpToPixel(15), mAxisLabelPaint);
        }
        mAxisLabelPaint.setColor(tmpColor);
    }
}
