/*
 * Renders the temperature y-axis. Labels are placed by axis side and label position, each grid
 * line is styled through TemperatureHelper with the dark flag, and entries start exactly at the
 * axis minimum and step by range divided by the label count rather than by rounded intervals.
 * renderAxisLabels configures the label paint before calling drawYLabels, and any exception from
 * drawing is logged and swallowed. computeAxisValues fills the entries, entry count, decimals and
 * centred entries that labels and positions are later read from. The horizontal subclass overrides
 * drawYLabels and renderGridLines.
 */
package com.bm.android.thermometer.module.curve.yrender;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.orhanobut.logger.Logger;

public class VerticalTemperatureYAxisRenderer extends BaseYAxisRender {

    /**
     * Passed to TemperatureHelper for every grid line.
     */
    private boolean isDark;

    public VerticalTemperatureYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans,boolean isDark) {
        super(viewPortHandler, yAxis, trans);
        this.isDark = isDark;
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled())
            return;

        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());

        final float xoffset = mYAxis.getXOffset();
        // Subtracting 1 dp moves every label 1 dp up compared with the axis Y offset.
        final float yoffset = mYAxis.getYOffset() - Utils.convertDpToPixel(1);

        final YAxis.AxisDependency dependency = mYAxis.getAxisDependency();
        final YAxis.YAxisLabelPosition labelPosition = mYAxis.getLabelPosition();

        float xPos = 0f;

        // Left outside labels are right-aligned ending xoffset left of the content. Left inside
        // labels are left-aligned xoffset inside it. The right side mirrors both cases about
        // contentRight.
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

        // Any failure inside drawYLabels, including an index outside positions, is printed and
        // logged so the rest of the chart still draws.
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

            mRenderGridLinesPath.reset();
            float[] positions = getTransformedPositions();

            for (int i = 0; i < positions.length; i += 2) {
                // Called before each path with the paint, the axis, the pair offset i and isDark,
                // so any per-line style it sets applies to that line only.
                TemperatureHelper.updateGridDashPaint(mGridPaint, mYAxis, i, isDark);

                c.drawPath(linePath(mRenderGridLinesPath, i, positions), mGridPaint);
                // linePath adds to the shared path, so it is cleared between lines.
                mRenderGridLinesPath.reset();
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
        // A zero label count or a zero or infinite range gives empty arrays and no labels.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            mAxis.mEntries = new float[0];
            mAxis.mCenteredEntries = new float[0];
            mAxis.mEntryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double interval = range / labelCount;

        if (mAxis.isGranularityEnabled()) {
            // Granularity raises a smaller interval to the granularity value.
            interval = interval < mAxis.getGranularity() ? mAxis.getGranularity() : interval;
        }

        boolean centeringEnabled = mAxis.isCenterAxisLabelsEnabled();
        // Centering starts the count at 1, adding one extra entry.
        int n = centeringEnabled ? 1 : 0;

        if (mAxis.isForceLabelsEnabled()) {
            // With forced labels the step is range/(count-1), so the first entry is min and the
            // last is max; 35.5 to 37.5 with 5 labels gives 35.5, 36, 36.5, 37, 37.5.
            interval = (float) range / (labelCount - 1);

            mAxis.mEntryCount = labelCount;

            // A large enough array is reused, so only the first mEntryCount values are meaningful.
            if (mAxis.mEntries.length < labelCount) {
                // Ensure stops contain at least numStops elements.
                mAxis.mEntries = new float[labelCount];
            }

            float v = min;

            for (int i = 0; i < labelCount; i++) {
                mAxis.mEntries[i] = v;
                v += interval;
            }

            // Sets n to the entry count for the centring loop below.
            n = labelCount;

            // no forced count
        } else {

            // entries start at the minimum itself, not at a rounded multiple of the interval
            double first = min;
            if (centeringEnabled) {
                first -= interval;
            }

            double last = max;

            double f;
            int i;

            // The zero check keeps the counting loop from never ending.
            if (interval != 0.0) {
                // Comparing as float lets small double drift still reach max; 35.5 to 37.5 in 0.5
                // steps counts 5. With centering, first is 35.0 and n starts at 1, giving 7.
                for (f = first; (float) f <= last; f += interval) {
                    ++n;
                }
            }

            mAxis.mEntryCount = n;

            if (mAxis.mEntries.length < n) {
                // Ensure stops contain at least numStops elements.
                mAxis.mEntries = new float[n];
            }

            for (f = first, i = 0; i < n; f += interval, ++i) {

                if (f == 0.0) // Fix for IEEE negative zero case (Where value == -0.0, and 0.0 == -0.0)
                    f = 0.0;

                mAxis.mEntries[i] = (float) f;
            }
        }

        // set decimals
        if (interval < 1) {
            // Decimals follow the interval: 0.5 gives ceil(0.301) = 1 digit, 0.05 gives 2.
            mAxis.mDecimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            mAxis.mDecimals = 0;
        }

        if (centeringEnabled) {

            if (mAxis.mCenteredEntries.length < n) {
                mAxis.mCenteredEntries = new float[n];
            }

            // Centred entries sit half an interval above each entry; 35.0 with interval 0.5
            // becomes 35.25.
            float offset = (float) interval / 2f;

            for (int i = 0; i < n; i++) {
                mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset;
            }
        }
    }
}
