/*
 * Draws the x axis of an LH curve chart as a band of rows under the plot: per-column date labels
 * over a test order, and, unless the configured status type is the PDG test result, a row of LH
 * result texts divided by grid lines. drawLabels fills the band background first, then the
 * per-column text, and then redraws both side margins with their row captions so that column text
 * spilling past the content edges is covered. The two LongSparseArray maps from the setters feed
 * the column text, keyed by the raw axis entry value. drawTapBackground highlights one tapped
 * column and remembers it by time, so the highlight stays on that day until setTapX is called
 * again.
 */
package com.bm.android.thermometer.module.curve.xrender;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.LongSparseArray;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.parent.LhModelWrapper;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.LhDeviceDataConvertHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HorizonLhXAxisRender extends XAxisRenderer {
    private Paint dateOrderBgPaint = new Paint();//日期和顺序的背景
    private Paint lhResultPaint = new Paint();//LH测试结果
    /**
     * Keyed by the raw axis entry value cast to long; a missing key shows the order as "-" and
     * draws no LH result.
     */
    private LongSparseArray<LhModelWrapper> realXToLhModelWrapper = new LongSparseArray<>();
    /**
     * Maps a raw entry value to the value handed to the value formatter; keys without a mapping
     * are formatted as they are.
     */
    private LongSparseArray<Long> realXToShowXMapping = new LongSparseArray<>();
    /**
     * Pixel x of the last tap; it is compared against column spans only while tapMillis is -1.
     */
    private float tapX;
    private Context context;
    private Chart chart;
    private int dateNormalColor;//日期的字体颜色
    private int orderNormalColor;//顺序的字体颜色
    /**
     * Vertical gap from the bottom of the content area to the top of the LH result row.
     */
    private float gridOffset = Utils.convertDpToPixel(40);
    private float gridHeight = Utils.convertDpToPixel(27);//LH测试结果网格高度
    private float labelHeight;//日期、顺序标签高度
    /**
     * labelTop, labelBottom and labelCenter are computed on the first drawDateOrderBackground
     * call, so they must not be read before drawLabels has run once.
     */
    private float labelTop;
    private float labelBottom;
    private float labelCenter;
    /**
     * Right edge of the label band and the reference for the right margin's caption centre.
     */
    private float screenWidth;
    private int selectedBackgroundColor;
    private int normalBackgroundColor;
    private int labelSelectedColor;
    /**
     * -1 means no column has been matched to tapX yet; otherwise it holds the time of the
     * highlighted column.
     */
    private long tapMillis = -1;

    public HorizonLhXAxisRender(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, Context context, Chart chart) {
        super(viewPortHandler, xAxis, trans);

        this.context = context;
        this.chart = chart;

        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.textMain));

        dateNormalColor = context.getResources().getColor(R.color.textMain);
        orderNormalColor = context.getResources().getColor(R.color.textSec5);
        labelSelectedColor = Color.WHITE;
        selectedBackgroundColor = context.getResources().getColor(R.color.curve_select_bg);
        normalBackgroundColor = context.getResources().getColor(R.color.colorBackground);


        lhResultPaint.setAntiAlias(true);
        lhResultPaint.setTextSize(Utils.convertDpToPixel(9));
        lhResultPaint.setColor(context.getResources().getColor(R.color.colorTitle));

        dateOrderBgPaint.setAntiAlias(true);
        dateOrderBgPaint.setColor(context.getResources().getColor(R.color.white_bg));

        // An Activity is passed on as such to CommonUtil; any other Context uses the Context
        // overload.
        if (context instanceof Activity) {
            screenWidth = CommonUtil.getDisplayScreenHorizonalWidth((Activity) context);
        } else {
            screenWidth = CommonUtil.getDisplayScreenHorizonalWidth(context);
        }
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {


        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
        // PDG mode hides the whole LH result row: its grid, texts, dividers and side caption.
        boolean pdgResult = LhDeviceDataConvertHelper.getConfig().getStatusType() == BodyStatus.StatusType.PDG_TEST_RESULT;

        // Must run before any label drawing, because it also initialises the label band geometry.
        drawDateOrderBackground(c);
        if (!pdgResult) {
            drawLhResultGrid(c);
        }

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

        // Column width is the pixel spacing of the first two entries, and every column is assumed
        // to share it. With fewer than two entries, positions[2] throws, the exception is caught,
        // and the width stays 0, so labels sit on the entry lines.
        float width = 0f;
        try {
            width = positions[2] - positions[0];
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];

            if (mViewPortHandler.isInBoundsX(x + 0.5f)) {
                // The lookup key comes from mEntries even when centred entries were used for the
                // pixel positions.
                long time = (long) mXAxis.mEntries[i / 2];
                long showTime = realXToShowXMapping.get(time) != null ? realXToShowXMapping.get(time) : time;
                String label = mXAxis.getValueFormatter().getFormattedValue(showTime, mXAxis);


                // The last label is moved left by half its text width only when that width exceeds
                // twice the right offset and the label would pass the chart width.
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width2 = Utils.calcTextWidth(mAxisLabelPaint, label);
                        if (width2 > mViewPortHandler.offsetRight() * 2
                                && x + width2 > mViewPortHandler.getChartWidth())
                            x -= width2 / 2;
                    }
                }

                // Labels sit between entry lines. For example, entries at 100 px and 140 px give
                // width 40, a label centre at 120 and a result divider at 140.
                float centerX = x + (width / 2);

                LhModelWrapper lhModelWrapper = realXToLhModelWrapper.get(time);
                String order = "-";
                if (lhModelWrapper != null) {
                    order = String.valueOf(lhModelWrapper.orderInPeriod);
                }
                // The shared label paint is recoloured for date and order and then set back, so
                // that later users of the paint see its prior colour.
                int textColor = mAxisLabelPaint.getColor();
                mAxisLabelPaint.setColor(dateNormalColor);
                drawDateCenterTextView(c, label, centerX);
                mAxisLabelPaint.setColor(orderNormalColor);
                drawOrderCenterTextView(c, order, centerX);
                mAxisLabelPaint.setColor(textColor);

                if (!pdgResult) {
                    if (lhModelWrapper != null && !TextUtils.isEmpty(lhModelWrapper.lhResult)) {

                        // The result text is fitted between pos + gridOffset and gridHeight below
                        // that.
                        BMICurveRenderHelper.drawText(c, (int) getResultYPos(pos), (int) (getResultYPos(pos) + gridHeight), (int) centerX, lhResultPaint, lhModelWrapper.lhResult);
                    }
                    // Vertical divider at the column's right edge, one per drawn column.
                    drawResultGridString(c, centerX + width / 2);
                }
            }

        }

        // Drawn after the columns so that the margin backgrounds hide column text overflowing the
        // content edges.
        drawDateOrderLabel(c);
        if (!pdgResult) {
            drawResultLabel(c);
        }
    }

    /**
     * Date goes in the upper half of the label band and the order (below) in the lower half.
     */
    private void drawDateCenterTextView(Canvas canvas, String text, float xPos) {
        BMICurveRenderHelper.drawText(canvas, (int) labelTop, (int) labelCenter, (int) xPos, mAxisLabelPaint, text);
    }

    private void drawOrderCenterTextView(Canvas canvas, String text, float xPos) {
        BMICurveRenderHelper.drawText(canvas, (int) labelCenter, (int) labelBottom, (int) xPos, mAxisLabelPaint, text);
    }

    private void drawDaySelectedBg(Canvas c, float x, float labelWidth) {
        dateOrderBgPaint.setColor(selectedBackgroundColor);
        c.drawRect(x - labelWidth / 2, labelTop, x + labelWidth / 2, labelBottom, dateOrderBgPaint);
        dateOrderBgPaint.setColor(normalBackgroundColor);
    }

    /**
     * 绘制LH测试结果网格线
     */
    private void drawResultGridString(Canvas canvas, float xPos) {
        float gridTop = getGridTop();
        canvas.drawLine(xPos, gridTop, xPos, gridTop + gridHeight, mGridPaint);
    }

    /**
     * 绘制底部LH网格线
     */
    private void drawLhResultGrid(Canvas canvas) {
        float gridTop = getGridTop();
        float gridBottom = gridTop + gridHeight;

        canvas.drawLine(mViewPortHandler.contentLeft(), gridTop, mViewPortHandler.contentRight(), gridTop, mGridPaint);
        canvas.drawLine(mViewPortHandler.contentLeft(), gridBottom, mViewPortHandler.contentRight(), gridBottom, mGridPaint);
    }

    /**
     * Fills the right margin of the result row, 1 dp taller above and below the grid, then centres
     * the localized caption in both margins. If the caption contains a line break, its first two
     * lines take the upper and lower halves of the row.
     */
    private void drawResultLabel(Canvas canvas) {
        int textColor = this.mAxisLabelPaint.getColor();

        float top = getGridTop() - Utils.convertDpToPixel(1);
        float bottom = gridHeight + top + Utils.convertDpToPixel(2);
        float centerY = (top + bottom) / 2;

        this.mAxisLabelPaint.setColor(context.getResources().getColor(R.color.white));
        canvas.drawRect(mViewPortHandler.contentRight(), top, screenWidth - Utils.convertDpToPixel(1), bottom, this.mAxisLabelPaint);

        this.mAxisLabelPaint.setColor(orderNormalColor);
        String label = context.getString(R.string.calendar_text_lhtest_d);

        // Left caption centre is the middle of the left margin; the right one is the middle
        // between the content's right edge and screenWidth.
        float leftX = mViewPortHandler.contentLeft() / 2;
        float rightX = (screenWidth + mViewPortHandler.contentRight()) / 2;

        String[] split = label.split("\n");
        if (split.length > 1) {
            String label1 = split[0];
            String label2 = split[1];
            BMICurveRenderHelper.drawText(canvas, (int) top, (int) centerY, (int) leftX, mAxisLabelPaint, label1);
            BMICurveRenderHelper.drawText(canvas, (int) centerY, (int) bottom, (int) leftX, mAxisLabelPaint, label2);

            BMICurveRenderHelper.drawText(canvas, (int) top, (int) centerY, (int) rightX, mAxisLabelPaint, label1);
            BMICurveRenderHelper.drawText(canvas, (int) centerY, (int) bottom, (int) rightX, mAxisLabelPaint, label2);
        } else {
            BMICurveRenderHelper.drawText(canvas, (int) top, (int) bottom, (int) leftX, mAxisLabelPaint, label);
            BMICurveRenderHelper.drawText(canvas, (int) top, (int) bottom, (int) rightX, mAxisLabelPaint, label);
        }

        this.mAxisLabelPaint.setColor(textColor);
    }

    private float getGridTop() {
        return mViewPortHandler.contentBottom() + gridOffset;
    }

    private void drawDateOrderLabel(Canvas c) {
        String dateLabel = context.getResources().getString(R.string.sex_date);
        String stripLabel = context.getResources().getString(R.string.test_strip);
        String[] split = stripLabel.split("\n");

        // Also sets the background paint's colour to white_bg for every later use of
        // dateOrderBgPaint.
        dateOrderBgPaint.setColor(context.getResources().getColor(R.color.white_bg));
        c.drawRect(mViewPortHandler.contentRight(), labelTop, screenWidth, labelBottom, dateOrderBgPaint);
        c.drawRect(0, labelTop, mViewPortHandler.contentLeft(), labelBottom, dateOrderBgPaint);

        float leftXPos = mViewPortHandler.contentLeft() / 2;
        float rightXPos = (screenWidth + mViewPortHandler.contentRight()) / 2;

        mAxisLabelPaint.setColor(dateNormalColor);
        BMICurveRenderHelper.drawText(c, (int) labelTop, (int) labelCenter, (int)
                leftXPos, mAxisLabelPaint, dateLabel);
        BMICurveRenderHelper.drawText(c, (int) labelTop, (int) labelCenter, (int)
                rightXPos, mAxisLabelPaint, dateLabel);

        int textColor = mAxisLabelPaint.getColor();
        mAxisLabelPaint.setColor(orderNormalColor);
        // A two-line strip caption splits the lower half of the band into two quarters; any other
        // line count is drawn as a single string in the lower half.
        if (split.length == 2) {
            String label1 = split[0];
            String label2 = split[1];

            int centerY = (int) ((labelCenter + labelBottom) / 2);

            BMICurveRenderHelper.drawText(c, (int) labelCenter, centerY, (int)
                    leftXPos, mAxisLabelPaint, label1);
            BMICurveRenderHelper.drawText(c, (int) labelCenter, centerY, (int)
                    rightXPos, mAxisLabelPaint, label1);

            BMICurveRenderHelper.drawText(c, centerY, (int) labelBottom, (int)
                    leftXPos, mAxisLabelPaint, label2);
            BMICurveRenderHelper.drawText(c, centerY, (int) labelBottom, (int)
                    rightXPos, mAxisLabelPaint, label2);
        } else {
            BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) labelBottom, (int)
                    leftXPos, mAxisLabelPaint, stripLabel);
            BMICurveRenderHelper.drawText(c, (int) labelCenter, (int) labelBottom, (int)
                    rightXPos, mAxisLabelPaint, stripLabel);
        }
        mAxisLabelPaint.setColor(textColor);
    }

    private void drawDateOrderBackground(Canvas c) {
        // labelHeight equal to 0 marks the geometry as not yet computed. It is fixed from
        // contentBottom at the first draw and not updated if the content area changes later.
        if (labelHeight == 0) {
            labelHeight = ChartConstants.LhCurve.FIRST_HEIGHT + ChartConstants.LhCurve.SECOND_HEIGHT;
            labelTop = mViewPortHandler.contentBottom() + ChartConstants.LhCurve.FIST_TO_ZERO_DISTANCE;
            labelBottom = labelTop + labelHeight;
            labelCenter = (labelTop + labelBottom) / 2;
        }
        c.drawRect(0, labelTop, screenWidth, labelBottom, dateOrderBgPaint);
    }

    /**
     * Offsets the y position that drawLabels receives by the same gridOffset used for the result
     * grid.
     */
    private float getResultYPos(float chartBottom) {
        return chartBottom + gridOffset;
    }

    public void setDateMapping(LongSparseArray<LhModelWrapper> realXToLhModelWrapper) {
        this.realXToLhModelWrapper = realXToLhModelWrapper;
    }

    public void setRealXToShowXMapping(LongSparseArray<Long> realXToShowXMapping) {
        this.realXToShowXMapping = realXToShowXMapping;
    }

    /**
     * Left empty so that no axis line is drawn.
     */
    @Override
    public void renderAxisLine(Canvas c) {

    }

    @Override
    public void renderGridLines(Canvas c) {
        // After the regular entry grid lines, adds vertical lines at the content's left and right
        // edges, reusing the inherited path after a reset.
        super.renderGridLines(c);
        Path mRenderGridLinesPath = this.mRenderGridLinesPath;
        mRenderGridLinesPath.reset();
        drawGridLine(c, mViewPortHandler.contentLeft(), 0, mRenderGridLinesPath);
        drawGridLine(c, mViewPortHandler.contentRight(), 0, mRenderGridLinesPath);
    }

    public void setTapX(float tapX) {
        this.tapX = tapX;
        // Clears the remembered column so that the next drawTapBackground picks a column from this
        // tapX.
        tapMillis = -1;
    }

    public void drawTapBackground(Canvas canvas) {

        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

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

        float width = 0f;
        try {
            width = positions[2] - positions[0];
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        // Only in-bounds entries are tested; the first matching column is highlighted and the loop
        // stops.
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];

            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            float origX = mXAxis.mEntries[i / 2];

            // The entry value is turned into milliseconds by TemperatureHelper and used as the
            // identity of the tapped column.
            long lineMillis = TemperatureHelper.getTimeInMillisByDays((long) origX);
            boolean isTaped = false;
            if (tapMillis == -1) {
                // Match is strict. With positions[i] = 100 and width = 40, tapX = 120 selects the
                // column, but tapX = 100 or 140 does not. With width 0, nothing can match.
                if (tapX > positions[i] && tapX < positions[i] + width) {
                    isTaped = true;
                    tapMillis = lineMillis;
                }
            } else if (lineMillis == tapMillis) {
                isTaped = true;
            }

            if (isTaped) {
                int textColor = this.mAxisLabelPaint.getColor();
                this.mAxisLabelPaint.setColor(context.getResources().getColor(R.color.curve_background_selected));
                float top = mViewPortHandler.contentTop();
                float bottom = mViewPortHandler.contentBottom();
                // The highlight covers the column in the plot area and again in the LH result row,
                // leaving the date and order band unshaded.
                canvas.drawRect(positions[i], top, positions[i] + width, bottom, this.mAxisLabelPaint);

                float gridTop = getGridTop();
                float gridBottom = gridTop + gridHeight;
                canvas.drawRect(positions[i], gridTop, positions[i] + width, gridBottom, this.mAxisLabelPaint);
                this.mAxisLabelPaint.setColor(textColor);
                break;
            }
        }

    }
}
