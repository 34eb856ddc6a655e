/*
 * Draws the x-axis area below an MPAndroidChart curve in which each six x-steps form one day: a
 * vertical grid line per group, a background band holding a date row and a test-strip order row, a
 * pair of lines bounding a strip further down, and a legend box at the right edge. drawLabels
 * drives the work. It first sets up the band geometry and the selected x value, then places each
 * tick's text, then draws the legend over the band's right end. The label paint is shared and
 * recoloured per item, so each step saves its colour and restores it afterwards.
 */
package com.bm.android.thermometer.module.curve.ivy2.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.ivy2.Ivy2DataHelper;
import com.bm.android.thermometer.module.curve.ivy2.Ivy2DataWrapper;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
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

public class VerticalLhIvy2XAxisRender extends XAxisRenderer {

    public static final String TAG = "VerticalLhIvy2XAxisRender, ";

    /**
     * Fill paint for the band and legend. It normally holds normalBackgroundColor;
     * drawDaySelectedBg switches it only for the selected cell and then switches it back.
     */
    protected Paint dateOrderBgPaint = new Paint();

    protected int dateNormalColor;
    protected int orderNormalColor;
    protected int dateSelectedColor;
    protected int orderSelectedColor;
    protected int selectedBackgroundColor;
    protected int normalBackgroundColor;
    /**
     * Band geometry is filled in by drawDateOrderBackground on its first call and stays zero until
     * then, so drawLabels must run that method before any text is placed.
     */
    private float labelTop;
    private float labelCenter;
    private float labelBottom;
    private float labelHeight;
    private Context context;

    private Paint lhResultPaint = new Paint();

    /**
     * The LH strip starts 60dp below the content bottom and is 27dp tall; getGridTop and
     * drawLhResultGrid both derive from these two values.
     */
    private float gridOffset = Utils.convertDpToPixel(60);
    private float gridHeight = Utils.convertDpToPixel(27);

    private Chart chart;

