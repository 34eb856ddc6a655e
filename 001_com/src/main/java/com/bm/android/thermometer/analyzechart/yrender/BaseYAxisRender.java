/*
 * Y-axis renderer for the chart library that draws tick labels at 9dp with an adjustable vertical
 * shift, then one extra caption string at a y position set through setYaxisOffset. Subclasses set
 * yyLabelOffset and reuse the caption fields. The setters must run before drawing for the caption
 * to appear where intended; an empty caption is skipped.
 */
package com.bm.android.thermometer.analyzechart.yrender;

import android.graphics.Canvas;
import android.text.TextUtils;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BaseYAxisRender extends YAxisRenderer {

    protected String extraString = "";
    protected float yaxisOffset;
    protected boolean needLeftAlignment;
    /**
     * Vertical label shift written by subclasses; half of it is added to each label's y here, and
     * it stays 0 unless a subclass sets it.
     */
    protected float yyLabelOffset;

    public BaseYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler,yAxis,trans);
    }


    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);

        // draw
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(9));
        float maxWidth = 0;
        for (int i = from; i < to; i++) {
            String text = mYAxis.getFormattedLabel(i);
            // Holds the width of the most recently drawn label, which is the one the caption is
            // aligned against.
            maxWidth = mAxisLabelPaint.measureText(text);
            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset+yyLabelOffset/2, mAxisLabelPaint);
        }
        if (TextUtils.isEmpty(extraString)) {
            return;
        }

        // With left alignment the caption is moved right by its own width minus that label width.
        if (needLeftAlignment) {
            float extraWidth = mAxisLabelPaint.measureText(extraString);
            c.drawText(extraString, fixedPosition+extraWidth-maxWidth, yaxisOffset, mAxisLabelPaint);
        } else {
            c.drawText(extraString, fixedPosition, yaxisOffset, mAxisLabelPaint);
        }

    }


    public void setYaxisOffset(float offset) {
        yaxisOffset = offset;
    }



    public void setNeedLeftAlignment(boolean needLeftAlignment) {
        this.needLeftAlignment = needLeftAlignment;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }
}
