/*
 * Draws the x-axis of a horizontally scrolling day chart as a two-row band under the plot: each
 * day's formatted date on top and, when positive, its cycle-day count from PeriodInfoManager
 * below, plus fixed row captions at the left and right screen edges. Entry values are day numbers
 * that the chart transformer turns into pixels, and the gap between the first two entries gives
 * the width of one cell. initLabelParams fixes the band geometry on the first drawLabels call.
 * setTapX and drawTapBackground share tap state: a tap x is matched to a day once, and later draws
 * highlight that day's full-height column.
 */
package com.bm.android.thermometer.module.curve.xrender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.basic.util.CommonUtil;
import com.basic.util.RenderUtils;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Date;

public class HorizonWeightXAxisRender extends XAxisRenderer {

    /**
     * Colour of the top-row date text, read from resources in the constructor.
     */
    protected int dateNormalColor;
    protected Paint dateOrderBgPaint = new Paint();
    protected Chart chart;
    protected Context context;
    /**
     * Right edge used when placing the row captions, so they sit at the screen edge rather than
     * the chart's content edge.
     */
    protected int screenWidth;
    protected Paint p1;
    /**
     * Label band geometry in pixels, filled in by initLabelParams; labelHeight stays 0 until then
     * and so serves as the "not computed" flag.
     */
    protected float labelHeight;
    protected float labelTop;
    protected float labelCenter;
    protected float labelBottom;
    protected int orderNormalColor;
    protected int labelSelectedColor;
    protected int normalBackgroundColor;
    protected int selectedBackgroundColor;

    public HorizonWeightXAxisRender(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, Chart chart) {
        super(viewPortHandler, xAxis, trans);
        this.chart = chart;
        context = chart.getContext();
        dateNormalColor = context.getResources().getColor(R.color.textMain);
        orderNormalColor = context.getResources().getColor(R.color.textSec5);
        // Opaque white, written as ARGB.
        labelSelectedColor = 0xffffffff;
        normalBackgroundColor = context.getResources().getColor(R.color.colorBackground);
        selectedBackgroundColor = context.getResources().getColor(R.color.curve_select_bg);
        dateOrderBgPaint.setAntiAlias(true);
        dateOrderBgPaint.setColor(normalBackgroundColor);


        p1 = new Paint();
        p1.setAntiAlias(true);
        p1.setColor(context.getResources().getColor(R.color.colorBackground));

        screenWidth = CommonUtil.getDisplayScreenHorizonalWidth(context);
    }

