/*
 * Draws a line chart of temperature entries on top of the chart library's line renderer, taking
 * line color, dash style, width, fill and marker from each entry instead of from the data set.
 * drawLinear fills the area under each segment through drawLinearFill and generateFilledPath,
 * calls the drawText hook, then strokes the segments one pair of neighboring entries at a time.
 * drawCircles then stamps a bitmap on each visible entry, taken from the inner EntryImageCache,
 * which fillBitmap must fill before getBitmap reads it. The hookShowX and hookShowY pair remaps
 * every value before it is turned into pixels. The isExport flag switches line widths, circle
 * sizes and bitmaps for export rendering.
 */
package com.bm.android.thermometer.module.curve.chartrender;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.basic.util.BitmapUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.entry.BelvatixEntry;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntry;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ColorMakeMachine;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.similar.curve.helper.OverlayColor;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseTemperatureChartRenderer extends LineChartRenderer{

    protected Context context;
    protected EntryImageCache imageCache;
    private Paint dashCirclePaint = new Paint();
    protected Paint textPaint = new Paint();
    private Paint circlePaint = new Paint();
    /**
     * Holds one segment, first in value space and then in pixels; drawLinear grows it before use.
     */
    protected float[] lineBuffer = new float[4];
    /**
     * Reused x,y pair for each marker, converted to pixels in place.
     */
    protected float[] circlesBuffer = new float[2];
    /**
     * Default paint, used only to stamp marker bitmaps.
     */
    protected Paint fillCirclePaint = new Paint();
    /**
     * Theme the renderer was built with; it is passed to getBitmap for every marker so the cache
     * can reload its themed bitmaps when the theme differs.
     */
    protected int themeType;

    protected boolean isExport;
    /**
     * Read only by the cache: when set, abnormal entries get a bitmap chosen by their curve color
     * rather than by their period.
     */
    protected boolean isOverlay;

    public BaseTemperatureChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler,int themeType) {
        super(chart, animator, viewPortHandler);
        // The chart must be a View. The context has to be set before the cache below is created,
        // because the cache constructor decodes resources through it.
        context = ((View) chart).getContext();
        dashCirclePaint.setStyle(Paint.Style.STROKE);
        dashCirclePaint.setAntiAlias(true);
        // Starts as a dashed stroke of 8px dashes and 8px gaps; fillDashCircle changes its style,
        // color and width each time it draws.
        dashCirclePaint.setStrokeWidth(8);
        dashCirclePaint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(Utils.convertDpToPixel(15F));
        textPaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        imageCache = new EntryImageCache(themeType);
        this.themeType = themeType;
    }

    /**
     * Requires BelvatixEntry entries.
     */
    protected int getLineColor(ILineDataSet dataSet, int index) {
        // The color comes from the segment's start entry, not from the data set.
        return ((BelvatixEntry)dataSet.getEntryForIndex(index)).getColor();
    }

    public void setExport(boolean isExport) {
        this.isExport = isExport;
    }

    /**
     * Zeroes only the first four slots, so it fits a four-float segment buffer; a shorter array
     * throws.
     */
    protected void resetPoint(float[] point) {
        point[0] = 0;
        point[1] = 0;
        point[2] = 0;
        point[3] = 0;
    }

    @Override
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        int entryCount = dataSet.getEntryCount();
        boolean isDrawSteppedEnabled = dataSet.isDrawSteppedEnabled();
        // A stepped segment is two lines, horizontal then vertical, so it needs four points
        // instead of two.
        int pointsPerEntryPair = isDrawSteppedEnabled ? 4 : 2;

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        float phaseY = mAnimator.getPhaseY();

        mRenderPaint.setStyle(Paint.Style.STROKE);

        Canvas canvas = null;

        // Dashed data sets draw on the library's off-screen bitmap canvas; the rest go straight to
        // c.
        if (dataSet.isDashedLineEnabled()) {
            canvas = mBitmapCanvas;
        } else
            canvas = c;

        mXBounds.set(mChart, dataSet);

        // if drawing filled is enabled
        if (dataSet.isDrawFilledEnabled() && entryCount > 0) {
            // The fill is drawn first so the lines stroked afterwards sit on top of it.
            drawLinearFill(c, dataSet, trans, mXBounds);
        }

        //初始化dataset中的文字,
        drawText(canvas, dataSet);

        // Worked sizes: the buffer starts at 4 floats, so a plain chart (4 needed) grows it to 8
        // and a stepped chart (8 needed) grows it to 16. Once grown, it is reused on later calls.
        if (lineBuffer.length <= pointsPerEntryPair * 2)
            lineBuffer = new float[pointsPerEntryPair * 4];

            // Runs from mXBounds.min to min plus range inclusive; each entry starts one segment to
            // the next entry.
            for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {

                Entry e = dataSet.getEntryForIndex(j);

                // A missing start entry is skipped.
                if (e == null) continue;

                lineBuffer[0] = hookShowX(e.getX());
                lineBuffer[1] = hookShowY(e.getY()) * phaseY;

                if (j < mXBounds.max) {

                    e = dataSet.getEntryForIndex(j + 1);

                    // A missing successor ends drawing for this data set.
                    if (e == null) break;

                    // Horizontal run at the first y over to the next x, then a vertical run up or
                    // down to the next y.
                    if (isDrawSteppedEnabled) {
                        lineBuffer[2] = hookShowX(e.getX());
                        lineBuffer[3] = lineBuffer[1];
                        lineBuffer[4] = lineBuffer[2];
                        lineBuffer[5] = lineBuffer[3];
                        lineBuffer[6] = hookShowX(e.getX());
                        lineBuffer[7] = hookShowY(e.getY()) * phaseY;
                    } else {
                        lineBuffer[2] = hookShowX(e.getX());
                        lineBuffer[3] = hookShowY(e.getY()) * phaseY;
                    }
                } else {
                    // The last visible entry has no successor, so it draws a zero-length line at
                    // its own point.
                    lineBuffer[2] = lineBuffer[0];
                    lineBuffer[3] = lineBuffer[1];
                }

                // Determine the start and end coordinates of the line, and make
                // sure
                // they differ.
                trans.pointValuesToPixel(lineBuffer);

                // The buffer is now in pixels. Segments go in x order, so once one starts right of
                // the content area none after it can show, and the loop stops. A segment is only
                // skipped when it ends left of the area or when both y values fall out of range.
                if (!mViewPortHandler.isInBoundsRight(lineBuffer[0]))
                    break;

                // make sure the lines don't do shitty things outside bounds
                if (!mViewPortHandler.isInBoundsLeft(lineBuffer[2])
                        || (!mViewPortHandler.isInBoundsTop(lineBuffer[1]) && !mViewPortHandler
                        .isInBoundsBottom(lineBuffer[3])))
                    continue;

                // get the color that is set for this line-segment
                mRenderPaint.setColor(ColorMakeMachine.getLinkLineColor(context ,getLineColor(dataSet, j),isExport));
                // Dash and width come from the same start entry that gave the color.
                BelvatixEntry e2 = (BelvatixEntry)dataSet.getEntryForIndex(j);
                boolean isDashLine = e2.isDashLine();
                float lineWidth = e2.getLineWidth();
                //虚线段使用虚线路径效果
                mRenderPaint.setPathEffect(isDashLine ? ChartConstants.TemperatureCurve.DASH_LINE_PATH_EFFECT : null);
                // The width is saved so that a dash or export width applies to this segment only;
                // it is put back after drawing.
                float temp = mRenderPaint.getStrokeWidth();
                if (isDashLine) {
                    mRenderPaint.setStrokeWidth(lineWidth);
                }
                // In export the fixed 1.5dp width overrides any dash width.
                if (isExport)
                    mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1.5F));
                canvas.drawLines(lineBuffer, 0, pointsPerEntryPair * 2,mRenderPaint);

                //还原为初始值
                mRenderPaint.setStrokeWidth(temp);
            }
    }

    @Override
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans, XBounds bounds) {

        // Reuses the library's path buffer; generateFilledPath resets it on each pass.
        final Path filled = mGenerateFilledPathBuffer;

        int startingIndex = bounds.min;
        int endingIndex = bounds.range + bounds.min;
        // One segment per pass, so each span between neighbors can take its own fill.
        int indexInterval = 1;

        int iterations = 0;
        int currentStartIndex;
        int currentEndIndex;

        // Walks the pairs (start, start+1), clamping the end to endingIndex, and stops once start
        // passes end. Example: min 0 and range 2 give passes (0,1), (1,2) and (2,2), then (3,2)
        // ends the loop, so the last entry also gets a one-point path.
        do {
            currentStartIndex = startingIndex + iterations * indexInterval;
            currentEndIndex = currentStartIndex + indexInterval;
            currentEndIndex = currentEndIndex > endingIndex ? endingIndex : currentEndIndex;

            if (currentStartIndex <= currentEndIndex) {

                // create a new path
                generateFilledPath(dataSet, currentStartIndex, currentEndIndex, filled);

                trans.pathValueToPixel(filled);

                // draw the filled path
                final Drawable drawable = ((BelvatixEntry)dataSet.getEntryForIndex(currentStartIndex)).getFillDrawable();
                // The start entry's drawable wins; otherwise its color is used with the data set's
                // fill alpha.
                if (drawable != null) {
                    drawFilledPath(c, filled, drawable);
                } else {
                    drawFilledPath(c, filled, ((BelvatixEntry)dataSet.getEntryForIndex(currentStartIndex)).getColor(), dataSet.getFillAlpha());
                }
            }

            iterations++;
        } while (currentStartIndex <= currentEndIndex);
    }

    /**
     * Builds an outline in value space: it rises from the fill baseline to entry startIndex, runs
     * along the entries to endIndex, drops back to the baseline and closes. drawLinearFill then
     * converts it to pixels. When startIndex equals endIndex no closing drop is added, and the
     * path is a single vertical line.
     */
    protected void generateFilledPath(final ILineDataSet dataSet, final int startIndex, final int endIndex, final Path outputPath) {
        if (!dataSet.isDrawFilledEnabled()) {
            // Leaves outputPath untouched when fill is off.
            return;
        }
        // The baseline y comes from the data set's fill formatter and is not passed through
        // hookShowY or phaseY.
        final float fillMin = dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart);
        final float phaseY = mAnimator.getPhaseY();
        // Stepping here follows the data set mode, while drawLinear reads isDrawSteppedEnabled.
        final boolean isDrawSteppedEnabled = dataSet.getMode() == LineDataSet.Mode.STEPPED;

        outputPath.reset();
        Entry entry = dataSet.getEntryForIndex(startIndex);
        outputPath.moveTo(hookShowX(entry.getX()), fillMin);
        outputPath.lineTo(hookShowX(entry.getX()), hookShowY(entry.getY()) * phaseY);

        // create a new path
        Entry currentEntry = null;
        Entry previousEntry = entry;
        for (int x = startIndex + 1; x <= endIndex; x++) {
            currentEntry = dataSet.getEntryForIndex(x);
            // In stepped mode a horizontal run at the previous y comes before the move to the
            // current y.
            if (isDrawSteppedEnabled && previousEntry != null) {
                outputPath.lineTo(hookShowX(currentEntry.getX()), hookShowY(previousEntry.getY()) * phaseY);
            }
            outputPath.lineTo(hookShowX(currentEntry.getX()), hookShowY(currentEntry.getY()) * phaseY);
            previousEntry = currentEntry;

        }

        // close up
        if (currentEntry != null) {
            outputPath.lineTo(hookShowX(currentEntry.getX()), fillMin);
        }

        outputPath.close();
    }

    @Override
    protected void drawCircles(Canvas c) {

        mRenderPaint.setStyle(Paint.Style.FILL);

        float phaseY = mAnimator.getPhaseY();

        circlesBuffer[0] = 0;
        circlesBuffer[1] = 0;

        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();

        for (int i = 0; i < dataSets.size(); i++) {

            ILineDataSet dataSet = dataSets.get(i);

            if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() ||
                    dataSet.getEntryCount() == 0)
                continue;

            mCirclePaintInner.setColor(dataSet.getCircleHoleColor());

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            mXBounds.set(mChart, dataSet);

            // Index of the last visible entry, inclusive.
            int boundsRangeCount = mXBounds.range + mXBounds.min;

            for (int j = mXBounds.min; j <= boundsRangeCount; j++) {

                BelvatixEntry e = (BelvatixEntry)dataSet.getEntryForIndex(j);
                // A missing entry ends this data set's markers, while an entry with circles off is
                // only skipped.
                if(e == null){
                    break;
                }

                if(!e.isDrawCircleEnabled()){
                    continue;
                }

                circlesBuffer[0] = hookShowX(e.getX());
                circlesBuffer[1] = hookShowY(e.getY()) * phaseY;

                trans.pointValuesToPixel(circlesBuffer);
                // Markers go in x order, so the first one right of the content area ends the data
                // set.
                if (!mViewPortHandler.isInBoundsRight(circlesBuffer[0])) {
                    break;
                }

                if (!mViewPortHandler.isInBoundsLeft(circlesBuffer[0])
                        || !mViewPortHandler.isInBoundsY(circlesBuffer[1]))
                    continue;

                // fillBitmap must run before getBitmap, because getBitmap only reads the maps and
                // gives null for a key not yet filled; a null bitmap draws nothing.
                imageCache.fillBitmap(e);
                Bitmap circle_bitmap = imageCache.getBitmap(e,this.themeType);
                if (null != circle_bitmap) {
                    // This ring uses circlePaint as the last fillSelectedCircle call left it: the
                    // circle color at alpha 76. Its radius is three times the entry's circle
                    // radius.
                    if (e.isSelected() && TemperatureHelper.isManualOvulation(e)) {
                        //手动排卵且选中时绘制外圈
                        c.drawCircle(circlesBuffer[0], circlesBuffer[1], e.getCircleRadius() * 3, circlePaint);
                    }
                    // Centers the bitmap on the point; the integer halving can shift odd-sized
                    // bitmaps by half a pixel.
                    c.drawBitmap(circle_bitmap,//
                            circlesBuffer[0] - (circle_bitmap.getWidth() / 2),//
                            circlesBuffer[1] - (circle_bitmap.getHeight() / 2)//
                            ,fillCirclePaint);
                }
            }
        }
    }

    /**
     * Empty hook that drawLinear calls on the line canvas before stroking segments, for subclasses
     * to draw text.
     */
    protected void drawText(Canvas canvas, ILineDataSet dataSet) {

    }

    /**
     * Identity here. An override remaps x before the transform, and lines, fill and markers all
     * pass through it, so they stay aligned.
     */
    protected float hookShowX(float showX) {
        return showX;
    }

    protected float hookShowY(float showY) {
        return showY;
    }

    /**
     * The cache key is the int sum of the line, circle and hole colors, wrapping on overflow; only
     * these three colors decide which cached bitmap an entry uses.
     */
    protected int getBelvatixEntryKey(BelvatixEntry belvatixEntry) {
        return belvatixEntry.getColor() + belvatixEntry.getCircleColor() + belvatixEntry.getCircleHoleColor();
    }

    /**
     * Holds marker bitmaps: fixed ones decoded once, themed ones reloaded when the theme changes,
     * and circles drawn on demand for each color key, in three maps by state.
     */
    public class EntryImageCache {
        private int themeType;
        protected Bitmap ovulationBitmap;
        protected Map<Integer,Bitmap> circleMap = new HashMap<>();
        protected Map<Integer,Bitmap> dashCircleMap = new HashMap<>();
        protected Map<Integer,Bitmap> selectedCircleMap = new HashMap<>();
        protected Bitmap abnormalFertileBitmap;
        protected Bitmap abnormalSafeBitmap;
        protected Bitmap abnormalPeriodBitmap;
        protected Bitmap abnormalGrayBitmap;
        protected Bitmap abnormalCurveBitmap1;
        protected Bitmap abnormalCurveBitmap2;
        protected Bitmap abnormalCurveBitmap3;
        protected Bitmap abnormalCurveBitmap4;
        protected Bitmap abnormalSimilarBitmap1;
        protected Bitmap abnormalSimilarBitmap2;

        public EntryImageCache(int themeType) {
            this.themeType= themeType;
            // These are decoded from plain resources once, so they do not follow theme changes.
            ovulationBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_ovulationday_big);
            abnormalGrayBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_bbt_abnormal_black);
            abnormalCurveBitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_overcurve_abnormal_01);
            abnormalCurveBitmap2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_overcurve_abnormal_02);
            abnormalCurveBitmap3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_overcurve_abnormal_03);
            abnormalCurveBitmap4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_overcurve_abnormal_04);

            loadThemeBitmap();
        }

        private void loadThemeBitmap() {
            // Loaded through SkinUtil; these are the bitmaps reloaded on a theme change.
            abnormalFertileBitmap = BitmapUtil.drawableToBitmap(SkinUtil.getDrawable(context, R.drawable.icon_bbt_abnormal_fertile));
            abnormalPeriodBitmap = BitmapUtil.drawableToBitmap(SkinUtil.getDrawable(context, R.drawable.icon_bbt_abnormal_period));
            abnormalSafeBitmap = BitmapUtil.drawableToBitmap(SkinUtil.getDrawable(context, R.drawable.icon_bbt_abnormal_safe));

            abnormalSimilarBitmap1 = BitmapUtil.drawableToBitmap(SkinUtil.getDrawable(context, R.drawable.icon_similar_abnormal_01));
            abnormalSimilarBitmap2 = BitmapUtil.drawableToBitmap(SkinUtil.getDrawable(context, R.drawable.icon_similar_abnormal_02));

        }

        public Bitmap getBitmap(BelvatixEntry entry, int themeType) {
            // Reloads when the caller's theme differs from the one last loaded.
            if(this.themeType != themeType) {
                loadThemeBitmap();
                this.themeType = themeType;
            }
            int key = getBelvatixEntryKey(entry);
            // Checks run in priority order: manual ovulation, ovulation, abnormal, then the
            // selected, dashed or plain circle. In export both ovulation checks are passed over
            // and the entry falls to the later checks.
            if (TemperatureHelper.isManualOvulation(entry) && !isExport) {
                return ovulationBitmap;
            }
            if (TemperatureHelper.isOvulation(entry) && !isExport) {
                // Ovulation entries use the plain-circle map even when they are selected or
                // dashed.
                return circleMap.get(key);
            }
            // Abnormal entries are cast to TemperatureEntry, so an abnormal entry of another
            // BelvatixEntry type throws here.
            if (TemperatureHelper.isAbnormal(entry)) {
                if (isOverlay) {
                    TemperatureEntry temperatureEntry = (TemperatureEntry) entry;
                    // On an overlay the bitmap is chosen by comparing the entry color with the
                    // overlay palette; a color matching none of the listed ones gets the first
                    // similar bitmap.
                    if (temperatureEntry.getColor() == OverlayColor.baseColor) {
                        return abnormalCurveBitmap1;
                    } else if (temperatureEntry.getColor() == OverlayColor.colors[0]){
                        return abnormalCurveBitmap2;
                    } else if (temperatureEntry.getColor() == OverlayColor.colors[1]){
                        return abnormalCurveBitmap3;
                    } else if (temperatureEntry.getColor() == OverlayColor.colors[2]){
                        return abnormalCurveBitmap4;
                    } else if (temperatureEntry.getColor() == OverlayColor.similarColor[0]){
                        return abnormalSimilarBitmap2;
                    } else {
                        return abnormalSimilarBitmap1;
                    }
                } else {
                    if (!isExport) {
                        TemperatureEntry temperatureEntry = (TemperatureEntry) entry;
                        // Otherwise the bitmap is chosen by matching the entry's period text
                        // against localized strings, so the period must hold those same string
                        // values; any other text counts as safe.
                        if (context.getString(R.string.curve_text_period).equals(temperatureEntry.getPeriod()))
                            return abnormalPeriodBitmap;
                        else if (context.getString(R.string.curve_text_fertile).equals(temperatureEntry.getPeriod())
                                || context.getString(R.string.home_title_text_conceive_time_fertile).equals(temperatureEntry.getPeriod())) {
                            return abnormalFertileBitmap;
                        } else {
                            return abnormalSafeBitmap;
                        }
                    } else {
                        // Export shows every abnormal entry with the one gray bitmap.
                        return abnormalGrayBitmap;
                    }
                }
            }
            // May return null when fillBitmap has not produced this key or the radius was not
            // positive.
            if(entry.isSelected()) {
                return selectedCircleMap.get(key);
            } else if(entry.isDashCircle()) {
                return dashCircleMap.get(key);
            } else {
                return circleMap.get(key);
            }
        }

        /**
         * Draws the bitmap for the map getBitmap will read. A selected or dashed entry whose
         * bitmap already exists falls through to the last branch and redraws the plain circle.
         * fillCircle does not check its map, so that branch replaces the plain bitmap every time
         * it runs.
         */
        public void fillBitmap(BelvatixEntry e) {
            int key = getBelvatixEntryKey(e);
            if(e.isSelected() && !selectedCircleMap.containsKey(key)) {
                fillSelectedCircle(e);
            } else if(e.isDashCircle() && !dashCircleMap.containsKey(key)) {
                fillDashCircle(e);
            } else {
                fillCircle(e);
            }
        }

        /**
         * The bitmap side is 2.1 times the radius, truncated, and the circle sits at (r, r), so
         * the spare 5% lies only on the right and bottom. For example, r = 10 gives 21 by 21. It
         * recolors the shared mRenderPaint and mCirclePaintInner, which drawLinear recolors again
         * for each segment.
         */
        private void fillCircle(BelvatixEntry e) {
            float mRadius = e.getCircleRadius();
            float mHoleRadius = e.getCircleHoleRadius();
            if(isExport) {
                // Export ignores the entry's sizes and uses 3dp and 1.5dp.
                mRadius = Utils.convertDpToPixel(3F);
                mHoleRadius = Utils.convertDpToPixel(1.5F);
            }
            // A zero or negative radius stores no bitmap, so getBitmap returns null and the marker
            // is skipped.
            if(mRadius <= 0)
                return;
            Bitmap.Config conf = Bitmap.Config.ARGB_4444;
            Bitmap bitmap = Bitmap.createBitmap((int)(2F * 1.05F * mRadius),(int)(2F * 1.05F * mRadius), conf);
            Canvas canvas = new Canvas(bitmap);
            circleMap.put(getBelvatixEntryKey(e),bitmap);
            mRenderPaint.setColor(ColorMakeMachine.getOuterCircleColor(context,e.getCircleColor(),isExport));
            mCirclePaintInner.setColor(ColorMakeMachine.getInnterCircleColor(context,e.getCircleHoleColor(),isExport));
            // Exported ovulation entries color the hole through the outer-circle mapping.
            if(e instanceof TemperatureEntry &&
                    ((TemperatureEntry) e).isOvulation() &&
                    isExport) {

                mCirclePaintInner.setColor(ColorMakeMachine.getOuterCircleColor(context,e.getCircleHoleColor(),isExport));
            }
            // The hole is drawn only when enabled and its radius is strictly between zero and the
            // outer radius.
            boolean drawCircleHole = e.isDrawCircleHoleEnabled()
                    && mHoleRadius < mRadius
                    && mHoleRadius > 0.f;
            canvas.drawCircle(mRadius, mRadius, mRadius,mRenderPaint);
            if(drawCircleHole)
                canvas.drawCircle(mRadius, mRadius, mHoleRadius,mCirclePaintInner);
        }

        /**
         * Everything is scaled by 1.3 around a center at 1.3r. Example with r = 10 and hole = 4: a
         * 26px square, center 13, a filled disc of radius 5.2, then a ring of width 6 (unscaled)
         * at radius 9.1. Export sizes are not applied here.
         */
        private void fillDashCircle(BelvatixEntry e) {
            float mRadius = e.getCircleRadius();
            float mHoleRadius = e.getCircleHoleRadius();
            if(mRadius <= 0)
                return;
            Bitmap.Config conf = Bitmap.Config.ARGB_4444;
            Bitmap bitmap = Bitmap.createBitmap(Math.round(2 * 1.3F * mRadius), Math.round(2 * 1.3F * mRadius), conf);
            Canvas canvas = new Canvas(bitmap);
            dashCircleMap.put(getBelvatixEntryKey(e),bitmap);
            dashCirclePaint.setStyle(Paint.Style.FILL);
            dashCirclePaint.setColor(e.getCircleHoleColor());
            float strokeWidth = mRadius - mHoleRadius;
            canvas.drawCircle(1.3F*mRadius, 1.3F*mRadius, 1.3F*mHoleRadius, dashCirclePaint);
            // The stroke keeps the 8/8 dash effect set in the outer constructor, so the ring is
            // dashed.
            dashCirclePaint.setStyle(Paint.Style.STROKE);
            dashCirclePaint.setColor(e.getCircleColor());
            dashCirclePaint.setStrokeWidth(strokeWidth);
            canvas.drawCircle(1.3F*mRadius, 1.3F*mRadius, 1.3F*(mRadius - strokeWidth/2.F), dashCirclePaint);
        }

        /**
         * Draws a 4r square with its center at 2r: a solid disc of radius r in the circle color,
         * then a halo of radius 2r at alpha 76 (about 30%) over it. For example, r = 5 gives 20px.
         * circlePaint keeps that alpha afterwards, and the selection ring in drawCircles uses it.
         */
        private void fillSelectedCircle(BelvatixEntry e) {
            float mRadius = e.getCircleRadius();
            if(mRadius <= 0)
                return;
            Bitmap.Config conf = Bitmap.Config.ARGB_4444;
            Bitmap bitmap = Bitmap.createBitmap(Math.round(2 * 2 * mRadius), Math.round(2 * 2 * mRadius), conf);
            Canvas canvas = new Canvas(bitmap);
            selectedCircleMap.put(getBelvatixEntryKey(e),bitmap);

            circlePaint.setColor(e.getCircleColor());

            canvas.drawCircle(2 * mRadius, 2 * mRadius, mRadius, circlePaint);
            circlePaint.setAlpha(76);
            canvas.drawCircle(2 * mRadius, 2 * mRadius, 2*mRadius, circlePaint);
        }
    }
}
