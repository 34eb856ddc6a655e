/*
 * Draws the y-axis grid with two highlighted rows: the grid lines at positions 6 and 11 take a
 * separate resource colour, and every other line keeps the axis grid colour. Labels come from the
 * base renderer, and the zero line is drawn after the clipping is undone.
 */
package com.bm.android.thermometer.module.curve.ivy2.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.yrender.BaseYAxisRender;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class VerticalLhIvy2YAxisRender extends BaseYAxisRender{

    private Context context;

    public VerticalLhIvy2YAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans,
                                     Context context) {

        super(viewPortHandler, yAxis, trans);
        this.context = context;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
    }

    @Override
    public void renderGridLines(Canvas c) {

        if (!mYAxis.isEnabled()) {
            return;
        }

        if (mYAxis.isDrawGridLinesEnabled()) {

            int clipRestoreCount = c.save();
            c.clipRect(getGridClippingRect());

            float[] positions = getTransformedPositions();

            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());

            Path gridLinePath = mRenderGridLinesPath;
            gridLinePath.reset();

            // draw the grid
            for (int i = 0; i < positions.length; i += 2) {

                int number = i / 2;
                // draw a path because lines don't support dashing on lower android versions
                if (number != 6 && number != 11) {

                    mGridPaint.setColor(mYAxis.getGridColor());
                } else {

                    mGridPaint.setColor(context.getResources().getColor(R.color.lh_ivy2_grid1));
                }

                c.drawPath(linePath(gridLinePath, i, positions), mGridPaint);
                // Resetting after each draw keeps every line a separate path, so each line keeps
                // its own colour.
                gridLinePath.reset();
            }

            c.restoreToCount(clipRestoreCount);
        }

        if (mYAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }
    }
}
