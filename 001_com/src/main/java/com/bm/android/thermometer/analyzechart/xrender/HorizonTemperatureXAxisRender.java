/*
 * Draws the bottom axis of a landscape temperature chart: a date label row, a cycle-day row for
 * dates inside the current period, marker outlines, tinted bands and popup placements for cycle
 * events, body status icons, and a tap highlight column. setPeriodInfo turns the period start,
 * duration and meta-info day numbers into day timestamps and stamps each found date onto its popup
 * from the shared ChartPopupWindowHelper. drawLabels walks the axis entries in pixel space,
 * converts each entry to a day timestamp and compares it with those timestamps to decide what
 * drawMetaInfo, drawDetailBackground and drawCmPeakNumber paint for that column. Each drawLabels
 * pass resets gridWidth and popupPriority, so the first column recomputes the one-day pixel width
 * and popup priorities count down from 10. setTapX stores a tap position and clears tapMillis, and
 * drawTapBackground then resolves it to a date once and keeps highlighting that date.
 */
package com.bm.android.thermometer.analyzechart.xrender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.util.Calendar;
import android.util.Log;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.DarkThemeManager;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.analyzechart.base.ChartConstants;
import com.bm.android.thermometer.analyzechart.popup.ChartPopupWindow;
import com.bm.android.thermometer.analyzechart.popup.ChartPopupWindowHelper;
import com.bm.android.thermometer.analyzechart.popup.PopupWindowTag;
import com.bm.android.thermometer.analyzechart.util.BMICurveRenderHelper;
import com.bm.android.thermometer.analyzechart.util.ColorMakeMachine;
import com.bm.android.thermometer.analyzechart.util.TemperatureHelper;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 横屏图表X轴
 */
public class HorizonTemperatureXAxisRender extends HorizonTemperatureBodyStatusXAxisRenderer {

    /**
     * Set by setPeriodInfo; drawLabels reads its meta info on every column, so setPeriodInfo has
     * to run before the first draw.
     */
    protected PeriodInfo periodInfo;
    /**
     * Start of day of the first period day; together with periodEndMillis it bounds the inclusive
     * range in which cycle-day numbers and meta info are drawn.
     */
    protected long periodStartMillis;
    protected long periodEndMillis;

    /**
     * Stroke paint, 2dp wide in the primary color, used by drawNFPDay to outline a column that
     * carries a popup.
     */
    protected Paint metaInfoPaint;
    /**
     * 白带和强阳背景色块画笔
     */
    protected Paint bodystatusBackgroundPaint;
    /**
     * 点击高亮背景画笔
     */
    protected Paint tapBackgroundPaint;

    /**
     * Meta info bubbles, outlines and bands are drawn only while this is true.
     */
    protected boolean isUnscramble;
    /**
     * Last non-zero grid width, kept while gridWidth is reset to 0 for a new pass.
     */
    protected float notZeroGridWidth;
    /**
     * 根据台历计算出的值，非用户记录，用来绘制背景色块
     */
    protected long cmStartMillis;
    /**
     * Marker days derived in setPeriodInfo; 0 means the marker is absent, and drawMetaInfo checks
     * for 0 before matching a column against them.
     */
    protected long cmPeakMillis;
    protected long lhPeakMillis;
    protected long safeMillis;
    /**
     * 图表显示的起止日期
     */
    protected long showStartMillis;
    protected long showEndMillis;

    /**
     * 白带高峰之后的天数列表
     */
    protected List<Long> cmPeakAfterList = new ArrayList<>();
    /**
     * 白带高峰之后绘制背景色的天数
     */
    protected static final int CM_END_DRAW_COUNT = 3;

    /**
     * Alphas out of 255 applied to the primary color: 51 for the dark band on peak days, 25 for
     * the soft band on the surrounding days.
     */
    protected int bbgDarkAlpha = 51;
    protected int bbgSoftAlpha = 25;

    /**
     * 点击点所在日期，用来绘制点击时的日期背景
     */
    protected long tapMillis = -1;
    /**
     * 点击点所在X坐标
     */
    protected float tapX;

    /**
     * When true, drawDetailBackground and drawCmPeakNumber use the two solid export colors instead
     * of the alpha tint.
     */
    protected boolean isExport;
    protected int exportDarkColor;
    protected int exportNormalColor;

    /**
     * NFP提示符优先级，每设置一个依次递减
     */
    protected int popupPriority = 10;

