/*
 * Draws the PDG y-axis labels in the colorContent colour, and restores the paint's original colour
 * afterwards. Every entry from 0 to mEntryCount is drawn, whatever the top and bottom label flags
 * say. All labels are shifted by half the gap between the first two entries.
 */
package com.bm.android.thermometer.module.curve.yrender;

import android.content.Context;
import android.graphics.Canvas;

import com.bm.android.thermometer.R;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.orhanobut.logger.Logger;

public class HorizonPdgYAxisRender extends YAxisRenderer {
    private Context context;
    private boolean isRight;

    public HorizonPdgYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis,
                                 Transformer trans, Context context, boolean isRight) {
        super(viewPortHandler, yAxis, trans);
        this.context = context;
        this.isRight = isRight;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        String text;
        int originalColor = mAxisLabelPaint.getColor();
        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.colorContent));
        // The range ignores isDrawBottomYLabelEntryEnabled and isDrawTopYLabelEntryEnabled.
        final int from = 0;
        final int to = mYAxis.mEntryCount;

        // draw
        float yoffset = 0;

        for (int i = from; i < to; i++) {
            text = mYAxis.getFormattedLabel(i);

            // yoffset is half of entry 0's y minus entry 1's y, which is the opposite sign to the
            // temperature renderer. For example, y 400 and 360 gives +20. With fewer than two
            // entries, the read past the end is caught and yoffset stays 0.
            if (i == from) {
                try {
                    yoffset = (positions[2*i + 1] - positions[2*(i + 1) + 1])/2;
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            Logger.d("HorizonPdgYAxisRender, i: " + i + ";text: " + text);
            if (text.equals(" ")) { // 空白label显示为100
                text = String.valueOf(100);
            }

            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset + yoffset, mAxisLabelPaint);

        }
        // The paint is shared with other axis drawing, so its colour is put back after the loop.
        mAxisLabelPaint.setColor(originalColor);
    }
}
