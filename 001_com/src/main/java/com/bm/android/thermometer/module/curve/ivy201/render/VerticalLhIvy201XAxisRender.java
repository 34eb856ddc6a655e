/*
 * Draws the x axis of an MPAndroidChart chart in which each run of six consecutive axis entries
 * forms one day group. drawLabels first paints the label band background, which also computes and
 * caches the band's geometry. It then draws the LH result band lines, looks up the highlighted
 * entry, and places a date label and a period-order label per group. Last, it overlays a legend
 * box at the right edge. Vertical grid lines appear only at group boundaries, and no axis line is
 * drawn. Most helpers save and restore the color of the shared paints they change.
 */
package com.bm.android.thermometer.module.curve.ivy201.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.base.libs.R;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.analyzechart.util.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.ivy2.Ivy2DataHelper;
import com.bm.android.thermometer.module.curve.ivy2.Ivy2DataWrapper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.orhanobut.logger.Logger;

public class VerticalLhIvy201XAxisRender extends XAxisRenderer {

    /**
     * Prefix for the Logger debug lines written from drawLabels.
     */
    public static final String TAG = "VerticalLhIvy2" + "XAxisRender, ";

    /**
     * Resolved once in the constructor: text uses the normal colors, or white on the selected
     * background, and normalBackgroundColor is the resting color of dateOrderBgPaint.
     */
    protected int dateNormalColor, orderNormalColor, dateSelectedColor, orderSelectedColor, selectedBackgroundColor, normalBackgroundColor;
    private Paint lhResultPaint = new Paint();
    /**
     * The LH result band starts 60 dp below the content bottom and is 27 dp tall; getGridTop and
     * the band drawing helpers use these values.
     */
    private float gridOffset = Utils.convertDpToPixel(60f);
    private float gridHeight = Utils.convertDpToPixel(27f);
    /**
     * Cached by drawDateOrderBackground on its first call, while labelHeight is still 0; every
     * text helper reads these, so they stay 0 until that method has run.
     */
    private float labelTop, labelCenter, labelBottom, labelHeight;

    private Context context;
    private Chart chart;
    protected Paint dateOrderBgPaint = new Paint();