    @Override
    protected void drawLabels(final Canvas c, float pos, final MPPointF anchor) {
        // Must run before any drawLabel call, since the band edges below are 0 until computed.
        initLabelParams();

        final boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
        // Only even slots hold x values; odd slots stay 0 as the y half of each (x, y) pair that
        // pointValuesToPixel expects.
        final int valueCount = mXAxis.mEntryCount * 2;


        final float[] positions = new float[valueCount];

        // entry values at even indices, converted to pixels below
        for (int i = 0; i < positions.length; i += 2) {
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(positions);

        float gridCellWidth = 0;

        try {
            // With fewer than two entries, index 2 is out of range, the exception is caught and
            // the width stays 0. For example, entries at pixels 100 and 220 give a cell width of
            // 120.
            gridCellWidth = positions[2] - positions[0];
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < positions.length; i += 2) {

            // Positions has even length, so only i == length - 2 can match: the last entry gets no
            // label.
            if (i == positions.length - 1 || i == positions.length - 2) {
                continue;
            }

            float x = positions[i];

            if (mViewPortHandler.isInBoundsX(x)) {

                // Despite its name this is the entry's day value, not a pixel; it is read from
                // mEntries even when centring is on.
                float pixel = mXAxis.mEntries[i / 2];
                String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);

                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                        if (width > mViewPortHandler.offsetRight() * 2
                                && x + width > mViewPortHandler.getChartWidth()) {
                            x -= width / 2;
                        }
                    }
                }

                // Moves the label from the entry's left edge to the middle of its cell, e.g. 100 +
                // 120 / 2 = 160.
                x += gridCellWidth / 2;

                long xValueMills = TemperatureHelper.getTimeInMillisByDays((long) pixel);

                // A result of 0 or less means no cycle day is shown for that date.
                int diffDays = PeriodInfoManager.Companion.getInstance().getCdDay(context, new Date(xValueMills));

                //日期部分颜色
                int color = mAxisLabelPaint.getColor();
                mAxisLabelPaint.setColor(dateNormalColor);
                drawLabel(c, label, true, (int) x);

                //周期
                mAxisLabelPaint.setColor(orderNormalColor);
                if (diffDays > 0) {
                    drawLabel(c, String.valueOf(diffDays), false, (int) x);
                }
                // Restores the colour saved above so the paint leaves this entry as it found it.
                mAxisLabelPaint.setColor(color);
            }
        }
        drawDateOrderLabel(c, gridCellWidth);

    }

    //画选中列的背景
    private void drawDaySelectedBg(Canvas c, float center, float gridCellWidth) {
        dateOrderBgPaint.setColor(selectedBackgroundColor);
        c.drawRect(center - gridCellWidth / 2f, labelTop,
                center + gridCellWidth / 2f, labelBottom, dateOrderBgPaint);

        dateOrderBgPaint.setColor(normalBackgroundColor);
    }


    /**
     * Centres text at x = center inside the top half of the band (labelTop to labelCenter) or the
     * bottom half (labelCenter to labelBottom).
     */
    protected void drawLabel(Canvas c, String formattedLabel, boolean isTopLine, int center) {

        if (isTopLine) {
            RenderUtils.drawTextCenterCenter(c, (int) labelTop, (int) labelCenter, center, mAxisLabelPaint, formattedLabel);

        } else {
            RenderUtils.drawTextCenterCenter(c, (int) labelCenter, (int) labelBottom, center, mAxisLabelPaint, formattedLabel);
        }


    }


    private float tapX;
    /**
     * -1 is the sentinel for "tap not yet matched to a day"; otherwise it holds the tapped day's
     * time in milliseconds.
     */
    private long tapMillis = -1L;

    /**
     * Draws the date and cycle-day row captions twice, centred half a cell in from the left screen
     * edge and half a cell in from screenWidth. For example, with a cell width of 120 and
     * screenWidth 1080 the centres are x = 60 and x = 1020.
     */
    protected void drawDateOrderLabel(Canvas c, float gridCellWidth) {

        String testDate = context.getResources().getString(R.string.curve_text_date);
        String testCd = context.getResources().getString(R.string.curve_text_cd);
        String[] split = testCd.split("\n");


        float testDateWidth = mAxisLabelPaint.measureText(testDate), testCdWidth = mAxisLabelPaint.measureText(testCd);

        // With no cell width, i.e. fewer than two entries, falls back to the wider of the two
        // measured caption widths.
        float maxTextWidth = gridCellWidth == 0f ? Math.max(testDateWidth, testCdWidth) : gridCellWidth;
        float l = screenWidth;

        float allLabelHalfWidth = maxTextWidth * 0.5f;


        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.textMain));
        BMICurveRenderHelper.drawText(c, (int) labelTop, (int) labelCenter, (int) (l - allLabelHalfWidth), mAxisLabelPaint, testDate);
        BMICurveRenderHelper.drawText(c, (int) labelTop, (int) labelCenter, (int) (allLabelHalfWidth), mAxisLabelPaint, testDate);


        int oldColor = mAxisLabelPaint.getColor();

        mAxisLabelPaint.setColor(orderNormalColor);
        // A two-line cycle caption splits the bottom half into two quarter bands, one line each;
        // otherwise the whole caption is drawn across the bottom half.
        if (split.length == 2) {

            BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) ((labelCenter + labelBottom) / 2), (int) (l - allLabelHalfWidth), mAxisLabelPaint, split[0]);
            BMICurveRenderHelper.drawText(c, (int) ((labelCenter + labelBottom) / 2), (int) (labelBottom), (int) (l - allLabelHalfWidth), mAxisLabelPaint, split[1]);
            BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) ((labelCenter + labelBottom) / 2), (int) (allLabelHalfWidth), mAxisLabelPaint, split[0]);
            BMICurveRenderHelper.drawText(c, (int) ((labelCenter + labelBottom) / 2), (int) (labelBottom), (int) (allLabelHalfWidth), mAxisLabelPaint, split[1]);
        } else {
            BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) labelBottom, (int) (l - allLabelHalfWidth), mAxisLabelPaint, testCd);
            BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) labelBottom, (int) (allLabelHalfWidth), mAxisLabelPaint, testCd);
        }
        mAxisLabelPaint.setColor(oldColor);
        // The shared label paint is left in the title colour after this call.
        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.colorTitle));

    }

    private void initLabelParams() {
        // Runs only once; later viewport changes do not move the band. For example, contentBottom
        // 800, distance 10 and heights 40 + 40 give top 810, bottom 890 and centre 850.
        if (labelHeight == 0) {
            labelHeight += ChartConstants.Weight.FIRST_HEIGHT + ChartConstants.Weight.SECOND_HEIGHT;
            labelTop = mViewPortHandler.contentBottom() + ChartConstants.Weight.FIST_TO_ZERO_DISTANCE;
            labelBottom = labelTop + labelHeight;
            labelCenter = (labelTop + labelBottom) / 2f;
        }
    }


    public void setTapX(float tapX) {
        this.tapX = tapX;
        // Clears the matched day so the next drawTapBackground matches the new x to a day again.
        tapMillis = -1L;
    }


    public void drawTapBackground(Canvas c) {

        final boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
        final int valueCount = mXAxis.mEntryCount * 2;


        final float[] positions = new float[valueCount];

        // entry values at even indices, converted to pixels below
        for (int i = 0; i < positions.length - 2; i += 2) {
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(positions);

        float gridCellWidth = 0;

        try {
            gridCellWidth = positions[2] - positions[0];
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }


        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            if (mViewPortHandler.isInBoundsX(x)) {

                float pixel = mXAxis.mEntries[i / 2];

                //选中画背景
                long xValue = TemperatureHelper.getTimeInMillisByDays((long) pixel);

                boolean istap = false;


                if (tapMillis == -1L) {
                    // A cell spans from the entry's pixel rightwards by one cell width, matching
                    // where drawLabels centres its labels.
                    if (tapX > positions[i] && tapX < positions[i] + gridCellWidth) {
                        //选中标记时间
                        tapMillis = xValue;
                        istap = true;
                    }

                } else {
                    // After the first match, cells are found by day value, not by the tap
                    // position.
                    if (xValue == tapMillis) {
                        istap = true;
                    }
                }

                if (istap) {
                    int color = mAxisLabelPaint.getColor();
                    mAxisLabelPaint.setColor(context.getResources().getColor(R.color.curve_background_selected));
                    // Spans the full plot height, not the label band, using the label paint with a
                    // temporary colour.
                    c.drawRect(positions[i], mViewPortHandler.contentTop(), positions[i] + gridCellWidth, mViewPortHandler.contentBottom(), mAxisLabelPaint);
                    mAxisLabelPaint.setColor(color);
                    // Only the first matching column is highlighted; if nothing matches, tapMillis
                    // stays -1 and matching is tried again on the next draw.
                    return;
                }
            }
        }
    }
}
