/*
 * Draws the LH y-axis labels. Any label formatted as a single space is replaced by the unit string
 * from R.string.lh_score_miu_ml, and is placed according to whether this is the left or right
 * axis.
 */
package com.bm.android.thermometer.module.curve.yrender;

import android.content.Context;
import android.graphics.Canvas;

import com.bm.android.thermometer.R;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HorizonLhYAxisRender extends YAxisRenderer {
    private Context context;
    private boolean isRight;

    public HorizonLhYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis,
                                Transformer trans, Context context , boolean isRight) {
        super(viewPortHandler, yAxis, trans);
        this.context =context;
        this.isRight = isRight;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0
                : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);

        // draw
        for (int i = from; i < to; i++) {
            String text = mYAxis.getFormattedLabel(i);
            // When a blank label is replaced, fixedPosition itself is overwritten. Every label
            // drawn after it in the loop uses the new x too.
            if (text.equals(" ")){
                // a blank label is replaced by the unit text
                text = context.getResources().getString( R.string.lh_score_miu_ml);
                // On the left, x is the unit text width plus 5dp. On the right, x is the content
                // right minus three quarters of that width.
                if (!isRight) {
                    fixedPosition = mAxisLabelPaint.measureText(text) + Utils.convertDpToPixel(5);
                }else {
                    fixedPosition = mViewPortHandler.contentRight() - mAxisLabelPaint.measureText(text) * 0.75f;
                }
            }
            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
        }
    }
}