    /**
     * 悬浮窗帮助类
     */
    protected ChartPopupWindowHelper cpwHelper;

    /**
     * Both the outline stroke width and the inset used by drawNFPDay, so the stroke stays inside
     * the cell.
     */
    private static final float POPUP_RECT_BACKGROUND_WIDTH = Utils.convertDpToPixel(2f);

    /**
     * Supplies the member id passed to drawStatusIcon for every column.
     */
    private UserStorage userStorage;

    /**
     * Takes the UserStorage explicitly; the other constructor takes a theme flag instead and reads
     * the storage from UserInstance.
     */
    public HorizonTemperatureXAxisRender(Context context,
                                         ViewPortHandler viewPortHandler,
                                         XAxis xAxis,
                                         Transformer trans,
                                         boolean isBasalTemperature,
                                         ChartPopupWindowHelper cpwHelper,
                                         UserStorage userStorage,
                                         boolean isRecord) {
        super(context, viewPortHandler, xAxis, trans, isBasalTemperature, isRecord);
        this.cpwHelper = cpwHelper;

        exportDarkColor = context.getResources().getColor(R.color.prime_export_table_bg);
        exportNormalColor = context.getResources().getColor(R.color.prime_low_result_bg);
        this.userStorage = userStorage;
    }

    /**
     * Same setup as the first constructor, but also stores withTheme for the parent renderer.
     */
    public HorizonTemperatureXAxisRender(Context context,
                                         ViewPortHandler viewPortHandler,
                                         XAxis xAxis,
                                         Transformer trans,
                                         boolean isBasal,
                                         ChartPopupWindowHelper cpwHelper,
                                         boolean withTheme,
                                         boolean isRecord) {
        super(context, viewPortHandler, xAxis, trans, isBasal, isRecord);
        this.cpwHelper = cpwHelper;
        exportDarkColor = context.getResources().getColor(R.color.prime_export_table_bg);
        exportNormalColor = context.getResources().getColor(R.color.prime_low_result_bg);
        this.withTheme = withTheme;
        this.userStorage = UserInstance.INSTANCE.getUserStorage();
    }

    @Override
    protected void initPaint() {
        super.initPaint();
        // Outline paint for marker columns; STROKE style means drawNFPDay draws a frame, not a
        // filled cell.
        metaInfoPaint = new Paint();
        metaInfoPaint.setAntiAlias(true);
        metaInfoPaint.setStyle(Paint.Style.STROKE);
        metaInfoPaint.setStrokeWidth(POPUP_RECT_BACKGROUND_WIDTH);
        metaInfoPaint.setColor(SkinUtil.getPrimaryColor(context));
        metaInfoPaint.setTextSize(Utils.convertDpToPixel(10f));

        // Fill paint for the tinted bands and for the numbers after the peak day; its alpha and
        // color are overwritten before each use.
        bodystatusBackgroundPaint = new Paint();
        bodystatusBackgroundPaint.setAntiAlias(true);
        bodystatusBackgroundPaint.setTextSize(Utils.convertDpToPixel(9f));
        int darkColor = SkinUtil.getPrimaryColor(context);
        // 由父类构造调用，此时字段初始值尚未赋值，直接使用透明度数值
        darkColor = Color.argb(51, Color.red(darkColor), Color.green(darkColor), Color.blue(darkColor));
        bodystatusBackgroundPaint.setColor(darkColor);

        // Fill for the tap highlight; in day mode the selected color is cut to alpha 43, in night
        // mode the resource color is used as is.
        tapBackgroundPaint = new Paint();
        tapBackgroundPaint.setAntiAlias(true);
        tapBackgroundPaint.setTextSize(Utils.convertDpToPixel(9f));
        int tapColor = context.getResources().getColor(R.color.curve_background_selected);
        if (!DarkThemeManager.INSTANCE.isNightMode()){
            tapColor = Color.argb(43, Color.red(tapColor), Color.green(tapColor), Color.blue(tapColor));
        }
        tapBackgroundPaint.setColor(tapColor);

        // Smaller text for body status labels in the landscape layout.
        bodyPaint.setTextSize(Utils.convertDpToPixel(7f));
    }

