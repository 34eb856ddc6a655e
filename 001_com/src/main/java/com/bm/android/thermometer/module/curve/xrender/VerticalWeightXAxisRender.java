/*
 * Draws a curve chart's x axis as a two-row strip below the content area: the upper row holds each
 * visible entry's formatted date and the lower row its CD value from PeriodInfoManager. A legend
 * box at the right edge names the two rows. Each frame, drawLabels fills the strip, asks
 * drawClicked which entry is highlighted, converts entry values to pixels, and then draws each
 * column. The highlighted column gets a selected background and white text. The strip geometry is
 * computed lazily on the first draw and is shared by every drawing helper, and the axis line is
 * suppressed.
 */
package com.bm.android.thermometer.module.curve.xrender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.basic.util.RenderUtils;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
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

import java.util.Date;

/**
 * 曲线X轴，绘制同时绘制日期与CD
 */
public class VerticalWeightXAxisRender extends XAxisRenderer {

    private Chart chart;
    private Context context;
    private int dateNormalColor;
    private int orderNormalColor;
    private int labelSelectedColor;
    private int normalBackgroundColor;
    private int selectedBackgroundColor;
    /**
     * Vertical bounds of the label strip in pixels, set once by drawDateOrderBackground;
     * labelCenter splits the strip into the date row above and the CD row below.
     */
    private float labelTop;
    private float labelCenter;
    private float labelBottom;

    /**
     * Zero means the strip geometry has not been computed yet.
     */
    private float labelHeight;
    private Paint labelBackgroundPaint;
    /**
     * Shared by the selected-column background and the legend box; drawDaySelectedBg switches it
     * to the selected color and back, so the legend always uses the normal color.
     */
    private Paint dateOrderBgPaint = new Paint();

