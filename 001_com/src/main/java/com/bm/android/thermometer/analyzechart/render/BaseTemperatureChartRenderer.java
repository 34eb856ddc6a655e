/*
 * Draws a temperature line chart where each entry decides its own segment color, dash style, fill
 * and marker image. drawLinear walks the entries inside the visible x bounds. It fills each
 * adjacent pair through drawLinearFill and generateFilledPath, calls the drawText hook, then
 * strokes one segment per entry in pixel space. drawCircles asks the nested EntryImageCache to
 * build any missing marker bitmap with fillBitmap before fetching one with getBitmap, so that
 * order must stay. The cache paints with the renderer's own paints, and hookShowX and hookShowY
 * remap every value before it is plotted.
 */
package com.bm.android.thermometer.analyzechart.render;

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
import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.analyzechart.base.ChartConstants;
import com.bm.android.thermometer.analyzechart.base.OverlayColor;
import com.bm.android.thermometer.analyzechart.entry.BelvatixEntry;
import com.bm.android.thermometer.analyzechart.entry.TemperatureEntry;
import com.bm.android.thermometer.analyzechart.util.ColorMakeMachine;
import com.bm.android.thermometer.analyzechart.util.TemperatureHelper;
import com.bm.android.thermometer.sys.widgets.skin.SkinUtil;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用业务曲线图渲染基类
 */

public class BaseTemperatureChartRenderer extends LineChartRenderer {
    protected Context context;
    /**
     * Theme this renderer passes to the cache on every getBitmap call; the cache reloads its skin
     * icons when this differs from the theme it last saw.
     */
    protected int themeType;

    /**
     * Export mode fixes line width at 1.5dp and marker radii at 3dp and 1.5dp, and sends colors
     * through ColorMakeMachine's export variants. It also makes getBitmap skip both ovulation
     * branches and use the gray abnormal icon.
     */
    protected boolean isExport;
    /**
     * When true, getBitmap picks abnormal-point icons by the entry's overlay color instead of by
     * its period text.
     */
    protected boolean isOverlay;
    // 绘制虚线空心圆
    private Paint dashCirclePaint = new Paint();
    protected Paint textPaint = new Paint();
    private Paint circlePaint = new Paint();
    /**
     * Points of one segment for drawLinear: 4 floats for a straight segment, 8 for a stepped one;
     * reallocated on first use.
     */
    protected float[] lineBuffer = new float[4];
    /**
     * One entry's x and y, converted in place to pixels in drawCircles.
     */
    protected float[] circlesBuffer = new float[2];
    protected EntryImageCache imageCache;
    /**
     * Default paint used only to blit cached marker bitmaps.
     */
    protected Paint fillCirclePaint = new Paint();

    public BaseTemperatureChartRenderer(LineDataProvider chart, ChartAnimator animator,
                                        ViewPortHandler viewPortHandler, int themeType) {
        super(chart, animator, viewPortHandler);
        // The chart must be a View for this cast; EntryImageCache's constructor reads this
        // context, so it has to be set before the cache is created.
        context = ((View) chart).getContext();

        dashCirclePaint.setStyle(Paint.Style.STROKE);
        dashCirclePaint.setAntiAlias(true);
        // 虚线
        dashCirclePaint.setStrokeWidth(8);
        // Dash of 8px followed by a gap of 8px, seen on the stroke ring of dashed markers.
        dashCirclePaint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(Utils.convertDpToPixel(15f));
        textPaint.setTextAlign(Paint.Align.CENTER);

        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);

