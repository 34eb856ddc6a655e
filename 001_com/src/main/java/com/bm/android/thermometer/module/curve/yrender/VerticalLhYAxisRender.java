/*
 * Renders the y-axis for LH charts. Each grid line is drawn as a path, so the grid paint's path
 * effect applies. The first line uses a fixed colour constant and the rest use the axis grid
 * colour. Labels keep the base layout but are drawn in the content colour while the
 * LhDeviceDataConvertHelper config reports the PDG_TEST_RESULT status type.
 */
package com.bm.android.thermometer.module.curve.yrender;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.tools.LhDeviceDataConvertHelper;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class VerticalLhYAxisRender extends BaseYAxisRender {
    private Context context;

    public VerticalLhYAxisRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, Context context) {
        super(viewPortHandler, yAxis, trans);
        this.context = context;
    }

    /**
     * Only delegates; label layout and paint setup come entirely from the base renderer.
     */
    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
    }

    @Override
    public void renderGridLines(Canvas c) {

        if (!mYAxis.isEnabled())
            return;

        if (mYAxis.isDrawGridLinesEnabled()) {

            int clipRestoreCount = c.save();
            c.clipRect(getGridClippingRect());

            // Stroke width is set on every render, so a changed axis line width takes effect on
            // the next draw.
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());

            mRenderGridLinesPath.reset();
            float[] positions = getTransformedPositions();

            for (int i = 0; i < positions.length; i += 2) {
                // i is the offset into the x,y pairs, so i == 0 is the first entry's line only.
                if (i == 0) {
                    mGridPaint.setColor(0x284C5A6E);
                } else {
                    mGridPaint.setColor(mYAxis.getGridColor());
                }

                // draw a path because lines don't support d_shape_dash
                c.drawPath(linePath(mRenderGridLinesPath, i, positions), mGridPaint);
                // linePath adds to the given path, so it is cleared after each line to keep the
                // next path to a single line with its own colour.
                mRenderGridLinesPath.reset();
            }
            c.restoreToCount(clipRestoreCount);
        }

        if (mYAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // The status type is read on every draw, so a config change shows on the next redraw.
        if (LhDeviceDataConvertHelper.getConfig().getStatusType() == BodyStatus.StatusType.PDG_TEST_RESULT) {
            // The label paint is shared, so its colour is saved and restored to keep the colour
            // change from affecting later drawing.
            int defultColor = mAxisLabelPaint.getColor();
            mAxisLabelPaint.setColor(context.getResources().getColor(R.color.colorContent));
            super.drawYLabels(c, fixedPosition, positions, offset);
            mAxisLabelPaint.setColor(defultColor);
        } else {
            super.drawYLabels(c, fixedPosition, positions, offset);
        }
    }
}
