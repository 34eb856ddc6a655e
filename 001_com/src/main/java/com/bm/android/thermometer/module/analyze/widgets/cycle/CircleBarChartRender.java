/*
 * Draws a bar chart's bars and highlight overlays as rounded rectangles by overriding two drawing
 * hooks of the library's bar renderer. drawDataSet can paint full-height shadow columns. It then
 * fills the inherited bar buffer for the data set, converts the buffer to pixels and draws each
 * visible bar with the corner radius. drawHighlighted works out the value span of each highlighted
 * bar and draws it with the same radius. Both methods use the chart's transformer for the data
 * set's axis and the paints held by the superclass, and set colours on those paints just before
 * drawing.
 */
package com.bm.android.thermometer.module.analyze.widgets.cycle;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.basic.util.CommonUtil;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CircleBarChartRender extends BarChartRenderer {
    /**
     * Radius in pixels, converted from 7.5dp once when the class loads; it is passed as both the x
     * and y radius, so corners are circular arcs.
     */
    private static final int DEFAULT_CORNER = CommonUtil.dpToPx(7.5f);
    private int corner = DEFAULT_CORNER;
    /**
     * Reused for every shadow column, so the shadow loop allocates no rectangle per bar.
     */
    private final RectF barShadowRectBuffer = new RectF();

    public CircleBarChartRender(BarDataProvider chart, ChartAnimator animator,
                                ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

        // The border paint is configured either way, but borders are stroked only when the set's
        // border width is positive.
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());

            BarData barData = mChart.getBarData();

            final float barWidth = barData.getBarWidth();
            final float barWidthHalf = barWidth / 2.0f;
            float x;

            // Only entries already revealed by the x animation get a shadow: with 10 entries and
            // phaseX 0.35 the count is ceil(3.5) = 4, and the min keeps the count at 10 or below.
            for (int i = 0, count = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount());
                 i < count;
                 i++) {
                BarEntry e = dataSet.getEntryForIndex(i);

                x = e.getX();

                // Only left and right are set in value space; top and bottom are set to the
                // content edges after the transform, so the shadow spans the whole plot height.
                barShadowRectBuffer.left = x - barWidthHalf;
                barShadowRectBuffer.right = x + barWidthHalf;

                trans.rectValueToPixel(barShadowRectBuffer);

                if (!mViewPortHandler.isInBoundsLeft(barShadowRectBuffer.right)) {
                    continue;
                }

                // Breaking instead of skipping relies on entries ascending in x: once one bar
                // starts past the right edge, every later bar does too.
                if (!mViewPortHandler.isInBoundsRight(barShadowRectBuffer.left)) {
                    break;
                }

                barShadowRectBuffer.top = mViewPortHandler.contentTop();
                barShadowRectBuffer.bottom = mViewPortHandler.contentBottom();

                c.drawRect(barShadowRectBuffer, mShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        // Phases, set index, inversion and width have to be set before feed, which reads them to
        // build the bar corners.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        trans.pointValuesToPixel(buffer.buffer);

        final boolean isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        // Each bar takes four floats (left, top, right, bottom), so j / 4 is the entry index used
        // to pick its colour.
        for (int j = 0; j < buffer.size(); j += 4) {

            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }

            if (!isSingleColor) {

                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }
            // The fill is drawn first and the border is stroked over the same rounded rectangle,
            // so the fill does not cover the outline.
            c.drawRoundRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], corner, corner, mRenderPaint);
            if (drawBorder) {
                c.drawRoundRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], corner, corner, mBarBorderPaint);

            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        BarData barData = mChart.getBarData();

        for (Highlight high : indices) {

            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set))
                continue;

            Transformer trans = mChart.getTransformer(set.getAxisDependency());

            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());

            // A single stack segment is highlighted only when the highlight names a stack index
            // and the entry really has stacked values.
            boolean isStack = (high.getStackIndex() >= 0 && e.isStacked()) ? true : false;

            final float y1;
            final float y2;

            if (isStack) {

                if (mChart.isHighlightFullBarEnabled()) {

                    // Full-bar mode spans from the sum of the positive parts to the negated
                    // negative sum, covering the whole stacked bar.
                    y1 = e.getPositiveSum();
                    y2 = -e.getNegativeSum();

                } else {

                    Range range = e.getRanges()[high.getStackIndex()];

                    y1 = range.from;
                    y2 = range.to;
                }

            } else {
                y1 = e.getY();
                y2 = 0.f;
            }

            // This fills mBarRect in pixels using half the bar width; setHighlightDrawPos then
            // stores that position on the highlight for the marker.
            prepareBarHighlight(e.getX(), y1, y2, barData.getBarWidth() / 2f, trans);

            setHighlightDrawPos(high, mBarRect);
            c.drawRoundRect(mBarRect, corner, corner, mHighlightPaint);
        }

    }
}