        // The cache keeps its own copy of the theme; this.themeType is set right after, before any
        // drawing.
        imageCache = new EntryImageCache(themeType);
        this.themeType = themeType;
    }

    /**
     * Every entry in a drawn data set must be a BelvatixEntry.
     */
    protected int getLineColor(ILineDataSet dataSet, int index) {
        // drawLinear passes this color through ColorMakeMachine before stroking the segment that
        // starts at this index.
        BelvatixEntry entry = (BelvatixEntry) dataSet.getEntryForIndex(index);
        return entry.getColor();
    }

    public void setExport(boolean export) {
        this.isExport = export;
    }

    /**
     * Clears only the first four slots, so the array must hold at least four floats.
     */
    protected void resetPoint(float[] pointBuffer) {
        pointBuffer[0] = 0;
        pointBuffer[1] = 0;
        pointBuffer[2] = 0;
        pointBuffer[3] = 0;
    }

    @Override
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {

        int entryCount = dataSet.getEntryCount();

        boolean isDrawSteppedEnabled = dataSet.isDrawSteppedEnabled();
        // A stepped segment is two lines, horizontal then vertical, so four points; a straight one
        // is a single line, two points.
        int pointsPerEntryPair = isDrawSteppedEnabled ? 4 : 2;

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        float phaseY = mAnimator.getPhaseY();

        mRenderPaint.setStyle(Paint.Style.STROKE);

        Canvas canvas = null;

        // Dashed data sets go into the base renderer's bitmap canvas, others straight onto the
        // chart canvas; drawText receives the same choice.
        if (dataSet.isDashedLineEnabled())
            canvas = mBitmapCanvas;
        else
            canvas = c;

        // Limits the walk to entries visible along x, as set by the chart's current zoom and
        // scroll.
        mXBounds.set(mChart, dataSet);

        // if drawing filled is enabled
        if (dataSet.isDrawFilledEnabled() && entryCount > 0) {
            // Fills are drawn first so text and segments land over the filled area.
            drawLinearFill(c, dataSet, trans, mXBounds);
        }

        // Subclass text is drawn before the segments, which are then stroked over it on the same
        // canvas.
        drawText(canvas, dataSet);

        // make sure the buffer can hold one line segment
        if (lineBuffer.length <= pointsPerEntryPair * 2)
            lineBuffer = new float[pointsPerEntryPair * 4];

        // The initial 4-float buffer is always reallocated on first use: straight mode needs 4 and
        // gets 8, stepped mode needs 8 and gets 16. The loop is inclusive, so min 2 and range 3
        // visit entries 2 through 5.
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {

            Entry e = dataSet.getEntryForIndex(j);

            if (e == null) continue;

            lineBuffer[0] = hookShowX(e.getX());
            lineBuffer[1] = hookShowY(e.getY()) * phaseY;

            // Each entry before the last visible one connects to the next; the last gets a
            // zero-length segment with both ends on itself.
            if (j < mXBounds.max) {

                e = dataSet.getEntryForIndex(j + 1);

                // A missing next entry ends the walk instead of skipping it.
                if (e == null) break;

                if (isDrawSteppedEnabled) {
                    lineBuffer[2] = hookShowX(e.getX());
                    // Stepped shape: horizontal from (x0,y0) to (x1,y0), then vertical from
                    // (x1,y0) to (x1,y1).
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
                lineBuffer[2] = lineBuffer[0];
                lineBuffer[3] = lineBuffer[1];
            }

            // Converts all points of the segment from chart values to pixels in place.
            trans.pointValuesToPixel(lineBuffer);

            // The walk stops at the first segment whose start lies past the right edge.
            if (!mViewPortHandler.isInBoundsRight(lineBuffer[0]))
                break;

            // make sure the lines don't do shitty things outside bounds
            if (!mViewPortHandler.isInBoundsLeft(lineBuffer[2])
                    || !(mViewPortHandler.isInBoundsTop(lineBuffer[1]) || mViewPortHandler
                    .isInBoundsBottom(lineBuffer[3])))
                continue;

            // get the color that is set for this line-segment
            mRenderPaint.setColor(ColorMakeMachine.getLinkLineColor(context, getLineColor(dataSet, j), isExport));
            // Style comes from the segment's starting entry: a dashed entry gets the shared dash
            // effect and its own width, a solid one clears the effect and keeps the paint's width.
            BelvatixEntry belvatixEntry = (BelvatixEntry) dataSet.getEntryForIndex(j);
            boolean isDashLine = belvatixEntry.isDashLine();
            float entryLineWidth = belvatixEntry.getLineWidth();
            mRenderPaint.setPathEffect(isDashLine ? ChartConstants.TemperatureCurve.DASH_LINE_PATH_EFFECT : null);
            // Saved here and restored after drawing so a per-entry or export width does not carry
            // over to the next segment.
            float lineWidth = mRenderPaint.getStrokeWidth();
            if (isDashLine)
                mRenderPaint.setStrokeWidth(entryLineWidth);

            // Export overrides any width, dashed or solid, with 1.5dp.
            if (isExport) {
                mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1.5f));
            }

            // Draws pointsPerEntryPair*2 floats: 4 for one straight line, 8 for the two stepped
            // lines.
            canvas.drawLines(lineBuffer, 0, pointsPerEntryPair * 2, mRenderPaint);
            mRenderPaint.setStrokeWidth(lineWidth);
        }
    }

    @Override
    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans,
                                  BarLineScatterCandleBubbleRenderer.XBounds bounds) {

        // Reuses the base renderer's shared path buffer; generateFilledPath resets it on every
        // pass.
        final Path filled = mGenerateFilledPathBuffer;

        int startingIndex = bounds.min;
        int endingIndex = bounds.range + bounds.min;
        int indexInterval = 0;

        // Fills one pair at a time so each pair can use its start entry's drawable or color. For
        // example, min 0 and range 3 give pairs (0,1), (1,2), (2,3) and a final (3,3) whose path
        // is a single vertical edge.
        do {
            int currentStartIndex = startingIndex + (indexInterval);
            int currentEndIndex = currentStartIndex + 1;
            // Clamps the end so the last pass stays inside the visible range.
            currentEndIndex = currentEndIndex > endingIndex ? endingIndex : currentEndIndex;

            if (currentStartIndex <= currentEndIndex) {

                generateFilledPath(dataSet, currentStartIndex, currentEndIndex, filled);

                trans.pathValueToPixel(filled);

                Drawable drawable = ((BelvatixEntry) dataSet.getEntryForIndex(currentStartIndex)).getFillDrawable();

                // A per-entry drawable takes precedence; otherwise the start entry's color is used
                // with the data set's fill alpha.
                if (drawable != null) {

                    drawFilledPath(c, filled, drawable);
                } else {

                    drawFilledPath(c, filled, ((BelvatixEntry) dataSet.getEntryForIndex(currentStartIndex)).getColor(), dataSet.getFillAlpha());
                }
            }

            indexInterval++;
        } while (startingIndex + indexInterval <= endingIndex);
    }

    /**
     * Generates the path that is used for filled drawing.
     *
     * @param dataSet      The dataset from which to read the entries.
     * @param startIndex   The index from which to start reading the dataset
     * @param endIndex     The index from which to stop reading the dataset
     * @param outputPath   The path object that will be assigned the chart data.
     */
    protected void generateFilledPath(final ILineDataSet dataSet, final int startIndex, final int endIndex, final Path outputPath) {
        // With fill disabled the path is left as it was; drawLinearFill only reaches this with
        // fill enabled.
        if (!dataSet.isDrawFilledEnabled())
            return;

        // fillMin is the baseline the area closes to, in chart values like the y values;
        // drawLinearFill converts the whole path to pixels afterwards.
        final float fillMin = dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart);
        final float phaseY = mAnimator.getPhaseY();
        // Stepped is read from the data set's mode here, while drawLinear uses
        // isDrawSteppedEnabled.
        final boolean isDrawSteppedEnabled = dataSet.getMode() == LineDataSet.Mode.STEPPED;

        outputPath.reset();

        final Entry currentEntry = dataSet.getEntryForIndex(startIndex);
        // Starts on the baseline under the first entry and rises to its y, so the closed path is
        // the area between curve and baseline.
        outputPath.moveTo(hookShowX(currentEntry.getX()), fillMin);
        outputPath.lineTo(hookShowX(currentEntry.getX()), hookShowY(currentEntry.getY()) * phaseY);

        // create a new path
        Entry entry = null;
        for (int x = startIndex + 1; x <= endIndex; x++) {

            // the entry read in the previous pass, the start entry in the first pass
            Entry previousEntry = entry == null ? currentEntry : entry;
            entry = dataSet.getEntryForIndex(x);

            if (isDrawSteppedEnabled && null != previousEntry) {
                // In stepped mode a horizontal edge at the previous y comes before the vertical
                // edge to the new y.
                outputPath.lineTo(hookShowX(entry.getX()), hookShowY(previousEntry.getY()) * phaseY);
            }

            outputPath.lineTo(hookShowX(entry.getX()), hookShowY(entry.getY()) * phaseY);
        }

        // entry stays null when start equals end, so no drop back to the baseline is added and
        // close() only returns to the start point.
        if (null != entry) {
            // fill the path
            outputPath.lineTo(hookShowX(entry.getX()), fillMin);
        }

        outputPath.close();

    }

    /**
     * Hook with no body here; subclasses draw labels onto whichever canvas drawLinear picked.
     */
    protected void drawText(Canvas canvas, ILineDataSet dataSet) {
    }

    // 绘制各个实体点的图片或图标
    @Override
    protected void drawCircles(Canvas c) {

        // fillCircle draws its outer disc with mRenderPaint, so it relies on the FILL style set
        // here.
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

            // 获取内圆颜色
            mCirclePaintInner.setColor(dataSet.getCircleHoleColor());

            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            mXBounds.set(mChart, dataSet);

            // Inclusive last index of the visible x range.
            int boundsRangeCount = mXBounds.range + mXBounds.min;

            for (int j = mXBounds.min; j <= boundsRangeCount; j++) {

                BelvatixEntry entry = (BelvatixEntry) dataSet.getEntryForIndex(j);

                // A missing entry ends the markers for this data set.
                if (entry == null) break;

                if (!entry.isDrawCircleEnabled()) {
                    continue;
                }

                circlesBuffer[0] = hookShowX(entry.getX());
                circlesBuffer[1] = hookShowY(entry.getY()) * phaseY;

                // 获取数据点在屏幕上的坐标
                trans.pointValuesToPixel(circlesBuffer);

                // Tests run on pixel values: past the right edge ends the set, while off the left
                // edge or outside y skips just this point.
                if (!mViewPortHandler.isInBoundsRight(circlesBuffer[0]))
                    break;

                if (!mViewPortHandler.isInBoundsLeft(circlesBuffer[0])
                        || !mViewPortHandler.isInBoundsY(circlesBuffer[1]))
                    continue;

                // Building first lets getBitmap find the map entry it looks up. getBitmap can
                // still return null, for example when the radius is zero or below, and then
                // nothing is drawn.
                imageCache.fillBitmap(entry);
                Bitmap bitmap = imageCache.getBitmap(entry, themeType);

                if (bitmap != null) {
                    // A selected, manually set ovulation point gets a halo of three times its
                    // radius behind the icon. The halo uses whatever color and alpha
                    // fillSelectedCircle last left on circlePaint.
                    if (entry.isSelected() && TemperatureHelper.isManualOvulation(entry)) {
                        c.drawCircle(circlesBuffer[0], circlesBuffer[1], entry.getCircleRadius() * 3, circlePaint);
                    }
                    // Offsets by half the bitmap size (integer halves) so the image is centered on
                    // the point.
                    c.drawBitmap(bitmap, circlesBuffer[0] - bitmap.getWidth() / 2, circlesBuffer[1] - bitmap.getHeight() / 2,
                            fillCirclePaint);
                }
            }
        }
    }

    // 以颜色组合作为位图缓存的键
    protected int getBelvatixEntryKey(BelvatixEntry entry) {
        // Adds three ints, so different color sets with equal sums share one bitmap, and a sum
        // beyond int range wraps. Radii are not in the key either.
        return entry.getColor() + entry.getCircleColor() + entry.getCircleHoleColor();
    }

    /**
     * Identity here; a subclass override remaps every y used for segments, fills and markers.
     */
    protected float hookShowY(float y) {
        return y;
    }

    /**
     * Identity here; a subclass override remaps every x used for segments, fills and markers.
     */
    protected float hookShowX(float x) {
        return x;
    }

    /**
     * 缓存各实体点绘制用的位图
     */
    public class EntryImageCache {
        /**
         * Theme the skin icons were last loaded for; getBitmap compares against it.
         */
        private int themeType;
        /**
         * Plain, dashed and selected marker bitmaps, keyed by getBelvatixEntryKey and built lazily
         * by fillBitmap.
         */
        protected Map<Integer, Bitmap> circleMap = new HashMap<>();
        protected Map<Integer, Bitmap> dashCircleMap = new HashMap<>();
        protected Map<Integer, Bitmap> selectedCircleMap = new HashMap<>();
        /**
         * Icons decoded once in the constructor from fixed resources; a theme change does not
         * reload them.
         */
        protected Bitmap abnormalCurveBitmap1;
        protected Bitmap abnormalCurveBitmap2;
        protected Bitmap abnormalCurveBitmap3;
        protected Bitmap abnormalCurveBitmap4;
        /**
         * Skin-dependent icons, loaded by loadThemeBitmap and reloaded on theme change.
         */
        protected Bitmap abnormalFertileBitmap;
        protected Bitmap abnormalPeriodBitmap;
        protected Bitmap abnormalSafeBitmap;
        protected Bitmap abnormalGrayBitmap;
        protected Bitmap abnormalSimilarBitmap1;
        protected Bitmap abnormalSimilarBitmap2;
        protected Bitmap ovulationBitmap;

        public EntryImageCache(int themeType) {
            this.themeType = themeType;

            // Uses the outer renderer's context, which must already be set.
            ovulationBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.icon_ovulationday_big);
            abnormalGrayBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.icon_bbt_abnormal_black);// 异常点

            abnormalCurveBitmap1 = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.icon_overcurve_abnormal_01);
            abnormalCurveBitmap2 = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.icon_overcurve_abnormal_02);
            abnormalCurveBitmap3 = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.icon_overcurve_abnormal_03);
            abnormalCurveBitmap4 = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.icon_overcurve_abnormal_04);

            loadThemeBitmap();
        }

        /**
         * Resolves these icons through SkinUtil so they follow the current skin.
         */
        private void loadThemeBitmap() {
            abnormalFertileBitmap = BitmapUtil.drawableToBitmap(SkinUtil.getDrawable(context,
                    R.drawable.icon_bbt_abnormal_fertile));
            abnormalPeriodBitmap = BitmapUtil.drawableToBitmap(SkinUtil.getDrawable(context,
                    R.drawable.icon_bbt_abnormal_period));
            abnormalSafeBitmap = BitmapUtil.drawableToBitmap(SkinUtil.getDrawable(context,
                    R.drawable.icon_bbt_abnormal_safe));
            abnormalSimilarBitmap1 = BitmapUtil.drawableToBitmap(SkinUtil.getDrawable(context,
                    R.drawable.icon_similar_abnormal_01));// 重叠曲线异常点
            abnormalSimilarBitmap2 = BitmapUtil.drawableToBitmap(SkinUtil.getDrawable(context,
                    R.drawable.icon_similar_abnormal_02));
        }

        /**
         * The order of checks sets priority: manual ovulation icon, ovulation circle, abnormal
         * icons, then selected, dashed and plain circles. Export disables both ovulation branches,
         * so those entries fall through to the later checks.
         */
        public Bitmap getBitmap(BelvatixEntry entry, int themeType) {
            // Reloads the skin icons before any lookup when the theme changed.
            if (this.themeType != themeType) {
                loadThemeBitmap();
                this.themeType = themeType;
            }
            int key = getBelvatixEntryKey(entry);
            if (TemperatureHelper.isManualOvulation(entry) && !isExport) {
                return ovulationBitmap;
            }

            if (TemperatureHelper.isOvulation(entry) && !isExport) {
                return circleMap.get(key);
            }

            if (TemperatureHelper.isAbnormal(entry)) {
                // Overlay colors are matched by exact int equality against OverlayColor; a color
                // matching none gets abnormalSimilarBitmap1.
                if (isOverlay) {
                    // Abnormal entries must be TemperatureEntry instances, or this cast throws
                    // ClassCastException.
                    TemperatureEntry temperatureEntry = (TemperatureEntry) entry;
                    if (temperatureEntry.getColor() == OverlayColor.baseColor) {
                        return abnormalCurveBitmap1;
                    } else if (temperatureEntry.getColor() == OverlayColor.colors[0]) {
                        return abnormalCurveBitmap2;
                    } else if (temperatureEntry.getColor() == OverlayColor.colors[1]) {
                        return abnormalCurveBitmap3;
                    } else if (temperatureEntry.getColor() == OverlayColor.colors[2]) {
                        return abnormalCurveBitmap4;
                    } else if (temperatureEntry.getColor() == OverlayColor.similarColor[0]) {
                        return abnormalSimilarBitmap2;
                    } else {
                        return abnormalSimilarBitmap1;
                    }
                } else {
                    if (isExport) {
                        return abnormalGrayBitmap;
                    } else {
                        TemperatureEntry temperatureEntry = (TemperatureEntry) entry;
                        // The period is compared with localized strings from resources, so it must
                        // be stored as text in the current language. A null or unmatched period
                        // gives the safe icon.
                        if (context.getString(com.base.strings.femometer.R.string.curve_text_period).equals(temperatureEntry.getPeriod())) {
                            return abnormalPeriodBitmap;
                        }
                        if (context.getString(com.base.strings.femometer.R.string.curve_text_fertile).equals(temperatureEntry.getPeriod())
                                || context.getString(com.base.strings.femometer.R.string.home_title_text_conceive_time_fertile).equals(temperatureEntry.getPeriod())) {
                            return abnormalFertileBitmap;
                        } else {
                            return abnormalSafeBitmap;
                        }
                    }
                }
            }

            // Selected is checked before dashed, so a selected dashed entry shows the selected
            // bitmap.
            if (entry.isSelected()) {
                return selectedCircleMap.get(key);
            }
            if (entry.isDashCircle()) {
                return dashCircleMap.get(key);
            }

            return circleMap.get(key);
        }

        /**
         * fillSelectedCircle and fillDashCircle run only when their map lacks the key, at most one
         * per call. In every other case fillCircle runs and rebuilds the plain bitmap, even when
         * one is cached.
         */
        public void fillBitmap(BelvatixEntry entry) {
            int key = getBelvatixEntryKey(entry);
            if (entry.isSelected() && !selectedCircleMap.containsKey(key)) {
                fillSelectedCircle(entry);
                return;
            }

            if (entry.isDashCircle() && !dashCircleMap.containsKey(key)) {
                fillDashCircle(entry);
                return;
            }

            // 填充
            fillCircle(entry);
        }

        private void fillCircle(BelvatixEntry entry) {
            float circleRadius = entry.getCircleRadius();
            float circleHoleRadius = entry.getCircleHoleRadius();

            // Export ignores the entry's radii and uses a fixed 3dp outer radius and 1.5dp hole.
            if (isExport) {
                circleRadius = Utils.convertDpToPixel(3f);
                circleHoleRadius = Utils.convertDpToPixel(1.5f);
            }

            if (circleRadius <= 0)
                return;

            Bitmap.Config bmpConfig = Bitmap.Config.ARGB_4444;
            // 2.1 times the radius leaves a small margin: r=10 gives a 21px square with the circle
            // centered at (10,10), spanning 0 to 20.
            int bitmapSize = (int) (2.1f * circleRadius);
            Bitmap bmp = Bitmap.createBitmap(bitmapSize, bitmapSize, bmpConfig);
            Canvas canvas = new Canvas(bmp);
            // Replaces any earlier bitmap under this key.
            circleMap.put(getBelvatixEntryKey(entry), bmp);

            // These colors are written into the renderer's shared paints and stay set on them
            // after the fill.
            mRenderPaint.setColor(ColorMakeMachine.getOuterCircleColor(context, entry.getCircleColor(), isExport));
            mCirclePaintInner.setColor(ColorMakeMachine.getInnterCircleColor(context, entry.getCircleHoleColor(), isExport));

            // An exported ovulation entry fills its hole with the outer-circle variant of the hole
            // color.
            if (entry instanceof TemperatureEntry && ((TemperatureEntry) entry).isOvulation() && isExport) {
                mCirclePaintInner.setColor(ColorMakeMachine.getOuterCircleColor(context, entry.getCircleHoleColor(), isExport));
            }

            // 是否绘制内圆
            boolean isDrawCircleHole =
                    entry.isDrawCircleHoleEnabled() && circleHoleRadius < circleRadius && circleHoleRadius > 0.0f;

            // draw the circle
            canvas.drawCircle(circleRadius, circleRadius, circleRadius, mRenderPaint);
            if (isDrawCircleHole) {
                // fill in the inner circle 绘制内圆
                canvas.drawCircle(circleRadius, circleRadius, circleHoleRadius, mCirclePaintInner);
            }
        }

        private void fillDashCircle(BelvatixEntry entry) {
            float circleRadius = entry.getCircleRadius();
            float circleHoleRadius = entry.getCircleHoleRadius();

            if (circleRadius <= 0)
                return;

            // The scale enlarges the whole marker. r=10 and hole 6 give bitmapSize 13, a 26px
            // square centered at 13, a filled hole of radius 7.8, and a ring of stroke width 4 on
            // radius 10.4 that spans 8.4 to 12.4.
            float scale = 1.3f;

            Bitmap.Config bmpConfig = Bitmap.Config.ARGB_4444;
            float bitmapSize = scale * circleRadius;
            Bitmap bmp = Bitmap.createBitmap(Math.round(bitmapSize * 2), Math.round(bitmapSize * 2), bmpConfig);
            Canvas canvas = new Canvas(bmp);
            dashCircleMap.put(getBelvatixEntryKey(entry), bmp);


            // The shared dash paint switches to FILL for the hole and back to STROKE for the ring,
            // which shows the constructor's dash effect.
            dashCirclePaint.setStyle(Paint.Style.FILL);
            dashCirclePaint.setColor(entry.getCircleHoleColor());
            float width = circleRadius - circleHoleRadius;

            canvas.drawCircle(bitmapSize, bitmapSize, circleHoleRadius * scale, dashCirclePaint);

            dashCirclePaint.setStyle(Paint.Style.STROKE);
            dashCirclePaint.setColor(entry.getCircleColor());
            dashCirclePaint.setStrokeWidth(width);

            canvas.drawCircle(bitmapSize, bitmapSize, (circleRadius - width / 2) * scale, dashCirclePaint);
        }

        private void fillSelectedCircle(BelvatixEntry entry) {
            float circleRadius = entry.getCircleRadius();
            if (circleRadius <= 0)
                return;

            Bitmap.Config bmpConfig = Bitmap.Config.ARGB_4444;
            // The bitmap is twice the halo radius across: r=10 gives a 40px square centered at 20.
            float bitmapSize = 2 * circleRadius;
            Bitmap bmp = Bitmap.createBitmap(Math.round(bitmapSize * 2), Math.round(bitmapSize * 2), bmpConfig);
            Canvas canvas = new Canvas(bmp);
            selectedCircleMap.put(getBelvatixEntryKey(entry), bmp);

            // A solid disc in the circle color comes first, then the same color at alpha 76 out to
            // twice the radius, covering the disc as well.
            circlePaint.setColor(entry.getCircleColor());
            canvas.drawCircle(bitmapSize, bitmapSize, circleRadius, circlePaint);
            circlePaint.setAlpha(76);
            canvas.drawCircle(bitmapSize, bitmapSize, bitmapSize, circlePaint);
        }
    }
}
