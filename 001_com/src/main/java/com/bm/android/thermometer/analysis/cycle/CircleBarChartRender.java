/*
 * Replaces MPAndroidChart's default bar drawing so that bars, their borders and highlights are
 * drawn as rounded rectangles with one fixed corner radius. drawDataSet first draws optional
 * full-height shadows per entry, then fills the inherited BarBuffer, converts it to pixels and
 * draws each visible bar. drawHighlighted works out the highlighted bar's value span and draws it
 * with the same radius. Both methods use paints, bar buffers and mBarRect inherited from
 * BarChartRenderer.
 */
package com.bm.android.thermometer.analysis.cycle;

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
     * 7.5 dp is converted to pixels once, when the class loads; corner is used as both the x and y
     * radius.
     */
    private static final int DEFAULT_CORNER = CommonUtil.dpToPx(7.5f);
    private int corner = DEFAULT_CORNER;
    /**
     * Reused for every shadow rect so drawing allocates no new RectF per entry.
     */
    private final RectF barShadowRectBuffer = new RectF();

    public CircleBarChartRender(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

        // A border is drawn only when the data set's border width is positive.
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        // draw the bar shadow before the values
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());

            BarData barData = mChart.getBarData();

            final float barWidth = barData.getBarWidth();
            final float barWidthHalf = barWidth / 2.0f;
            float x;

            int i = 0;
            // During an X animation only a fraction of the entries get shadows; for example, 10
            // entries at phaseX 0.35 give ceil(3.5) = 4 shadows.
            int count = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount());

            for (; i < count; i++) {
                BarEntry e = dataSet.getEntryForIndex(i);

                x = e.getX();

                barShadowRectBuffer.left = x - barWidthHalf;
                barShadowRectBuffer.right = x + barWidthHalf;

                trans.rectValueToPixel(barShadowRectBuffer);

                // Entries entirely left of the viewport are skipped. The first entry starting past
                // the right edge ends the loop, which relies on entries being ordered by x.
                if (!mViewPortHandler.isInBoundsLeft(barShadowRectBuffer.right)) {
                    continue;
                }

                if (!mViewPortHandler.isInBoundsRight(barShadowRectBuffer.left)) {
                    break;
                }

                // Shadows span the whole content height, not just the bar's value.
                barShadowRectBuffer.top = mViewPortHandler.contentTop();
                barShadowRectBuffer.bottom = mViewPortHandler.contentBottom();

                c.drawRect(barShadowRectBuffer, mShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        // Phases, data set index, inversion and bar width must all be set before feed, because
        // feed computes the bar rectangles from them.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        // Converts the buffer's value coordinates to pixels in place.
        trans.pointValuesToPixel(buffer.buffer);

        final boolean isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        // Each bar occupies four floats (left, top, right, bottom), so j / 4 is the bar's entry
        // index.
        for (int j = 0; j < buffer.size(); j += 4) {

            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }

            if (!isSingleColor) {
                // Set the color for the currently drawn value. If the index
                // is out of bounds, reuse colors.
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }

            // Fill and border both use corner for the x and y radius, so every bar gets the same
            // rounding.
            c.drawRoundRect(buffer.buffer[j],
                    buffer.buffer[j + 1],
                    buffer.buffer[j + 2],
                    buffer.buffer[j + 3],
                    corner,
                    corner,
                    mRenderPaint);

            // The border is drawn after the fill so it sits on top.
            if (drawBorder) {
                c.drawRoundRect(buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        corner,
                        corner,
                        mBarBorderPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();

        for (Highlight high : indices) {

            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());

            // Highlights on a missing data set or one with highlighting disabled are skipped.
            if (set == null || !set.isHighlightEnabled())
                continue;

            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set))
                continue;

            Transformer trans = mChart.getTransformer(set.getAxisDependency());

            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());

            // A bar is treated as stacked only when the highlight names a stack index and the
            // entry actually has stack values.
            boolean isStack = high.getStackIndex() >= 0 && e.isStacked();

            final float y1;
            final float y2;

            if (isStack) {

                // With full-bar highlighting the whole stack is covered from its positive sum to
                // its negated negative sum; otherwise only the touched segment's range is covered.
                if (mChart.isHighlightFullBarEnabled()) {

                    y1 = e.getPositiveSum();
                    y2 = -e.getNegativeSum();

                } else {
                    Range range = e.getRanges()[high.getStackIndex()];

                    y1 = range.from;
                    y2 = range.to;
                }
            } else {
                // A plain bar is highlighted from its value down to the zero baseline.
                y1 = e.getY();
                y2 = 0.f;
            }

            // Fills the inherited mBarRect in pixels, extending half a bar width on each side of
            // the entry's x.
            prepareBarHighlight(e.getX(), y1, y2, barData.getBarWidth() / 2f, trans);

            // Records the highlight's draw position so markers can be placed on this bar.
            setHighlightDrawPos(high, mBarRect);

            c.drawRoundRect(mBarRect, corner, corner, mHighlightPaint);
        }
    }
}
