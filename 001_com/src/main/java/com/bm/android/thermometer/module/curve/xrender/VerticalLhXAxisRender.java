/*
 * Draws the band under a chart's x axis, in place of the library's default labels. For each
 * visible column it draws a date row and a cycle-order row, and it fills the column of the current
 * highlight with a background. Unless the status is PDG_TEST_RESULT, it also draws a row of LH
 * results with grid lines. The two lookup tables set through the setters map each real x value to
 * the x value shown and to its LH data. drawLabels fills in the band geometry on its first call,
 * through drawDateOrderBackground, before any other drawing step reads it.
 */
package com.bm.android.thermometer.module.curve.xrender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.LongSparseArray;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.parent.LhModelWrapper;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.LhDeviceDataConvertHelper;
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

/**
 * <p> 书写垂直测量的excel线 -- 日期坐标绘制
 * </p>
 */
public class VerticalLhXAxisRender extends XAxisRenderer {

    public static final java.lang.String TAG = "VerticalLhXAxisRender,";

    /**
     * Maps a real entry x value to its LH data (orderInPeriod and lhResult); a column with no
     * entry shows "-" and no result text.
     */
    private LongSparseArray<LhModelWrapper> realXToLhModelWrapper = new LongSparseArray<>();
    /**
     * Maps a real entry x value to the value given to the axis formatter; a missing key falls back
     * to the real value itself.
     */
    private LongSparseArray<Long> realXToShowXMapping = new LongSparseArray<>();


    private Paint dateOrderBgPaint = new Paint();
    private Paint lhResultPaint = new Paint();

    /**
     * The LH result row starts this far below the content bottom and is gridHeight tall.
     */
    private float gridOffset = Utils.convertDpToPixel(60);
    private float gridHeight = Utils.convertDpToPixel(27);

    /**
     * Vertical bounds of the date/order band; all four stay 0 until drawDateOrderBackground first
     * runs.
     */
    private float labelTop , labelCenter , labelBottom, labelHeight;


    // 以下是日期与Order的颜色
    private int dateNormalColor;
    private int orderNormalColor;
    private int labelSelectedColor;
    private int selectedBackgroundColor;
    private int normalBackgroundColor;

    private Context context;

    private Chart chart;

    public VerticalLhXAxisRender(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer
            trans, Context context, Chart chart) {
        super(viewPortHandler, xAxis, trans);
        this.context = context;
        this.chart = chart;
        this.mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        this.mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        this.mAxisLabelPaint.setColor(context.getResources().getColor(R.color.colorTitle));
        dateNormalColor = context.getResources().getColor(R.color.textMain);
        orderNormalColor = context.getResources().getColor(R.color.textSec5);
        labelSelectedColor = Color.WHITE;
        selectedBackgroundColor = context.getResources().getColor(R.color.curve_select_bg);
        normalBackgroundColor = context.getResources().getColor(R.color.colorBackground);

        lhResultPaint.setAntiAlias(true);
        lhResultPaint.setTextSize(Utils.convertDpToPixel(10));
        lhResultPaint.setColor(context.getResources().getColor(R.color.colorTitle));

        dateOrderBgPaint.setAntiAlias(true);
        dateOrderBgPaint.setColor(normalBackgroundColor);
    }

