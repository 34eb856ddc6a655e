/*
 * Draws the x axis of a temperature chart made for export. Under the plot it lays out a date row
 * and a cycle-day row for each visible day, followed by period meta info, body status grid cells
 * and status icons. It then adds a right border with a report beneath it. renderGridLines must run
 * earlier in the same pass, because it stores the canvas that drawRightBound and drawNFPDay draw
 * on. drawLabels sets gridWidth and gridSpaceTable, which the grid and border helpers read.
 */
package com.bm.android.thermometer.module.curve.xrender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ChartPopupWindowHelper;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ColorMakeMachine;
import com.bm.android.thermometer.module.curve.tools.ExportTemperatureChartHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Date;

public class ExportTemperatureXAxisRender extends HorizonTemperatureXAxisRender {

    /**
     * Supplies the self member id passed to drawStatusIcon for every drawn column.
     */
    private UserStorage userStorage;

    /**
     * Zero-based cycle day of the last drawn column; it is reset on each pass and shown plus one
     * in the cycle-day row.
     */
    private int cdDay = 0;

    public ExportTemperatureXAxisRender(Context context, ViewPortHandler viewPortHandler, XAxis xAxis,
                                        Transformer trans, boolean isContraception, ChartPopupWindowHelper cpwHelper, UserStorage userStorage) {
        super(context, viewPortHandler, xAxis, trans, isContraception, cpwHelper, userStorage, true);
        // Set after super returns, so the final value is true whatever the parent constructor
        // assigned.
        this.hasSkinPaint = true;
        this.userStorage = userStorage;
    }

    @Override
    protected void initPaint() {
        super.initPaint();

        // The parent paints are built first, then recoloured here: meta info and period labels
        // take the cd-day colour, body status backgrounds are filled black, and grid, body and
        // axis text take the export colours.
        metaInfoPaint.setColor(ColorMakeMachine.getCdDayNormalColor(context, true));
        bodystatusBackgroundPaint.setColor(context.getResources().getColor(R.color.black));
        bodystatusBackgroundPaint.setStyle(Paint.Style.FILL);
        periodLabelPaint.setColor(ColorMakeMachine.getCdDayNormalColor(context, true));

        gridPaint.setColor(context.getResources().getColor(R.color.curve_export_nfp_bg));
        bodyPaint.setColor(context.getResources().getColor(R.color.black_force));
        mAxisLabelPaint.setColor(context.getResources().getColor(R.color.black_force));

        isExport = true;
    }

    public void setPeriodStartMillis(long periodStartMillis) {
        this.periodStartMillis = periodStartMillis;
    }

