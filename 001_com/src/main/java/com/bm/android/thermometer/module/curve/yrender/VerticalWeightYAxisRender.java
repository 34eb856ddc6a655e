/*
 * Draws weight y-axis labels for a vertical chart. The lowest drawn label gets ≤ and the highest
 * gets ≥, and % is appended to both when needPercentage is set. Labels in between are drawn
 * unchanged at their entry y plus the given offset. Afterwards a non-empty extraString is drawn at
 * 8 dp near the top.
 */
package com.bm.android.thermometer.module.curve.yrender;

import android.graphics.Canvas;
import android.text.TextUtils;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class VerticalWeightYAxisRender extends BaseYAxisRender {
    /**
     * Only the two bounding labels receive the % suffix.
     */
    private boolean needPercentage;

    public VerticalWeightYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, boolean needPercentage) {
        super(viewPortHandler, yAxis, trans);
        this.needPercentage = needPercentage;
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        float lastWidth = 0f;
        // Skips the bottom or top entry when the axis disables it, which moves the ≤ and ≥ marks
        // to the outermost labels actually drawn.
        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
        for (int i = from; i < to; i++) {
            String text = mYAxis.getFormattedLabel(i);
            // With a single drawn label, from equals to-1 and the ≤ branch wins.
            if (i == from || i == to - 1) {
                if (i == from) {
                    text = "≤" + text;
                } else {
                    text = "≥" + text;
                }

                if (needPercentage) {
                    text += "%";
                }
            }
            // After the loop this holds the last label's width, used to align extraString.
            lastWidth = mAxisLabelPaint.measureText(text);
            c.drawText(text,
                    fixedPosition,
                    positions[i * 2 + 1] + offset,
                    mAxisLabelPaint);
        }
        // Null or empty extraString ends drawing here.
        if (TextUtils.isEmpty(extraString)) {
            return;
        }
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(8f));

        if (needLeftAlignment) {
            float width = mAxisLabelPaint.measureText(extraString);
            // The x moves by the width difference between extraString and the last label; the y is
            // yaxisOffset plus the count 'to' plus 1 dp.
            c.drawText(extraString, fixedPosition + width - lastWidth, yaxisOffset + to + Utils.convertDpToPixel(1), mAxisLabelPaint);
        } else {
            c.drawText(extraString, fixedPosition, yaxisOffset + to + Utils.convertDpToPixel(1), mAxisLabelPaint);
        }
    }
}
