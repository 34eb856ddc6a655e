/*
 * Draws the BMI curve of an MPAndroidChart line chart. Each pair of neighbouring entries becomes
 * its own stroked segment, whose colour, width and dash come from the left BmiEntry. Each gap
 * between neighbours also gets its own filled band, reaching down to the BMI floor that
 * DiffBMICalculateUtils returns for that x. drawLinear fills first and strokes afterwards, so
 * lines sit on top of the bands, and getLineColor picks either the entry colour or its health
 * colour for each segment. A highlight draws a vertical line from the touched point to the content
 * bottom and a themed icon from the shared image cache, and marks the entry selected.
 */
package com.bm.android.thermometer.module.curve.chartrender;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.entry.BmiEntry;
import com.bm.android.thermometer.module.curve.entry.BelvatixEntry;
import com.bm.android.thermometer.module.curve.tools.DiffBMICalculateUtils;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Entries are cast to BmiEntry when colouring, stroking and filling, and to BelvatixEntry for fill
 * drawables and highlights. A data set holding other Entry types fails with ClassCastException.
 */
public class BmiCurveLineChartRenderer extends BaseTemperatureChartRenderer {
    public BmiCurveLineChartRenderer(LineDataProvider chart, ChartAnimator animator,
                                         ViewPortHandler viewPortHandler) {
        // The theme type is read once at construction, while highlight icons ask SkinManager for
        // the current theme each time they are drawn.
        super(chart, animator, viewPortHandler, SkinManager.getInstance().getAppTheme().getThemeType());
    }

    /**
     * Scratch coordinates for one segment, reused across draws. drawLinear grows it to 8 floats
     * for straight mode and to 16 for stepped mode before writing, because stepped mode writes
     * indexes 0 to 7.
     */
    private float[] lineBuffer = new float[4];

    //Highlight lines
    private Path highlightLinePath = new Path();

    /**
     * Left empty, so the drawText call in drawLinear puts no labels on the BMI curve.
     */
    @Override
    protected void drawText(Canvas c, ILineDataSet dataSet) {
    }

    /**
     * Returns the colour of the segment from entry index to index+1. In export mode every segment
     * gets the same fixed resource colour.
     */
    @Override
    protected int getLineColor(ILineDataSet dataSet, int index) {
        if (isExport) {
            return context.getResources().getColor(R.color.curve_export_nfp_bg);
        }
        BmiEntry currentEntry = (BmiEntry) dataSet.getEntryForIndex(index);
        BmiEntry nextEntry;
        // Reading past the last entry may throw or return null depending on the data set, and both
        // cases fall back to the entry's own colour.
        try {
            nextEntry = (BmiEntry) dataSet.getEntryForIndex(index + 1);
        } catch (Exception e) {
            return currentEntry.getColor();
        }
        //如果当前点为扣点 当前点与下个节点都处于危险区 或者处于安全区 当前点为参考值
        if (nextEntry == null) {
            return currentEntry.getColor();
        }
        // A segment keeps the entry colour when both ends report isAboveAbnormal, when both report
        // isBelowAbnormal, or when the entry is a reference point. Any other segment, such as one
        // leaving the above-abnormal side, takes the health colour.
        if ((currentEntry.isAboveAbnormal() && nextEntry.isAboveAbnormal())
                || (currentEntry.isBelowAbnormal() && nextEntry.isBelowAbnormal())||currentEntry.isReference()) {
            return currentEntry.getColor();
        }
        return currentEntry.getHealthColor();

    }

