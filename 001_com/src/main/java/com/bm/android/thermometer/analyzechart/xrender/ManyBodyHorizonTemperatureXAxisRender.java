/*
 * Draws the x-axis area below a horizontal temperature chart, where each day gets three label rows
 * (date, cycle day and offset from ovulation) above a grid with one row per filtered render model.
 * Body-status records are grouped by start-of-day millis in setAllBodyStatusModel. For each
 * in-period day, drawLabels sets each model's row bounds, draws the matching records and caches
 * them on the model. drawTapBackground uses the point from setTapX to highlight the tapped day
 * column and row, then stores a callback that drawLabels runs at its end to draw a popup from that
 * cache. The filter models and body-status list must therefore be set before drawing, and a popup
 * only appears when drawLabels runs after drawTapBackground has stored its callback.
 */
package com.bm.android.thermometer.analyzechart.xrender;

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

import com.base.libs.R;
import com.basic.util.Callback;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analyzechart.base.ChartConstants;
import com.bm.android.thermometer.analyzechart.bodyrender.BaseRenderModel;
import com.bm.android.thermometer.analyzechart.bodyrender.EmptyRenderModel;
import com.bm.android.thermometer.analyzechart.bodyrender.LhTestRenderModel;
import com.bm.android.thermometer.analyzechart.popup.ChartPopupWindowHelper;
import com.bm.android.thermometer.analyzechart.util.ColorMakeMachine;
import com.bm.android.thermometer.analyzechart.util.TemperatureHelper;
import com.bm.android.thermometer.basic.user.UserInstance;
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

public class ManyBodyHorizonTemperatureXAxisRender extends HorizonTemperatureXAxisRender {

    /**
     * Y of the last tap; drawTapBackground uses it to pick the grid row that is hit.
     */
    protected float tapY;
    private List<BodyStatusModel> allBodyStatusModel;
    private List<BaseRenderModel> filterBaseRenderModels;
    private TextView tvEmptyBody;

    private Paint popupBackgroundPaint;

    private TextPaint popupTextPaint;

    private float gridContentTop;
    private float gridContentBottom;
    private Paint testP;

    /**
     * Records keyed by the start-of-day millis of their timestamp, so a lookup for one day returns
     * every record of that day.
     */
    private Map<Long, List<BodyStatusModel>> allBodyStatusGroupByTime = new HashMap<>();

    /**
     * Ovulation day as days since 1970; 0 means the period has no ovulation time, and the
     * ovulation label row is then skipped.
     */
    private long ovulationDay = 0;

    /**
     * Set by drawTapBackground when a grid row is tapped, and run at the end of drawLabels so the
     * popup is painted over the grid and records.
     */
    private Callback drawBodyTapPopupCallback = null;
    /**
     * Rectangles and paths reused on each popup draw instead of being allocated every frame.
     */
    private RectF rectF = new RectF();
    private RectF smallRectF = new RectF();
    private Path popupPath = new Path();
    private Path arcPath = new Path();

    public ManyBodyHorizonTemperatureXAxisRender(Context context, ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, boolean needGenData, ChartPopupWindowHelper chartPopupWindowHelper, boolean isScattered) {
        super(context, viewPortHandler, xAxis, trans, needGenData, chartPopupWindowHelper, isScattered, false);
        // Leaves room under the chart for the three label rows (date, cycle day, ovulation
        // offset); the body-status grid starts this far below contentBottom.
        gridSpaceTable = ChartConstants.Common.DATA_CD_HEIGHT * 3;
    }