    /**
     * 设置用户月经周期
     */
    public void setPeriodInfo(PeriodInfo periodInfo, long showStartMillis, long showEndMillis, boolean isKnowOvulation) {
        this.periodInfo = periodInfo;
        // Meta-info day numbers are 1-based from this day: day N falls on start plus N - 1 days,
        // so day 14 is start plus 13 days.
        periodStartMillis = TimeUtil.getDateBeginTimeInMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        PeriodInfo.MetaInfo metaInfo = periodInfo.getMetaInfo();
        // Inclusive last period day: a 5-day duration starting on day D ends on D + 4.
        periodEndMillis = TimeUtil.addDays(periodStartMillis, periodInfo.getPeriodDuration() - 1).getTimeInMillis();

        this.showStartMillis = showStartMillis;
        this.showEndMillis = showEndMillis;

        // Reset every call so markers from a previous period never survive when the new meta info
        // lacks them or isKnowOvulation is false.
        cmStartMillis = 0;
        cmPeakMillis = 0;
        lhPeakMillis = 0;
        safeMillis = 0;

        // Start, safe and peak markers need a known ovulation; the LH peak below is derived
        // regardless.
        if (isKnowOvulation) {
            initCmStart(metaInfo, periodStartMillis);
            initSafe(metaInfo, periodStartMillis);
            initCmPeak(metaInfo, periodStartMillis);
        }
        initLhPeak(metaInfo, periodStartMillis);
    }

    /**
     * A day number of 0 means not recorded, so neither the timestamp nor the popup time is set.
     */
    private void initCmStart(PeriodInfo.MetaInfo metaInfo, long periodStartMilli) {
        if (metaInfo.getNfpCmStartDay() != 0) {
            cmStartMillis = TimeUtil.addDays(periodStartMilli, metaInfo.getNfpCmStartDay() - 1).getTimeInMillis();
            cpwHelper.lookupCpwByTag(PopupWindowTag.CM_START.value()).setTimeMillis(cmStartMillis);
        }
    }

    private void initCmPeak(PeriodInfo.MetaInfo metaInfo, long periodStartMilli) {
        // Cleared even when no peak day is present, so the following days from an older period are
        // not reused.
        cmPeakAfterList.clear();
        if (metaInfo.getNfpCmPeakDay() != 0) {
            cmPeakMillis = TimeUtil.addDays(periodStartMilli, metaInfo.getNfpCmPeakDay() - 1).getTimeInMillis();
            cpwHelper.lookupCpwByTag(PopupWindowTag.CM_PEAK.value()).setTimeMillis(cmPeakMillis);

            // Collects the CM_END_DRAW_COUNT days after the peak, e.g. peak on day 14 gives days
            // 15, 16 and 17, which drawMetaInfo tints and numbers 1 to 3.
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(cmPeakMillis);
            for (int index = 0; index < CM_END_DRAW_COUNT; index++) {
                now.add(Calendar.DAY_OF_MONTH, 1);
                cmPeakAfterList.add(now.getTimeInMillis());
            }
        }
    }

    /**
     * Same 1-based rule as the other markers, for the calculation-rule day.
     */
    private void initSafe(PeriodInfo.MetaInfo metaInfo, long periodStartMilli) {
        if (metaInfo.getNfpCalculationRuleDay() != 0) {
            safeMillis = TimeUtil.addDays(periodStartMilli, metaInfo.getNfpCalculationRuleDay() - 1).getTimeInMillis();
            cpwHelper.lookupCpwByTag(PopupWindowTag.SAFE_START.value()).setTimeMillis(safeMillis);
        }
    }

    /**
     * Same 1-based rule, for the LH peak day.
     */
    private void initLhPeak(PeriodInfo.MetaInfo metaInfo, long periodStartMilli) {
        if (metaInfo.getNfpLhPeakDay() != 0) {
            lhPeakMillis = TimeUtil.addDays(periodStartMilli, metaInfo.getNfpLhPeakDay() - 1).getTimeInMillis();
            cpwHelper.lookupCpwByTag(PopupWindowTag.LH_PEAK.value()).setTimeMillis(lhPeakMillis);
        }
    }

    public void setUnscramble(boolean isUnscramble) {
        this.isUnscramble = isUnscramble;
    }

    /**
     * Clearing tapMillis makes the next drawTapBackground pick the date under the new x position.
     */
    public void setTapX(float tapX) {
        this.tapX = tapX;
        this.tapMillis = -1;
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        // Forces the first column of this pass to recompute the pixel width of one day.
        gridWidth = 0f;
        // Popups set during this pass get priorities 10, 9, 8 and so on in drawing order.
        popupPriority = 10;
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());

