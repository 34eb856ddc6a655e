/*
 * Draws the point markers and highlight lines for an MPAndroidChart line chart. drawCircles walks
 * each visible dataset's entries inside the current x bounds. It draws a cached circle bitmap for
 * each entry, or a decoded icon for entries that are both ovulation and manual. The entry whose x
 * matches the value from drawClicked gets a translucent halo. drawClicked also feeds
 * setHighLightPaintColor, so the highlight line takes the color of the dataset whose first entry
 * sits at that x, falling back to the first dataset. Circle bitmaps are kept per dataset in
 * imageCaches and are refilled only when init reports a changed circle color count.
 */
package com.bm.android.thermometer.module.curve.chartrender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chart.HorizonlLhChart;
import com.bm.android.thermometer.module.curve.entry.LhEntry;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.HashMap;
import java.util.List;

/**
 * 画竖线的
 */
public class VerticalLhChartRender extends LineChartRenderer {

    /**
     * Half the icon size, set when the icon is first decoded and used to center the icon on the
     * point.
     */
    private float bitmapOvulationManualHalfWidth;
    private float bitmapOvulationManualHalfHeight;
    /**
     * The same object as mChart, cast to Chart to reach its highlight state, data and animator in
     * drawClicked.
     */
    protected Chart lineChart;
    protected boolean isExport = false;
    /**
     * Keyed by dataset instance, so each dataset keeps its own circle bitmaps across draws.
     */
    private HashMap<IDataSet, DataSetImageCache> imageCaches = new HashMap<>();

    /**
     * Reused buffer holding one point, converted in place from values to pixels.
     */
    private float[] circlesBuffer = new float[2];
    private Context context;
    protected Path highlightLinePath = new Path();
    private Bitmap bitmapOvulationManual;
    /**
     * When false, drawClicked returns -1 and no point or line gets the clicked styling.
     */
    private boolean canClickStatus = true;

    public VerticalLhChartRender(Context context, LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        this.context = context;
        this.lineChart = (Chart) chart;
    }