    public VerticalLhIvy201XAxisRender(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, Context context, Chart chart) {
        super(viewPortHandler, xAxis, trans);
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.colorTitle));
        this.context = context;
        this.chart = chart;

        dateNormalColor = context.getResources().getColor(R.color.textMain);
        orderNormalColor = context.getResources().getColor(com.bm.android.thermometer.R.color.textLhIvy2Order);
        dateSelectedColor = Color.WHITE;
        orderSelectedColor = Color.WHITE;

        selectedBackgroundColor = context.getResources().getColor(com.bm.android.thermometer.analyzechart.R.color.curve_select_bg);
        normalBackgroundColor = context.getResources().getColor(R.color.colorBackground);

        lhResultPaint.setAntiAlias(true);
        lhResultPaint.setTextSize(Utils.convertDpToPixel(10));
        lhResultPaint.setColor(context.getResources().getColor(R.color.colorTitle));

        dateOrderBgPaint.setAntiAlias(true);
        dateOrderBgPaint.setColor(normalBackgroundColor);
    }

    /*
     * Draws the vertical grid lines only at the end of each group of 6 slots.
     */
    @Override
    public void renderGridLines(Canvas c) {
        if (mXAxis.isDrawGridLinesEnabled() && mXAxis.isEnabled()) {
            int clipRestore = c.save();
            c.clipRect(getGridClippingRect());

            // Holds one x,y pair per entry and is reallocated only when the entry count changes;
            // both slots get the entry value because only the transformed x is used for vertical
            // lines.
            if (mRenderGridLinesBuffer.length != mAxis.mEntryCount * 2) {
                mRenderGridLinesBuffer = new float[mXAxis.mEntryCount * 2];
            }
            float[] positions = mRenderGridLinesBuffer;

            for (int i = 0; i < positions.length; i += 2) {
                positions[i] = mXAxis.mEntries[i / 2];
                positions[i + 1] = mXAxis.mEntries[i / 2];
            }
            mTrans.pointValuesToPixel(positions);
            setupGridPaint();
            Path gridLinePath = mRenderGridLinesPath;
            gridLinePath.reset();

            for (int i = 0; i < positions.length; i += 2) {
                // Only entries where value+1 is a multiple of 6 get a line, e.g. 5, 11, 17, which
                // are the entries with remainder 0 in drawLabels and so start each group.
                if ((((long) mXAxis.mEntries[i / 2]) + 1) % 6 == 0) {
                    drawGridLine(c, positions[i], positions[i + 1], gridLinePath);
                }
            }

            c.restoreToCount(clipRestore);
        }
    }

    /**
     * Left empty so that no x axis line is drawn.
     */
    @Override
    public void renderAxisLine(Canvas c) {
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
        // Must run before any text is drawn, because it computes labelTop, labelCenter and
        // labelBottom, which all the label helpers use.
        drawDateOrderBackground(c);
        drawLhResultGrid(c);
        float clicked = drawClicked();

        // Only even slots are filled; the y slots stay 0 and their transformed values are ignored.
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
        float itemWidth = 0;
        // Pixel distance from entry 0 to entry 6, i.e. one six-entry group when entries are one
        // unit apart. With fewer than seven entries the access throws
        // ArrayIndexOutOfBoundsException, a subclass of the caught type. itemWidth then stays 0,
        // so every xPosition equals x and drawDateOrderLabel falls back to text widths.
        try {
            itemWidth = positions[12] - positions[0];
        } catch (IndexOutOfBoundsException exception) {
            exception.printStackTrace();
        }
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];

            if (mViewPortHandler.isInBoundsX(x)) {
                long value = (long) mXAxis.mEntries[i / 2];
                long value1 = value + 1;
                // Example: value 11 gives value1 12 and remainder 0; value 14 gives value1 15 and
                // remainder 3.
                long days = value1 % 6; // slot position within a group of 6


                String label = mXAxis.getValueFormatter().getFormattedValue(value, mXAxis);

                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {

                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                        if (width > mViewPortHandler.offsetRight() * 2
                                && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;
                    }
                }

                // Day index is value1/6, so values 5 to 10 map to day 1 and values 11 to 16 to day
                // 2; each day begins at an entry that carries a grid line. A missing or empty
                // order is shown as "-".
                long timeInMills = TemperatureHelper.getTimeInMillisByDays(value1 / 6);

                String orderInPeriod = Ivy2DataHelper.INSTANCE.getOrderInPeriodMap().get(timeInMills);
                if (TextUtils.isEmpty(orderInPeriod)) {
                    orderInPeriod = "-";
                }
                Logger.d(TAG + "realValue: " + value + "; timeInMills: " + timeInMills + "; orderInPeriod: " + orderInPeriod);
                Ivy2DataWrapper ivy2DataWrapper = Ivy2DataHelper.INSTANCE.getMap().get(value);

                // Stays -1 when the data map has no wrapper for this entry; otherwise it is the
                // potency for results flagged FROM_IVY_301 and the LH value for all others.
                float lh = -1L;

                if (ivy2DataWrapper != null) {
                    OvulationTestResult ovulationTestResult = ivy2DataWrapper.getResult();
                    lh = ovulationTestResult.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue() ? ovulationTestResult.getPotency() : ovulationTestResult.getLh();
                }

                // Equals x + (3 - days) * itemWidth/6. With slot width s = itemWidth/6 and group
                // start x0, the entry with remainder d sits at x0 + d*s, so every entry of a group
                // lands on x0 + 3s. Example: itemWidth 120, x0 100, days 2 gives x 140 and 140 +
                // 1*20 = 160 = 100 + 60.
                float xPosition = (5 / 2f - days + 0.5f) * (itemWidth / 6f) + x;
                Logger.d(TAG + "i: " + i + "; x: " + x + "; actualX: " + xPosition + "; realValue: " + value + "; remainder: " + days + "; lh: " + lh + "; label: " + label);

                // The label paint is shared with the rest of the renderer, so its color is put
                // back after this entry.
                int orgColor = mAxisLabelPaint.getColor();

                // Compares with the highlighted x truncated to long; clicked is -1 when nothing is
                // highlighted. When selected, the date comes from value - days, the group's first
                // entry, and the order is always drawn. Otherwise the order is drawn only for
                // remainder 0, so each group shows it once.
                if (value == (long) clicked) {
                    drawDaySelectedBg(c, xPosition, itemWidth);
                    mAxisLabelPaint.setColor(dateSelectedColor);
                    drawDateCenterTextView(c, mXAxis.getValueFormatter().getFormattedValue(value - days, mAxis), xPosition, true);
                    mAxisLabelPaint.setColor(orderSelectedColor);
                    drawOrderCenterTextView(c, orderInPeriod, xPosition);
                } else {
                    mAxisLabelPaint.setColor(dateNormalColor);
                    drawDateCenterTextView(c, label, xPosition, false);
                    mAxisLabelPaint.setColor(orderNormalColor);
                    if (days == 0L) {
                        drawOrderCenterTextView(c, orderInPeriod, xPosition);
                    }
                }

                mAxisLabelPaint.setColor(orgColor);
            }
        }
        // Drawn last with one slot width, so its box covers any group labels under the right edge.
        drawDateOrderLabel(c, itemWidth / 6f);
    }

    protected void drawDateCenterTextView(Canvas c, String data, float xPosition, boolean isDaySelect) {
        BMICurveRenderHelper.drawText(c, (int) labelTop, (int) labelCenter, (int) xPosition, mAxisLabelPaint, data);
    }

    private void drawOrderCenterTextView(Canvas c, String data, float xPosition) {
        BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) labelBottom, (int) xPosition, mAxisLabelPaint, data);
    }

    /**
     * Fills a box one itemWidth wide, centered on xPosition, over the label band. It then returns
     * the shared paint to the normal background color that drawDateOrderBackground and
     * drawDateOrderLabel rely on.
     */
    private void drawDaySelectedBg(Canvas c, float xPosition, float itemWidth) {
        dateOrderBgPaint.setColor(selectedBackgroundColor);
        float defaultWidth = itemWidth / 2f;
        c.drawRect(xPosition - defaultWidth, labelTop, xPosition + defaultWidth, labelBottom, dateOrderBgPaint);
        dateOrderBgPaint.setColor(normalBackgroundColor);
    }

    /**
     * Draws a vertical separator at x through the height of the LH result band.
     */
    private void drawResultGridString(Canvas c, float x) {
        float top = getGridTop();
        float bottom = top + gridHeight;
        c.drawLine(x, top, x, bottom, mGridPaint);
    }

    /**
     * Draws the top and bottom borders of the LH result band from the left edge to the content
     * right.
     */
    private void drawLhResultGrid(Canvas c) {
        float top = getGridTop();
        float bottom = top + gridHeight;
        c.drawLine(0f, top, mViewPortHandler.contentRight(), top, mGridPaint);
        c.drawLine(0f, bottom, mViewPortHandler.contentRight(), bottom, mGridPaint);
    }

    /**
     * Paints a white box 1.5 itemWidth wide at the right end of the LH band, extended 1 dp above
     * and below it. It then centers the string 0.75 itemWidth from the right. A string containing
     * a newline has its first two lines drawn in the upper and lower halves; otherwise the whole
     * string spans the box height.
     */
    private void drawResultLabel(Canvas c, float itemWidth) {
        int color = mAxisLabelPaint.getColor();
        float top = getGridTop() - Utils.convertDpToPixel(1f);
        float bottom = top + gridHeight + Utils.convertDpToPixel(2f);
        float center = (top + bottom) / 2f;

        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.white));
        c.drawRect(mViewPortHandler.contentRight() - itemWidth * 1.5f, top, mViewPortHandler.contentRight(), bottom, mAxisLabelPaint);

        mAxisLabelPaint.setColor(orderNormalColor);
        String data = context.getString(com.base.strings.femometer.R.string.calendar_text_lhtest_d);
        float xPosition = mViewPortHandler.contentRight() - itemWidth * 0.75f;

        String[] arrays = data.split("\n");
        if (arrays.length > 1) {
            data = arrays[0];
            String order = arrays[1];
            BMICurveRenderHelper.drawText(c, (int) top, (int) center, (int) xPosition, mAxisLabelPaint, data);
            BMICurveRenderHelper.drawText(c, (int) center, (int) bottom, (int) xPosition, mAxisLabelPaint, order);
        } else {
            BMICurveRenderHelper.drawText(c, (int) top, (int) bottom, (int) xPosition, mAxisLabelPaint, data);
        }

        mAxisLabelPaint.setColor(color);
    }

    private float getGridTop() {
        return mViewPortHandler.contentBottom() + gridOffset;
    }

    /**
     * itemWidth here is one slot width. When it is 0 (fewer than seven entries), the wider of the
     * two unsplit text widths is used instead. The box reaches past contentRight by offsetRight to
     * cover the right margin.
     */
    private void drawDateOrderLabel(Canvas c, float itemWidth) {
        String data = context.getResources().getString(com.base.strings.femometer.R.string.sex_date);
        String order = context.getResources().getString(com.base.strings.femometer.R.string.test_strip);
        String[] orders = order.split("\n");

        float dateWidth = mAxisLabelPaint.measureText(data);
        float orderWidth = mAxisLabelPaint.measureText(order);

        if (itemWidth == 0) {
            itemWidth = Math.max(dateWidth, orderWidth);
        }

        c.drawRect(mViewPortHandler.contentRight() - itemWidth * 1.5f, labelTop, mViewPortHandler.contentRight() + mViewPortHandler.offsetRight(), labelBottom, dateOrderBgPaint);
        float xPosition = mViewPortHandler.contentRight() - itemWidth * 0.75f;
        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.colorTitle));

        BMICurveRenderHelper.drawText(c, (int) labelTop, (int) labelCenter, (int) xPosition, mAxisLabelPaint, data);

        // The saved color is the title color set just above, so the paint is left in the title
        // color.
        int color = mAxisLabelPaint.getColor();
        mAxisLabelPaint.setColor(orderNormalColor);
        // A strip label with exactly two lines is split across the two quarters of the lower half
        // of the band; otherwise the whole string is centered in the lower half.
        if (orders.length == 2) {
            data = orders[0];
            order = orders[1];
            float center = (labelBottom + labelCenter) / 2f;
            BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) center, (int) xPosition, mAxisLabelPaint, data);
            BMICurveRenderHelper.drawText(c, (int) center, (int) labelBottom, (int) xPosition, mAxisLabelPaint, order);
        } else {
            BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) labelBottom, (int) xPosition, mAxisLabelPaint, order);
        }


        mAxisLabelPaint.setColor(color);
    }

    private void drawDateOrderBackground(Canvas c) {
        if (labelHeight == 0) {
            // Runs only while labelHeight is 0, so later changes to the content bottom do not move
            // the band.
            labelHeight = ChartConstants.Common.FIRST_HEIGHT + ChartConstants.Common.SECOND_HEIGHT + Utils.convertDpToPixel(3f);
            labelTop = mViewPortHandler.contentBottom() + CommonUtil.dpToPx(5f);
            labelBottom = labelTop + labelHeight;
            labelCenter = (labelBottom + labelTop) / 2f;
        }

        c.drawRect(0f, labelTop, mViewPortHandler.contentRight(), labelBottom, dateOrderBgPaint);
    }


    /**
     * Returns the x value of the first highlight whose entry exists, falls within the portion
     * revealed by the X animation phase, and has a draw position inside the content area;
     * otherwise -1.
     */
    private float drawClicked() {
        if (!chart.valuesToHighlight()) {
            return -1f;
        }

        Highlight[] indices = chart.getHighlighted();
        for (int i = 0; i < indices.length; i++) {
            Highlight h = indices[i];
            IDataSet set = chart.getData().getDataSetByIndex(h.getDataSetIndex());
            Entry e = chart.getData().getEntryForHighlight(indices[i]);
            final int deltaEntryIndex = set.getEntryIndex(e);
            if (e == null || deltaEntryIndex > set.getEntryCount() * chart.getAnimator().getPhaseX()) {
                continue;
            }
            float[] pos = getMarkerPosition(h);

            // check if we are inside our content dimension
            if (mViewPortHandler.isInBounds(pos[0], pos[1])) {
                return e.getX();
            }
        }
        return -1f;
    }

    /**
     * Uses the draw coordinates recorded on the highlight; subclasses can override this to move
     * the bounds check.
     */
    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }
}