    @Override
    public void setPeriodInfo(PeriodInfo pi, long minTimestamp, long maxTimestamp, boolean isExport) {
        super.setPeriodInfo(pi, minTimestamp, maxTimestamp, isExport);
        if (pi.getOvulationTime() > 0) {
            // Converted to days so it can be compared directly with the axis entry values, which
            // are also day counts.
            ovulationDay = TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(pi.getOvulationTime()));
        } else {
            ovulationDay = 0;
        }
    }

    public void setFilterBaseRenderModels(List<BaseRenderModel> filterBaseRenderModels) {
        this.filterBaseRenderModels = filterBaseRenderModels;
    }

    @Override
    protected void drawLabels(Canvas canvas, float pos, MPPointF anchor) {
        // Reset so the grid width is recomputed for the current zoom from the pixel distance
        // between x values 0 and 1.
        gridWidth = 0;
        popupPriority = 10;
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());

        final boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        final int entryCount = mXAxis.mEntryCount;
        // Interleaved x/y pairs for pointValuesToPixel; only the even (x) slots are filled, and
        // the y slots stay 0.
        final float[] positions = new float[entryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }
        mTrans.pointValuesToPixel(positions);
        boolean isAllBaseRenderModelEmpty = isAllBaseRenderModelEmpty();
        // The grid is laid out before the columns are drawn, because this sets each model's row
        // top and bottom, which the record drawing and tap hit-testing read.
        float[] gridRange = drawBodyStatusGridHorizontalLine(canvas);
        gridContentTop = gridRange[0];
        gridContentBottom = gridRange[1];
        // Starting at -2 adds one extra column before the first entry, placed one grid width to
        // the left with the value mEntries[0] - 1, so the partly visible day at the left edge is
        // also drawn.
        for (int i = -2; i < positions.length; i += 2) {
            float commonX = i == -2 ? positions[0] : positions[i];
            try {
                if (gridWidth == 0f) {
                    float[] middleOfData = new float[]{0f, 1};
                    float[] middleOfData2 = new float[]{1, 1};
                    mTrans.pointValuesToPixel(middleOfData);
                    mTrans.pointValuesToPixel(middleOfData2);
                    gridWidth = Math.abs(middleOfData[0] - middleOfData2[0]);
                    notZeroGridWidth = gridWidth;
                }
            } catch (IndexOutOfBoundsException e) {
                gridWidth = 0;
            }
            if (i == -2) {
                commonX -= gridWidth;
            }

            // A column is skipped unless its centre lies inside the content area horizontally.
            if (!mViewPortHandler.isInBoundsX(commonX + gridWidth / 2)) {
                continue;
            }

            float value = i == -2 ? mXAxis.mEntries[0] - 1 : mXAxis.mEntries[i / 2];
            String label = mXAxis.getValueFormatter().getFormattedValue(value, mXAxis);

            float axisPosition0 = positions[0];
            // If fewer than two full columns fit between the first entry and the right edge, the
            // method returns at once. This also skips the empty-body view, the tap popup and the
            // right border line. Because positions[0] does not change in the loop, the check gives
            // the same answer for every column.
            float d = axisPosition0 + gridWidth * 2;
            float contentRight = mViewPortHandler.contentRight();
            if (d > contentRight + 0.1f) {//最后两个数据离的很近，同时在屏幕内才进行第二个文字的显示
                return;
            }

            boolean needClip = false;
            // A column that runs past the right content edge is clipped there, so its labels and
            // cells do not spill into the right offset.
            if (commonX + gridWidth > contentRight) {
                needClip = true;
            }

            if (needClip) {
                this.canvas.save();
                this.canvas.clipRect(0, 0, mViewPortHandler.contentRight(), this.canvas.getHeight());
            }
            drawLabel(canvas, label, commonX,
                    mViewPortHandler.contentBottom() + 0, commonX + gridWidth, mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT);

            long millis = (long) value;
            // The axis value is a day count; it is turned into millis here to test it against the
            // period range and to look up records.
            long millisTime = TemperatureHelper.getTimeInMillisByDays(millis);
            boolean inPeriod = (millisTime >= periodStartMillis && millisTime <= periodEndMillis);
            if (inPeriod) {
                // Cycle day is 1-based: the period start day shows 1, and the next day shows 2.
                int periodDays = TimeUtil.daysBetween(periodStartMillis, millisTime) + 1;
                int originalColor = mAxisLabelPaint.getColor();
                mAxisLabelPaint.setColor(ColorMakeMachine.getCdDayNormalColor(context, false));
                drawLabel(canvas, String.valueOf(periodDays), commonX,
                        mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT, commonX + gridWidth, mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2);

                // The ovulation row starts three days before ovulation. For example, with
                // ovulationDay 19000, day 18997 shows "-3", 19000 shows "O" and 19002 shows "2",
                // while 18996 shows nothing.
                if (ovulationDay != 0 && millis - ovulationDay >= -3) {
                    drawLabel(canvas, millis == ovulationDay ? "O" : String.valueOf(millis - ovulationDay), commonX,
                            mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2, commonX + gridWidth, mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 3);
                }
                // The cycle-day color is applied only to the two period rows; the original color
                // is restored for the next column's date label.
                mAxisLabelPaint.setColor(originalColor);
            }


            //画 Meta 信息行
            if (periodInfo.getMetaInfo() != null && isUnscramble && inPeriod) {
                boolean isFirst = i == 0;
                // True when more than six days are left before the axis maximum. For example, with
                // a maximum of 100, value 93 passes and 94 does not.
                boolean canDraw = mXAxis.mAxisMaximum - value > 6;
                if (canDraw) {
                    drawMetaInfo(isFirst, true, millisTime, commonX,
                            mViewPortHandler.contentBottom(), mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 3, false);
                } else {
                    drawMetaInfo(isFirst, false, millisTime, commonX,
                            mViewPortHandler.contentBottom(), mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 3, false);
                }

            }
            //画体格检查的竖直的网格线
            drawBodyStatusGridVerticalLine(canvas, gridRange[0], gridRange[1], commonX, i == 0, millisTime, inPeriod, isAllBaseRenderModelEmpty);

            if (needClip) {
                this.canvas.restore(); //内容部分没有跟随放大缩小时，恢复画布大小
            }
        }
        // When every model is an EmptyRenderModel, or no filter list is set, the placeholder view
        // is shown and its top margin is set to the vertical middle of the grid range.
        if (isAllBaseRenderModelEmpty) {
            if (tvEmptyBody != null) {
                tvEmptyBody.setVisibility(View.VISIBLE);
                float height = (gridRange[1] - gridRange[0]) / 2;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvEmptyBody.getLayoutParams();
                layoutParams.topMargin = (int) (gridRange[0] + height);
                tvEmptyBody.setLayoutParams(layoutParams);
            }
        } else {
            if (tvEmptyBody != null)
                tvEmptyBody.setVisibility(View.GONE);
        }
        // Runs the popup drawing that drawTapBackground deferred, now that the grid and records of
        // this pass are drawn and cached.
        if (drawBodyTapPopupCallback != null)
            drawBodyTapPopupCallback.doCallback(true, null);
        this.canvas.drawLine(mViewPortHandler.contentRight(), gridRange[0], mViewPortHandler.contentRight(), gridRange[1], mGridPaint);
    }

    public void setTvEmptyBody(TextView tvEmptyBody) {
        this.tvEmptyBody = tvEmptyBody;
    }

    /**
     * Returns true for a null or empty list as well, and returns false once any model is not an
     * EmptyRenderModel.
     */
    private boolean isAllBaseRenderModelEmpty() {
        if (filterBaseRenderModels == null) {
            return true;
        }
        boolean isAllEmpty = true;
        for (BaseRenderModel filterBaseRenderModel : filterBaseRenderModels) {
            if (!(filterBaseRenderModel instanceof EmptyRenderModel)) {
                isAllEmpty = false;
            }
        }
        return isAllEmpty;
    }

    /**
     * Replaces the whole grouping; the list must not be null, since groupAllBodystatus iterates it
     * directly.
     */
    public void setAllBodyStatusModel(List<BodyStatusModel> modelList) {
        this.allBodyStatusModel = modelList;
        allBodyStatusGroupByTime.clear();
        groupAllBodystatus();
    }

    private void groupAllBodystatus() {
        for (BodyStatusModel bodyStatusModel : allBodyStatusModel) {
            long millisTime = TimeUtil.getTimeInMillis(bodyStatusModel.getTimestampValue());
            //变为毫秒的值，而不是天
            millisTime = TimeUtil.getDateBeginTimeInMillis(millisTime);
            List<BodyStatusModel> bodyStatusModels = allBodyStatusGroupByTime.get(millisTime);
            if (bodyStatusModels == null) {
                bodyStatusModels = new ArrayList<>();
                allBodyStatusGroupByTime.put(millisTime, bodyStatusModels);
            }
            bodyStatusModels.add(bodyStatusModel);
        }
    }

    @Override
    protected void drawDetailBackground(Canvas canvas, boolean isDarkPeriod, float centerPosition, boolean isCrossedMonth) {
        // Export uses solid colors for the two shades; on screen only the alpha of the existing
        // paint changes.
        if (isExport) {
            bodystatusBackgroundPaint.setColor(isDarkPeriod ? exportDarkColor : exportNormalColor);
        } else
            bodystatusBackgroundPaint.setAlpha(isDarkPeriod ? bbgDarkAlpha : bbgSoftAlpha);
        float left, right;
        left = centerPosition;
        right = left + gridWidth;
        // Shades only the row of the first LhTestRenderModel, using the row bounds set in
        // drawBodyStatusGridHorizontalLine; other rows get no background. The filter list must be
        // non-null here.
        for (BaseRenderModel baseRenderModel : filterBaseRenderModels) {
            if (baseRenderModel instanceof LhTestRenderModel) {
                canvas.drawRect(left, baseRenderModel.getGridTop(), right, baseRenderModel.getGridBottom(), bodystatusBackgroundPaint);
                break;
            }

        }

    }

    public void setTapX(float tapX, float tapY) {
        super.setTapX(tapX);
        this.tapY = tapY;
    }

    /**
     * Draws one horizontal line at the grid top and one under each model's row, and stores those
     * bounds on the model. It returns the grid's top and bottom y. For example, with
     * imageSquareHeight 40 and normalSquareHeight 20, models with tableCount 1, 3 and 1 get rows
     * T..T+40, T+40..T+100 and T+100..T+140, and the result is {T, T+140}.
     */
    private float[] drawBodyStatusGridHorizontalLine(Canvas canvas) {
        //画体格检查的上边线
        float contentTopPosition = mViewPortHandler.contentBottom() + gridSpaceTable;
        //画体格检查的其他线,分三行的那一行(CRAB)的偏移量
        float crabRenderHeight = normalSquareHeight * 3;
        //画体格检查的其他线
        float derivedRenderHeight = this.imageSquareHeight;

        if (filterBaseRenderModels == null) {
            // With no models nothing is drawn, and the grid range is reported as five default rows
            // so the empty-body view can still be placed.
            return new float[]{contentTopPosition, contentTopPosition + derivedRenderHeight * 5};
        }


        float contentLeft = mViewPortHandler.contentLeft();
        float contentRight = mViewPortHandler.contentRight();
        float lastTop = contentTopPosition;
        canvas.drawLine(contentLeft, lastTop, contentRight, lastTop, mGridPaint);
        for (BaseRenderModel imageRenderModel : filterBaseRenderModels) {
            float renderHeightCurr = derivedRenderHeight;
            if (imageRenderModel.getRenderArgument().tableCount == 3) {
                renderHeightCurr = crabRenderHeight;
            }
            imageRenderModel.setGridTop(lastTop);
            lastTop += renderHeightCurr;
            canvas.drawLine(contentLeft, lastTop, contentRight, lastTop, mGridPaint);
            imageRenderModel.setGridBottom(lastTop);
        }

        return new float[]{contentTopPosition, lastTop};
    }

    /**
     * Draws the column's left line over the full grid height, then, unless all models are empty,
     * the records of that day. The first entry's line is moved to contentLeft.
     */
    protected void drawBodyStatusGridVerticalLine(Canvas canvas, float yStart, float yEnd, float xCenterPosition, boolean isFirstIndex, long currTimeMillis, boolean isInPeriod, boolean isAllEmpty) {
        if (isFirstIndex) {
            xCenterPosition = mViewPortHandler.contentLeft();
        }
        canvas.drawLine(xCenterPosition, yStart, xCenterPosition, yEnd, mGridPaint);
        if (isAllEmpty)
            return;
        drawDetailBodyStatus(canvas, currTimeMillis, xCenterPosition, isInPeriod);
    }


    //寻找这一个时间段的内的data，找到了就draw它
    protected void drawDetailBodyStatus(Canvas canvas, long currTimeMillis, float leftPosition, boolean isInPeriod) {
        // Records are only drawn for days inside the current period.
        if (!isInPeriod)
            return;
        if (testP == null) {
            testP = new Paint();
            testP.setAntiAlias(true);
            testP.setStyle(Paint.Style.FILL);
            testP.setColor(Color.BLACK);
        }


        // Rounded to the start of the day so the key matches the one used in groupAllBodystatus.
        currTimeMillis = TimeUtil.getDateBeginTimeInMillis(currTimeMillis);
        List<BodyStatusModel> nowRenderModelList = allBodyStatusGroupByTime.get(currTimeMillis);
        if (nowRenderModelList == null)
            return;
        for (BodyStatusModel bodyStatusModel : nowRenderModelList) {
            // Each record is drawn by every model whose cared-for flag equals its type. The record
            // is also cached on the model under the day, which is where drawBodyTapPopup later
            // reads it.
            for (BaseRenderModel filterBaseRenderModel : filterBaseRenderModels) {
                if (filterBaseRenderModel.getCareBodystatusFlag() == bodyStatusModel.getTypeValue()) {
                    realDrawDetailBodyStatus(this.canvas, filterBaseRenderModel, leftPosition, leftPosition + gridWidth, currTimeMillis);
                    filterBaseRenderModel.putBodyToCache(currTimeMillis, bodyStatusModel);
                }
            }
        }

    }

    private void realDrawDetailBodyStatus(Canvas canvas, BaseRenderModel imageRenderModel, float leftPosition, float rightPosition, long currTimeMillis) {
        imageRenderModel.realDrawDetailBodyStatus(context, canvas, leftPosition, rightPosition, currTimeMillis);
    }

    @Override
    public void drawTapBackground(final Canvas canvas) {
        // Cleared so a popup only shows when this tap pass hits a grid row again.
        drawBodyTapPopupCallback = null;

        final boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        final int entryCount = mXAxis.mEntryCount;
        final float[] positions = new float[entryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }
        mTrans.pointValuesToPixel(positions);
        // gridWidth comes from the first two visible entry positions if drawLabels has not already
        // set it. With a single entry, positions[i + 2] is out of range and the width falls back
        // to 0.
        for (int i = 0; i < positions.length; i += 2) {

            float commonX = positions[i];
            try {
                if (i >= positions.length) {
                    gridWidth = 0f;
                } else {
                    if (gridWidth == 0f) {
                        gridWidth = positions[i + 2] - positions[i];
                        notZeroGridWidth = gridWidth;
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                gridWidth = 0;
            }
            if (!mViewPortHandler.isInBoundsX(commonX)) {
                continue;
            }

            float value = mXAxis.mEntries[i / 2];
            String label = mXAxis.getValueFormatter().getFormattedValue(value, mXAxis);
            if (label == null)
                return;

            // avoid clipping of the last
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                    float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                    if (width > mViewPortHandler.offsetRight() * 2
                            && commonX + width > mViewPortHandler.getChartWidth())
                        commonX -= width / 2;

                    // avoid clipping of the first
                } else if (i == 0) {

                    float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                    commonX += width / 2;
                }
            }
            long finalTimeMillis = TemperatureHelper.getTimeInMillisByDays((long) value);

            // The first column is snapped to contentLeft, as it is in the grid drawing, so the hit
            // test matches the drawn cell.
            if (i == 0) {
                commonX = mViewPortHandler.contentLeft();
            }
            // A tapMillis of -1 means no day is selected yet, so the column whose span contains
            // tapX becomes the selected day. Once a day is set, only the column of that same day
            // is highlighted on later passes, even if scrolling has moved it.
            if (tapMillis == -1) {
                if (tapX > commonX && tapX < commonX + gridWidth) {
                    tapMillis = finalTimeMillis;
                } else {
                    continue;
                }
            } else if (finalTimeMillis != tapMillis)
                continue;

            final float finalX = commonX;

            //画体温部分的点击高亮
            canvas.drawRect(commonX, mViewPortHandler.contentTop(), commonX + gridWidth, mViewPortHandler.contentBottom(), tapBackgroundPaint);

            //画体格检查部分
            float checkTop = mViewPortHandler.contentBottom() + gridSpaceTable;
            getTotalHeight(ChartConstants.TemperatureCurve.CURVE_HORIZONTAL_BODY);
            // gridContentBottom comes from the last drawLabels pass, so the column highlight
            // reaches the bottom of the body-status grid as it was last laid out.
            canvas.drawRect(commonX, checkTop, commonX + gridWidth, gridContentBottom, tapBackgroundPaint);
            for (BaseRenderModel brm : filterBaseRenderModels) {
                // For the row under tapY, the rest of that row is shaded on both sides of the
                // column, so the tapped cell sits where the row and column highlights cross. If
                // several rows report a hit, the last one decides the popup.
                if (brm.isTapInGrid(tapY)) {
                    //画体格检查的对应的日期的点击高亮
                    canvas.drawRect(mViewPortHandler.contentLeft(), brm.getGridTop(), commonX,
                            brm.getGridBottom(), tapBackgroundPaint);
                    canvas.drawRect(commonX + gridWidth, brm.getGridTop(), mViewPortHandler.contentRight(),
                            brm.getGridBottom(), tapBackgroundPaint);
                    final BaseRenderModel finalBrm = brm;
                    // The popup is deferred to the end of drawLabels so it is painted after the
                    // grid and records and can read the record cached for that day in that pass.
                    drawBodyTapPopupCallback = new Callback() {
                        @Override
                        public void doCallback(Boolean taskResult, Object common) {
                            drawBodyTapPopup(canvas, finalX, finalX + gridWidth, finalBrm, finalTimeMillis);
                        }
                    };
                }
            }


            // Only one column can match, so the loop stops after drawing it.
            break;
        }
    }


    private void drawBodyTapPopup(Canvas canvas, float leftPosition, float rightPosition, BaseRenderModel tapBaseRenderModel, long tapMillisCurr) {
        // Reads the record cached by drawDetailBodyStatus for this day; with no record for that
        // row and day, nothing is drawn.
        BodyStatusModel bodyStatusModel = tapBaseRenderModel.queryBodyFromCache(tapMillisCurr);
        if (bodyStatusModel == null)
            return;

        initPopupPaint();

        // The paints are set up first, but the popup itself is shown only to prime users.
        if (!UserInstance.userStorage.isPrime()) {
            return;
        }


        String content = tapBaseRenderModel.getShowDescContent(context,  tapMillisCurr);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        int maginMargin = CommonUtil.dpToPx(5);
        float maxWidth = CommonUtil.dpToPx(200);
        float measureText = popupTextPaint.measureText(content);
        // The layout width is the measured text width capped at 200dp and rounded up, so short
        // text gets a tight box and longer text wraps onto several lines.
        StaticLayout textLayout = new StaticLayout(content, popupTextPaint, (int) Math.ceil(measureText < maxWidth ? measureText : maxWidth), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        int scrambleWidth = textLayout.getWidth();
        int scrambleHeight = textLayout.getHeight();

        int paddingWidth = CommonUtil.dpToPx(10);
        int paddingHeight = CommonUtil.dpToPx(5);

        // Popup height is the text height plus 5dp of padding on top and bottom; the box sits 5dp
        // above the tapped row's grid top.
        int popupHeight = scrambleHeight + paddingHeight + paddingHeight;
        int showDown = 0;
        float centerPosition = (leftPosition + rightPosition) / 2;

        // The popup grows right from the column centre unless that would pass contentRight; then
        // it grows left and ends at the centre. For example, with centre 300, text width 120, 20px
        // padding on each side and contentRight 400, 300 + 160 > 400, so the box spans 140 to 300.
        if (centerPosition + scrambleWidth + paddingWidth + paddingWidth > mViewPortHandler.contentRight()) {
            rectF.right = centerPosition;
            rectF.top = tapBaseRenderModel.getGridTop() - maginMargin - popupHeight;
            rectF.left = rectF.right - (scrambleWidth + paddingWidth + paddingWidth);
            rectF.bottom = tapBaseRenderModel.getGridTop() - maginMargin;
            showDown = 0;
        } else {
            rectF.left = centerPosition;
            rectF.top = tapBaseRenderModel.getGridTop() - maginMargin - popupHeight;
            rectF.right = rectF.left + scrambleWidth + paddingWidth + paddingWidth;
            rectF.bottom = tapBaseRenderModel.getGridTop() - maginMargin;
            showDown = 1;
        }

        int arcRadius = CommonUtil.dpToPx(6);

        popupPath.reset();
        // Outlines the box with cut corners; arcPath fills them back in as rounded corners. The
        // bottom corner at the column centre instead goes down to the row's grid top, forming a
        // tail that points at the tapped cell.
        popupPath.moveTo(rectF.left, rectF.bottom - arcRadius);
        popupPath.lineTo(rectF.left, rectF.top + arcRadius);
        popupPath.lineTo(rectF.left + arcRadius, rectF.top);
        popupPath.lineTo(rectF.right - arcRadius, rectF.top);
        popupPath.lineTo(rectF.right, rectF.top + arcRadius);
        if (showDown == 0) {
            popupPath.lineTo(rectF.right, tapBaseRenderModel.getGridTop());
            popupPath.lineTo(rectF.right - arcRadius, rectF.bottom);
            popupPath.lineTo(rectF.left + arcRadius, rectF.bottom);
        } else {
            popupPath.lineTo(rectF.right, rectF.bottom - arcRadius);
            popupPath.lineTo(rectF.right - arcRadius, rectF.bottom);
            popupPath.lineTo(rectF.left + arcRadius, rectF.bottom);
            popupPath.lineTo(rectF.left, tapBaseRenderModel.getGridTop());
        }
        popupPath.close();


        arcPath.reset();
        smallRectF.left = rectF.left;
        smallRectF.top = rectF.top;
        smallRectF.right = smallRectF.left + arcRadius * 2;
        smallRectF.bottom = smallRectF.top + arcRadius * 2;
        // The arcs cover the top-left and top-right corners and the bottom corner opposite the
        // tail. The angles are in degrees, clockwise from the positive x axis.
        arcPath.addArc(smallRectF, 180, 90);

        smallRectF.left = rectF.right - arcRadius * 2;
        smallRectF.right = smallRectF.left + arcRadius * 2;
        arcPath.addArc(smallRectF, 270, 90);
        if (showDown == 0) {
            smallRectF.left = rectF.left;
            smallRectF.top = rectF.bottom - arcRadius * 2;
            smallRectF.right = smallRectF.left + arcRadius * 2;
            smallRectF.bottom = smallRectF.top + arcRadius * 2;
            arcPath.addArc(smallRectF, 90, 90);
        } else {
            smallRectF.left = rectF.right - arcRadius * 2;
            smallRectF.top = rectF.bottom - arcRadius * 2;
            smallRectF.right = smallRectF.left + arcRadius * 2;
            smallRectF.bottom = smallRectF.top + arcRadius * 2;
            arcPath.addArc(smallRectF, 0, 90);
        }

        Path rectPath = new Path();
        rectPath.addRect(rectF, Path.Direction.CCW);

        canvas.drawPath(popupPath, popupBackgroundPaint);
        canvas.drawPath(arcPath, popupBackgroundPaint);

        canvas.save();
        // Text is drawn from the top-left corner of the box, offset by the padding.
        canvas.translate(rectF.left + paddingWidth, rectF.top + paddingHeight);
        textLayout.draw(canvas);
        canvas.restore();

    }


    /**
     * Both paints are created once, together, and only the background paint is checked for null.
     * Text is white at 10dp on a semi-transparent black fill.
     */
    private void initPopupPaint() {
        if (popupBackgroundPaint == null) {
            popupBackgroundPaint = new Paint();
            popupBackgroundPaint.setAntiAlias(true);
            popupBackgroundPaint.setColor(context.getResources().getColor(R.color.black_transparent_53));

            popupBackgroundPaint.setStyle(Paint.Style.FILL);

            popupTextPaint = new TextPaint();
            popupTextPaint.setAntiAlias(true);
            popupTextPaint.setColor(Color.WHITE);
            popupTextPaint.setTextSize(CommonUtil.dpToPx(10));

        }
    }

}
