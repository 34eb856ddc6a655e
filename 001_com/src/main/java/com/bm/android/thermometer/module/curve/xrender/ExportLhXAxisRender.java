/*
 * Renders the x axis of an exported LH chart as a table below the plot. Each day cell gets a date
 * and an order number in a two-row label band, with an LH result row beneath it. Captions sit in
 * both side margins, a framed instruction block follows, and a centered row of period details sits
 * at the bottom. drawLabels is the entry point: it fixes the band geometry, draws per-cell text
 * from the two lookup arrays the setters supply, then calls the fixed-layout helpers. Those
 * helpers change the shared paints' stroke width, alignment or text size and restore them before
 * returning.
 */
package com.bm.android.thermometer.module.curve.xrender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.LongSparseArray;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.controller.LanguageManager;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.parent.LhModelWrapper;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.ExportTemperatureChartHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Date;

public class ExportLhXAxisRender extends XAxisRenderer {
    /**
     * Passed to TimeUtil.getTimeInMillis to find the period whose details are printed at the
     * bottom of the chart; it stays 0 until setPeriodStartTimestamp is called.
     */
    private int periodStartTimestamp;
    private Paint dateOrderBgPaint = new Paint();
    /**
     * Keyed by an axis entry value cast to long; a missing key makes the cell show "-" as its
     * order and leaves its result row empty.
     */
    private LongSparseArray<LhModelWrapper> realXToLhModelWrapper = new LongSparseArray<>();
    /**
     * Maps an axis entry value to the value handed to the formatter for the date label; a missing
     * key falls back to the entry value itself. Both arrays start empty, so drawing before the
     * setters run is allowed.
     */
    private LongSparseArray<Long> realXToShowXMapping = new LongSparseArray<>();

    private Context context;
    /**
     * Doubles as a "computed" flag: calculateOffset fills the label geometry only while this is 0,
     * so the band positions are fixed by the first draw.
     */
    private float labelHeight;
    private float labelTop;
    private float labelBottom;
    private float labelCenter;
    private float thickLineWidth = Utils.convertDpToPixel(1f);
    /**
     * Equal to the label band height set in calculateOffset, so the result row starts exactly
     * where the date/order band ends.
     */
    private float gridOffset = ChartConstants.Common.DATA_CD_HEIGHT * 2;
    private float gridHeight = Utils.convertDpToPixel(18f);
    private float screenWidth;

    /**
     * Copies typeface, size and color from the axis into the label paint, so every text drawn
     * below uses the axis styling.
     */
    public ExportLhXAxisRender(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans,Context context) {
        super(viewPortHandler, xAxis, trans);

        this.context = context;
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());

