/*
 * Draws the date axis under a vertical temperature chart: clipped vertical grid lines, a top axis
 * line, and a label strip below the content with a weekday band and a date band per day, optional
 * body-status icons, year-change captions and a body-status grid beneath. drawLabels does most of
 * the work: it turns axis entries into pixel x positions and takes the column width from the first
 * two. For each visible entry it finds the matching data entry, draws its background and labels,
 * and draws highlight lines if that entry is selected. Label-strip geometry, day-to-millis
 * conversions and year captions are cached in fields and reused on later passes.
 */
package com.bm.android.thermometer.module.curve.xrender;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.LongSparseArray;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.chart.VerticalTemperatureChart;
import com.bm.android.thermometer.module.curve.chartrender.VerticalTemperatureChartRenderer;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntry;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.curve.tools.VerticalTemperatureChartDrawUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VerticalTemperatureXAxisRender extends VerticalXAxisRenderWithBodyStatus {
    /**
     * GRID_LOCAL gives each body-status row's height in squares; the running sums 2, 3, 4, 5 give
     * horizontal lines at 0, 2, 3, 4 and 5 squares below the grid top, so the grid is five squares
     * tall.
     */
    private static final int GRID_COUNT = 5;
    private static final int[] GRID_LOCAL = new int[]{2, 1, 1, 1};
    /**
     * Label strip geometry in pixels; drawDateOrderBackground fills these on the first pass where
     * labelHeight is still zero, and they are not recomputed after that.
     */
    private float labelTop, labelBottom, labelHeight, labelCenter;
    /**
     * Set during a drawLabels pass when any selected entry was drawn, and read and reset at the
     * end of that pass.
     */
    private boolean haaSelected;
    private List<Long> divisionLeft;
    private List<Entry> entryList = new ArrayList<>();
    private Paint yearPaint = new Paint();
    /**
     * Maps a day count since 1970 to the millisecond time from TemperatureHelper, so each day is
     * converted only once.
     */
    private LongSparseArray<Long> dayAfterTimeMillisCache = new LongSparseArray<>();
    /**
     * Keyed by a day's millisecond time; holds a bean even for days that start no year, so the
     * Calendar lookup runs once per day.
     */
    private LongSparseArray<YearRenderBean> yearRenderCache = new LongSparseArray<>();
    /**
     * One shared Calendar reused by drawAcrossTheYear to avoid allocating a new one per label.
     */
    private Calendar yearCalendarCache = Calendar.getInstance();
    private float ovulationBitmapHalfHeight;
    /**
     * Today's day index, computed once at construction; entries with a greater x are treated as
     * future days when picking label colours.
     */
    private long todayAfterTimeZero;
    private Paint dateOrderBackgroundPaint;

    public VerticalTemperatureXAxisRender(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        todayAfterTimeZero = TemperatureHelper.getDaysSince1970(System.currentTimeMillis());
    }

    private int clipRestoreCount;

    /**
     * Controls whether drawLabels calls drawStatusIcon for each label.
     */
    public void setDrawBodyStatus(boolean drawBodyStatus) {
        this.drawBodyStatus = drawBodyStatus;
    }

    /**
     * Stores the list and sets up the year caption paint; this reads colours through chart, so a
     * chart must already be set.
     */
    public void setDivision(List<Long> divisionList) {
        this.divisionLeft = divisionList;
        yearPaint.setAntiAlias(true);
        yearPaint.setColor(chart.getContext().getResources().getColor(R.color.colorContent));
        yearPaint.setTextSize(Utils.convertDpToPixel(22));
    }

    @Override
    public void setChart(LineChart chart) {
        super.setChart(chart);
        dateOrderBackgroundPaint = new Paint();
        dateOrderBackgroundPaint.setAntiAlias(true);
        dateOrderBackgroundPaint.setColor(context.getResources().getColor(R.color.background5));
    }

    public void setEntryList(List<Entry> entryList) {
        this.entryList = entryList;
    }

    /**
     * Keeps the canvas in the shared canvas field, then draws one vertical line per axis entry,
     * clipped to the grid clipping rect.
     */
    @Override
    public void renderGridLines(Canvas c) {
        canvas = c;
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled())
            return;

        // The save count lets restoreToCount undo the clip at the end, so later drawing is not
        // clipped.
        clipRestoreCount = c.save();
        c.clipRect(getGridClippingRect());

        // Reallocates the buffer only when the entry count changes; each entry takes two slots.
        if (mRenderGridLinesBuffer.length != mAxis.mEntryCount * 2) {
            mRenderGridLinesBuffer = new float[mXAxis.mEntryCount * 2];
        }
        float[] positions = mRenderGridLinesBuffer;

        // Both slots of a pair get the entry value; only the x slot matters for a vertical grid
        // line after pointValuesToPixel.
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.mEntries[i / 2];
            positions[i + 1] = mXAxis.mEntries[i / 2];
        }

        mTrans.pointValuesToPixel(positions);

        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());

        Path gridLinePath = mRenderGridLinesPath;
        gridLinePath.reset();

        for (int i = 0; i < positions.length; i += 2) {
            drawGridLine(c, positions[i], positions[i + 1], gridLinePath);
        }

        c.restoreToCount(clipRestoreCount);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled())
            return;

        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());

        // For top, top-inside or both-sided positions the axis line runs along the top edge of the
        // content area.
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentTop(),
                    mAxisLinePaint);
        }

        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
            Path p = new Path();
            p.moveTo(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
            p.lineTo(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
            c.drawPath(p, mGridPaint);
        }
    }

    /**
     * draws the x-labels on the specified y-position 第二个参数中没用到，都是直接使用viewPortHandler.contentBottom()
     */
    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        // clearPeriodCache sets this flag so the day-in-period cache is rebuilt on the next label
        // pass.
        if (needRefreshDayInPeriodCache) {
            dayInPeriodCache.clear();
            needRefreshDayInPeriodCache = false;
        }
        drawDateOrderBackground(c);
        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // Only even slots are filled with x values; odd slots stay 0 because only pixel x is used.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(positions);
        // Column width is the pixel distance between the first two entries. With one entry,
        // positions[2] throws, the catch leaves gridWidth at 0, and notZeroGridWidth keeps its
        // value from an earlier pass.
        gridWidth = 0;
        try {
            gridWidth = positions[2] - positions[0];
            // squareHeight is set once to four fifths of the column width; for example, a 50 px
            // column gives 40 px squares.
            if (VerticalTemperatureChartDrawUtils.squareHeight == -1) {
                VerticalTemperatureChartDrawUtils.squareHeight = gridWidth / 5f * 4;
            }
            notZeroGridWidth = gridWidth;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        drawBodystatusGrid(c);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (mViewPortHandler.isInBoundsX(x)) {
                String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                        // The last label moves left by half its width only when it is wider than
                        // twice the right offset and would run past the chart width.
                        if (width > mViewPortHandler.offsetRight() * 2
                                && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;

                    }
                }
                if (i < positions.length) {
                    TemperatureEntry highlightEntry = null;
                    // Linear search for the data entry whose x equals this axis entry exactly;
                    // days without data leave highlightEntry null and are drawn unselected.
                    for (Entry entry1 : entryList) {
                        if (entry1.getX() == mXAxis.mEntries[i / 2]) {
                            highlightEntry = (TemperatureEntry) entry1;
                            break;
                        }
                    }
                    boolean selected = false;
                    if (highlightEntry != null) {
                        selected = highlightEntry.isSelected();
                    }
                    labelHeight = ChartConstants.Common.FIRST_HEIGHT + ChartConstants.Common.SECOND_HEIGHT;
                    float backgroundLeft = x - notZeroGridWidth / 2;
                    float backgroundRight = x + notZeroGridWidth / 2;
                    drawCdTimeBackground(selected, c, labelTop, backgroundLeft, labelTop + labelHeight, backgroundRight, labelHeight);
                    // The selected flag is cleared after use, so a selection draws its highlight
                    // lines in one pass only; haaSelected records that a highlight was drawn.
                    if (selected) {
                        highlightEntry.setSelected(false);
                        haaSelected = true;
                        VerticalTemperatureChartRenderer renderer = (VerticalTemperatureChartRenderer) chart.getRenderer();
                        // Y is scaled by the animator's phaseY, so the highlight point follows the
                        // chart's vertical animation.
                        MPPointD pixelForValues = chart.getTransformer(chart.getData().getDataSetByIndex(0).getAxisDependency()).getPixelForValues(highlightEntry.getX(), highlightEntry.getY() * renderer.getChartAnimator().getPhaseY());
                        if (TemperatureHelper.isManualOvulation(highlightEntry)) {
                            // For a manual ovulation entry the highlight point is moved down by
                            // half the ovulation icon's height; the bitmap is decoded only while
                            // the cached half height is still 0.
                            if (ovulationBitmapHalfHeight == 0) {
                                ovulationBitmapHalfHeight =
                                        BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_ovulationday_big).getHeight() / 2;
                            }
                            renderer.drawHighlightLines(c, (float) pixelForValues.x, (float) pixelForValues.y + ovulationBitmapHalfHeight, highlightEntry);
                        } else {
                            renderer.drawHighlightLines(c, (float) pixelForValues.x, (float) pixelForValues.y, highlightEntry);
                        }
                    }
                    // Future days use colorContent whether or not there is data; for past and
                    // current days, selected entries use white_force and all others use textMain.
                    int weekColor = highlightEntry != null
                            ? highlightEntry.getX() > todayAfterTimeZero
                            ? context.getResources().getColor(R.color.colorContent)
                            : selected ? context.getResources().getColor(R.color.white_force)
                            : context.getResources().getColor(R.color.textMain)
                            : mXAxis.mEntries[i / 2] > todayAfterTimeZero
                            ? context.getResources().getColor(R.color.colorContent)
                            : context.getResources().getColor(R.color.textMain);

                    long afterTimeZero = (long) mXAxis.mEntries[i / 2];
                    long afterTimeMillis = 0;
                    if (dayAfterTimeMillisCache.get(afterTimeZero) == null) {
                        afterTimeMillis = TemperatureHelper.getTimeInMillisByDays(afterTimeZero);
                        dayAfterTimeMillisCache.put(afterTimeZero, afterTimeMillis);
                    } else {
                        afterTimeMillis = dayAfterTimeMillisCache.get(afterTimeZero);
                    }
                    int dayColor = selected ? context.getResources().getColor(R.color.white_force) : context.getResources().getColor(R.color.colorContent);
                    // The weekday label fills the first band, from labelTop to FIRST_HEIGHT, and
                    // the date fills the second band below it, drawn from the cached millisecond
                    // time.
                    drawXLabel(c, label, x, labelTop, labelTop + ChartConstants.Common.FIRST_HEIGHT, anchor,
                            labelRotationAngleDegrees, weekColor,
                            afterTimeMillis, labelTop + ChartConstants.Common.FIRST_HEIGHT,
                            labelTop + ChartConstants.Common.FIRST_HEIGHT + ChartConstants.Common.SECOND_HEIGHT, dayColor, true);
                    drawAcrossTheYear(afterTimeMillis, labelHeight, c, x);
                    if (drawBodyStatus) {
                        drawStatusIcon(afterTimeMillis, c, x, notZeroGridWidth);
                    }
                    // Draws the vertical grid line at the column's right edge, half a column width
                    // to the right of the label centre.
                    drawBodystatusGridString(c, x + gridWidth / 2);
                }
            }
        }
        // When no entry was selected in this pass, the chart is told that nothing is selected.
        if (haaSelected) {
            haaSelected = false;
        } else {
            ((VerticalTemperatureChart) chart).onRealNotingSelected();
        }
    }

    private void drawDateOrderBackground(Canvas c) {
        // Lazy one-time setup: the strip starts FIST_TO_ZERO_DISTANCE below the content bottom and
        // is FIRST_HEIGHT plus SECOND_HEIGHT tall, with labelCenter at its midpoint.
        if (labelHeight == 0) {
            labelHeight = ChartConstants.Common.FIRST_HEIGHT + ChartConstants.Common.SECOND_HEIGHT;
            labelTop = mViewPortHandler.contentBottom() + ChartConstants.Common.FIST_TO_ZERO_DISTANCE;
            labelBottom = labelTop + labelHeight;
            labelCenter = labelTop + labelBottom;
            labelCenter = labelCenter / 2;
        }

        // The background runs from the view's left edge at x 0, not contentLeft, to the content's
        // right edge.
        c.drawRect(0, labelTop, mViewPortHandler.contentRight(), labelBottom, dateOrderBackgroundPaint);
    }

    /**
     * 绘制体态分析的格子
     *
     * @param c
     */
    private void drawBodystatusGrid(Canvas c) {
        // Draws the top line, then one line per GRID_LOCAL row; with 20 px squares the lines fall
        // at top, +40, +60, +80 and +100.
        float topHeigh = getGridTop();
        float squartHeigh = VerticalTemperatureChartDrawUtils.squareHeight;
        c.drawLine(mViewPortHandler.contentLeft(), topHeigh, mViewPortHandler.contentRight(), topHeigh, mGridPaint);
        float nowHeight = topHeigh;
        for (int i = 0; i < GRID_LOCAL.length; i++) {
            nowHeight += squartHeigh * GRID_LOCAL[i];
            c.drawLine(mViewPortHandler.contentLeft(), nowHeight, mViewPortHandler.contentRight(), nowHeight, mGridPaint);
        }
    }

    /**
     * 绘制纵向格子线
     *
     * @param c
     */
    private void drawBodystatusGridString(Canvas c, float x) {
        float topHeigh = getGridTop();
        // The vertical line spans the full grid height of five squares, matching the total of
        // GRID_LOCAL.
        c.drawLine(x, topHeigh, x, topHeigh + VerticalTemperatureChartDrawUtils.squareHeight * 5, mGridPaint);
    }

    private float getGridTop() {
        // The body-status grid starts below the label strip, with BODY_SQUART_MARGIN_VER between
        // them.
        return mViewPortHandler.contentBottom() + ChartConstants.Common.FIST_TO_ZERO_DISTANCE
                + ChartConstants.Common.FIRST_HEIGHT + ChartConstants.Common.SECOND_HEIGHT
                + ChartConstants.Common.BODY_SQUART_MARGIN_VER;
    }

    /**
     * Returns the column width from the last pass where it could be computed, not the gridWidth
     * value that may have been reset to 0.
     */
    public float getGridWidth() {
        return notZeroGridWidth;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void clearPeriodCache() {
        needRefreshDayInPeriodCache = true;
    }

    /**
     * Cached year-caption result for one day; isYear is true only on the first day of a year.
     */
    private static class YearRenderBean {
        boolean isYear;
        String renderText1;
        String renderText2;
    }

    private void drawAcrossTheYear(long afterTimeMillis, float height, Canvas c, float x) {
        YearRenderBean yearRenderBean = yearRenderCache.get(afterTimeMillis);
        if (yearRenderBean == null) {
            yearRenderBean = new YearRenderBean();
            yearRenderCache.put(afterTimeMillis, yearRenderBean);
            yearCalendarCache.setTimeInMillis(afterTimeMillis);
            int month = yearCalendarCache.get(Calendar.MONTH);
            int day = yearCalendarCache.get(Calendar.DATE);
            // Calendar.MONTH is zero-based, so month 0 with date 1 is the first of January; for
            // year N the captions are N-1 and N.
            if (month == 0 && day == 1) {
                yearRenderBean.isYear = true;
                int nowYear = yearCalendarCache.get(Calendar.YEAR);
                yearRenderBean.renderText1 = String.valueOf(nowYear - 1);
                yearRenderBean.renderText2 = String.valueOf(nowYear);
            }
        }
        if (yearRenderBean.isYear) {
            // The captions sit three label heights below the content's vertical centre; the
            // previous year is drawn five columns left of the first-day label and the new year two
            // columns right of it.
            float startY = (mViewPortHandler.contentBottom() + mViewPortHandler.contentTop()) / 2 + height * 3;
            c.drawText(yearRenderBean.renderText1, x - 5 * notZeroGridWidth, startY, yearPaint);
            c.drawText(yearRenderBean.renderText2, x + 2 * notZeroGridWidth, startY, yearPaint);
        }
    }
}
