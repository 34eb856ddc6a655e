/*
 * Draws the bottom area of a horizontal temperature chart: a date label for each visible day
 * column, cycle-day numbers for days inside the period, and fertility markers with their popups.
 * setPeriodInfo must run before drawLabels, because drawLabels reads periodInfo and the marker
 * dates that setPeriodInfo derives from it. drawLabels measures gridWidth, the pixel width of one
 * day, and drawMetaInfo, drawDetailBackground, drawCmPeakNumber and drawTapBackground all size
 * their rectangles with that value. Markers are placed through ChartPopupWindow objects fetched
 * from cpwHelper by tag. Each window receives a priority taken from popupPriority, which counts
 * down from 10 on each labels pass. A tap is stored by setTapX and turned into a selected day the
 * next time drawTapBackground runs.
 */
package com.bm.android.thermometer.module.curve.xrender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.DarkThemeManager;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ChartPopupWindow;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ChartPopupWindowHelper;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.ColorMakeMachine;
import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.PopupWindowTag;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HorizonTemperatureXAxisRender extends HorizonTemperatureBodyStatusXAxisRenderer {
    /**
     * Number of days after the cervical mucus peak that get their own numbered mark (1, 2, 3).
     */
    protected static final int CM_END_DRAW_COUNT = 3;
    /**
     * Stroke width of the marker rectangle, 2dp converted to pixels; drawNFPDay also insets the
     * rectangle by half of this value.
     */
    private static final float POPUP_RECT_BACKGROUND_WIDTH = Utils.convertDpToPixel(2f);
    // 月经开始时间
    protected long periodStartMillis;
    // 月经结束时间
    protected long periodEndMillis;
    // 显示数据的开始时间
    protected long showStartMillis;
    // 显示数据的结束时间
    protected long showEndMillis;
    protected PeriodInfo periodInfo;
    protected Paint metaInfoPaint;
    protected Paint bodystatusBackgroundPaint;
    protected Paint tapBackgroundPaint;
    /**
     * Day-start millis of each marker date; 0 means the cycle has no such marker, and drawMetaInfo
     * tests for 0 before comparing dates.
     */
    protected long cmStartMillis;
    protected long cmPeakMillis;
    /**
     * Day millis of the CM_END_DRAW_COUNT days that follow cmPeakMillis; a day's index in this
     * list plus one is the number drawn for it.
     */
    protected List<Long> cmPeakAfterList = new ArrayList<>();
    protected long lhPeakMillis;
    protected long safeMillis;
    protected ChartPopupWindowHelper cpwHelper;
    protected boolean isUnscramble;
    /**
     * Last gridWidth measured by drawLabels or drawTapBackground; it is stored again each time
     * gridWidth is remeasured.
     */
    protected float notZeroGridWidth;
    /**
     * Alpha values for marker backgrounds: 51 of 255 is 20% for dark bands and 25 of 255 is about
     * 10% for soft bands.
     */
    protected int bbgDarkAlpha = 51;
    protected int bbgSoftAlpha = 25;
    /**
     * Priority given to the next popup that is positioned; drawLabels resets it to 10 and each
     * placed popup lowers it by one.
     */
    protected int popupPriority = 10;
    protected int exportDarkColor;
    protected int exportNormalColor;
    protected boolean isExport;
    protected float tapX;
    /**
     * Date of the tapped column, or -1 while the tap position has not yet been matched to a day.
     */
    protected long tapMillis = -1;

    /**
     * Takes the theme flag from the caller and reads user storage from the UserInstance singleton;
     * the two export colors are used for solid backgrounds when the chart is exported.
     */
    public HorizonTemperatureXAxisRender(Context context, ViewPortHandler viewPortHandler, XAxis xAxis,
                                         Transformer trans, boolean isContraception, ChartPopupWindowHelper cpwHelper,
                                         boolean withTheme, boolean isExport) {

        super(context, viewPortHandler, xAxis, trans, isContraception, isExport);
        this.cpwHelper = cpwHelper;
        this.exportDarkColor = context.getResources().getColor(R.color.prime_export_table_bg);
        this.exportNormalColor = context.getResources().getColor(R.color.prime_low_result_bg);
        this.withTheme = withTheme;
        this.userStorage = UserInstance.INSTANCE.getUserStorage();
    }

    /**
     * Takes user storage from the caller and leaves withTheme at the value the superclass gives
     * it.
     */
    public HorizonTemperatureXAxisRender(Context context, ViewPortHandler viewPortHandler, XAxis xAxis,
                                         Transformer trans, boolean isContraception, ChartPopupWindowHelper cpwHelper, UserStorage userStorage,
                                         boolean isExport) {

        super(context, viewPortHandler, xAxis, trans, isContraception, isExport);
        this.cpwHelper = cpwHelper;
        this.exportDarkColor = context.getResources().getColor(R.color.prime_export_table_bg);
        this.exportNormalColor = context.getResources().getColor(R.color.prime_low_result_bg);
        this.userStorage = userStorage;
    }

    private UserStorage userStorage;

    /**
     * Builds the three paints this class adds, then shrinks the inherited bodyPaint text to 7dp.
     */
    @Override
    protected void initPaint() {
        super.initPaint();

        metaInfoPaint = new Paint();
        metaInfoPaint.setAntiAlias(true);
        metaInfoPaint.setStyle(Paint.Style.STROKE);
        metaInfoPaint.setStrokeWidth(POPUP_RECT_BACKGROUND_WIDTH);
        metaInfoPaint.setColor(SkinUtil.getPrimaryColor(context));
        metaInfoPaint.setTextSize(Utils.convertDpToPixel(10));

        // 身体事件背景色: 取主色值的alpha为20%
        bodystatusBackgroundPaint = new Paint();
        bodystatusBackgroundPaint.setAntiAlias(true);
        bodystatusBackgroundPaint.setTextSize(Utils.convertDpToPixel(9));
        int primaryColor = SkinUtil.getPrimaryColor(context);
        int bodystatusBackgroundAlpha = 51;
        // Keeps the primary color's RGB but sets alpha 51, so the band is 20% opaque.
        primaryColor = Color.argb(bodystatusBackgroundAlpha, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor));
        bodystatusBackgroundPaint.setColor(primaryColor);

        // tap点击背景色
        tapBackgroundPaint = new Paint();
        tapBackgroundPaint.setAntiAlias(true);
        tapBackgroundPaint.setTextSize(Utils.convertDpToPixel(9));
        int lightBackgroundColor = context.getResources().getColor(R.color.curve_background_selected);
        // In light mode the selection color is set to alpha 43 (about 17%); in night mode the
        // resource color is used as it is.
        if (!DarkThemeManager.INSTANCE.isNightMode(context)) {
            lightBackgroundColor = Color.argb(43, Color.red(lightBackgroundColor), Color.green(lightBackgroundColor), Color.blue(lightBackgroundColor));
        }
        tapBackgroundPaint.setColor(lightBackgroundColor);

        bodyPaint.setTextSize(Utils.convertDpToPixel(7));
    }

    /**
     * 设置月经数据
     */
    public void setPeriodInfo(PeriodInfo periodInfo, long showStartMillis, long showEndMillis, boolean isContraception) {
        this.periodInfo = periodInfo;
        // 月经开始时间从精确时间调整到00:00:00.000
        periodStartMillis = TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        // The end is inclusive: a duration of 5 makes the last period day the start plus 4 days.
        periodEndMillis = TimeUtil.addDays(periodStartMillis, periodInfo.getPeriodDuration() - 1).getTimeInMillis();

        this.showStartMillis = showStartMillis;
        this.showEndMillis = showEndMillis;
        // Markers are reset to 0 so that a new cycle without a marker does not keep the previous
        // cycle's date.
        cmStartMillis = 0;
        cmPeakMillis = 0;
        lhPeakMillis = 0;
        safeMillis = 0;

        PeriodInfo.MetaInfo metaInfo = periodInfo.getMetaInfo();
        // The CM start, CM peak and safe-start markers are only computed for contraception mode;
        // the LH peak is always computed.
        if (isContraception) {
            this.initCmStart(metaInfo, periodStartMillis);
            this.initSafe(metaInfo, periodStartMillis);
            this.initCmPeak(metaInfo, periodStartMillis);
        }
        this.initLhPeak(metaInfo, periodStartMillis);
    }


    /**
     * Meta days count from 1 on the period's first day, so day 3 becomes periodStartMillis plus 2
     * days; day 0 means not set. The popup window for the tag gets the same date.
     */
    private void initCmStart(PeriodInfo.MetaInfo metaInfo, long periodStartMillis) {
        if (metaInfo.getNfpCmStartDay() != 0) {
            cmStartMillis = TimeUtil.addDays(periodStartMillis,
                    metaInfo.getNfpCmStartDay() - 1).getTimeInMillis();

            cpwHelper.lookupCpwByTag(PopupWindowTag.CM_START.value()).setTimeMillis(cmStartMillis);
        }
    }

    private void initCmPeak(PeriodInfo.MetaInfo metaInfo, long periodStartMillis) {
        // Cleared before the check, so a cycle with no CM peak ends with an empty list.
        cmPeakAfterList.clear();
        if (metaInfo.getNfpCmPeakDay() != 0) {
            cmPeakMillis = TimeUtil.addDays(periodStartMillis,
                    metaInfo.getNfpCmPeakDay() - 1).getTimeInMillis();

            cpwHelper.lookupCpwByTag(PopupWindowTag.CM_PEAK.value()).setTimeMillis(cmPeakMillis);

            // 白带高峰之后的第1至第3天时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(cmPeakMillis);
            for (int i = 0; i < CM_END_DRAW_COUNT; i++) {
                calendar.add(Calendar.DATE, 1);
                cmPeakAfterList.add(calendar.getTimeInMillis());
            }

        }
    }

    private void initSafe(PeriodInfo.MetaInfo metaInfo, long periodStartMillis) {
        if (metaInfo.getNfpCalculationRuleDay() != 0) {
            safeMillis = TimeUtil.addDays(periodStartMillis,
                    metaInfo.getNfpCalculationRuleDay() - 1).getTimeInMillis();

            cpwHelper.lookupCpwByTag(PopupWindowTag.SAFE_START.value()).setTimeMillis(safeMillis);
        }
    }

    private void initLhPeak(PeriodInfo.MetaInfo metaInfo, long periodStartMillis) {
        if (metaInfo.getNfpLhPeakDay() != 0) {
            lhPeakMillis = TimeUtil.addDays(periodStartMillis,
                    metaInfo.getNfpLhPeakDay() - 1).getTimeInMillis();

            cpwHelper.lookupCpwByTag(PopupWindowTag.LH_PEAK.value()).setTimeMillis(lhPeakMillis);
        }
    }

    /**
     * Marker rectangles and popups are only drawn by drawLabels while this flag is true.
     */
    public void setUnscramble(boolean unscramble) {
        isUnscramble = unscramble;
    }

    /**
     * 设置点击x轴上的数据，用于显示高亮bar
     */
    public void setTapX(float tapX) {
        this.tapX = tapX;
        // Clears the cached date so that the next drawTapBackground matches the new x position to
        // a day again.
        tapMillis = -1;
    }

    /**
     * draws the x-labels
     */
    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {

        // gridWidth is reset so it is measured again for the current zoom level.
        gridWidth = 0;
        popupPriority = 10;
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());

        // The transformer works on x/y pairs, so the array is twice the entry count and only even
        // slots get x values.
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

        // Starting at -2 adds one extra column to the left of the first entry, dated mEntries[0] -
        // 1, so a day that has partly scrolled out on the left still gets drawn.
        for (int i = -2; i < positions.length; i += 2) {

            float te_x = 0;
            if (i == -2) {
                te_x = positions[0];
            } else {
                te_x = positions[i];
            }
            try {
                if (gridWidth == 0) {
                    // One day's width in pixels is the distance between the pixels for x values 0
                    // and 1.
                    float[] ignore1 = new float[]{0, 1};
                    float[] ignore2 = new float[]{1, 1};
                    mTrans.pointValuesToPixel(ignore1);
                    mTrans.pointValuesToPixel(ignore2);

                    gridWidth = Math.abs(ignore1[0] - ignore2[0]);
                    notZeroGridWidth = gridWidth;
                }

            } catch (IndexOutOfBoundsException ift) {
                gridWidth = 0f;
            }

            if (i == -2) {
                te_x = te_x - gridWidth;
            }

            // The visibility test uses the column's center, so a column counts as visible while at
            // least half of it is inside.
            if (mViewPortHandler.isInBoundsX(te_x + (gridWidth / 2))) {
                float valueDate = i == -2 ? mXAxis.mEntries[0] - 1 : mXAxis.mEntries[i / 2];
                String label = mXAxis.getValueFormatter().getFormattedValue(valueDate, mXAxis);
                // Stops the whole pass when the first entry's column plus one more would end past
                // the right content edge, with a 0.1 pixel tolerance.
                if (positions[0] + gridWidth * 2 > mViewPortHandler.contentRight() + 0.1f) {
                    return;
                }
                boolean shouldClip = false;
                // A column that runs past the right edge is drawn under a clip on the canvas
                // field, and that clip is restored once the column is finished.
                if (te_x + gridWidth > mViewPortHandler.contentRight()) {
                    shouldClip = true;
                }
                if (shouldClip) {
                    canvas.save();
                    canvas.clipRect(0f, 0f, mViewPortHandler.contentRight(), canvas.getHeight());
                }
                //绘制横向轴上的数字
                drawLabel(c, label, te_x, mViewPortHandler.contentBottom(), te_x + gridWidth,
                        mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT);
                //绘制横向轴上的经期天数
                long timeMillis = TemperatureHelper.getTimeInMillisByDays((long) valueDate);
                boolean isPeriod = timeMillis >= periodStartMillis && timeMillis <= periodEndMillis;
                long te_x_Time_Mills = timeMillis;
                if (isPeriod) {
                    // The cycle day counts from 1: the period's first day gives 0 days between,
                    // plus one.
                    int day = TimeUtil.daysBetween(periodStartMillis, te_x_Time_Mills) + 1;
                    // The label paint's color is swapped only for this text and then put back, so
                    // the later date labels keep the axis color.
                    int oldColor = mAxisLabelPaint.getColor();
                    mAxisLabelPaint.setColor(ColorMakeMachine.getCdDayNormalColor(context, false));
                    drawLabel(c, String.valueOf(day), te_x,
                            mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT, te_x + gridWidth,
                            mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2);
                    mAxisLabelPaint.setColor(oldColor);
                }
                //在横向轴上绘制周期标记
                if (periodInfo.getMetaInfo() != null && isUnscramble) {
                    if (isPeriod) {
                        // Only the first real entry (i == 0) is treated as the start; drawMetaInfo
                        // then anchors it to the content's left edge.
                        boolean isStart = (i == 0 ? true : false);
                        // The flag is true when more than 6 day units remain between this day and
                        // the axis maximum.
                        boolean isPopRight = mXAxis.mAxisMaximum - valueDate > 6f;
                        drawMetaInfo(isStart, isPopRight, te_x_Time_Mills, te_x,
                                mViewPortHandler.contentBottom(),
                                mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2, false);
                    }

                }
                // The column's date and the selected member id are handed to the superclass icon
                // drawing, together with whether this is the first entry.
                drawStatusIcon(i == 0, te_x_Time_Mills, c, te_x, isPeriod, userStorage.getSelfMemberId());

                if (shouldClip) {
                    canvas.restore();
                }
            }
        }
    }

    /**
     * Casts the bounds to ints and draws the text inside the box from (x, y) to (x1, y1) with the
     * axis label paint.
     */
    protected void drawLabel(Canvas c, String label, float x, float y,
                             float x1, float y1) {
        BMICurveRenderHelper.drawText(c, (int) y,
                (int) y1, (int) x, (int) x1, mAxisLabelPaint, label);
    }

    /**
     * 检查是否有lh试纸记录
     */
    public boolean hasLhTestRecord(long periodStartMillis, long periodEndMillis) {
        // 先检查周期，如果存在即为需要展示强阳
        if (lhPeakMillis != 0) {
            return true;
        }


        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(periodStartMillis);

        // Each step adds whole days, so the cache lookups only match keys that have the same time
        // of day as periodStartMillis.
        while (calendar.getTime().getTime() <= periodEndMillis) {
            List<BodyStatusModel> bodyStatusList = bodyCache.get(calendar.getTimeInMillis());

            if (bodyStatusList != null) {
                for (BodyStatusModel bodyStatus : bodyStatusList) {
                    if (bodyStatus.getType() == BodyStatus.StatusType.OVULATION_TEST.getValue()) {
                        if (!RecordHelper.getInstance().getRecords(bodyStatus.getDetail(), BodyStatus.StatusType.OVULATION_TEST).isEmpty()) {
                            return true;
                        }
                    }
                }
            }

            calendar.add(Calendar.DATE, 1);
        }

        return false;
    }

    /**
     * 绘制命中的详细的数据
     * <p>
     * 一个日期如果有多个event，依次处理：
     * 开始分泌白带->白带高峰->出现强阳->安全期开始日期
     *
     * @param isExport 是否是导出
     * @return 是否命中标记日期
     */
    protected boolean drawMetaInfo(boolean isStart, boolean isPopRight, long itemDateInMillis,
                                   float startX, float y, float height, boolean isExport) {
        float baseX = startX;
        if (isStart) {
            baseX = mViewPortHandler.contentLeft();
        }

        // Tags are collected in checking order, so the first tag matched on a day gets the highest
        // remaining priority.
        List<PopupWindowTag> popupTagList = new ArrayList<>();
        PopupWindowTag popupWindowTag = PopupWindowTag.UNKNOWN;
        PeriodInfo.MetaInfo metaInfo = periodInfo.getMetaInfo();

        boolean isInMarkedTime = false;

        // 开始分泌白带
        if (cmStartMillis != 0 && cmStartMillis == itemDateInMillis) {
            isInMarkedTime = true;
            popupWindowTag = PopupWindowTag.CM_START;
            // 仅绘制标准灰色背景层
            drawDetailBackground(canvas, false, baseX, !isContraception);
            Log.d("HorizonDraw", "开始分泌白带在第" + metaInfo.getNfpCmStartDay() + "天");
            popupTagList.add(popupWindowTag);
        }

        // 白带高峰
        if (cmPeakMillis != 0) {
            if (cmPeakMillis == itemDateInMillis) {
                Log.d("HorizonDraw", "白带高峰结束日" + metaInfo.getNfpCmPeakDay() + "天");
                popupWindowTag = PopupWindowTag.CM_PEAK;
                // 绘制深色背景层
                drawDetailBackground(canvas, true, baseX, !isContraception);
                popupTagList.add(popupWindowTag);
                isInMarkedTime = true;
            }

            if (cmPeakAfterList.contains(itemDateInMillis)) {
                // 绘制标准灰色背景层
                drawDetailBackground(canvas, false, baseX, !isContraception);
                // The list index is 0-based, so the first day after the peak shows 1.
                int markIndex = cmPeakAfterList.indexOf(itemDateInMillis) + 1;
                drawCmPeakNumber(canvas, markIndex, baseX, !isContraception);
                Log.d("HorizonDraw", "绘制白带后第" + markIndex + "天");

            }
        }

        // The LH peak is only checked when neither CM start nor CM peak matched this day.
        if (popupWindowTag == PopupWindowTag.UNKNOWN) {
            // 出现强阳
            if (lhPeakMillis == 0) {
                // 未出现强阳
                if (!popupTagList.contains(PopupWindowTag.LH_PEAK)) {
                    popupTagList.add(PopupWindowTag.LH_PEAK);
                    // 此为补齐显示数据，如果无强阳显示
                    PopupWindowTag.LH_PEAK.setNormal(false);
                }
            } else if (lhPeakMillis != 0 && lhPeakMillis == itemDateInMillis) {
                popupWindowTag = PopupWindowTag.LH_PEAK;
                popupTagList.add(popupWindowTag);
                PopupWindowTag.LH_PEAK.setNormal(true);
                Log.d("HorizonDraw", "出现强阳" + metaInfo.getNfpLhPeakDay() + "天");
                // 绘制深色背景层
                drawDetailBackground(canvas, true, baseX, isContraception);
                isInMarkedTime = true;
            }
        }


        // 安全期
        if (safeMillis != 0 && safeMillis == itemDateInMillis) {
            popupWindowTag = PopupWindowTag.SAFE_START;
            popupTagList.add(popupWindowTag);
            Log.d("HorizonDraw", "安全期开始日" + metaInfo.getNfpCalculationRuleDay() + "天");
            isInMarkedTime = true;
        }

        // Each matched tag is given a priority and a position. In export, the first popup
        // (priority 10) is forced to the right orientation and the second (priority 9) is centered
        // over the column with a guide line.
        for (PopupWindowTag poTagItem : popupTagList) {
            // 关联popupWindow数据
            float contentBottom = mViewPortHandler.contentBottom() - imageSquareHeight;

            if (isInMarkedTime) {
                ChartPopupWindow cpw = cpwHelper.lookupCpwByTag(poTagItem.value());
                cpw.setPriority(popupPriority);
                if (isExport && popupPriority == 10) {
                    isPopRight = false;
                }

                if (isExport && popupPriority == 9) {
                    cpw.setOrientation(ChartPopupWindow.Orientation.MIDDLE);
                    float baseStartXWithOffset = baseX + gridWidth / 2f;
                    cpw.setCenter(baseStartXWithOffset);
                    cpw.setBottom(contentBottom);
                    cpw.setGuideLine(true);
                } else {
                    // The LEFT orientation receives the column center as the first coordinate; the
                    // RIGHT orientation receives it as the third.
                    if (isPopRight) {
                        // 左侧
                        cpw.setOrientation(ChartPopupWindow.Orientation.LEFT);
                        cpw.refreshCoordinates(baseX + gridWidth / 2f, 0f, 0f,
                                contentBottom);
                    } else {
                        //  右侧,矩形
                        cpw.setOrientation(ChartPopupWindow.Orientation.RIGHT);
                        cpw.refreshCoordinates(0f, 0f, baseX + gridWidth / 2f,
                                contentBottom);
                    }
                }


                // 绘制矩形框
                drawNFPDay(baseX, y, baseX + gridWidth, height, metaInfoPaint);
                popupPriority--;
            }

            // 无强阳时居中显示强阳提示
            if (!poTagItem.isNormal()) {
                if (poTagItem == PopupWindowTag.LH_PEAK) {
                    ChartPopupWindow cpw = cpwHelper.lookupCpwByTag(poTagItem.value());
                    //  居中,矩形
                    cpw.setOrientation(ChartPopupWindow.Orientation.MIDDLE);
                    if (isExport) {
                        // 导出
                        cpw.setCenter((mViewPortHandler.contentLeft() + mViewPortHandler.contentRight()) / 2f);
                    } else {
                        cpw.setCenter(CommonUtil.getDisplayScreenWidth(context) / 2);
                    }

                    cpw.setBottom(contentBottom);
                    popupPriority--;
                }
            }
        }

        return isInMarkedTime;

    }

    /**
     * Insets each side by half the stroke width so that the 2dp stroke stays inside the day
     * column.
     */
    protected void drawNFPDay(float startX, float y, float startX1, float y1, Paint metaInfoPaint) {
        // 矩形框
        canvas.drawRect(startX + POPUP_RECT_BACKGROUND_WIDTH / 2,
                y + POPUP_RECT_BACKGROUND_WIDTH / 2,
                startX1 - POPUP_RECT_BACKGROUND_WIDTH / 2,
                y1 - POPUP_RECT_BACKGROUND_WIDTH / 2,
                metaInfoPaint);
    }

    /**
     * Fills a band one day wide and three rows tall that starts gridSpaceTable below the content
     * bottom. isMoveBg moves the band down by three rows.
     */
    protected void drawDetailBackground(Canvas c, boolean darkBackground, float baseStartX, boolean isMoveBg) {
        int offset = 0;
        if (isMoveBg) {
            offset = 3;
        }
        float baseStartY = mViewPortHandler.contentBottom() + gridSpaceTable + offset * normalSquareHeight;
        float baseEndY = baseStartY + normalSquareHeight * 3;
        float baseEndX = baseStartX + gridWidth;

        // Export uses solid colors. On screen only the alpha changes, which also resets any alpha
        // that drawCmPeakNumber left at 255.
        if (isExport) {
            bodystatusBackgroundPaint.setColor(darkBackground ? exportDarkColor : exportNormalColor);
        } else {
            bodystatusBackgroundPaint.setAlpha(darkBackground ? bbgDarkAlpha : bbgSoftAlpha);
        }
        // 背景色
        c.drawRect(baseStartX,
                baseStartY,
                baseEndX,
                baseEndY,
                bodystatusBackgroundPaint);
    }

    /**
     * Draws the after-peak number in the first row of the band at full opacity. The number is
     * skipped when the column center lies past the right content edge.
     */
    protected void drawCmPeakNumber(Canvas c, int markIndex, float baseStartX, boolean isMoveBg) {
        int offset = 0;
        if (isMoveBg) {
            offset = 3;
        }
        float baseStartY = mViewPortHandler.contentBottom() + gridSpaceTable + offset * normalSquareHeight;
        float baseEndY = baseStartY + normalSquareHeight;
        float baseEndX = baseStartX + gridWidth;

        if (isExport) {
            bodystatusBackgroundPaint.setColor(exportNormalColor);
        } else {
            bodystatusBackgroundPaint.setAlpha(255);
        }

        if (baseStartX + gridWidth / 2 > mViewPortHandler.contentRight()) {
            return;
        }

        BMICurveRenderHelper.drawText(c, (int) baseStartY,
                (int) baseEndY, (int) baseStartX, (int) baseEndX, bodystatusBackgroundPaint, String.valueOf(markIndex));
    }

    // 绘制tap的背景色
    public void drawTapBackground(Canvas c) {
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

        for (int i = 0; i < positions.length; i += 2) {

            float te_x = positions[i];// te_x is interval x-position.
            try {
                if (i >= positions.length) {
                    gridWidth = 0.0f;
                } else {
                    if (gridWidth == 0) {
                        // When gridWidth has not been measured yet, it is taken from the spacing
                        // of the next entry. For the last entry there is no next slot, the lookup
                        // overflows, and gridWidth is set to 0.
                        gridWidth = positions[i + 2] - positions[i];
                        notZeroGridWidth = gridWidth;
                    }
                }
            } catch (IndexOutOfBoundsException ift) {
                gridWidth = 0f;
            }


            if (mViewPortHandler.isInBoundsX(te_x)) {
                float valueDate = mXAxis.mEntries[i / 2];
                String label = mXAxis.getValueFormatter().getFormattedValue(valueDate, mXAxis);
                if (label == null) {
                    return;
                }

                boolean seleted = false;
                long timeMillis = TemperatureHelper.getTimeInMillisByDays((long) valueDate);

                //-1为未点击
                if (tapMillis == -1) {
                    // 未点击
                    if (tapX > positions[i] && tapX < positions[i] + gridWidth) {
                        // 此处点击数据选中
                        tapMillis = timeMillis;
                        seleted = true;
                    }
                } else {
                    // 已点击过，不再进行后续判断,使用上轮判断结果
                    seleted = timeMillis == tapMillis;
                }


                if (seleted) {
                    // 绘制选中日期的背景色到底部
                    c.drawRect(positions[i],
                            mViewPortHandler.contentTop(),
                            positions[i] + gridWidth,
                            mViewPortHandler.contentBottom(),
                            tapBackgroundPaint);

                    // 绘制录入数据的背景色
                    float l4Size = gridSpaceTable;
                    float baseStartY = mViewPortHandler.contentBottom() + l4Size;
                    // The table highlight spans the full body-table height returned for the
                    // horizontal body curve.
                    float rectHeight = getTotalHeight(ChartConstants.TemperatureCurve.CURVE_HORIZONTAL_BODY);
                    float baseEndY = baseStartY + rectHeight;


                    c.drawRect(positions[i],
                            baseStartY,
                            positions[i] + gridWidth,
                            baseEndY,
                            tapBackgroundPaint);

                    return;
                }
            }
        }
    }

    /**
     * Delegates to the superclass with no added drawing.
     */
    @Override
    public void renderLimitLines(Canvas c) {
        super.renderLimitLines(c);
    }
}
