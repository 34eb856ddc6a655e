/*
 * Replaces MPAndroidChart's Y-axis label drawing with 9dp labels plus an optional extra string.
 * The setters configure that extra string, its y position and its alignment before the chart
 * renders. Subclasses read the same protected fields.
 */
package com.bm.android.thermometer.module.curve.yrender;

import android.graphics.Canvas;
import android.text.TextUtils;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BaseYAxisRender extends YAxisRenderer {

    protected String extraString = "";
    /**
     * This is the absolute y coordinate where the extra string is drawn; it is unrelated to the
     * tick positions.
     */
    protected float yaxisOffset;
    protected boolean needLeftAlignment;
    /**
     * No setter exists for this field; half of it is added to every label's y position.
     */
    protected float yyLabelOffset;

    public BaseYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        // Uses the same index range as the library: the bottom or top entry is skipped when the
        // axis disables it.
        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);

        // draw
        float width = 0;
        // The text size is forced to 9dp on every draw and stays on the shared paint after this
        // method returns.
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(9));
        for (int i = from; i < to; i++) {

            String text = mYAxis.getFormattedLabel(i);
            // width ends up holding the width of the last drawn label, which the left-aligned
            // extra string uses below.
            width = mAxisLabelPaint.measureText(text);
            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset + yyLabelOffset / 2, mAxisLabelPaint);
        }

        if (TextUtils.isEmpty(extraString)) {
            return;
        }
        // Left alignment shifts the extra string by its own width minus the last label's width.
        // For example, a 30px string beside a 20px label moves 10px past fixedPosition.
        if (needLeftAlignment) {
            float w = mAxisLabelPaint.measureText(extraString);
            c.drawText(extraString, fixedPosition + w - width, yaxisOffset, mAxisLabelPaint);
        } else {
            c.drawText(extraString, fixedPosition, yaxisOffset, mAxisLabelPaint);
        }
    }

    public void setYaxisOffset(float yaxisOffset) {
        this.yaxisOffset = yaxisOffset;
    }

    public void setNeedLeftAlignment(boolean needLeftAlignment) {
        this.needLeftAlignment = needLeftAlignment;
    }


    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }
}