    @Override
    protected void drawCircles(Canvas c) {
        // Fill style is needed for the halo circles drawn with mRenderPaint; fill() also paints
        // with this paint.
        mRenderPaint.setStyle(Paint.Style.FILL);
        float phaseY = mAnimator.getPhaseY();
        circlesBuffer[0] = 0;
        circlesBuffer[1] = 0;
        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            ILineDataSet dataSets1 = dataSets.get(i);
            if ((!dataSets1.isVisible()) || (!dataSets1.isDrawCirclesEnabled())
                    || dataSets1.getEntryCount() == 0)
                continue;
            mCirclePaintInner.setColor(dataSets1.getCircleHoleColor());
            Transformer trans = mChart.getTransformer(dataSets1.getAxisDependency());
            mXBounds.set(mChart, dataSets1);
            float circleRadius = dataSets1.getCircleRadius();
            float circleHoleRadius = dataSets1.getCircleHoleRadius();
            // A hole is drawn only if enabled and its radius is strictly between 0 and the circle
            // radius.
            boolean drawCircleHole = dataSets1.isDrawCircleHoleEnabled()
                    && circleHoleRadius < circleRadius
                    && circleHoleRadius > 0.f;
            // With hole color COLOR_NONE the hole is cut out of the bitmap instead of being
            // painted over.
            boolean drawTransparentCircleHole = drawCircleHole
                    && dataSets1.getCircleHoleColor() == ColorTemplate.COLOR_NONE;
            DataSetImageCache imageCache;
            if (imageCaches.containsKey(dataSets1)) {
                imageCache = imageCaches.get(dataSets1);
            } else {
                imageCache = new DataSetImageCache();
                imageCaches.put(dataSets1, imageCache);
            }
            // fill runs only when init reallocated the array, so changing the radius or colors
            // while keeping the same color count reuses the old bitmaps.
            boolean changeRequired = imageCache.init(dataSets1);
            if (changeRequired)
                imageCache.fill(dataSets1, drawCircleHole, drawTransparentCircleHole);
            // Last index, inclusive: min 3 and range 4 visit indexes 3 through 7.
            int boundsRangeCount = mXBounds.range + mXBounds.min;
            // Computed once per dataset; -1 when nothing counts as clicked.
            float click = drawClicked();
            for (int indexInSet = mXBounds.min; indexInSet <= boundsRangeCount; indexInSet++) {
                Entry e = dataSets1.getEntryForIndex(indexInSet);
                // A missing entry or a virtual LhEntry ends this dataset's loop, so no later entry
                // is drawn.
                if (e == null) break;
                boolean isLhEntry = e instanceof LhEntry;
                if (isLhEntry) {
                    LhEntry entry = (LhEntry) e;
                    if (entry.isVirtual()) break;
                }
                circlesBuffer[0] = e.getX();
                circlesBuffer[1] = e.getY() * phaseY;

                trans.pointValuesToPixel(circlesBuffer);
                // The loop stops at the first point past the right edge, while points left of the
                // content or outside it vertically are only skipped.
                if (!mViewPortHandler.isInBoundsRight(circlesBuffer[0])) break;
                if (!mViewPortHandler.isInBoundsLeft(circlesBuffer[0])
                        || !mViewPortHandler.isInBoundsY(circlesBuffer[1]))
                    continue;
                boolean manualOvulation = false;
                if (isLhEntry) {
                    LhEntry lhEntry = (LhEntry) e;
                    manualOvulation = lhEntry.isOvulation() && lhEntry.isManual();
                }
                Bitmap currentBitmap;
                if (manualOvulation) {
                    // Decoded once on first need and kept for the renderer's lifetime; integer
                    // division halves the size, so a 45 px wide icon gives 22.
                    if (bitmapOvulationManual == null) {
                        bitmapOvulationManual = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_ovulationday_big);
                        bitmapOvulationManualHalfHeight = bitmapOvulationManual.getHeight() / 2;
                        bitmapOvulationManualHalfWidth = bitmapOvulationManual.getWidth() / 2;
                    }
                    currentBitmap = bitmapOvulationManual;
                } else {
                    // The bitmap is picked by index modulo color count: with 3 colors, index 7
                    // uses bitmap 1.
                    currentBitmap = imageCache.getBitmap(indexInSet);
                }
                if (currentBitmap != null) {
                    // Both values are truncated to long, so x 5.7 matches a click at 5.2.
                    if ((long) e.getX() == (long) click) {
                        setRenderPaintColor(click);
                        // The halo uses the matching dataset's color at alpha 50, then alpha goes
                        // back to 255 for what is drawn on top.
                        mRenderPaint.setAlpha(50);
                        if (!manualOvulation) {
                            // For an ordinary point, the halo is 2.1 times the radius, then a
                            // solid circle replaces the cached bitmap.
                            c.drawCircle(circlesBuffer[0], circlesBuffer[1], circleRadius * 2.1f, mRenderPaint);
                            mRenderPaint.setAlpha(255);
                            c.drawCircle(circlesBuffer[0], circlesBuffer[1], circleRadius, mRenderPaint);
                        } else {
                            // A manual ovulation point gets a wider halo of 3 times the radius,
                            // with the icon centered on top.
                            c.drawCircle(circlesBuffer[0], circlesBuffer[1], circleRadius * 3f, mRenderPaint);
                            mRenderPaint.setAlpha(255);
                            c.drawBitmap(currentBitmap,
                                    circlesBuffer[0] - bitmapOvulationManualHalfWidth,
                                    circlesBuffer[1] - bitmapOvulationManualHalfHeight,
                                    mRenderPaint);
                        }
                    } else if (!manualOvulation) {
                        // The circle in the bitmap is centered at (radius, radius), so offsetting
                        // by the radius puts it on the point.
                        c.drawBitmap(currentBitmap, circlesBuffer[0] - circleRadius, circlesBuffer[1] - circleRadius, null);
                    } else {
                        c.drawBitmap(currentBitmap, circlesBuffer[0] - bitmapOvulationManualHalfWidth, circlesBuffer[1] - bitmapOvulationManualHalfHeight, mRenderPaint);
                    }
                }
            }
        }
    }


    /**
     * Scans datasets from index 1 for the first one whose first entry has exactly this x, else
     * uses dataset 0's color; at least one dataset must exist.
     */
    private void setRenderPaintColor(float x) {
        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();
        if (dataSets.size() > 1) {
            for (int j = 1; j < dataSets.size(); j++) {
                if (dataSets.get(j).getEntryForIndex(0).getX() == x) {
                    mRenderPaint.setColor(dataSets.get(j).getColor());
                    return;
                }
            }
        }
        mRenderPaint.setColor(dataSets.get(0).getColor());
    }

    /**
     * 设置竖线的颜色
     *
     * @param x
     */
    protected void setHighLightPaintColor(float x) {
        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();
        if (dataSets.size() > 1) {
            for (int j = 1; j < dataSets.size(); j++) {
                if (dataSets.get(j).getEntryForIndex(0).getX() == x) {
                    mHighlightPaint.setColor(dataSets.get(j).getHighLightColor());
                    return;
                }
            }
        }
        mHighlightPaint.setColor(dataSets.get(0).getHighLightColor());
    }

    /**
     * 画高亮线，横向图表不画
     *
     * @param c
     * @param x
     * @param y
     * @param set
     */
    @Override
    protected void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {
        // Horizontal charts draw no highlight line at all.
        if (mChart instanceof HorizonlLhChart) {
            return;
        }
        setHighLightPaintColor(drawClicked());
        // set color and stroke-width
        mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());

        // draw highlighted lines (if enabled)
        mHighlightPaint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            // draw vertical line
            highlightLinePath.reset();
            // The vertical line runs from the highlighted point down to the content bottom, not
            // across the full height.
            highlightLinePath.moveTo(x, y);
            highlightLinePath.lineTo(x, mViewPortHandler.contentBottom());
            c.drawPath(highlightLinePath, mHighlightPaint);
        }

        if (set.isHorizontalHighlightIndicatorEnabled()) {
            // The path is shared by both lines, so it must be reset before the second one.
            highlightLinePath.reset();
            // draw horizontal line
            highlightLinePath.moveTo(mViewPortHandler.contentLeft(), y);
            highlightLinePath.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(highlightLinePath, mHighlightPaint);
        }
    }

    /**
     * 　设置是否可以点击
     *
     * @param canClickStatus
     */
    public void setCanClickStatus(boolean canClickStatus) {
        this.canClickStatus = canClickStatus;
    }

    /**
     * Returns the x of the first highlight whose entry exists, lies within the animated part, and
     * whose draw position is inside the view port; otherwise -1.
     */
    protected float drawClicked() {
        if (canClickStatus && lineChart.valuesToHighlight()) {
            Highlight[] indices = lineChart.getHighlighted();
            for (int i = 0; i < indices.length; i++) {
                Highlight high = indices[i];
                IDataSet set = lineChart.getData().getDataSetByIndex(high.getDataSetIndex());
                Entry e = lineChart.getData().getEntryForHighlight(indices[i]);
                int entryIndex = set.getEntryIndex(e);
                // During an x animation, later entries are skipped: with 10 entries and phaseX
                // 0.5, indexes 6 and up are ignored.
                if (e == null || entryIndex > set.getEntryCount() * lineChart.getAnimator().getPhaseX()) {
                    continue;
                }
                float[] position = getMarkerPosition(high);
                if (mViewPortHandler.isInBounds(position[0], position[1])) {
                    return e.getX();
                }
            }
        }
        return -1;
    }


    /**
     * Uses the pixel position stored on the highlight; subclasses can override it.
     */
    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }


    /**
     * Holds one circle bitmap per circle color of a dataset.
     */
    private class DataSetImageCache {

        private Bitmap[] circleBitmaps;
        private Path circlePathBuffer = new Path();

        /**
         * Returns true when the array is new or resized; the new array is empty, so the caller
         * must then call fill.
         */
        protected boolean init(ILineDataSet set) {
            int size = set.getCircleColorCount();
            boolean changeRequired = false;
            if (circleBitmaps == null) {
                circleBitmaps = new Bitmap[size];
                changeRequired = true;
            } else if (circleBitmaps.length != size) {
                circleBitmaps = new Bitmap[size];
                changeRequired = true;
            }
            return changeRequired;
        }


        protected void fill(ILineDataSet set, boolean drawCircleHole, boolean drawTransparentCircleHole) {
            int colorCount = set.getCircleColorCount();
            float circleRadius = set.getCircleRadius();
            float holeRadius = set.getCircleHoleRadius();

            for (int i = 0; i < colorCount; i++) {
                Bitmap.Config conf = Bitmap.Config.ARGB_4444;
                // Side is 2.1 times the radius, truncated: radius 10 gives a 21 px bitmap with the
                // circle centered at (10,10).
                Bitmap circleBitmap = Bitmap.createBitmap((int) (circleRadius * 2.1), (int) (circleRadius * 2.1), conf);
                Canvas canvas = new Canvas(circleBitmap);
                circleBitmaps[i] = circleBitmap;
                mRenderPaint.setColor(set.getCircleColor(i));
                if (drawTransparentCircleHole) {
                    circlePathBuffer.reset();
                    circlePathBuffer.addCircle(circleRadius,
                            circleRadius,
                            circleRadius,
                            Path.Direction.CW);
                    // The inner circle runs opposite to the outer one, so under the default
                    // nonzero winding fill the hole stays unpainted.
                    circlePathBuffer.addCircle(circleRadius,
                            circleRadius,
                            holeRadius,
                            Path.Direction.CCW);
                    canvas.drawPath(circlePathBuffer, mRenderPaint);
                } else {
                    canvas.drawCircle(circleRadius,
                            circleRadius, circleRadius, mRenderPaint);

                    if (drawCircleHole) {
                        // mCirclePaintInner carries the hole color set in drawCircles before fill
                        // is called.
                        canvas.drawCircle(circleRadius,
                                circleRadius, holeRadius,
                                mCirclePaintInner);
                    }
                }
            }
        }


        protected Bitmap getBitmap(int index) {
            // The index wraps by the number of colors, so colors repeat along the dataset.
            return circleBitmaps[index % circleBitmaps.length];
        }
    }
}
