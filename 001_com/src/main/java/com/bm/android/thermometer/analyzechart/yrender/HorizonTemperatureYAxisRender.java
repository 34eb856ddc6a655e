/*
 * Y-axis renderer for the horizontal temperature chart that places each label halfway between its
 * tick and the next, except the unit symbol, and draws solid full-width grid lines in a color from
 * resources. The constructor taking isLeft marks the renderer as horizontal and turns off grid
 * lines on the left axis. The other constructor leaves initHorizon false, so labels are not pinned
 * near the left edge. Label drawing reads the caption fields and yyLabelOffset from
 * BaseYAxisRender and restores the paint alignment it changes.
 */
package com.bm.android.thermometer.analyzechart.yrender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import cn.belvatix.be.unit.TemperatureUnit;

import com.bm.android.thermometer.analyzechart.R;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HorizonTemperatureYAxisRender extends VerticalTemperatureYAxisRenderer {
    protected Context context;
    protected boolean isLeft;

    /**
     * Set only by the constructor taking isLeft; together with needLeftAlignment it pins labels
     * 3dp from the left with left alignment.
     */
    protected boolean initHorizon;


    public HorizonTemperatureYAxisRender(Context context, ViewPortHandler viewPortHandler,
                                         YAxis yAxis, Transformer trans, boolean isLeft, boolean isDark) {
        super(viewPortHandler, yAxis, trans, isDark);
        this.context = context;
        this.isLeft = isLeft;

        initHorizon = true;

        if (isLeft) {
            yAxis.setDrawGridLines(false);
        }
    }

    public HorizonTemperatureYAxisRender(Context context, ViewPortHandler viewPortHandler,
                                         YAxis yAxis, Transformer trans, boolean isDark) {
        super(viewPortHandler, yAxis, trans, isDark);

        this.context = context;
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = mYAxis.isDrawTopYLabelEntryEnabled()
                ? mYAxis.mEntryCount
                : (mYAxis.mEntryCount - 1);

        // draw
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(9));

        // Saved so the alignment changed below can be put back at the end, leaving later draws
        // with this paint unaffected.
        final Paint.Align insideAlign = mAxisLabelPaint.getTextAlign();

        float maxWidth = 0;


        if (needLeftAlignment && initHorizon) {
            fixedPosition = Utils.convertDpToPixel(3);

            mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        }

        for (int i = from; i < to; i++) {
            String text = mYAxis.getFormattedLabel(i);

            if (i == from) {
                try {
                    // Half the pixel gap between the first two ticks; with a single entry the
                    // second index is out of range, the exception is caught, and the previous
                    // value is kept.
                    yyLabelOffset = (positions[(i + 1) * 2 + 1] - positions[i * 2 + 1]) / 2;

                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }

            }

            if (text.equals(TemperatureUnit.CELSIUS.getSymbol())
                    || text.equals(TemperatureUnit.FAHRENHEIT.getSymbol())) {

                // The unit label is moved back onto its tick; because offset itself changes, any
                // labels drawn after it keep this shift.
                offset = offset - yyLabelOffset;

            }
            maxWidth = mAxisLabelPaint.measureText(text);
            c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset + yyLabelOffset, mAxisLabelPaint);
        }

        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(8));
        if (needLeftAlignment) {
            float extraWidth = mAxisLabelPaint.measureText(extraString);
            // The caption uses 8dp text and is raised by yyLabelOffset, the same amount the unit
            // label was moved back.
            c.drawText(extraString, fixedPosition + extraWidth - maxWidth, to + yaxisOffset - yyLabelOffset + Utils.convertDpToPixel(1), mAxisLabelPaint);
        } else {
            c.drawText(extraString, fixedPosition, to + yaxisOffset - yyLabelOffset + Utils.convertDpToPixel(1), mAxisLabelPaint);
        }

        mAxisLabelPaint.setTextAlign(insideAlign);
    }


    @Override
    public void renderGridLines(Canvas c) {

        if (!mYAxis.isEnabled())
            return;

        if (mYAxis.isDrawGridLinesEnabled()) {

            int clipRestoreCount = c.save();
            c.clipRect(getGridClippingRect());

            // Grid color comes from the curve_grid_line resource instead of the axis settings, and
            // the lines are drawn solid, one drawLine per tick.
            mGridPaint.setColor(context.getResources().getColor(R.color.curve_grid_line));

            Path gridLinePath = mRenderGridLinesPath;
            gridLinePath.reset();
            // draw
            float[] org_positions = getTransformedPositions();
            float[] positions = new float[org_positions.length + 4];
            for (int i = 0; i < org_positions.length; i++) {
                positions[i] = org_positions[i];
            }
            positions[org_positions.length] = org_positions[org_positions.length - 1] + 20;


            // Each tick gets a horizontal line at its y, from the content's left offset to its
            // right edge.
            for (int i = 0; i < org_positions.length; i += 2) {

                float x1 = mViewPortHandler.offsetLeft();
                c.drawLine(x1, org_positions[i + 1], mViewPortHandler.contentRight(),
                        org_positions[i + 1], mGridPaint);

            }

            c.restoreToCount(clipRestoreCount);

        }

        if (mYAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }
    }

}
