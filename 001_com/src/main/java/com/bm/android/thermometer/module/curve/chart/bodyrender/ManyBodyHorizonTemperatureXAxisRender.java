/*
 * Draws a horizontal temperature chart's x-axis together with a body-status table stacked below
 * it. drawLabels runs each frame. For every visible day column it draws three label rows (date,
 * cycle day, offset from ovulation), the column's grid line and that day's body-status cells, then
 * shows or hides an empty-state view. setAllBodyStatusModel groups the status records by day
 * start, and setFilterBaseRenderModels picks which table rows are drawn, their row bounds being
 * stored on each model during drawing. drawTapBackground highlights the tapped day and row and
 * leaves a callback that drawLabels runs at its end, so the popup from drawBodyTapPopup is painted
 * on top of the table.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.FemometerApplication;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.BaseRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.EmptyRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.render.LhTestRenderModel;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ChartPopupWindowHelper;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ColorMakeMachine;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.curve.xrender.HorizonTemperatureXAxisRender;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Column drawing relies on gridWidth, the pixel width of one day, which drawLabels resets and
 * recomputes on each pass; drawTapBackground reads the row bounds stored during the previous
 * drawLabels.
 */
public class ManyBodyHorizonTemperatureXAxisRender extends HorizonTemperatureXAxisRender {
    /**
     * Raw status records last given to setAllBodyStatusModel; they are only read while grouping
     * into allBodyStatusGroupByTime.
     */
    private List<BodyStatusModel> allBodyStatusModel;
    /**
     * Records keyed by the start-of-day millis of their timestamp, so drawDetailBodyStatus can
     * fetch one day's records with a single lookup.
     */
    private Map<Long, List<BodyStatusModel>> allBodyStatusGroupByTime = new HashMap<Long, List<BodyStatusModel>>();
    /**
     * Table rows to draw, top to bottom; null or all EmptyRenderModel means only the bare grid is
     * drawn.
     */
    private List<BaseRenderModel> filterBaseRenderModels;

    private TextPaint popupTextPaint;
    private Paint popupBackgroundPaint;
    /**
     * Ovulation day as a day count since the epoch, in the same unit as the x-axis values; 0 means
     * no ovulation is known and the ovulation row is skipped.
     */
    private long ovulationDay = 0;
    private TextView tvEmptyBody;
    /**
     * Top and bottom pixel bounds of the body table from the last drawLabels; drawTapBackground
     * uses the bottom as the end of the column highlight.
     */
    private float gridContentTop;
    private float gridContentBottom;

    public ManyBodyHorizonTemperatureXAxisRender(Context context, ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans,
                                                 boolean isContraception, ChartPopupWindowHelper cpwHelper, boolean fromRice) {
        super(context, viewPortHandler, xAxis, trans, isContraception, cpwHelper, fromRice, false);
        // Leaves room for three label rows of DATA_CD_HEIGHT below the chart (date, cycle day,
        // ovulation offset) before the body table starts.
        gridSpaceTable = ChartConstants.Common.DATA_CD_HEIGHT * 3;

    }