    /**
     * drawLabels treats a day as inside the period when its time in millis is at or before this
     * value.
     */
    public void setPeriodEndTimeMillis(long periodEndTimeMillis) {
        this.periodEndMillis = periodEndTimeMillis;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        // The count restarts and the label paint is reset to the axis typeface, size and colour,
        // which clears any white left from a previous column.
        cdDay = 0;
        popupPriority = 10;
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());

        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
        // Only even slots carry x values; odd slots stay zero because just x is read. For example,
        // 5 entries give 10 floats with x at 0, 2, 4, 6 and 8.
        int valueArray_length = mXAxis.mEntryCount * 2;
        float[] positions = new float[valueArray_length];
        for (int i = 0; i < positions.length; i += 2) {
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }
        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < valueArray_length; i += 2) {
            float x = positions[i];

            // gridWidth is the pixel gap between the first two entries and is kept once it is
            // non-zero, so later columns reuse it. With a single entry, positions[i + 2] is out of
            // range, the exception is caught and the width becomes 0.
            try {
                if (i >= valueArray_length) {
                    gridWidth = 0;
                } else if (gridWidth == 0) {

                    gridWidth = positions[i + 2] - positions[i];
                    notZeroGridWidth = gridWidth;
                }
            } catch (IndexOutOfBoundsException e) {
                gridWidth = 0;
            }

            // A column is drawn only when its centre, half a grid width right of the entry, is
            // inside the viewport horizontally.
            if (mViewPortHandler.isInBoundsX(x + gridWidth / 2f)) {

                float bodyPinValue = mXAxis.mEntries[i / 2];
                String label = mXAxis.getValueFormatter().getFormattedValue(bodyPinValue, mXAxis);
                long timeInMillis = TemperatureHelper.getTimeInMillisByDays((long) bodyPinValue);
                // The last label shifts left by half its width only if it is wider than twice the
                // right offset and would pass the chart width. The first label shifts right by
                // half its width.
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    ViewPortHandler viewPortHandler = mViewPortHandler;

                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                        if (width > viewPortHandler.offsetRight() * 2
                                && x + width > viewPortHandler.getChartWidth())
                            x -= width / 2;


                    } else if (i == 0) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        x += width / 2f;
                    }
                }
                // Keeps the shifted x, because x is later replaced by contentLeft for the first
                // column.
                float x_back = x;

                boolean isPeriod = timeInMillis <= periodEndMillis;
                boolean isFirstPeriod = i == 0 ? true : false;
                // A day is NFP when it is more than 6 units before the axis maximum. With a
                // maximum of 30, a value of 23 gives 7 and counts as NFP, while 24 gives 6 and
                // does not.
                boolean isNFP = mXAxis.mAxisMaximum - bodyPinValue > 6 ? true : false;


                // drawMetaInfo runs only for period days, and its result decides whether this
                // column's labels are white; the colours are set again once the column is done.
                boolean setWhite = false;
                if (isPeriod) {
                    setWhite = drawMetaInfo(isFirstPeriod, isNFP, timeInMillis, x, mViewPortHandler.contentBottom(), mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2, true);
                }
                if (setWhite) {
                    mAxisLabelPaint.setColor(context.getResources().getColor(R.color.white_force));
                    periodLabelPaint.setColor(context.getResources().getColor(R.color.white_force));
                }
                // A period day draws its date in the first row and takes the cycle day from
                // PeriodInfoManager minus one, so the cdDay + 1 below matches it. Later days add
                // one per visible column: cycle day 14 shows 14, and the next visible day shows
                // 15.
                if (isPeriod) {
                    x = i == 0 ? mViewPortHandler.contentLeft() : x_back;
                    drawLabel(c, label, x, mViewPortHandler.contentBottom(), x + gridWidth, mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT);
                    cdDay = PeriodInfoManager.Companion.getInstance().getCdDay(context, new Date(timeInMillis)) - 1;
                } else {
                    cdDay++;
                }
                // The first column starts at the content left edge; every other column spans
                // gridWidth from the saved x.
                x = i == 0 ? mViewPortHandler.contentLeft() : x_back;
                drawLabel(c, String.valueOf(cdDay + 1), x, mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT, x + gridWidth, mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2);
                // The height of the two label rows; drawRightBound adds it to the plot bottom to
                // find where the body status area begins.
                gridSpaceTable = ChartConstants.Common.DATA_CD_HEIGHT * 2;
                drawStatusIcon(isFirstPeriod, timeInMillis, c, x_back, isPeriod, userStorage.getSelfMemberId());
                if (setWhite) {
                    mAxisLabelPaint.setColor(context.getResources().getColor(R.color.black_force));
                    periodLabelPaint.setColor(context.getResources().getColor(R.color.curve_export_nfp_bg));
                }
            }
        }
        drawRightBound();
    }

    private void drawRightBound() {
        // Draws on the canvas field stored by renderGridLines. The border runs from the plot
        // bottom through both label rows and the body status height, and the report goes below
        // that point.
        float y = mViewPortHandler.contentBottom() + gridSpaceTable;
        float total = getTotalHeight(ChartConstants.TemperatureCurve.CURVE_HORIZONTAL_BODY);
        gridPaint.setStrokeWidth(Utils.convertDpToPixel(1));
        canvas.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), y + total, gridPaint);
        ExportTemperatureChartHelper.drawReport(canvas, mViewPortHandler, y + total, periodInfo, context);
    }

    @Override
    protected void drawNFPDay(float left, float top, float right, float bottom, Paint metaInfoPaint) {

        // The paint is shared, so its style is switched to FILL only for this rectangle and then
        // restored.
        Paint.Style preStyle = metaInfoPaint.getStyle();
        metaInfoPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(left, top, right, bottom, metaInfoPaint);
        metaInfoPaint.setStyle(preStyle);
    }

    @Override
    protected void drawBodyStatusGrid(boolean isFirstPeriod, Canvas c, float x, float y, int... squareNum) {
        // squareNum needs at least three counts. The first two use the normal height and the third
        // the icon square height. For example, counts 2, 1 and 3 with heights 20 and 30 give 40 +
        // 20 + 90 = 150.
        float squareHeight = normalSquareHeight;
        // Cells are centred on x, so the left edge sits half a grid width to the left; the first
        // column is pinned to contentLeft.
        float x_rectF = x - (gridWidth / 2);
        x_rectF = isFirstPeriod ? mViewPortHandler.contentLeft() : x_rectF;
        float squareHeights = context.getResources().getDimension(R.dimen.curve_unscramble_square_iv_height);
        float totalHeight = squareNum[0] * squareHeight + squareNum[1] * squareHeight + squareNum[2] * squareHeights;
        gridPaint.setStrokeWidth(Utils.convertDpToPixel(1));
        // Only the first column gets a 1dp left border, which also links the label rows to the
        // plot bottom. Other columns draw 1dp top and bottom lines and then a 0.5dp left divider.
        if (isFirstPeriod) {
            c.drawLine(x_rectF, mViewPortHandler.contentBottom(), x_rectF, y, gridPaint);
        }
        if (isFirstPeriod) {
            c.drawLine(x_rectF, y, x_rectF, y + totalHeight, gridPaint);
            c.drawLine(x_rectF, y, x_rectF + gridWidth, y, gridPaint);
            c.drawLine(x_rectF, y + totalHeight, x_rectF + gridWidth, y + totalHeight, gridPaint);
            gridPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        } else {
            c.drawLine(x_rectF, y, x_rectF + gridWidth, y, gridPaint);
            c.drawLine(x_rectF, y + totalHeight, x_rectF + gridWidth, y + totalHeight, gridPaint);
            gridPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            c.drawLine(x_rectF, y, x_rectF, y + totalHeight, gridPaint);
        }
        for (int b = 0; b < squareNum.length - 1; b++) {
            if (b == squareNum.length - 1) {
                squareHeight = squareHeights;
            }
            y += squareHeight * squareNum[b];
            c.drawLine(x_rectF, y, x + (gridWidth / 2), y, gridPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        // Stored before the early return, so the label helpers have a canvas even when grid lines
        // are off.
        canvas = c;
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled())
            return;

        int clipRestoreCount = c.save();
        c.clipRect(getGridClippingRect());

        // The buffer is rebuilt only when the entry count no longer matches its size.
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
        mGridPaint.setColor(context.getResources().getColor(R.color.curve_export_nfp_bg));
        mGridPaint.setStyle(Paint.Style.STROKE);
        // The lines at the first entry and at the last entry (index length - 2) are 1dp; inner
        // lines are 0.5dp. Each runs from the content bottom to the content top.
        for (int i = 0; i < positions.length; i += 2) {
            if (i == 0 || i == positions.length - 1 || i == positions.length - 2) {
                mGridPaint.setStrokeWidth(Utils.convertDpToPixel(1));
            } else {
                mGridPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            }
            c.drawLine(positions[i], mViewPortHandler.contentBottom(), positions[i],
                    mViewPortHandler.contentTop(), mGridPaint);
        }
        c.restoreToCount(clipRestoreCount);
    }

    /**
     * Draws nothing, so the export chart shows no tap background.
     */
    @Override
    public void drawTapBackground(Canvas canvas) {

    }
}