    public VerticalLhIvy2XAxisRender(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans,
                                     Context context, Chart chart) {
        super(viewPortHandler, xAxis, trans);
        this.context = context;
        this.chart = chart;
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.colorTitle));

        dateNormalColor = context.getResources().getColor(R.color.textMain);
        orderNormalColor = context.getResources().getColor(R.color.textLhIvy2Order);
        dateSelectedColor = Color.WHITE;
        orderSelectedColor = Color.WHITE;
        selectedBackgroundColor = context.getResources().getColor(R.color.curve_select_bg);
        normalBackgroundColor = context.getResources().getColor(R.color.colorBackground);
        lhResultPaint.setAntiAlias(true);
        lhResultPaint.setTextSize(Utils.convertDpToPixel(10));
        lhResultPaint.setColor(context.getResources().getColor(R.color.colorTitle));

        dateOrderBgPaint.setAntiAlias(true);
        dateOrderBgPaint.setColor(normalBackgroundColor);
    }


    /**
     * 不画横轴line
     */
    @Override
    public void renderAxisLine(Canvas c) {
    }

    /**
     * 画网格
     */
    @Override
    public void renderGridLines(Canvas c) {

        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return;
        }

        int clipRestoreCount = c.save();
        c.clipRect(getGridClippingRect());

        // The buffer is reallocated only when the entry count changes, so a stable axis reuses one
        // array across frames.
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

            //竖线, 每6个刻度一条

            //draw a path because lines don't support dashing on lower android versions
            if ((((long) mXAxis.mEntries[i / 2] + 1) % 6 == 0)) {
                // Reached for entries 5, 11, 17 and so on, because (5+1)%6 == 0; this is the last
                // tick of each six-tick group.
                drawGridLine(c, positions[i], positions[i + 1], gridLinePath);
            }
        }

        c.restoreToCount(clipRestoreCount);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {

        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        //background
        drawDateOrderBackground(c);

        // 文字区域网格
        drawLhResultGrid(c);
        // The x value of the highlighted entry, or -1 when nothing is highlighted and in bounds.
        float clicked = drawClicked();

        // Only the even slots are filled, so only x is transformed; the odd slots stay 0.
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

        float gridWidth = 0f;

        try {
            // The pixel span of six ticks, taken from entry 0 to entry 6. With fewer than seven
            // entries the array is too short, the exception is caught, and gridWidth stays 0;
            // drawDateOrderLabel then sizes the legend from its text.
            gridWidth = positions[12] - positions[0];
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];
            if (mViewPortHandler.isInBoundsX(x)) {

                long realValue = (long) mXAxis.mEntries[i / 2];
                // t/6 is the day index and t%6 is the position inside it. For example, realValue
                // 11 gives t 12, day 2, remainder 0.
                long t = realValue + 1;
                long remainder = t % 6;
                String label = mXAxis.getValueFormatter().getFormattedValue(realValue, mXAxis);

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

                //Date-Order项
                long timeInMills = TemperatureHelper.getTimeInMillisByDays(t / 6);
                // The day index is turned into milliseconds and used as the key into the order
                // map; an empty or missing entry shows as "-".
                String order = Ivy2DataHelper.INSTANCE.getOrderInPeriodMap().get(timeInMills);
                if (TextUtils.isEmpty(order)) {
                    order = "-";
                }
                Logger.d("VerticalLhIvy2XAxisRender, realValue: " + realValue + "; timeInMills: " + timeInMills + "; orderInPeriod: " + order);

                //获取对应日期的LH检测结果
                float lh = -1;
                // The LH data is keyed by the raw x value. A FROM_IVY_301 strip reports its
                // potency, other strips report lh, and -1 means there is no record for this tick.
                Ivy2DataWrapper wrapper = Ivy2DataHelper.INSTANCE.getMap().get(realValue);
                if (wrapper != null) {

                    OvulationTestResult result = wrapper.getResult();
                    lh = result.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue() ?
                            result.getPotency() : result.getLh();
                }

                // The x position is shifted by (3 - remainder) tick widths. With a 60px group,
                // realValue 5 (remainder 0) moves right 30px and realValue 2 (remainder 3) stays
                // at x.
                float actualX = x + (gridWidth / 6 ) * (5 / 2f - remainder + 0.5f);
                Logger.d(TAG + "i: " + i + "; x: " + x + "; actualX: " + actualX + "; realValue: " +
                        realValue + "; remainder: " + remainder + "; lh: " + lh + "; label: " + label);

                // The colour is restored below so that later labels and the legend start from the
                // same colour.
                int backup = mAxisLabelPaint.getColor();
                if (realValue == (long) clicked) {

                    //选中项
                    drawDaySelectedBg(c, actualX, gridWidth);
                    mAxisLabelPaint.setColor(dateSelectedColor);
                    // The selected cell shows the value at realValue - remainder. For example,
                    // realValue 8 (t 9, remainder 3) shows the formatted value 5.
                    drawDateCenterTextView(c, mXAxis.getValueFormatter().getFormattedValue(realValue - remainder,
                            mAxis), actualX, true);

                    mAxisLabelPaint.setColor(orderSelectedColor);
                    drawOrderCenterTextView(c, order, actualX);

                } else {

                    //正常项
                    mAxisLabelPaint.setColor(dateNormalColor);
                    drawDateCenterTextView(c, label, actualX, false);

                    mAxisLabelPaint.setColor(orderNormalColor);
                    // Unselected ticks show order text only at remainder 0, so each group gets a
                    // single order label.
                    if (remainder == 0) {

                        //每6个刻度画一次
                        drawOrderCenterTextView(c, order, actualX);

                    }
                }
                mAxisLabelPaint.setColor(backup);
            }
        }

        // gridWidth/6 is one tick spacing, so the legend box is 1.5 ticks wide.
        drawDateOrderLabel(c, gridWidth / 6);
    }

    protected void drawDateCenterTextView(Canvas c, String txt, float x, boolean isSelected) {
        // The date row occupies the upper half of the band, from labelTop to labelCenter.
        BMICurveRenderHelper.drawText(c, (int) labelTop, (int) labelCenter, (int) x, mAxisLabelPaint, txt);
    }

    private void drawOrderCenterTextView(Canvas c, String txt, float x) {
        // The order row occupies the lower half, from labelCenter to labelBottom.
        BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) labelBottom, (int) x, mAxisLabelPaint, txt);
    }

    private void drawDaySelectedBg(Canvas c, float x, float gridWidth) {

        dateOrderBgPaint.setColor(selectedBackgroundColor);

        // The rectangle is one gridWidth wide, centred on x, and spans the full band height.
        c.drawRect(x - gridWidth / 2, labelTop, x + gridWidth / 2, labelBottom,
                dateOrderBgPaint);

        // Resetting the colour keeps the paint on the normal background for the legend and the
        // next frame's band.
        dateOrderBgPaint.setColor(normalBackgroundColor);
    }

    private void drawResultGridString(Canvas c, float x) {

        float top = getGridTop();
        float bottom = top + gridHeight;

        // A vertical divider across the LH strip at x, drawn with the grid paint.
        c.drawLine(x, top, x, bottom, mGridPaint);
    }

    private void drawLhResultGrid(Canvas c) {

        float top = getGridTop();
        float bottom = top + gridHeight;

        // The strip's top and bottom edges run from the left edge to contentRight.
        c.drawLine(0, top, mViewPortHandler.contentRight(), top, mGridPaint);
        c.drawLine(0, bottom, mViewPortHandler.contentRight(), bottom, mGridPaint);
    }

    private float getGridTop() {

        return mViewPortHandler.contentBottom() + gridOffset;
    }

    private void drawResultLabel(Canvas c, float gridWidth) {

        int backup = mAxisLabelPaint.getColor();

        // The box is widened 1dp above and 1dp below so that it covers the strip's edge lines.
        float top = getGridTop() - Utils.convertDpToPixel(1);
        float bottom = top + gridHeight + Utils.convertDpToPixel(2);
        float center = (top + bottom) / 2;

        //背景
        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.white));
        // The label paint fills the white box; its saved colour is restored at the end.
        c.drawRect(mViewPortHandler.contentRight() - gridWidth * 1.5f, top,
                mViewPortHandler.contentRight(), bottom, mAxisLabelPaint);

        mAxisLabelPaint.setColor(orderNormalColor);
        String text = context.getString(R.string.calendar_text_lhtest_d);
        float x = mViewPortHandler.contentRight() - gridWidth * 0.75f;

        // Text holding a newline is drawn as two stacked halves around the vertical centre;
        // otherwise it is drawn in one block.
        String s[] = text.split("\n");
        if (s.length > 1) {

            String top1 = s[0];
            String bottom1 = s[1];

            BMICurveRenderHelper.drawText(c, (int) top, (int) center, (int) x, mAxisLabelPaint, top1);
            BMICurveRenderHelper.drawText(c, (int) center, (int) bottom, (int) x, mAxisLabelPaint, bottom1);

        } else {

            BMICurveRenderHelper.drawText(c, (int) top, (int) bottom, (int) x, mAxisLabelPaint, text);
        }

        mAxisLabelPaint.setColor(backup);
    }

    private void drawDateOrderLabel(Canvas c, float gridWidth) {

        String dateText = context.getResources().getString(R.string.sex_date);
        String orderText = context.getResources().getString(R.string.test_strip);

        String split[] = orderText.split("\n");

        float dateWidth = mAxisLabelPaint.measureText(dateText);
        float orderWidth = mAxisLabelPaint.measureText(orderText);

        // With no tick spacing (fewer than seven entries), the wider of the two texts sets the box
        // width.
        if (gridWidth == 0) {
            gridWidth = Math.max(dateWidth, orderWidth);
        }

        //background
        c.drawRect(mViewPortHandler.contentRight() - gridWidth * 1.5f, labelTop,
                mViewPortHandler.contentRight() + mViewPortHandler.offsetRight(), labelBottom, dateOrderBgPaint);

        // The legend text is centred in the 1.5-wide box, at 0.75 widths left of contentRight.
        float x = mViewPortHandler.contentRight() - gridWidth * 0.75f;

        int backup = mAxisLabelPaint.getColor();

        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.colorTitle));
        BMICurveRenderHelper.drawText(c, (int) labelTop, (int) labelCenter, (int) x, mAxisLabelPaint, dateText);

        mAxisLabelPaint.setColor(orderNormalColor);

        // Exactly two lines split the order row at its midpoint; any other count draws the text
        // whole.
        if (split.length == 2) {

            String top = split[0];
            String bottom = split[1];

            float center = (labelCenter + labelBottom) / 2;

            BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) center, (int) x, mAxisLabelPaint, top);
            BMICurveRenderHelper.drawText(c, (int) center, (int) labelBottom, (int) x, mAxisLabelPaint, bottom);

        } else {

            BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) labelBottom, (int) x, mAxisLabelPaint, orderText);
        }

        mAxisLabelPaint.setColor(backup);
    }

    private void drawDateOrderBackground(Canvas c){

        // Computed only once, so later changes to contentBottom do not move the band.
        if (labelHeight == 0){

            // The height is two constant row heights plus 3dp; the band starts 5dp below the
            // content bottom.
            labelHeight = ChartConstants.Common.FIRST_HEIGHT + ChartConstants.Common.SECOND_HEIGHT +
                    Utils.convertDpToPixel(3);

            labelTop = mViewPortHandler.contentBottom() + CommonUtil.dpToPx(5f);
            labelBottom = labelTop + labelHeight;
            labelCenter = (labelTop + labelBottom) / 2;
        }

        //提示框背景
        c.drawRect(0, labelTop, mViewPortHandler.contentRight(), labelBottom,
                dateOrderBgPaint);
    }

    private float drawClicked() {

        if (!chart.valuesToHighlight()) {
            return -1f;
        }

        Highlight[] indices = chart.getHighlighted();

        // The first highlight that passes both checks wins; highlights that fail either check are
        // skipped.
        for (int i = 0; i < indices.length; i++) {

            Highlight hi = indices[i];
            IDataSet set = chart.getData().getDataSetByIndex(hi.getDataSetIndex());
            Entry e = chart.getData().getEntryForHighlight(indices[i]);

            int entryIndex = set.getEntryIndex(e);

            // Entries beyond the animation phase are ignored. For example, with 100 entries at
            // phaseX 0.5, index 60 is skipped.
            if (e != null && !(entryIndex > set.getEntryCount() * chart.getAnimator().getPhaseX())) {

                float[] pos = getMarkerPosition(hi);

                // check bounds
                if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    continue;
                } else {

                    return e.getX();
                }
            }
        }

        return -1f;
    }

    protected float[] getMarkerPosition(Highlight high) {
        // The marker position is the highlight's recorded draw coordinates, used for the in-bounds
        // test.
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

}