    @Override
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        final int entryCount = dataSet.getEntryCount();
        final boolean isDrawSteppedEnabled = dataSet.isDrawSteppedEnabled();
        final int pointsPerEntryPair = isDrawSteppedEnabled ? 4 : 2;
        final Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        final float phaseY = mAnimator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.STROKE);
        Canvas canvas;
        // Dashed data sets are stroked into the renderer's bitmap canvas, while the fill below
        // still goes straight to c.
        if (dataSet.isDashedLineEnabled()) {
            canvas = mBitmapCanvas;
        } else {
            canvas = c;
        }
        mXBounds.set(mChart, dataSet);
        // The fill is drawn before the strokes so that the bands end up underneath the lines.
        if (dataSet.isDrawFilledEnabled() && entryCount > 0) {
            drawLinearFill(c, dataSet, trans, mXBounds);
        }
        drawText(canvas, dataSet);
        // Example: the initial 4-float buffer fails the check in straight mode (4 <= 4) and
        // becomes 8 floats. A later stepped call (8 <= 8) enlarges it to 16.
        if (lineBuffer.length <= pointsPerEntryPair * 2) {
            lineBuffer = new float[pointsPerEntryPair * 4];
        }
        // Each pass over the visible index range builds one segment from entry j to j+1 in chart
        // values, then converts it to pixels.
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            Entry e = dataSet.getEntryForIndex(j);
            if (e == null) continue;
            lineBuffer[0] = e.getX();
            // y is scaled by the animation phase, so a BMI of 22 at phase 0.5 is plotted at 11 and
            // the line grows in.
            lineBuffer[1] = e.getY() * phaseY;
            if (j < mXBounds.max) {
                e = dataSet.getEntryForIndex(j + 1);
                if (e == null) break;
                // Stepped mode draws a horizontal line to the next x at the current y, then a
                // vertical line to the next y, and drawLines reads these as two segments.
                if (isDrawSteppedEnabled) {
                    lineBuffer[2] = e.getX();
                    lineBuffer[3] = lineBuffer[1];
                    lineBuffer[4] = lineBuffer[2];
                    lineBuffer[5] = lineBuffer[3];
                    lineBuffer[6] = e.getX();
                    lineBuffer[7] = e.getY() * phaseY;
                } else {
                    lineBuffer[2] = e.getX();
                    lineBuffer[3] = e.getY() * phaseY;
                }
            } else {
                // The last visible entry gets a zero-length segment at its own point.
                lineBuffer[2] = lineBuffer[0];
                lineBuffer[3] = lineBuffer[1];
            }
            trans.pointValuesToPixel(lineBuffer);
            // Once a segment's start lies past the right edge, no later segment can be visible, so
            // the loop stops.
            if (!mViewPortHandler.isInBoundsRight(lineBuffer[0])) break;
            // make sure the lines don't do shitty things outside bounds
            if (!mViewPortHandler.isInBoundsLeft(lineBuffer[2])
                    || (!mViewPortHandler.isInBoundsTop(lineBuffer[1])
                    && !mViewPortHandler.isInBoundsBottom(lineBuffer[3]))) {
                continue;
            }

            // Colour, width and dash come from entry j. The width is restored after drawing so the
            // shared paint keeps its previous stroke width.
            mRenderPaint.setColor(getLineColor(dataSet, j));
            BmiEntry be = (BmiEntry) dataSet.getEntryForIndex(j);
            boolean isDrawDashLine = be.isDashLine();

            float widthBackup = mRenderPaint.getStrokeWidth();
            mRenderPaint.setStrokeWidth(be.getLineWidth());
            mRenderPaint.setPathEffect(isDrawDashLine ? ChartConstants.TemperatureCurve.DASH_LINE_PATH_EFFECT : null);
            // Draws 4 floats (one line) in straight mode or 8 floats (two lines) in stepped mode.
            canvas.drawLines(lineBuffer, 0, pointsPerEntryPair * 2, mRenderPaint);
            mRenderPaint.setStrokeWidth(widthBackup);
        }
    }

    /**
     * Fills one band per pair of neighbouring visible entries so that each band can take its own
     * colour.
     */
    @Override
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans,
                                  BarLineScatterCandleBubbleRenderer.XBounds bounds) {
        final Path filled = mGenerateFilledPathBuffer;
        final int startingIndex = bounds.min;
        final int endingIndex = bounds.range + bounds.min;
        // fill each segment between two neighbouring entries separately
        final int indexInterval = 1;
        int iterations = 0;
        int currentStartIndex;
        int currentEndIndex;
        // Trace for min 0 and range 2: the passes fill 0–1 and then 1–2. A third pass has start
        // and end both at 2 and draws a path with no area. The fourth has start 3 > end 2, which
        // ends the loop.
        do {
            currentStartIndex = startingIndex + (iterations * indexInterval);
            currentEndIndex = currentStartIndex + indexInterval;
            currentEndIndex = currentEndIndex > endingIndex ? endingIndex : currentEndIndex;
            if (currentStartIndex <= currentEndIndex) {
                generateFilledPath(dataSet, currentStartIndex, currentEndIndex, filled);
                trans.pathValueToPixel(filled);
                // Each band uses the drawable or colour of its left entry, so entries must be both
                // BelvatixEntry and BmiEntry.
                final Drawable drawable = ((BelvatixEntry) dataSet.getEntryForIndex(currentStartIndex)).getFillDrawable();
                if (drawable != null) {
                    drawFilledPath(c, filled, drawable);
                } else {
                    drawFilledPath(c, filled, ((BmiEntry) dataSet.getEntryForIndex(currentStartIndex)).getColor(),
                            dataSet.getFillAlpha());
                }
            }
            iterations++;
        } while (currentStartIndex <= currentEndIndex);
    }

    /**
     * Generates the path that is used for filled drawing.
     *
     * @param dataSet The dataset from which to read the entries.
     * @param startIndex   The entry index from which to start reading the dataset.
     * @param endIndex     The entry index from which to stop reading the dataset.
     * @param outputPath  The path object that will be assigned the chart data.
     */
    @Override
    protected void generateFilledPath(final ILineDataSet dataSet,
                                      final int startIndex, final int endIndex, final Path outputPath) {
        final float phaseY = mAnimator.getPhaseY();
        // Stepped mode is read from the data set mode here, whereas drawLinear uses
        // isDrawSteppedEnabled.
        final boolean isDrawSteppedEnabled = dataSet.getMode() == LineDataSet.Mode.STEPPED;
        // Outline: from the BMI floor at the start x, up to the start entry, along each entry to
        // endIndex, down to the floor at the last x, then closed. The floor is looked up for each
        // x, so the lower edge may slant.
        outputPath.reset();
        Entry entry = dataSet.getEntryForIndex(startIndex);
        DiffBMICalculateUtils utils = DiffBMICalculateUtils.getInstance();
        outputPath.moveTo(entry.getX(), utils.getBMIFloor(entry.getX()));
        outputPath.lineTo(entry.getX(), entry.getY() * phaseY);
        Entry currentEntry = null;
        Entry previousEntry;
        for (int x = startIndex + 1; x <= endIndex; x++) {
            previousEntry = currentEntry;
            currentEntry = dataSet.getEntryForIndex(x);
            // previousEntry is still null on the first pass, so no step corner is added between
            // the start entry and the one after it.
            if (isDrawSteppedEnabled && previousEntry != null) {
                outputPath.lineTo(currentEntry.getX(), previousEntry.getY() * phaseY);
            }
            outputPath.lineTo(currentEntry.getX(), currentEntry.getY() * phaseY);
        }
        // When startIndex equals endIndex the loop never runs, and the path is only the vertical
        // edge from the floor up to the start point.
        if (currentEntry != null) {
            outputPath.lineTo(currentEntry.getX(), utils.getBMIFloor(currentEntry.getX()));
        }
        outputPath.close();
    }

    public ChartAnimator getChartAnimator() {
        return mAnimator;
    }

    /**
     * Draws all highlight indicators for the given entry.
     *
     * @param c         Canvas object for drawing.
     * @param x         x position
     * @param y         y position
     * @param belvatixEntry        Entry to get to draw highlight lines.
     */
    public void drawHighlightLines(Canvas c, float x, float y, BelvatixEntry belvatixEntry) {
        // Colour and width of the highlight line come from the highlighted entry, not from the
        // data set.
        mHighlightPaint.setColor(belvatixEntry.getHighLineColor());
        mHighlightPaint.setStrokeWidth(belvatixEntry.getHighLineWidth());
        highlightLinePath.reset();
        highlightLinePath.moveTo(x, y);
        highlightLinePath.lineTo(x, mViewPortHandler.contentBottom());
        c.drawPath(highlightLinePath, mHighlightPaint);
        // Sets the entry's selected flag as a side effect of drawing its highlight, before the
        // icon cache is filled and read for the current theme.
        belvatixEntry.setSelected(true);

        imageCache.fillBitmap(belvatixEntry);

        Bitmap currentIcon =
                imageCache.getBitmap(belvatixEntry, SkinManager.getInstance().getAppTheme().getThemeType());

        if(currentIcon != null) {
            // Centres the icon on the point. Width and height are ints, so the halves round down;
            // a 25 px icon is offset by 12.
            c.drawBitmap(currentIcon, x - currentIcon.getWidth() / 2,
                    y - currentIcon.getHeight() / 2, fillCirclePaint);
        }
    }


    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();

        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled())
                continue;
            // Entries of highlightable sets must be BelvatixEntry.
            BelvatixEntry e = (BelvatixEntry) set.getEntryForXValue(high.getX(), high.getY());
            // Entries outside the current x bounds get no highlight.
            if (!isInBoundsX(e, set))
                continue;
            // Uses the same phase-scaled y as the drawn line, so the marker sits on the curve
            // during animation. setDraw stores the pixel position on the Highlight.
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);

            // draw the lines
            drawHighlightLines(c, (float) pix.x, (float) pix.y, e);
        }
    }
}