    /**
     * Runs backgrounds first, then the per-column text, then the right-edge captions, so the
     * captions' opaque rectangles cover any column text beneath them.
     */
    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {

        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        BodyStatus.StatusType status = LhDeviceDataConvertHelper.getConfig().getStatusType();
        boolean isTestResultStatus = status == BodyStatus.StatusType.PDG_TEST_RESULT;

        drawDateOrderBackground(c);
        if (!isTestResultStatus){
            drawLhResultGrid(c);
        }
        // The x value of the highlighted entry, or -1 when nothing is highlighted in bounds.
        float selectedX = drawClicked( );

        // Interleaved x/y pairs; only the even slots are filled, the y slots stay 0 because only
        // the x pixels are used.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {

            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        // Turns each value pair into pixels in place, so positions[i] then holds the pixel x of
        // entry i/2.
        mTrans.pointValuesToPixel(positions);

        float gridWidth = 0;

        try {
             // Column width is the pixel gap between the first two entries; with fewer than two
             // entries the read throws, is caught below, and gridWidth stays 0.
             gridWidth = positions[2] - positions[0];

        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }
        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            // Only entries whose pixel x lies inside the content area get labels.
            if (mViewPortHandler.isInBoundsX(x)) {

                // 1 实际坐标值 2 映射坐标值 3 映射后字符串
                long realXValue = (long) mXAxis.mEntries[i / 2];
                Logger.d(TAG + "realValue: " + realXValue);

                long mappedXValue = realXToShowXMapping.get(realXValue) != null ? realXToShowXMapping
                        .get(realXValue) : realXValue;

                String dateXLabel = mXAxis.getValueFormatter().getFormattedValue(mappedXValue,
                        mXAxis);

                // 4 特殊处理
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, dateXLabel);

                        // The last label moves left by half its width only if it is wider than
                        // twice the right offset and would run past the chart width.
                        if (width > mViewPortHandler.offsetRight() * 2
                                && x + width > mViewPortHandler.getChartWidth()) {
                            x -= width / 2;
                        }
                    }
                }

                LhModelWrapper lhModelWrapper = realXToLhModelWrapper.get(realXValue);

                String orderLabel = lhModelWrapper != null ? String.valueOf(lhModelWrapper
                        .orderInPeriod) : "-";

                // 5 描画日期坐标值
                int rawColor = mAxisLabelPaint.getColor();

                // In the selected column the background is drawn first and the paint stays white,
                // so the order text below is also white.
                if (realXValue == (long)selectedX) {
                    drawDaySelectedBg(c, x, gridWidth);
                    mAxisLabelPaint.setColor(labelSelectedColor);
                    drawDateCenterTextView(c, dateXLabel, x);
                } else {
                    mAxisLabelPaint.setColor(dateNormalColor);
                    drawDateCenterTextView(c, dateXLabel, x);
                    mAxisLabelPaint.setColor(orderNormalColor);
                }
                drawOrderCenterTextView(c, orderLabel, x);
                // Puts back the paint color read before this column, so the next column starts
                // from the same state.
                mAxisLabelPaint.setColor(rawColor);

                // 6 描画LH结果
                if (!isTestResultStatus) {
                    if (lhModelWrapper != null && !TextUtils.isEmpty(lhModelWrapper.lhResult)) {
                        // The result text box spans from pos + gridOffset down one gridHeight.
                        float textMarkHeightToPerpendicularLine = getResultYPos(pos);

                        BMICurveRenderHelper.drawText(c, (int) textMarkHeightToPerpendicularLine, (int)
                                        (textMarkHeightToPerpendicularLine + gridHeight),
                                (int) x, lhResultPaint, lhModelWrapper.lhResult);
                    }

                    // The vertical separator sits half a column to the right of the label centre,
                    // on the border with the next column.
                    drawResultGridString(c, x + gridWidth / 2);
                }
            }
        }

        // 7 书写Date Order 标签
        drawDateOrderLabel(c, gridWidth);

        // 8 描画LH结果标签
        if (!isTestResultStatus) {
            drawResultLabel(c, gridWidth);
        }
    }

    /**
     * Centres the date text in the upper half of the band, between labelTop and labelCenter.
     */
    private void drawDateCenterTextView(Canvas c, String dateXLabel, float x) {
        BMICurveRenderHelper.drawText(c, (int) labelTop,
                (int) labelCenter, (int) x,
                mAxisLabelPaint, dateXLabel);
    }

    /**
     * Centres the order text in the lower half of the band, between labelCenter and labelBottom.
     */
    private void drawOrderCenterTextView(Canvas c, String orderLabel, float x) {
        BMICurveRenderHelper.drawText(c, (int)labelCenter,
                (int)labelBottom, (int)x,
                mAxisLabelPaint, orderLabel);
    }


    /**
     * 描画选中背景
     */
    private void drawDaySelectedBg(Canvas c, float x, float width) {

        // The paint is switched to the selected color only for this rectangle and switched back,
        // so later background draws use the normal color.
        dateOrderBgPaint.setColor(selectedBackgroundColor);
        float left = x - width / 2.0f;
        float right = x + width / 2.0f;
        float top = labelTop;
        float bottom = labelBottom;
        c.drawRect(left, top, right, bottom, dateOrderBgPaint);
        dateOrderBgPaint.setColor(normalBackgroundColor);
    }

    /**
     * 书写LH Result的坐标轴
     */
    private void drawResultGridString(Canvas c, float labelXpos) {

        // Draws one vertical line across the height of the result row.
        float lineYTop = getGridTop();
        c.drawLine(labelXpos, lineYTop, labelXpos, lineYTop + gridHeight, mGridPaint);
    }

    /**
     * 描画LH结果的grid线
     */
    private void drawLhResultGrid(Canvas c) {
        // Two horizontal lines bound the result row from x = 0 to the right edge of the content
        // area.
        float top = getGridTop();
        float bottom = top + gridHeight;

        // 上横线
        c.drawLine(0, top, mViewPortHandler.contentRight(), top, mGridPaint);
        // 下横线
        c.drawLine(0, bottom, mViewPortHandler.contentRight(), bottom, mGridPaint);

    }

    /**
     * 描画LH结果的标签
     */
    private void drawResultLabel(Canvas c, float gridWidth) {


        // The paint is borrowed to fill the rectangle and draw the caption, and its color is put
        // back at the end.
        int rawColor = mAxisLabelPaint.getColor();

        float top = getGridTop();
        // The rectangle runs from 1dp above the grid top to 1dp below the grid bottom (gridHeight
        // + 2dp tall), so it also covers both horizontal grid lines.
        top -= Utils.convertDpToPixel(1);
        float bottom = top + gridHeight + Utils.convertDpToPixel(2);
        float labelYCenter = (top + bottom) / 2;

        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.white));
        // The caption box is 1.5 columns wide at the right edge, so with gridWidth 0 it has no
        // width.
        c.drawRect(mViewPortHandler.contentRight() - gridWidth * 1.5f, top, mViewPortHandler.contentRight(), bottom, mAxisLabelPaint);

        mAxisLabelPaint.setColor(orderNormalColor);

        float textNameCenter = mViewPortHandler.contentRight() - gridWidth * 0.75f;
        String lhTrdGroup = context.getString(R.string.calendar_text_lhtest_d);
        String[] lines = lhTrdGroup.split("\n");
        // A caption containing a line break takes its first two lines, one in each half of the
        // box; otherwise the whole string is centred.
        if (lines.length > 1) {
            String upperLine = lines[0];
            String lowerLine = lines[1];

            BMICurveRenderHelper.drawText(c, (int) top,
                    (int) (labelYCenter),
                    (int) textNameCenter,
                    mAxisLabelPaint, upperLine);
            BMICurveRenderHelper.drawText(c, (int) (labelYCenter),
                    (int) bottom,
                    (int) textNameCenter,
                    mAxisLabelPaint, lowerLine);
        } else {
            BMICurveRenderHelper.drawText(c, (int) top,
                    (int) bottom,
                    (int) textNameCenter,
                    mAxisLabelPaint, lhTrdGroup);
        }

        mAxisLabelPaint.setColor(rawColor);

    }

    /**
     * Shared by the grid lines, the separators and the result caption, so the result row sits at
     * contentBottom + gridOffset.
     */
    private float getGridTop() {
        return mViewPortHandler.contentBottom() + gridOffset;
    }

    /**
     * 绘制日期标签
     */
    private void drawDateOrderLabel(Canvas c , float gridWidth) {

        // Unlike drawResultLabel, this falls back to the wider caption text when gridWidth is 0,
        // so the box still gets a width.
        String dateOrder = context.getResources().getString(R.string.sex_date);
        String stripLabel = context.getResources().getString(R.string.test_strip);
        String[] lines = stripLabel.split("\n");
        float dateOrderTextWidth = mAxisLabelPaint.measureText(dateOrder);
        float stripTextWidth = mAxisLabelPaint.measureText(stripLabel);

        if (gridWidth == 0) {
            gridWidth = Math.max(dateOrderTextWidth, stripTextWidth);
        }



        // Worked example: contentRight 1000 and gridWidth 40 give a box from 940 to 1000 with its
        // text centred at 970 (0.75 × 40 from the edge).
        c.drawRect(mViewPortHandler.contentRight() - gridWidth * 1.5f, labelTop,
                mViewPortHandler.contentRight(), labelBottom,
                dateOrderBgPaint);

        float dateOrderLabelXPosition = mViewPortHandler.contentRight() - gridWidth * (0.75f);
        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.colorTitle));
        BMICurveRenderHelper.drawText(c, (int) labelTop,
                (int) labelCenter , (int) dateOrderLabelXPosition,
                mAxisLabelPaint, dateOrder);

        // This reads the color after it was set to colorTitle just above, so the restore below
        // leaves the paint in that color.
        int rawColor = mAxisLabelPaint.getColor();
        mAxisLabelPaint.setColor(orderNormalColor);

        // Exactly two lines split the lower half into two quarter-height rows; any other count is
        // drawn as the whole string in the lower half.
        if (lines.length == 2) {
            String upperLine = lines[0];
            String lowerLine = lines[1];

            float upperYStart = labelCenter;
            float upperYEnd = (upperYStart + labelBottom) / 2.0f;
            float lowerYStart = upperYEnd;
            float lowerYEnd = labelBottom;

            BMICurveRenderHelper.drawText(c, (int) upperYStart, (int) upperYEnd , (int)
                    dateOrderLabelXPosition, mAxisLabelPaint, upperLine);
            BMICurveRenderHelper.drawText(c, (int) lowerYStart, (int) lowerYEnd, (int) dateOrderLabelXPosition, mAxisLabelPaint,
                    lowerLine);
        } else {
            BMICurveRenderHelper.drawText(c, (int)labelCenter, (int) labelBottom , (int)
                    dateOrderLabelXPosition, mAxisLabelPaint, stripLabel);
        }
        mAxisLabelPaint.setColor(rawColor);

    }

    /**
     * 绘制上部日期order图表渲染背景
     */
    private void drawDateOrderBackground(Canvas c) {
        // The band geometry is computed only once, from contentBottom at the first draw; later
        // changes to contentBottom do not move it.
        if (labelHeight == 0) {
            labelHeight = ChartConstants.Common.FIRST_HEIGHT +  ChartConstants.Common.SECOND_HEIGHT + Utils.convertDpToPixel(3);
            labelTop = mViewPortHandler.contentBottom() +  ChartConstants.Common.FIST_TO_ZERO_DISTANCE;
            labelBottom = labelTop + labelHeight;
            labelCenter = (labelTop + labelBottom) / 2.0f;
        }

        c.drawRect(0, labelTop, mViewPortHandler.contentRight(), labelBottom,
                dateOrderBgPaint);
    }



    /**
     * Left empty so no axis line is drawn over the band.
     */
    @Override
    public void renderAxisLine(Canvas c) {

    }

    /**
     * Offsets the given vertical position by gridOffset to find the top of the result text box.
     */
    private float getResultYPos (float labelXPos) {
        return labelXPos + gridOffset;
    }

    /**
     * Replaces the whole lookup table, and the next drawLabels call reads from the new one.
     */
    public void setDateMapping(LongSparseArray<LhModelWrapper> realXToLhModelWrapper) {
        this.realXToLhModelWrapper = realXToLhModelWrapper;
    }

    public void setRealXToShowXMapping(LongSparseArray<Long> realXToShowXMapping) {
        this.realXToShowXMapping = realXToShowXMapping;
    }

    /**
     * 获取被点击的日期列的x值，没有时返回-1
     */
    private float drawClicked() {

        // Returns -1 straight away when the chart reports no values to highlight.
        if (!chart.valuesToHighlight()) {
            return -1;
        }

        Highlight[] indices = chart.getHighlighted();

        for (int i = 0; i < indices.length; i++) {

            Highlight h = indices[i];

            IDataSet set = chart.getData().getDataSetByIndex(h.getDataSetIndex());

            Entry e = chart.getData().getEntryForHighlight(indices[i]);

            final int entryIndex = set.getEntryIndex(e);


            // Skips entries beyond the current animation phase; for example, with 30 entries and
            // phaseX 0.5, any index above 15 is ignored.
            if (e == null || entryIndex > set.getEntryCount() * chart.getAnimator().getPhaseX())
                continue;

            float[] pos = getMarkerPosition(h);

            // A highlight whose draw point lies outside the content area does not select a column.
            if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                continue;

            // The first highlight that passes both checks decides the selected column, and any
            // later highlights are ignored.
            return e.getX();

        }

        return -1;

    }

    /**
     * Uses the pixel position the highlight was last drawn at, which the bounds check above
     * compares against the viewport.
     */
    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }
}