    @Override
    public void setPeriodInfo(PeriodInfo periodInfo, long pStartMillis, long pEndMillis, boolean hideCardViewToday) {
        // The parent stores the period and its start/end millis first, which drawLabels later
        // compares against each column's day.
        super.setPeriodInfo(periodInfo, pStartMillis, pEndMillis, hideCardViewToday);
        // A non-positive ovulation time is treated as unknown and mapped to 0, the sentinel
        // drawLabels checks.
        if (periodInfo.getOvulationTime() > 0) {
            ovulationDay = TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(periodInfo.getOvulationTime()));
        } else {
            ovulationDay = 0;
        }
    }

    /**
     * 设置当前读取到的所有宝宝状态信息，用来辅助绘制网格
     *
     * @param allBodyStatusModel
     */
    public void setAllBodyStatusModel(List<BodyStatusModel> allBodyStatusModel) {
        this.allBodyStatusModel = allBodyStatusModel;
        // The map is cleared before regrouping so records from an earlier list do not stay under
        // their old days; the list passed in must not be null, because grouping iterates it
        // directly.
        this.allBodyStatusGroupByTime.clear();
        groupAllBodystatus();
    }

    /**
     * 传递当前需要显示的宝宝状态行
     *
     * @param filterBaseRenderModels
     */
    public void setFilterBaseRenderModels(List<BaseRenderModel> filterBaseRenderModels) {
        this.filterBaseRenderModels = filterBaseRenderModels;
    }

    @Override
    protected void drawLabels(Canvas c, float posY, MPPointF anchor) {

        // Reset so the one-day width is measured again for the current zoom and scroll.
        gridWidth = 0;

        popupPriority = 10;

        // The transformer converts (x, y) pairs, so the array holds two slots per entry: even
        // slots carry x values and odd slots stay 0 as y.
        final int labelCount = mXAxis.mEntryCount * 2;

        final float[] xPositions = new float[labelCount];

        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());

        final boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();


        for (int i = 0; i < labelCount; i += 2) {
            if (centeringEnabled) {
                xPositions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                xPositions[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(xPositions);

        // Computed before the loop, because every column uses it to decide whether to draw only
        // grid lines or also the status cells.
        boolean allBodystatusModelDraw = isAllBaseRenderModelEmpty();
        // Draws the horizontal table lines and stores each row's top and bottom on its render
        // model; the returned pair is the table's top and bottom.
        float[] tableHeight = drawBodyStatusGridHorizontalLine(c);
        gridContentTop = tableHeight[0];
        gridContentBottom = tableHeight[1];
        // Starts at -2 to draw one extra column for the day before the first entry, reusing the
        // first entry's pixel x and moving it left by one day width.
        for (int i = -2; i < labelCount; i += 2) {
            float x = i == -2 ? xPositions[0] : xPositions[i];
            try {
                // One day's width is the pixel distance between x values 0 and 1, taken once per
                // pass; for example pixels 120 and 160 give gridWidth 40.
                if (gridWidth == 0) {
                    float[] clickLeftPoint = new float[]{0, 1};
                    float[] clickRightPoint = new float[]{1, 1};
                    mTrans.pointValuesToPixel(clickLeftPoint);
                    mTrans.pointValuesToPixel(clickRightPoint);
                    gridWidth = Math.abs(clickLeftPoint[0] - clickRightPoint[0]);
                    notZeroGridWidth = gridWidth;
                }
            } catch (IndexOutOfBoundsException e) {
                gridWidth = 0;
            }
            if (i == -2) {
                x -= gridWidth;
            }
            // The column's center decides visibility, so a column partly outside the content area
            // is still drawn when its middle is inside.
            float endPosX = x + gridWidth / 2;

            if (!mViewPortHandler.isInBoundsX(endPosX)) {
                continue;
            }

            // The extra leading column uses the first entry value minus one, that is the previous
            // day.
            float rawXAxisValue = i == -2 ? mXAxis.mEntries[0] - 1 : mXAxis.mEntries[i / 2];
            float adjustXAxisValue = rawXAxisValue;
            String label = mXAxis.getValueFormatter().getFormattedValue(adjustXAxisValue, mXAxis);

            // Once the first position plus two day widths passes the right edge (with 0.1 px
            // tolerance), the method returns at once, skipping the empty-view update, the popup
            // callback and the right border line.
            if (xPositions[0] + gridWidth * 2 > mViewPortHandler.contentRight() + 0.1f) {
                return;
            }


            boolean clipped = false;
            // A column that would cross the right edge of the content is clipped there so its
            // labels and cells do not spill into the margin.
            if (x + gridWidth > mViewPortHandler.contentRight()) {
                clipped = true;
            }

            if (clipped) {
                canvas.save();
                canvas.clipRect(0, 0, mViewPortHandler.contentRight(), canvas.getHeight());
            }

            //绘制数字，当前周期日期偏移的数字
            drawLabel(c, label, x, mViewPortHandler.contentBottom(), x + gridWidth,
                    mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT);

            // X values are day counts since the epoch; they are turned into millis only for the
            // comparisons with the period bounds.
            long rawTimestamp = (long) (rawXAxisValue);
            long originTimestamp = TemperatureHelper.getTimeInMillisByDays(rawTimestamp);
            boolean isInPeriod = originTimestamp >= periodStartMillis && originTimestamp <= periodEndMillis;
            if (isInPeriod) {
                // Example: a column on the period start day gets 1 and a column three days later
                // gets 4.
                int days = TimeUtil.daysBetween(periodStartMillis, originTimestamp) + 1; //和上面的拼接需要月经第一天为1
                int oldColor = mAxisLabelPaint.getColor();
                // The cycle-day and ovulation rows use the cycle-day color; the previous color is
                // restored afterwards so the next column's date label keeps its own color.
                mAxisLabelPaint.setColor(ColorMakeMachine.getCdDayNormalColor(context, false));
                drawLabel(c, String.valueOf(days), x, mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT, x + gridWidth,
                        mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2);
                //计算OvulationDay
                if (ovulationDay != 0 && rawTimestamp - ovulationDay >= -3) {
                    String ovDay = rawTimestamp == ovulationDay ? "O" : String.valueOf(rawTimestamp - ovulationDay);
                    drawLabel(c, ovDay, x, mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2, x + gridWidth,
                            mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 3);
                }

                mAxisLabelPaint.setColor(oldColor);
            }

            if (periodInfo.getMetaInfo() != null && isUnscramble && isInPeriod) {
                //绘制性行为信息
                boolean isStart = i == 0;
                // A day more than 6 units before the axis maximum counts as being in the first
                // half; for example with maximum 30, a day at 20 gives true and a day at 25 gives
                // false.
                boolean isHalf = mXAxis.mAxisMaximum - rawXAxisValue > 6;
                drawMetaInfo(isStart, isHalf, originTimestamp, x, mViewPortHandler.contentBottom(), mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 3, false);
            }


            //绘制网格，宝宝状态
            boolean isStart = i == 0;



            // The first column's line is moved to the content's left edge; with
            // allBodystatusModelDraw true only lines are drawn and no cells.
            drawBodyStatusGridVerticalLine(c, tableHeight[0], tableHeight[1], x, isStart, originTimestamp, isInPeriod, allBodystatusModelDraw);

            if (clipped) {
                canvas.restore();
            }
        }

        if (allBodystatusModelDraw) {
            //如果当前宝宝状态类型全部为Empty，则显示这个占位的View，没有数据提示等
            if (tvEmptyBody != null) {
                tvEmptyBody.setVisibility(View.VISIBLE);
                // Example: table top 400 and bottom 600 give topMargin 100, so the view's top is
                // placed at 500, the table's vertical middle.
                float topMargin = (gridContentBottom - gridContentTop) / 2;
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                        tvEmptyBody.getLayoutParams();
                params.topMargin = (int) (tableHeight[0] + topMargin);
                tvEmptyBody.setLayoutParams(params);
            }
        } else {
            if (tvEmptyBody != null) {
                tvEmptyBody.setVisibility(View.GONE);
            }
        }

        // Runs the popup drawing set up earlier by drawTapBackground, after the table is drawn so
        // the popup is painted on top; drawTapBackground must run earlier in the same frame for a
        // popup to show.
        if (drawBodyTapPopupCallback != null) {
            drawBodyTapPopupCallback.doCallback(true, null);
        }


        // Closing right border of the table, drawn once after all columns, since each column only
        // draws its left line.
        canvas.drawLine(mViewPortHandler.contentRight(), tableHeight[0],
                mViewPortHandler.contentRight(), tableHeight[1], mGridPaint);

    }

    public void setTvEmptyBody(TextView tvEmptyBody) {
        this.tvEmptyBody = tvEmptyBody;
    }

    /**
     * True for a null list, an empty list, or a list whose every entry is an EmptyRenderModel.
     */
    private boolean isAllBaseRenderModelEmpty() {
        if (filterBaseRenderModels == null) {
            return true;
        }
        for (BaseRenderModel brm : filterBaseRenderModels) {
            if (!(brm instanceof EmptyRenderModel)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each record's timestamp is converted to millis and cut back to the start of its day; records
     * from the same day are appended in list order under one key.
     */
    private void groupAllBodystatus() {
        List<BodyStatusModel> notContainsList;
        for (BodyStatusModel bodyStatusModel : allBodyStatusModel) {
            long timeInMillis = TimeUtil.getTimeInMillis(bodyStatusModel.getTimestamp().intValue());
            long dayBeginTime = TimeUtil.getDateBeginTimeInMillis(timeInMillis);
            notContainsList = allBodyStatusGroupByTime.get(dayBeginTime);
            if (notContainsList == null) {
                notContainsList = new ArrayList<BodyStatusModel>();
                allBodyStatusGroupByTime.put(dayBeginTime, notContainsList);
            }

            notContainsList.add(bodyStatusModel);

        }
    }

    /**
     * 绘制表格的背景
     *
     * @param c
     * @param shouldDrawHighlight
     * @param rowStartX
     */
    @Override
    protected void drawDetailBackground(Canvas c, boolean shouldDrawHighlight, float rowStartX, boolean isLhHorizontal) {
        // Export output uses two fixed colors, while on screen only the alpha changes between the
        // highlighted and normal shades.
        if (isExport) {
            bodystatusBackgroundPaint.setColor(shouldDrawHighlight ? exportDarkColor : exportNormalColor);
        } else {
            int alpha = shouldDrawHighlight ? bbgDarkAlpha : bbgSoftAlpha;
            bodystatusBackgroundPaint.setAlpha(alpha);
        }
        float endX = rowStartX + gridWidth;

        // Needs filterBaseRenderModels to be non-null; only the first LhTestRenderModel row is
        // painted, because the loop breaks after it.
        for (BaseRenderModel baseRenderModel : filterBaseRenderModels) {
            if (baseRenderModel instanceof LhTestRenderModel) {
                //只绘制LH试纸所在行的背景色
                c.drawRect(rowStartX, baseRenderModel.getGridTop(), endX,
                        baseRenderModel.getGridBottom(), bodystatusBackgroundPaint);
                break;
            }
        }

    }


    /**
     * Vertical tap position, used by drawTapBackground to find which table row was tapped.
     */
    protected float tapY;

    public void setTapX(float tapX, float tapY) {
        super.setTapX(tapX);
        this.tapY = tapY;
    }

    /**
     * 绘制横向的网格
     *
     * @param c
     */
    private float[] drawBodyStatusGridHorizontalLine(Canvas c) {

        // The table starts below the three label rows reserved in the constructor.
        float gridTop = this.mViewPortHandler.contentBottom() + gridSpaceTable;
        float threeTableHeight = this.normalSquareHeight * 3;
        float oneTableHeight = this.imageSquareHeight;

        // With no rows set nothing is drawn, and the reported bounds fall back to the height of
        // five image rows.
        if (filterBaseRenderModels == null) {
            return new float[]{gridTop, gridTop + oneTableHeight * 5};
        }

        float startX = this.mViewPortHandler.contentLeft();
        float endX = this.mViewPortHandler.contentRight();

        c.drawLine(startX, gridTop, endX, gridTop, mGridPaint);
        float tableHeight = gridTop;
        for (BaseRenderModel bm : filterBaseRenderModels) {
            // Rows with tableCount 3 take three normal-square heights and all others one
            // image-square height; for example with top 500, image height 40 and normal height 20,
            // rows [single, triple] span 500–540 and 540–600, and the result is [500, 600].
            boolean large = bm.getRenderArgument().tableCount == 3;
            float singleHeight = large ? threeTableHeight : oneTableHeight;

            // The stored bounds are later used by the LH background, by the tap hit test and as
            // the anchor for the popup.
            bm.setGridTop(tableHeight);

            tableHeight += singleHeight;
            c.drawLine(startX, tableHeight, endX, tableHeight, mGridPaint);

            bm.setGridBottom(tableHeight);
        }


        return new float[]{gridTop, tableHeight};

    }


    /**
     * 绘制竖线的边框
     *
     * @param c
     */
    protected void drawBodyStatusGridVerticalLine(Canvas c, float startY, float endY, float x, boolean isStart, long originTimestamp, boolean isInPeriod, boolean onlyLine) {

        // The first visible column starts at the content's left edge rather than its computed x,
        // so no gap is left at the left.
        if (isStart) {
            x = this.mViewPortHandler.contentLeft();
        }
        c.drawLine(x, startY, x, endY, mGridPaint);


        if (onlyLine) {
            //全部为空行时只绘制网格
            return;
        }

        //绘制当天的宝宝状态
        drawDetailBodyStatus(c, originTimestamp, x, isInPeriod);
    }

    private Paint testP;

    /**
     * 绘制每个表格中的内容
     *
     * @param c
     * @param realTime    时间基准，取当天0点
     * @param gridLeft
     * @param isInPeriod
     */
    protected void drawDetailBodyStatus(Canvas c, long realTime, float gridLeft, boolean isInPeriod) {
        // Cells are only drawn for days inside the current period.
        if (!isInPeriod) {
            return;
        }

        if (testP == null) {
            testP = new Paint();
            testP.setAntiAlias(true);
            testP.setStyle(Paint.Style.FILL);
            testP.setColor(Color.BLACK);
        }

        // Normalized to the start of the day so the key matches the ones built in
        // groupAllBodystatus.
        long realTime0 = TimeUtil.getDateBeginTimeInMillis(realTime);

        List<BodyStatusModel> needDraw = allBodyStatusGroupByTime.get(realTime0);
        if (needDraw == null) {
            return;
        }

        for (BodyStatusModel bodyStatusModel : needDraw) {

            // A record is drawn in every row whose watched flag equals its type, and is cached on
            // that row under the day so the tap popup can later find it.
            for (BaseRenderModel baseRenderModel : filterBaseRenderModels) {
                if (baseRenderModel.getCareBodystatusFlag() == bodyStatusModel.getType().intValue()) {
                    realDrawDetailBodyStatus(canvas, baseRenderModel, gridLeft, gridLeft + gridWidth, realTime0);
                    baseRenderModel.putBodyToCache(realTime0, bodyStatusModel);
                }
            }

        }

    }

    private void realDrawDetailBodyStatus(Canvas c, BaseRenderModel baseRenderModel, float gridLeft, float gridRight, long realTime) {
        baseRenderModel.realDrawDetailBodyStatus(context, c, gridLeft, gridRight, realTime);
    }

    /**
     * Set by drawTapBackground when a row is tapped and run at the end of drawLabels;
     * drawTapBackground resets it at the start of each call.
     */
    private Callback drawBodyTapPopupCallback = null;

    /**
     * 绘制背景，当前行被点击之后，直接一整行都有背景
     *
     * @param c
     */
    @Override
    public void drawTapBackground(final Canvas c) {
        // Cleared first so that a popup from an earlier tap is not drawn when this pass finds no
        // tapped row.
        drawBodyTapPopupCallback = null;

        final boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
        int labelCount = mXAxis.mEntryCount * 2;
        final float[] xPositions = new float[labelCount];
        for (int i = 0; i < labelCount; i += 2) {
            if (centeringEnabled) {
                xPositions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                xPositions[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(xPositions);

        // Unlike drawLabels, there is no extra leading column here, and the day width is the pixel
        // gap between adjacent entries.
        for (int i = 0; i < labelCount; i += 2) {
            float x = xPositions[i];

            try {
                if (i >= labelCount) {
                    gridWidth = 0;
                } else {
                    if (gridWidth == 0) {
                        // For the last entry, i + 2 is past the array end; the exception then sets
                        // gridWidth to 0.
                        gridWidth = xPositions[i + 2] - xPositions[i];
                        notZeroGridWidth = gridWidth;
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                gridWidth = 0;
            }

            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }

            float rawXAxisValue = mXAxis.mEntries[i / 2];
            float adjustXAxisValue = rawXAxisValue;
            String label = mXAxis.getValueFormatter().getFormattedValue(adjustXAxisValue, mXAxis);
            if (label == null) {
                return;
            }

            // When avoid-first/last-clipping is on, the first label is moved right by half its
            // width and the last label is moved left by half its width if it would run past the
            // chart; for example a 30 px label moves by 15 px.
            boolean drawBackgroundForFirstLabel = mXAxis.isAvoidFirstLastClippingEnabled() && i == 0;
            boolean drawBackgroundForLastLabel = mXAxis.isAvoidFirstLastClippingEnabled()
                    && i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1;

            if (drawBackgroundForFirstLabel || drawBackgroundForLastLabel) {

                float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                boolean clip = width > mViewPortHandler.offsetRight() * 2
                        && x + width > mViewPortHandler.getChartWidth();

                // avoid clipping of the last
                if (drawBackgroundForLastLabel && clip) {
                    x -= width / 2;
                } else if (drawBackgroundForFirstLabel) {
                    float w = Utils.calcTextWidth(mAxisLabelPaint, label);
                    x += w / 2;
                }
            }

            final long realTimestamp = (long) (rawXAxisValue);
            final long originTimestamp = TemperatureHelper.getTimeInMillisByDays(realTimestamp);
            //判断本次绘制是否已经被点击
            final float finalX = i == 0 ? mViewPortHandler.contentLeft() : x;

            boolean popupFromHere;
            // tapMillis of -1 means no day is chosen yet: the column containing tapX becomes the
            // chosen day, and later passes match by timestamp so the highlight stays with that day
            // after scrolling.
            if (tapMillis == -1) {
                popupFromHere = tapX > finalX && tapX < finalX + gridWidth;
                if (popupFromHere) {
                    tapMillis = originTimestamp;
                }
            } else {
                popupFromHere = originTimestamp == tapMillis;
            }


            if (!popupFromHere) {
                continue;
            }

            // Highlights the chosen day across the temperature area and then down through the body
            // table, ending at the bottom recorded by the last drawLabels.
            c.drawRect(finalX, mViewPortHandler.contentTop(), finalX + gridWidth,
                    mViewPortHandler.contentBottom(), tapBackgroundPaint);

            float gridTop = this.mViewPortHandler.contentBottom() + gridSpaceTable;
            getTotalHeight(ChartConstants.TemperatureCurve.CURVE_HORIZONTAL_BODY);
            c.drawRect(finalX, gridTop, finalX + gridWidth, gridContentBottom,
                    tapBackgroundPaint);

            //检测点击坐标在哪个区域
            for (final BaseRenderModel finalBrm : filterBaseRenderModels) {
                // Hit-tests tapY against the row bounds stored during the previous drawLabels; the
                // tapped row is highlighted to both sides of the column, forming a cross with the
                // column highlight.
                if (finalBrm.isTapInGrid(tapY)) {
                    c.drawRect(mViewPortHandler.contentLeft(), finalBrm.getGridTop(), finalX,
                            finalBrm.getGridBottom(), tapBackgroundPaint);

                    c.drawRect(finalX + gridWidth, finalBrm.getGridTop(),
                            mViewPortHandler.contentRight(), finalBrm.getGridBottom(), tapBackgroundPaint);


                    // Drawing is deferred: the callback keeps this canvas and column and is run at
                    // the end of drawLabels, after the table cells are drawn.
                    drawBodyTapPopupCallback = new Callback() {
                        @Override
                        public void doCallback(Boolean result, Object obj) {
                            drawBodyTapPopup(c, finalX, finalX + gridWidth, finalBrm, originTimestamp);
                        }
                    };
                }
            }

            // Only one column can be the chosen day, so the search stops after the first match.
            break;
        }

    }


    /**
     * Reused on every popup draw so no new rects or paths are allocated per frame.
     */
    private RectF rectF = new RectF();
    private RectF smallRectF = new RectF();
    private Path popupPath = new Path();
    private Path arcPath = new Path();

    /**
     * 绘制宝宝状态检测条被点击弹出框
     *
     * @param c
     * @param finalX
     * @param finalGridRight
     * @param finalBrm
     * @param originTimestamp
     */
    private void drawBodyTapPopup(Canvas c, float finalX, float finalGridRight, BaseRenderModel finalBrm, long originTimestamp) {

        // Shows nothing unless drawDetailBodyStatus cached a record for this row and day during
        // drawing, or when the row gives no description text.
        if (finalBrm.queryBodyFromCache(originTimestamp) == null) {
            return;
        }

        initPopupPaint();

        String content = finalBrm.getShowDescContent(context, originTimestamp);

        if (TextUtils.isEmpty(content)) {
            return;
        }
        int popupMargin = CommonUtil.dpToPx(5);

        int maxWidth = CommonUtil.dpToPx(200);
        float tw = popupTextPaint.measureText(content);
        // The text width is capped at 200 dp, and StaticLayout wraps longer text; for example a
        // 300 dp line becomes a 200 dp wide block of two lines.
        int textAreaMaxWidth = tw >= maxWidth ? maxWidth : (int) Math.ceil(tw);

        StaticLayout staticLayout = new StaticLayout(content, popupTextPaint,
                textAreaMaxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);


        int textWidth = staticLayout.getWidth();
        int textHeight = staticLayout.getHeight();
        int paddingLeft = CommonUtil.dpToPx(10), paddingTop = CommonUtil.dpToPx(5),
                paddingRight = paddingLeft, paddingBottom = paddingTop;
        int popupVerticalPadding = paddingTop + paddingBottom;
        int popupPaddingTextViewHeight = textHeight + popupVerticalPadding;
        int popupPaddingTextViewWidth = textWidth + paddingLeft + paddingRight;

        // The popup is anchored at the column's middle and extends right, unless its padded width
        // would pass the content's right edge, in which case it extends left instead.
        float middleX = (finalGridRight + finalX) / 2;
        boolean showLeft = true;
        if (middleX + popupPaddingTextViewWidth > mViewPortHandler.contentRight()) {
            showLeft = false;
            rectF.right = middleX;
            // In both cases the box sits above the tapped row's top with a 5 dp gap.
            rectF.top = finalBrm.getGridTop() - popupMargin - popupPaddingTextViewHeight;
            rectF.left = rectF.right - popupPaddingTextViewWidth;
            rectF.bottom = finalBrm.getGridTop() - popupMargin;
        } else {
            rectF.left = middleX;
            rectF.top = finalBrm.getGridTop() - popupMargin - popupPaddingTextViewHeight;
            rectF.right = rectF.left + popupPaddingTextViewWidth;
            rectF.bottom = finalBrm.getGridTop() - popupMargin;
        }


        float radius = CommonUtil.dpToPx(6);
        popupPath.reset();
        // The outline cuts each corner at 45 degrees by radius; on the anchored side, the bottom
        // corner is replaced by a pointer reaching down to the row top, which closes the 5 dp gap.
        popupPath.moveTo(rectF.left, rectF.bottom - radius);
        popupPath.lineTo(rectF.left, rectF.top + radius);
        popupPath.lineTo(rectF.left + radius, rectF.top);

        popupPath.lineTo(rectF.right - radius, rectF.top);
        popupPath.lineTo(rectF.right, rectF.top + radius);

        if (!showLeft) {
            popupPath.lineTo(rectF.right, finalBrm.getGridTop());
            popupPath.lineTo(rectF.right - radius, rectF.bottom);
            popupPath.lineTo(rectF.left + radius, rectF.bottom);
        } else {

            popupPath.lineTo(rectF.right, rectF.bottom - radius);

            popupPath.lineTo(rectF.right - radius, rectF.bottom);
            popupPath.lineTo(rectF.left + radius, rectF.bottom);
            popupPath.lineTo(rectF.left, finalBrm.getGridTop());
        }

        popupPath.close();

        arcPath.reset();

        smallRectF.left = rectF.left;
        smallRectF.top = rectF.top;
        smallRectF.right = smallRectF.left + radius * 2;
        smallRectF.bottom = smallRectF.top + radius * 2;
        // Each arc is filled with the same paint, and a filled open arc covers the area between
        // the curve and its chord, so the 45-degree cut corners are drawn round.
        arcPath.addArc(smallRectF, 180, 90);


        smallRectF.left = rectF.right - radius * 2;
        smallRectF.right = smallRectF.left + radius * 2;
        arcPath.addArc(smallRectF, 270, 90);

        // The fourth arc rounds only the bottom corner that has no pointer: bottom-left when the
        // popup extends left, bottom-right when it extends right.
        if (!showLeft) {
            smallRectF.left = rectF.left;
            smallRectF.top = rectF.bottom - radius * 2;
            smallRectF.right = smallRectF.left + radius * 2;
            smallRectF.bottom = smallRectF.top + radius * 2;
            arcPath.addArc(smallRectF, 90, 90);
        } else {

            smallRectF.left = rectF.right - radius * 2;
            smallRectF.top = rectF.bottom - radius * 2;
            smallRectF.right = smallRectF.left + radius * 2;
            smallRectF.bottom = smallRectF.top + radius * 2;
            arcPath.addArc(smallRectF, 0, 90);
        }

        Path innerPath = new Path();
        innerPath.addRect(rectF, Path.Direction.CCW);

        c.drawPath(popupPath, popupBackgroundPaint);
        c.drawPath(arcPath, popupBackgroundPaint);

        c.save();
        // The text is drawn inside the padding by translating the canvas to the text's top-left
        // corner; the save and restore keep that translation from affecting later drawing.
        c.translate(rectF.left + paddingLeft, rectF.top + paddingTop);

        staticLayout.draw(c);

        c.restore();
    }

    private void initPopupPaint() {
        // Both paints are created together on the first popup, so checking one of them is enough.
        if (popupBackgroundPaint == null) {
            popupBackgroundPaint = new Paint();
            popupBackgroundPaint.setAntiAlias(true);
            popupBackgroundPaint.setColor(FemometerApplication.getFemometerApplicationContext().getResources().getColor(R.color.black_transparent_53));
            popupBackgroundPaint.setStyle(Paint.Style.FILL);

            popupTextPaint = new TextPaint();
            popupTextPaint.setAntiAlias(true);
            popupTextPaint.setColor(Color.WHITE);
            popupTextPaint.setTextSize(CommonUtil.dpToPx(10));
        }
    }
}