        final boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // The array holds x,y pairs for the transformer; only the x slots are filled and the y
        // slots stay 0.
        int entryCount = mXAxis.mEntryCount * 2;
        float[] positions = new float[entryCount];

        for (int i = 0; i < entryCount; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }
        // Converts the entry values to screen pixels in place.
        mTrans.pointValuesToPixel(positions);

        // Starting at -2 adds one extra column one day to the left of the first entry, so a partly
        // visible day at the left edge still gets a label.
        for (int i = -2; i < entryCount; i += 2) {
            float x = 0;
            if (i == -2) {
                x = positions[0];
            } else {
                x = positions[i];
            }
            try {
                // One day is one unit on the x axis, so mapping x = 0 and x = 1 to pixels gives
                // the column width.
                if (gridWidth == 0f) {
                    float[] rectP0 = {0, 1};
                    float[] rectP1 = {1, 1};

                    mTrans.pointValuesToPixel(rectP0);
                    mTrans.pointValuesToPixel(rectP1);

                    gridWidth = Math.abs(rectP0[0] - rectP1[0]);
                    notZeroGridWidth = gridWidth;
                }
            } catch (IndexOutOfBoundsException e) {
                gridWidth = 0f;
            }
            // The extra column sits one grid width left of the first entry.
            if (i == -2) {
                x -= gridWidth;
            }

            // A column is drawn when its center lies inside the viewport, so half-visible columns
            // at either edge are still drawn.
            if (mViewPortHandler.isInBoundsX(x + gridWidth / 2f)) {

                // The extra column shows the day before the first entry.
                float v = i == -2 ? mXAxis.mEntries[0] - 1 : mXAxis.mEntries[i / 2];
                String label = mXAxis.getValueFormatter().getFormattedValue(v, mXAxis);

                // This test does not depend on the column, so when fewer than two grid widths fit
                // to the right of the first entry nothing is drawn in this pass.
                if ((positions[0] + gridWidth * 2) > mViewPortHandler.contentRight() + 0.1f) {
                    return;
                }

                // A column crossing the right content edge is clipped there so its text and bands
                // do not spill past the chart.
                boolean clip = (x + gridWidth) > mViewPortHandler.contentRight();
                if (clip) {
                    canvas.save();
                    canvas.clipRect(0, 0, mViewPortHandler.contentRight(),
                            canvas.getHeight());
                }

                // Date label in the first row, directly under the content area.
                drawLabel(c, label, x, mViewPortHandler.contentBottom(), x + gridWidth, mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT);

                // Axis values are day counts, converted here to the day timestamp compared with
                // the period markers.
                long currentMillis = TemperatureHelper.getTimeInMillisByDays((long) v);
                boolean isInPeriod = currentMillis >= periodStartMillis && currentMillis <= periodEndMillis;
                if (isInPeriod) {
                    // Cycle day numbers start at 1: a date two days after the period start shows
                    // "3".
                    int cdIndex = TimeUtil.daysBetween(periodStartMillis, currentMillis) + 1;
                    // The label color is swapped for this row only and restored so later date
                    // labels keep the axis text color.
                    int currentColor = mAxisLabelPaint.getColor();
                    mAxisLabelPaint.setColor(ColorMakeMachine.getCdDayNormalColor(context, false));
                    drawLabel(c, String.valueOf(cdIndex), x, mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT, x + gridWidth, mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2);
                    mAxisLabelPaint.setColor(currentColor);
                }

                // 台历相关信息
                if (periodInfo.getMetaInfo() != null && isUnscramble && isInPeriod) {
                    boolean isFirst = i == 0;
                    // Meta info is anchored on the date and cycle-day rows; popups for columns
                    // more than six axis units before the maximum take the LEFT orientation, the
                    // others RIGHT.
                    drawMetaInfo(isFirst, mXAxis.mAxisMaximum - v > 6, currentMillis, x, mViewPortHandler.contentBottom(), mViewPortHandler.contentBottom() + ChartConstants.Common.DATA_CD_HEIGHT * 2, false);
                }

                // 身体状态图标
                drawStatusIcon(i == 0, currentMillis, c, x, isInPeriod, userStorage.getSelfMemberId());

                // Pairs with the save above, so the clip does not affect later columns.
                if (clip) {
                    canvas.restore();
                }

            }
        }
    }

    /**
     * Coordinates are cut to int before BMICurveRenderHelper, which takes top and bottom before
     * left and right.
     */
    protected void drawLabel(Canvas c, String label, float x, float top, float right, float bottom) {

        BMICurveRenderHelper.drawText(c, (int) top, (int) bottom, (int) x, (int) right, mAxisLabelPaint, label);
    }

    /**
     * Returns true when an LH peak day is known, or when any day from startTime to endTime holds
     * an ovulation test model with at least one record.
     */
    public boolean hasLhTestRecord(long startTime, long endTime) {

        if (lhPeakMillis != 0) {
            return true;
        }

        // Steps one calendar day at a time from startTime, so cache keys are only hit when
        // startTime has the same time of day as the stored keys; a start after the end returns
        // false.
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(startTime);

        while (now.getTime().getTime() <= endTime) {

            List<BodyStatusModel> list = bodyCache.get(now.getTimeInMillis());
            if (list != null) {

                for (BodyStatusModel bodyStatusModel : list) {

                    // Other status types on the same day are skipped.
                    if (bodyStatusModel.getTypeValue() == BodyStatus.StatusType.OVULATION_TEST.getValue()) {
                        if (!RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), BodyStatus.StatusType.OVULATION_TEST).isEmpty()) {
                            return true;
                        }
                    }
                }
            }

            now.add(Calendar.DAY_OF_MONTH, 1);
        }

        return false;
    }

    /**
     * 生成一个集合，然后从上到下设置悬浮窗
     * <p>
     * 绘制台历气泡的同时绘制白带和强阳背景色块
     */
    protected boolean drawMetaInfo(boolean isFirst, boolean leftAlign, long currentMillis, float startX, float startY, float endY, boolean forceCenter) {
        // The first real entry is anchored at the content left edge, so its popup and bands do not
        // start outside the chart.
        if (isFirst) {
            startX = mViewPortHandler.contentLeft();
        }
        // Tags are collected in a fixed order: CM start, CM peak, LH peak, safe start; popups get
        // priorities in that order.
        List<PopupWindowTag> shownList = new ArrayList<>();

        boolean hasSetCpw = false;
        PopupWindowTag tempTag = PopupWindowTag.UNKNOWN;
        PeriodInfo.MetaInfo metaInfo = periodInfo.getMetaInfo();
        // CM start gets a soft band; all CM bands sit three rows lower when not in contraception
        // mode.
        if (cmStartMillis != 0 && cmStartMillis == currentMillis) {
            tempTag = PopupWindowTag.CM_START;
            // 开始分泌绘制背景颜色
            drawDetailBackground(canvas, false, startX, !isContraception);
            Log.d("HorizonDraw", "开始分泌白带在第" + metaInfo.getNfpCmStartDay() + "天");
            shownList.add(tempTag);
            hasSetCpw = true;
        }
        // On the peak day a dark band; on the three following days a soft band with the numbers 1
        // to 3.
        if (cmPeakMillis != 0) {

            if (cmPeakMillis == currentMillis) {
                Log.d("HorizonDraw", "白带高峰结束日" + metaInfo.getNfpCmPeakDay() + "天");
                tempTag = PopupWindowTag.CM_PEAK;
                // 白带高峰日需要单独绘制
                drawDetailBackground(canvas, true, startX, !isContraception);
                shownList.add(tempTag);
                hasSetCpw = true;
            }

            if (cmPeakAfterList.contains(currentMillis)) {
                // 白带高峰后后续天数需要单独绘制
                drawDetailBackground(canvas, false, startX, !isContraception);
                // indexOf is 0-based, so the first day after the peak is numbered 1.
                int index = cmPeakAfterList.indexOf(currentMillis) + 1;
                drawCmPeakNumber(canvas, index, startX, !isContraception);
                Log.d("HorizonDraw", "绘制白带后第" + index + "天");
            }
        }
        // An LH popup is only considered on days that carry no CM start or CM peak popup.
        if (tempTag == PopupWindowTag.UNKNOWN) {
            // While no LH peak is known, LH_PEAK is added as not normal on every qualifying day so
            // the popup below can tell the user it has not appeared.
            if (lhPeakMillis == 0) {
                if (!shownList.contains(PopupWindowTag.LH_PEAK)) {
                    // 强阳未出现
                    tempTag = PopupWindowTag.LH_PEAK;
                    shownList.add(tempTag);
                    tempTag.setNormal(false);
                }
            } else if (lhPeakMillis != 0 && lhPeakMillis == currentMillis) {

                tempTag = PopupWindowTag.LH_PEAK;
                shownList.add(tempTag);
                tempTag.setNormal(true);
                Log.d("HorizonDraw", "出现强阳" + metaInfo.getNfpLhPeakDay() + "天");
                // Unlike the CM bands, the LH band is shifted three rows down in contraception
                // mode.
                drawDetailBackground(canvas, true, startX, isContraception);
                hasSetCpw = true;
            }
        }
        // The safe start day gets a popup but no band.
        if (safeMillis != 0 && safeMillis == currentMillis) {
            shownList.add(PopupWindowTag.SAFE_START);
            Log.d("HorizonDraw", "安全期开始日" + metaInfo.getNfpCalculationRuleDay() + "天");
            hasSetCpw = true;
        }

        //now draw popup
        for (PopupWindowTag tag : shownList) {
            // Popups rest their bottom above the image row on the content bottom.
            float endLineY = mViewPortHandler.contentBottom() - imageSquareHeight;
            // hasSetCpw covers the whole list, so every tag collected for this day gets a
            // positioned popup and priority once any marker matched.
            if (hasSetCpw) {
                ChartPopupWindow cpw = cpwHelper.lookupCpwByTag(tag.value());
                cpw.setPriority(popupPriority);
                // With forceCenter the first popup of the pass is forced to RIGHT, and since
                // leftAlign stays false, later ones too unless they take the MIDDLE branch.
                if (forceCenter && popupPriority == 10) {
                    leftAlign = false;
                }
                // The second popup of the pass is centered on the column with a guide line.
                if (forceCenter && popupPriority == 9) {
                    cpw.setOrientation(ChartPopupWindow.Orientation.MIDDLE);
                    cpw.setCenter(gridWidth / 2f + startX);
                    cpw.setBottom(endLineY);
                    cpw.setGuideLine(true);
                } else if (leftAlign) {
                    cpw.setOrientation(ChartPopupWindow.Orientation.LEFT);
                    cpw.refreshCoordinates(gridWidth / 2f + startX, 0, 0, endLineY);
                } else {
                    cpw.setOrientation(ChartPopupWindow.Orientation.RIGHT);
                    cpw.refreshCoordinates(0, 0, gridWidth / 2f + startX, endLineY);
                }
                // Outlines the whole column from the date row down to the cycle-day row; several
                // tags on one day draw the same outline again.
                drawNFPDay(startX, startY, startX + gridWidth, endY, metaInfoPaint);
                // Each placed popup lowers the priority for the next one.
                popupPriority--;
            }

            // The not-yet-appeared LH popup is centered: within the content area under
            // forceCenter, otherwise on the screen width.
            if (!tag.isNormal() && tag == PopupWindowTag.LH_PEAK) {
                ChartPopupWindow cpw = cpwHelper.lookupCpwByTag(tag.value());
                cpw.setOrientation(ChartPopupWindow.Orientation.MIDDLE);
                if (forceCenter) {
                    cpw.setCenter((mViewPortHandler.contentLeft() + mViewPortHandler.contentRight()) / 2);
                } else {
                    cpw.setCenter(CommonUtil.getDisplayScreenWidth(context) / 2);
                }
                cpw.setBottom(endLineY);
                popupPriority--;
            }
        }
        // Returns true when this day matched a CM start, CM peak, LH peak or safe start day.
        return hasSetCpw;
    }

    /**
     * Insets each side by half the stroke width, since a stroke is centered on the rectangle edge.
     */
    protected void drawNFPDay(float x, float top, float right, float bottom, Paint paint) {
        canvas.drawRect(x + POPUP_RECT_BACKGROUND_WIDTH / 2, top + POPUP_RECT_BACKGROUND_WIDTH / 2, right - POPUP_RECT_BACKGROUND_WIDTH / 2, bottom - POPUP_RECT_BACKGROUND_WIDTH / 2, paint);
    }



    /**
     * Tints a band three rows tall; isDateY moves it down by three rows, starting right under the
     * gap below the content area.
     */
    protected void drawDetailBackground(Canvas c, boolean isDark, float startX, boolean isDateY) {
        int deltaY = isDateY ? 3 : 0;
        float startY = mViewPortHandler.contentBottom() + gridSpaceTable + deltaY * normalSquareHeight;
        // Export mode replaces the color outright; on screen only the alpha of the current color
        // changes.
        if (isExport) {
            bodystatusBackgroundPaint.setColor(isDark ? exportDarkColor : exportNormalColor);
        } else {
            bodystatusBackgroundPaint.setAlpha(isDark ? bbgDarkAlpha : bbgSoftAlpha);
        }
        c.drawRect(startX, startY, startX + gridWidth, startY + normalSquareHeight * CM_END_DRAW_COUNT, bodystatusBackgroundPaint);
    }

    /**
     * Draws the number in the first row of the band that drawDetailBackground placed for the same
     * column.
     */
    protected void drawCmPeakNumber(Canvas c, int num, float startX, boolean isDateY) {
        int deltaY = isDateY ? 3 : 0;
        float startTimeY = mViewPortHandler.contentBottom() + gridSpaceTable + deltaY * normalSquareHeight;
        if (isExport) {
            bodystatusBackgroundPaint.setColor(exportNormalColor);
        } else {
            // Full alpha so the number stands out against its 25-alpha band; the band alpha is set
            // again before the next band is drawn.
            bodystatusBackgroundPaint.setAlpha(255);
        }

        float centerX = startX + gridWidth / 2;
        // Skipped when the column center lies past the right content edge.
        if (centerX > mViewPortHandler.contentRight()) {
            return;
        }
        BMICurveRenderHelper.drawText(c, (int) startTimeY, (int) (startTimeY + normalSquareHeight), (int) startX, (int) (startX + gridWidth), bodystatusBackgroundPaint, String.valueOf(num));
    }

    /**
     * 绘制点击背景
     */
    public void drawTapBackground(Canvas c) {

        // Mirrors the position setup in drawLabels, but gridWidth is not reset here, so a width
        // from the last drawLabels pass is reused when it is not 0.
        final boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        int entryCount = mXAxis.mEntryCount * 2;
        float[] positions = new float[entryCount];

        for (int i = 0; i < entryCount; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }
        mTrans.pointValuesToPixel(positions);

        // Unlike drawLabels, there is no extra column to the left of the first entry.
        for (int i = 0; i < entryCount; i += 2) {
            float x = positions[i];
            try {

                if (i >= entryCount) {
                    gridWidth = 0f;
                } else if (gridWidth == 0f) {
                    // Width is the pixel gap between this entry and the next; on the last entry
                    // the next index is out of range and the catch sets it to 0.
                    float startPixel = positions[i];
                    float endPixel = positions[i + 2];

                    gridWidth = endPixel - startPixel;
                    notZeroGridWidth = gridWidth;
                }

            } catch (IndexOutOfBoundsException e) {
                gridWidth = 0f;
            }

            // Only columns whose left edge is inside the viewport can be highlighted.
            if (mViewPortHandler.isInBoundsX(x)) {

                float v = mXAxis.mEntries[i / 2];

                String label = mXAxis.getValueFormatter().getFormattedValue(v, mXAxis);

                // A null label ends the search without drawing.
                if (label == null) {
                    return;
                }

                long currentDay = TemperatureHelper.getTimeInMillisByDays((long) v);
                // With no resolved date, the column whose span strictly contains tapX fixes
                // tapMillis; afterwards only that date is matched, so the highlight follows the
                // date when the chart scrolls.
                if (tapMillis == -1) {
                    if (tapX > positions[i] && tapX < positions[i] + gridWidth) {
                        tapMillis = currentDay;
                    } else {
                        continue;
                    }
                } else if (currentDay != tapMillis) {
                    continue;
                }

                // Highlights the column over the curve area, then over the table rows below it.
                c.drawRect(positions[i], mViewPortHandler.contentTop(), positions[i] + gridWidth, mViewPortHandler.contentBottom(), tapBackgroundPaint);
                float top = mViewPortHandler.contentBottom() + gridSpaceTable;
                // Table height for the landscape body rows, starting after the gap under the
                // content area.
                float totalHeight = getTotalHeight(ChartConstants.TemperatureCurve.CURVE_HORIZONTAL_BODY);
                c.drawRect(positions[i], top, positions[i] + gridWidth, top + totalHeight, tapBackgroundPaint);
                // Only one column is highlighted per call.
                break;
            }
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {
        super.renderLimitLines(c);
    }
}