    public VerticalWeightXAxisRender(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans,
                                     Chart chart) {
        super(viewPortHandler, xAxis, trans);
        this.chart = chart;
        this.context = chart.getContext();
        dateNormalColor = context.getResources().getColor(R.color.textMain);
        orderNormalColor = context.getResources().getColor(R.color.textSec5);
        // Opaque white, so label text stays readable on the selected background.
        labelSelectedColor = 0xFFFFFFFF;
        normalBackgroundColor = context.getResources().getColor(R.color.background5);
        selectedBackgroundColor = context.getResources().getColor(R.color.curve_select_bg);

        dateOrderBgPaint.setAntiAlias(true);
        dateOrderBgPaint.setColor(normalBackgroundColor);

        labelBackgroundPaint = new Paint();
        labelBackgroundPaint.setAntiAlias(true);
        labelBackgroundPaint.setColor(context.getResources().getColor(R.color.background5));
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        // Must come first: it computes labelTop, labelCenter and labelBottom, which every later
        // step uses, and it paints the strip beneath the labels.
        drawDateOrderBackground(c);
        // Entry x value of the highlighted point, or -1 when no in-bounds point is highlighted.
        float selectX = drawClicked();

        mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // Interleaved x,y pairs as pointValuesToPixel expects; only the x slots are filled and the
        // y slots stay 0.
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
        float verticalSpan = 0;
        try {
            // Column width in pixels, taken from the gap between the first two entries. With fewer
            // than two entries the index throws, the exception is caught and the span stays 0, so
            // a selected background has no width and the legend falls back to text width.
            verticalSpan = positions[2] - positions[0];
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            if (mViewPortHandler.isInBoundsX(x)) {
                // Entry values are treated as day numbers; the cast lets them be compared with the
                // truncated highlighted x.
                long curDate = (long) mXAxis.mEntries[i / 2];
                String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);

                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                        if (width > mViewPortHandler.offsetRight() * 2
                                && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;
                    }
                }
                // Converts the day number to milliseconds so the CD value can be looked up for
                // that date.
                long fistOnDayMills = TemperatureHelper.getTimeInMillisByDays((long)mXAxis.mEntries[i /2]);
                PeriodInfoManager periodInfoManager = PeriodInfoManager.Companion.getInstance();
                int cdDays = periodInfoManager.getCdDay(context, new Date(fistOnDayMills));
                // mAxisLabelPaint is shared with the base renderer, so its color is saved here and
                // restored after the column is drawn.
                int currentTextColor = mAxisLabelPaint.getColor();
                // For example, a highlighted x of 19000.0 truncates to 19000 and selects the
                // column whose entry is 19000.
                if (curDate == (long) selectX) {
                    drawDaySelectedBg(c, x, verticalSpan);
                    mAxisLabelPaint.setColor(labelSelectedColor);
                    drawLabel(c, label, true, (int) x);
                    // The CD row is left empty when the value is not positive.
                    if (cdDays > 0) {
                        drawLabel(c, String.valueOf(cdDays), false, (int) x);
                    }
                } else {
                    mAxisLabelPaint.setColor(dateNormalColor);
                    drawLabel(c, label, true, (int) x);
                    mAxisLabelPaint.setColor(orderNormalColor);
                    if (cdDays > 0) {
                        drawLabel(c, String.valueOf(cdDays), false, (int) x);
                    }
                }
                mAxisLabelPaint.setColor(currentTextColor);
            }
        }

        drawDateOrderLabel(c, verticalSpan);
    }

    private void drawDaySelectedBg(Canvas c, float x, float verticalSpan) {
        dateOrderBgPaint.setColor(selectedBackgroundColor);
        c.drawRect(x - verticalSpan / 2, labelTop, x + verticalSpan / 2, labelBottom, dateOrderBgPaint);
        dateOrderBgPaint.setColor(normalBackgroundColor);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        // 不绘制X轴线
    }

    /**
     * The date row is centered between labelTop and labelCenter, and the CD row between
     * labelCenter and labelBottom. The text size is reset on every call.
     */
    private void drawLabel(Canvas c, String label, boolean dayOfMonth, int x) {
        mAxisLabelPaint.setTextSize(BMICurveRenderHelper.NORMAL_X_TEXT_SIZE);
        if (dayOfMonth) {
            RenderUtils.drawTextCenterCenter(c, (int) labelTop, (int) labelCenter, x, mAxisLabelPaint, label);
        } else {
            RenderUtils.drawTextCenterCenter(c, (int) labelCenter, (int) labelBottom, x, mAxisLabelPaint, label);
        }
    }

    private void drawDateOrderLabel(Canvas c, float verticalSpan) {
        float x;
        String date = context.getResources().getString(R.string.curve_text_date);
        String order = context.getResources().getString(R.string.curve_text_cd);
        String[] split = order.split("\n");
        float w1 = mAxisLabelPaint.measureText(date);
        float w2 = mAxisLabelPaint.measureText(order);
        // With no column width, the legend is sized from the wider of its two texts.
        if (verticalSpan == 0) {
            verticalSpan = Math.max(w1, w2);
        }
        // The legend box is 1.5 columns wide, flush with the content's right edge. For a span of
        // 40 it runs from contentRight-60 to contentRight, and the text is centered at
        // contentRight-30.
        c.drawRect(mViewPortHandler.contentRight() - verticalSpan * 1.5f, labelTop, mViewPortHandler.contentRight(),
                labelBottom, dateOrderBgPaint);
        x = mViewPortHandler.contentRight() - verticalSpan * 0.75f;

        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.textMain));

        BMICurveRenderHelper.drawText(c, (int) labelTop, (int) labelCenter, (int) x, mAxisLabelPaint, date);
        int beforeDrawCd = mAxisLabelPaint.getColor();
        mAxisLabelPaint.setColor(orderNormalColor);
        // A two-line CD caption splits the lower row in half: with labelCenter 100 and labelBottom
        // 140, the lines center in 100–120 and 120–140.
        if (split.length == 2) {
            BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) ((labelBottom + labelCenter) / 2), (int) x, mAxisLabelPaint, split[0]);
            BMICurveRenderHelper.drawText(c, (int) ((labelBottom + labelCenter) / 2), (int) (labelBottom), (int) x, mAxisLabelPaint, split[1]);
        } else {
            BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) labelBottom, (int) x, mAxisLabelPaint, order);
        }
        mAxisLabelPaint.setColor(beforeDrawCd);

    }

    private void drawDateOrderBackground(Canvas c) {
        // Computed only once, from contentBottom at the first draw, so later viewport changes do
        // not move the strip.
        if (labelHeight == 0) {
            labelHeight = ChartConstants.Common.FIRST_HEIGHT + ChartConstants.Common.SECOND_HEIGHT;
            labelTop = mViewPortHandler.contentBottom() + ChartConstants.Common.FIST_TO_ZERO_DISTANCE;
            labelBottom = labelTop + labelHeight;
            labelCenter = (labelTop + labelBottom) / 2;
        }
        // The strip spans from the left canvas edge to the content's right edge.
        c.drawRect(0, labelTop, mViewPortHandler.contentRight(), labelBottom, labelBackgroundPaint);
    }

    /**
     * 高亮点逻辑
     */
    private float drawClicked() {
        // Of all highlights, the first one that passes the checks below decides the selected
        // column.
        if (chart.valuesToHighlight()) {
            Highlight[] indices = chart.getHighlighted();

            //集合了多条曲线，但是只会有一个点被选中
            for (int i = 0; i < indices.length; i++) {

                Highlight highlight = indices[i];

                IDataSet set = chart.getData().getDataSetByIndex(highlight.getDataSetIndex());

                Entry e = chart.getData().getEntryForHighlight(indices[i]);
                // A missing entry ends the search at once and reports no selection, rather than
                // trying the next highlight.
                if (e == null)
                    return -1;
                int entryIndex = set.getEntryIndex(e);

                // make sure entry not null
                if (e == null || entryIndex > set.getEntryCount() * chart.getAnimator().getPhaseX())
                    continue;

                // Uses the pixel position recorded on the highlight to drop points currently
                // scrolled out of the viewport.
                float[] pos = getMarkerPosition(highlight);

                // check bounds
                if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    continue;
                }

                // The entry's x value is returned, not a pixel, so drawLabels can match it against
                // entry values.
                return e.getX();
            }
        }

        return -1;
    }

    /**
     * 高亮点的绘制坐标
     */
    protected float[] getMarkerPosition(Highlight high) {
        // The draw coordinates that the chart stored on the highlight when it was drawn.
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

}