        screenWidth = CommonUtil.getDisplayScreenWidth(context);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {

        // Centered entries are used for positions when enabled; the model and mapping lookups
        // further down still key on mEntries.
        final boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        int labelCount = mXAxis.mEntryCount;

        float[] positions = new float[labelCount * 2];

        // Must run before any cell text is drawn, since the date and order rows read labelTop,
        // labelCenter and labelBottom.
        calculateOffset();
        drawLhResultGrid(c);

        for (int i = 0; i < positions.length; i += 2) {

            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        // Only the even slots carry x values; the odd slots stay 0 and are ignored after the
        // transform.
        mTrans.pointValuesToPixel(positions);

        float itemWidth = 0f;

        // Cell width is the pixel gap between the first two ticks and is assumed uniform. With
        // fewer than two entries, positions[2] throws ArrayIndexOutOfBoundsException, a subclass
        // of the caught type, and the width stays 0.
        try {
            itemWidth = positions[2] - positions[0] ;
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }

        for (int i = 0; i < positions.length; i += 2) {
            // Skips the last tick. Each cell spans from one tick to the next, so N ticks make N-1
            // cells. Ticks at 100, 140 and 180 px give a width of 40, cells centered at 120 and
            // 160, and separators at 140 and 180. Since i is always even, only the length-2 test
            // can match.
            if(i==positions.length-1||i==positions.length-2)
                continue;
            float x = positions[i];

            // The half-pixel nudge keeps a tick that sits exactly on a content edge counted as
            // visible.
            if (mViewPortHandler.isInBoundsX(x + 0.5f) ) {
                // consider only points that are visible on the screen
                long xPX = (long) mXAxis.mEntries[i / 2];
                long xValues = realXToShowXMapping.get(xPX) != null ? realXToShowXMapping.get(xPX) : xPX;
                String label = mXAxis.getValueFormatter().getFormattedValue(xValues, mXAxis);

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

                // Text is centered between this tick and the next rather than on the tick itself.
                float posXOimo = x + itemWidth/2;

                LhModelWrapper model = realXToLhModelWrapper.get(xPX);
                String orderLH = "-";
                if (model != null) {
                    orderLH = String.valueOf(model.orderInPeriod);
                }

                drawDateCenterTextView(c, label, posXOimo);
                drawOrderCenterTextView(c, orderLH, posXOimo);

                String resultString = null;
                // The result row is drawn only for days with a non-empty result; the cell
                // separator is drawn either way.
                if (model != null && !TextUtils.isEmpty(model.lhResult)) {
                    resultString = model.lhResult;
                    BMICurveRenderHelper.drawText(c, (int)getResultYPos(pos), (int)(getResultYPos(pos) + gridHeight), (int)posXOimo,
                            mAxisLabelPaint, resultString);
                }
                // x plus a full cell width is the next tick, so this draws the right border of the
                // current cell inside the result row.
                drawResultGridString(c, posXOimo + itemWidth/2);

            } else {
                continue;
            }
        }

        // These run after the per-cell loop, so the side captions, borders, description and period
        // row are drawn over the cell content.
        drawDateOrderLabel(c);

        drawResultLabel(c);

        drawBorderLine(c);

        drawDesc(c);

        drawPeriodDetailInfo(c);
    }

    /**
     * The vertical edges run from the top of the plot down to the bottom of the result row,
     * framing the label band and the result row together with the plot. The stroke width is
     * restored at the end because mGridPaint is shared with the base renderer's grid lines.
     */
    private void drawBorderLine(Canvas canvas){
        float lineWidth = mGridPaint.getStrokeWidth();

        float lineTop = mViewPortHandler.contentTop();
        float lineBottom = getGridTop() + gridHeight ;

        mGridPaint.setStrokeWidth(thickLineWidth);
        canvas.drawLine(mViewPortHandler.contentLeft(), lineTop,
                mViewPortHandler.contentLeft(), lineBottom, mGridPaint);
        canvas.drawLine(mViewPortHandler.contentRight(), lineTop,
                mViewPortHandler.contentRight(), lineBottom, mGridPaint);

        canvas.drawLine(mViewPortHandler.contentLeft(),mViewPortHandler.contentTop(),
                mViewPortHandler.contentRight(),mViewPortHandler.contentTop(),mGridPaint);

        canvas.drawLine(mViewPortHandler.contentLeft(),mViewPortHandler.contentBottom(),
                mViewPortHandler.contentRight(),mViewPortHandler.contentBottom(),mGridPaint);


        mGridPaint.setStrokeWidth(lineWidth);
    }

    private void drawDateCenterTextView(Canvas c, String label, float x) {
        BMICurveRenderHelper.drawText(c, (int)labelTop, (int)labelCenter, (int)x,
                mAxisLabelPaint, label);
    }

    private void drawOrderCenterTextView(Canvas c, String label, float x) {
        BMICurveRenderHelper.drawText(c, (int)labelCenter, (int)labelBottom, (int)x,
                mAxisLabelPaint, label);
    }

    /**
     * Draws only the vertical separator for one cell, limited to the result row's height.
     */
    private void drawResultGridString(Canvas c, float gridStartX) {
        float yPos = getGridTop();
        float yGridBottom = yPos + gridHeight;
        c.drawLine(gridStartX,yPos,gridStartX,yGridBottom,mGridPaint);
    }

    /**
     * Draws the horizontal top and bottom edges of the result row. Cell separators come later from
     * drawResultGridString.
     */
    private void drawLhResultGrid(Canvas canvas) {
        float yPos = getGridTop();
        float yBottomPos = yPos + gridHeight;
        float lineWidth = mGridPaint.getStrokeWidth();


        mGridPaint.setStrokeWidth(thickLineWidth);
        //上下各画一条新加的线
        canvas.drawLine(mViewPortHandler.contentLeft(),yPos,mViewPortHandler.contentRight(),yPos,mGridPaint);
        canvas.drawLine(mViewPortHandler.contentLeft(),yBottomPos,mViewPortHandler.contentRight(),yBottomPos,mGridPaint);

        mGridPaint.setStrokeWidth(lineWidth);
    }

    private void drawResultLabel(Canvas canvas){

        // The caption box extends 1dp above and below the result row, so its midpoint still
        // matches the row's center.
        float lhTestTop = getGridTop() - Utils.convertDpToPixel(1);
        float lhTestBottom = lhTestTop + gridHeight + Utils.convertDpToPixel(2);
        float centerY = (lhTestTop + lhTestBottom) / 2;

        String label = context.getString(R.string.calendar_text_lhtest_d);
        String[] lines = label.split("\n");

        // A caption holding a line break is split into a top and a bottom half. Only the first two
        // lines are drawn. Each line is placed 5dp outside both the left and right content edges,
        // with the boolean flag differing between the two sides.
        if(lines.length > 1){
            String first = lines[0];
            String second = lines[1];
            BMICurveRenderHelper.drawText(canvas, (int)lhTestTop, (int)centerY, (int) (mViewPortHandler.contentLeft() - Utils.convertDpToPixel(5)), false,
                    mAxisLabelPaint, first);
            BMICurveRenderHelper.drawText(canvas, (int)centerY, (int)lhTestBottom, (int) (mViewPortHandler.contentLeft() - Utils.convertDpToPixel(5)), false,
                    mAxisLabelPaint, second);
            BMICurveRenderHelper.drawText(canvas, (int)lhTestTop, (int)centerY, (int) (mViewPortHandler.contentRight() + Utils.convertDpToPixel(5)), true,
                    mAxisLabelPaint, first);
            BMICurveRenderHelper.drawText(canvas, (int)centerY, (int)lhTestBottom, (int) (mViewPortHandler.contentRight() + Utils.convertDpToPixel(5)), true,
                    mAxisLabelPaint, second);
        }else {
            BMICurveRenderHelper.drawText(canvas, (int)lhTestTop, (int)lhTestBottom,
                    (int) (mViewPortHandler.contentLeft() - Utils.convertDpToPixel(5)), false, mAxisLabelPaint, label);

            BMICurveRenderHelper.drawText(canvas, (int)lhTestTop, (int)lhTestBottom,
                    (int) (mViewPortHandler.contentRight() + Utils.convertDpToPixel(5)), true, mAxisLabelPaint, label);
        }
    }

    private float getGridTop(){
        return mViewPortHandler.contentBottom() + gridOffset;
    }

    /**
     * The first caption fills the date half of the label band. The second fills the order half,
     * split into two quarter-height lines only when it has exactly two lines; any other line count
     * is drawn whole.
     */
    private void drawDateOrderLabel(Canvas canvas) {
        String label = context.getResources().getString(R.string.sex_date);

        String label2 = context.getResources().getString(R.string.test_strip);
        String[] lines = label2.split("\n");

        float left = mViewPortHandler.contentLeft() - Utils.convertDpToPixel(5);
        float right = mViewPortHandler.contentRight() + Utils.convertDpToPixel(5);
        BMICurveRenderHelper.drawText(canvas, (int)labelTop, (int)labelCenter, (int)left,
                false, mAxisLabelPaint, label);
        BMICurveRenderHelper.drawText(canvas, (int)labelTop, (int)labelCenter, (int)right,
                true, mAxisLabelPaint, label);

        if(lines.length ==2){
            String first = lines[0];
            String second = lines[1];

            // Midpoint of the lower half: with labelCenter 100 and labelBottom 120 this is 110,
            // giving lines in 100..110 and 110..120.
            int yPos = (int)((labelBottom + labelCenter) / 2);
            BMICurveRenderHelper.drawText(canvas, (int)labelCenter, yPos, (int)left,
                    false, mAxisLabelPaint, first);
            BMICurveRenderHelper.drawText(canvas, (int)labelCenter, yPos, (int)right,
                    true, mAxisLabelPaint, first);
            BMICurveRenderHelper.drawText(canvas, yPos, (int)labelBottom, (int)left,
                    false, mAxisLabelPaint, second);
            BMICurveRenderHelper.drawText(canvas, yPos, (int)labelBottom, (int)right,
                    true, mAxisLabelPaint, second);
        }else {
            BMICurveRenderHelper.drawText(canvas, (int)labelCenter, (int)labelBottom, (int)left,
                    false, mAxisLabelPaint, label2);
            BMICurveRenderHelper.drawText(canvas, (int)labelCenter, (int)labelBottom, (int)right,
                    true, mAxisLabelPaint, label2);
        }
    }

    /**
     * Place the label band directly below the plot content, split into equal date and order
     * halves. Because of the zero check, a later change to the viewport does not move the band.
     */
    private void calculateOffset() {
        if (labelHeight == 0) {
            labelHeight = ChartConstants.LhCurve.FIRST_HEIGHT + ChartConstants.LhCurve.SECOND_HEIGHT;
            labelTop = mViewPortHandler.contentBottom();
            labelBottom = labelTop + ChartConstants.Common.DATA_CD_HEIGHT * 2;
            labelCenter = (labelTop + labelBottom) / 2;
        }
    }

    /**
     * pos is the y value the base renderer passes to drawLabels; results are drawn gridOffset
     * below it, in a slot of gridHeight.
     */
    private float getResultYPos(float pos){
        return pos + gridOffset;
    }

    public void setDateMapping(LongSparseArray<LhModelWrapper> realXToLhModelWrapper) {
        // Stores the caller's array reference, so entries the caller changes later are seen by the
        // next draw.
        this.realXToLhModelWrapper = realXToLhModelWrapper;
    }

    public void setRealXToShowXMapping(LongSparseArray<Long> realXToShowXMapping) {
        this.realXToShowXMapping = realXToShowXMapping;
    }

    /**
     * Left alignment is set for the whole method and the previous alignment restored at the end,
     * because the label paint is shared with the centered cell text.
     */
    private void drawDesc(Canvas canvas){
        Paint.Align align = mAxisLabelPaint.getTextAlign();
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        float yPos = getGridTop() + gridHeight;

        String label = "";

        // The extra description line is drawn 15dp below the result row only for non-Chinese
        // locales. The framed block below is placed at a fixed 25dp offset either way.
        if (!LanguageManager.getInstance().isChinese(context)) {
            label = context.getResources().getString(R.string.curve_cm_table_name_description_3);

            canvas.drawText(label, mViewPortHandler.contentLeft(),
                    yPos + Utils.convertDpToPixel(15), mAxisLabelPaint);
        }

        label = context.getResources().getString(R.string.lh_curve_instruction);

        final TextPaint myTextPaint = new TextPaint();
        //抗锯齿
        myTextPaint.setAntiAlias(true);
        //设置颜色
        myTextPaint.setColor(mAxisLabelPaint.getColor ());
        //设置大小
        myTextPaint.setTextSize(mAxisLabelPaint.getTextSize ());

        // A width in spite of its name: content width less 20dp of inner margin on each side, used
        // as the wrap width for the layout.
        float scrollableHeight = mViewPortHandler.contentRight() - mViewPortHandler.contentLeft() - Utils.convertDpToPixel(20) * 2;

        StaticLayout staticLayout = new StaticLayout(label,myTextPaint,(int)scrollableHeight,
                Layout.Alignment.ALIGN_NORMAL, 1.1F, 0F, false);

        float top = yPos + Utils.convertDpToPixel(25);
        // The frame is the laid-out text height plus 5dp of padding above and below.
        float bottom = top + staticLayout.getHeight() + 2 * Utils.convertDpToPixel(5);

        float lineWidth = mGridPaint.getStrokeWidth();

        mGridPaint.setStrokeWidth(thickLineWidth);

        canvas.drawRect(mViewPortHandler.contentLeft(),top,
                mViewPortHandler.contentRight(),bottom, mGridPaint);

        mGridPaint.setStrokeWidth(lineWidth);

        // The translation is undone by restore, so the period row drawn afterwards uses
        // untranslated coordinates.
        canvas.save();
        canvas.translate(mViewPortHandler.contentLeft()+Utils.convertDpToPixel(20), top +
                Utils.convertDpToPixel(5));

        staticLayout.draw (canvas);
        canvas.restore();

        mAxisLabelPaint.setTextAlign(align);
    }

    public void setPeriodStartTimestamp(int periodStartTimestamp){
        this.periodStartTimestamp = periodStartTimestamp;
    }

    /**
     * Temporarily shrinks the label text to 8dp and restores the original size at the end, so
     * later axis drawing keeps the axis text size. Nothing is drawn when no period is found for
     * the stored timestamp.
     */
    private void drawPeriodDetailInfo(Canvas canvas){
        float originSize = mAxisLabelPaint.getTextSize();

        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(8));

        PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance()
                .getPeriodByDate(context, new Date(TimeUtil.getTimeInMillis(periodStartTimestamp)));

        if(periodInfo != null){
            String[] metaInfos = ExportTemperatureChartHelper.getPeriodMetaInfo(context, periodInfo);

            float pad = Utils.convertDpToPixel(10);
            float[] widths = new float[metaInfos.length];
            float totalWidth = 0;

            // Each width is summed with one pad, so three texts of widths 20, 30 and 20 with a 10
            // px pad give a total of 100.
            for (int i = 0; i < metaInfos.length; i++) {
                widths[i] = mAxisLabelPaint.measureText(metaInfos[i]);
                totalWidth += widths[i] + pad;
            }

            // The row occupies a 10dp strip that ends 10dp above the bottom of the chart.
            float top = mViewPortHandler.getChartHeight() - Utils.convertDpToPixel(20);
            float bottom = mViewPortHandler.getChartHeight() - Utils.convertDpToPixel(10);

            // Removing the trailing pad gives the real span, 90 in the example above. That span is
            // centered on the canvas width.
            float startX = (canvas.getWidth() - (totalWidth - pad))/2;

            for (int i = 0; i < metaInfos.length; i++) {
                BMICurveRenderHelper.drawText(canvas, (int) top, (int) bottom, mAxisLabelPaint,
                        metaInfos[i], startX);
                // Advances by the measured width plus the pad, so texts keep exactly the spacing
                // that was used when centering.
                startX += widths[i] + pad;
            }
        }

        mAxisLabelPaint.setTextSize(originSize);
    }

    @Override
    public void renderGridLines(Canvas c) {
        // The base grid lines are drawn first. The shared path is then reset so the extra lines do
        // not redraw segments left in it.
        super.renderGridLines(c);
        Path gridLinePath = mRenderGridLinesPath;
        gridLinePath.reset();

        // Adds vertical grid lines at both content edges, so the plot is bounded even when no tick
        // falls on an edge; the y argument is passed as 0.
        drawGridLine(c, mViewPortHandler.contentLeft(), 0f, gridLinePath);

        drawGridLine(c, mViewPortHandler.contentRight(), 0f, gridLinePath);
    }
}
