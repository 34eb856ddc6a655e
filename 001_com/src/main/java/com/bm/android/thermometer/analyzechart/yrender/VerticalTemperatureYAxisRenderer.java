/*
 * Y-axis renderer used as the base for the temperature charts. It aligns the label column by axis
 * side and label position, draws each grid line as its own path styled per tick by
 * TemperatureHelper, and computes tick values as exact even steps from the axis minimum. The
 * library calls computeAxisValues to fill mEntries; renderAxisLabels and renderGridLines then read
 * those values through getTransformedPositions. Errors thrown while drawing labels are logged
 * rather than passed up.
 */
package com.bm.android.thermometer.analyzechart.yrender;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.bm.android.thermometer.analyzechart.util.TemperatureHelper;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.orhanobut.logger.Logger;

public class VerticalTemperatureYAxisRenderer extends BaseYAxisRender {

    /**
     * Passed to TemperatureHelper for each grid line.
     */
    private boolean isDark;

    public VerticalTemperatureYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans, boolean isDark) {
        super(viewPortHandler, yAxis, trans);
        this.isDark = isDark;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled())
            return;
        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        // These paint settings apply first, but the drawYLabels implementations then set the text
        // size to 9dp.
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        float xoffset = mYAxis.getXOffset();

        final float yoffset = mYAxis.getYOffset() - Utils.convertDpToPixel(1);
        final YAxis.AxisDependency dependency = mYAxis.getAxisDependency();
        final YAxis.YAxisLabelPosition labelPosition = mYAxis.getLabelPosition();
        float xPos = 0f;
        // Left-axis labels outside the chart end at the left edge (right-aligned) and inside ones
        // start there; right-axis labels mirror this at the content's right edge.
        if (dependency == YAxis.AxisDependency.LEFT) {
            if (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = mViewPortHandler.offsetLeft() - xoffset;
            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = mViewPortHandler.offsetLeft() + xoffset;
            }
        } else {
            if (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = mViewPortHandler.contentRight() + xoffset;
            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = mViewPortHandler.contentRight() - xoffset;
            }
        }
        // A failure in drawYLabels, such as one from a subclass, is logged and the rest of the
        // chart still draws.
        try {
            drawYLabels(c, xPos, getTransformedPositions(), yoffset);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("VerticalTemperatureYAxisRenderer " + e.getMessage());
        }
    }

    @Override
    public void renderGridLines(Canvas c) {

        if (!mYAxis.isEnabled())
            return;

        if (mYAxis.isDrawGridLinesEnabled()) {

            int clipRestoreCount = c.save();
            c.clipRect(getGridClippingRect());

            mGridPaint.setColor(mYAxis.getGridColor());
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());

            Path gridLinePath = mRenderGridLinesPath;
            gridLinePath.reset();
            // draw
            float[] positions = getTransformedPositions();
            // The paint is restyled before each tick from its index and isDark, and the path is
            // reset after every draw so each line is stroked alone with its own style.
            for (int i = 0; i < positions.length; i += 2) {
                TemperatureHelper.updateGridDashPaint(mGridPaint, mYAxis, i, isDark);
                c.drawPath(linePath(gridLinePath, i, positions), mGridPaint);
                gridLinePath.reset();
            }

            c.restoreToCount(clipRestoreCount);

        }

        if (mYAxis.isDrawZeroLineEnabled()) {
            drawZeroLine(c);
        }
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        // A label count of zero, a zero or negative range, or an infinite range leaves the axis
        // with no entries.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mCenteredEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }

        // The step is the exact range divided by the label count, not rounded; e.g. min 35, max 42
        // and 7 labels give 1.0, and granularity can only raise it.
        double interval = range / (double) labelCount;
        if (mAxis.isGranularityEnabled()) {
            interval = interval < mAxis.getGranularity() ? (double) mAxis.getGranularity() : interval;
        }
        // Centered labels start the count at 1 because the first tick is placed one step below
        // min.
        int n = mAxis.isCenterAxisLabelsEnabled() ? 1 : 0;

        if (mAxis.isForceLabelsEnabled()) {
            // Forced labels spread exactly labelCount ticks with both ends on min and max: 35 to
            // 42 with 7 labels steps by 7/6.
            interval = (float) range / (labelCount - 1);
            mAxis.mEntryCount = labelCount;
            if (mAxis.mEntries.length < labelCount) {
                mAxis.mEntries = new float[labelCount];
            }

            float v = min;
            for (int i = 0; i < labelCount; ++i) {
                mAxis.mEntries[i] = v;
                v = (float) (v + interval);
            }
        } else {
            double first = min;
            if (mAxis.isCenterAxisLabelsEnabled()) {
                first = first - interval;
            }
            double last = max;
            // The count adds the step repeatedly and compares at float precision, so rounding in
            // the sum does not drop the last tick, which the formatters need to show the unit.
            if (interval != 0) {
                double f;
                for (f = first; (float) f <= last; f += interval) {
                    ++n;
                }
            }
            // In the example, f runs 35, 36, ... 42, giving 8 entries with 42 as the last.
            mAxis.mEntryCount = n;

            // The entry array is only replaced when too small, so its length can exceed
            // mEntryCount, which tells how many values are valid.
            if (mAxis.mEntries.length < n) {
                mAxis.mEntries = new float[n];
            }

            double f = first;
            for (int i = 0; i < n; ++i) {
                if (f == 0.0) // Fix for IEEE negative zero case (Where value == -0.0, and 0.0 == -0.0)
                    f = 0.0;
                mAxis.mEntries[i] = (float) f;
                f += interval;
            }
            labelCount = n;
        }


        // Decimals follow the step: 0.2 gives ceil(0.70) = 1 and 0.05 gives ceil(1.30) = 2; steps
        // of 1 or more give 0.
        if (interval < 1) {
            mAxis.mDecimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            mAxis.mDecimals = 0;
        }


        if (mAxis.isCenterAxisLabelsEnabled()) {
            if (mAxis.mCenteredEntries.length < labelCount) {
                mAxis.mCenteredEntries = new float[labelCount];
            }

            // Centered entries sit half a step above each tick.
            float offset = (float) interval / 2f;

            for (int i = 0; i < labelCount; i++)
                mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset;
        }
    }
}
