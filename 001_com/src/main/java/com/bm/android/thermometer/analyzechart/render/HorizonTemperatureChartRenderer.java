/*
 * Renders the points of a horizontal temperature chart as cached bitmaps. When unscramble is on,
 * it also places chart popups and draws the numbered low- and high-temperature grid around the
 * temperature-rise day. hookShowX and hookShowY shift each entry by half a day and by temperOffset
 * before the Transformer maps it to pixels; getCellY and getFloorY snap values to grid lines.
 * Callers set state through setters. setPeriodInfo fills metaInfo, ovulationTime and
 * highTemperMillis, which drawCircles reads in unscramble mode, so it must run before such a draw.
 * Popups are looked up by tag in the shared ChartPopupWindowHelper, which also caches the grid
 * cell size in pixels.
 */
package com.bm.android.thermometer.analyzechart.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.CrashReport;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analyzechart.entry.BelvatixEntry;
import com.bm.android.thermometer.analyzechart.popup.ChartPopupWindow;
import com.bm.android.thermometer.analyzechart.popup.ChartPopupWindowHelper;
import com.bm.android.thermometer.analyzechart.popup.PopupWindowTag;
import com.bm.android.thermometer.analyzechart.util.BMICurveRenderHelper;
import com.bm.android.thermometer.analyzechart.util.TemperatureHelper;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * 体温(横轴)折线图绘制器
 *
 */
public class HorizonTemperatureChartRenderer extends TemperatureCurveLineChartRenderer {
    /**
     * This paint draws the grid numbers, the rise line and the baseline in the skin's primary
     * color, with a 2dp stroke and 9dp text.
     */
    protected Paint crossPaint;

    protected int trMode;
    /**
     * When false, drawCircles only draws point bitmaps; all popup and grid work is gated on this
     * flag.
     */
    protected boolean isUnscramble = false;
    /**
     * 高温日
     */
    protected long highTemperMillis;
    /**
     * 月经信息
     */
    protected PeriodInfo.MetaInfo metaInfo;
    /**
     * This is a day value that TimeUtil.getTimeInMillis turns into millis, to compare with each
     * entry's day for the manually set ovulation popup.
     */
    protected int ovulationTime = 0;

    /**
     * Half a day shifts points into the middle of their day column. Twice this value is one
     * column, which is used when the grid width is measured.
     */
    protected float dayOffset = 0.5f;

    /**
     * Instance initializers run after the superclass constructor, so context is read at that
     * point. Twice this offset is one grid cell in value units, as drawCircles, getCellY and
     * getFloorY all assume.
     */
    protected float temperOffset = Utils.convertToHorizonShowDataYOffset(context);

    /**
     * This is the value-space Y of the high-temperature baseline. It is scaled by phaseY and
     * transformed at draw time.
     */
    protected float highTemperatureY;

    protected ChartPopupWindowHelper cpwHelper;

    public HorizonTemperatureChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler,
                                           ChartPopupWindowHelper cpwHelper, int trMode, int themeType) {
        super(chart, animator, viewPortHandler, themeType);
        this.cpwHelper = cpwHelper;

        // The paint is built once here; only its style is switched later while drawing.
        initPaint();
        refreshTrMode(trMode);
    }

    protected void initPaint() {
        crossPaint = new Paint();
        crossPaint.setAntiAlias(true);
        crossPaint.setStrokeWidth(com.github.mikephil.charting.utils.Utils.convertDpToPixel(2));
        crossPaint.setTextSize(com.github.mikephil.charting.utils.Utils.convertDpToPixel(9));
        crossPaint.setStyle(Paint.Style.STROKE);
        crossPaint.setColor(SkinUtil.getPrimaryColor(context));
    }

    /**
     * Stores the period metadata. highTemperMillis becomes the menstruation start plus (first
     * higher day - 1) days; for example, first higher day 15 gives start + 14 days. It is left at
     * 0 when the rise day is 0, which drawCircles reads as "no high day".
     */
    public void setPeriodInfo(PeriodInfo mPeriodInfo, long currentMode) {

        long menstruationStartTime = TimeUtil.getTimeInMillis(mPeriodInfo.getMenstruationStartTime());
        this.metaInfo = mPeriodInfo.getMetaInfo();
        this.ovulationTime = mPeriodInfo.getOvulationTime();
        // The reset keeps a previous period's high day from surviving when the new period has no
        // rise day.
        highTemperMillis = 0;
        if (metaInfo.getNfpTempRiseDay() != 0) {
            // When the rise day is non-zero, the higher-day list is assumed to be non-empty.
            int highDay = metaInfo.getNfpTempHigherDays().get(0);
            long higher = TimeUtil.addDays(menstruationStartTime, highDay - 1).getTimeInMillis();
            highTemperMillis = higher;
            Log.d("HorizonDraw", "开始升温:" + metaInfo.getNfpTempRiseDay());
            Log.d("HorizonDraw", "高温日:" + metaInfo.getNfpTempHigherDays());
            Log.d("HorizonDraw", "低温日:" + metaInfo.getNfpTempLowerDays());
        }
    }

    @Override
    public void setExport(boolean export) {
        isExport = export;
    }

    public void setUnscramble(boolean unscramble) {
        isUnscramble = unscramble;
    }

    public void setHighTemperatureY(float highTemperatureY) {
        this.highTemperatureY = highTemperatureY;
    }

    public void refreshTrMode(int trMode) {
        this.trMode = trMode;
    }

    @Override
    protected void drawCircles(Canvas c) {
        c.save();
        // Clipping to the content's horizontal bounds hides bitmaps that scroll past the axes. The
        // matching restore is at the end of the method.
        c.clipRect(mViewPortHandler.contentLeft(), 0, mViewPortHandler.contentRight(), c.getHeight());

        mRenderPaint.setStyle(Paint.Style.FILL);

        float phaseY = mAnimator.getPhaseY();

        circlesBuffer[0] = 0;
        circlesBuffer[1] = 0;

        List<ILineDataSet> dataSets = mChart.getLineData().getDataSets();

        for (int i = 0; i < dataSets.size(); i++) {
            ILineDataSet dataSet = dataSets.get(i);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            //计算网格宽度高度
            if (cpwHelper.getGridHeight() == 0) {
                float[] gridWidthPos = {0, 0};
                float[] gridHeightPos = {dayOffset * 2, temperOffset * 2 * phaseY};
                trans.pointValuesToPixel(gridWidthPos);
                trans.pointValuesToPixel(gridHeightPos);
                cpwHelper.setGridWidth(Math.abs(gridWidthPos[0] - gridHeightPos[0]));
                cpwHelper.setGridHeight(Math.abs(gridWidthPos[1] - gridHeightPos[1]));
            }
            // Hidden sets, sets without circles and empty sets are skipped after the grid size is
            // cached.
            if (!dataSet.isVisible() || !dataSet.isDrawCirclesEnabled() || dataSet.getEntryCount() == 0)
                continue;
            mCirclePaintInner.setColor(dataSet.getCircleHoleColor());
            mXBounds.set(mChart, dataSet);
            //=====标记重要天=======
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                // Every entry must be a BelvatixEntry for this cast. A null entry ends the scan of
                // this set.
                BelvatixEntry currentEntry = (BelvatixEntry) dataSet.getEntryForIndex(j);
                if (currentEntry == null)
                    break;

                //跳过不需要绘制圆点的Entry
                if (!currentEntry.isDrawCircleEnabled()) {
                    continue;
                }

                circlesBuffer[0] = hookShowX(currentEntry.getX());
                // Y is multiplied by phaseY so the points follow the chart's vertical animation.
                circlesBuffer[1] = hookShowY(currentEntry.getY()) * phaseY;
                trans.pointValuesToPixel(circlesBuffer);

                // The cache is filled before getBitmap asks for the entry's bitmap in this theme.
                // The bitmap is drawn centered on the point's pixel.
                this.imageCache.fillBitmap(currentEntry);
                Bitmap drawBmp = imageCache.getBitmap(currentEntry, themeType);
                if (drawBmp != null) {
                    c.drawBitmap(drawBmp, circlesBuffer[0] - drawBmp.getWidth() / 2,
                            circlesBuffer[1] - drawBmp.getHeight() / 2, new Paint());
                }

                if (isUnscramble) {
                    // The entry's day is recovered from the shifted X and then compared with
                    // highTemperMillis and the ovulation time.
                    long time = TemperatureHelper.getTimeInMillisByDays((long) hookShowX(currentEntry.getX()));


                    // When ovulation was not set manually and no high day is known, the HIGH_TEM
                    // popup is marked abnormal and centered. It uses the content center on export
                    // and the screen center otherwise. Its bottom is six cell heights below the
                    // content top, since the two transformed points differ by one cell. With a
                    // known high day, the popup is just marked normal.
                    if (metaInfo.getOvulationDayType() !=
                            PeriodInfo.OvulationDayType.CONFIRMED_BY_MANUAL.getValue()) {
                        if (highTemperMillis == 0) {
                            ChartPopupWindow cpw = cpwHelper.lookupCpwByTag(PopupWindowTag.HIGH_TEM.value());
                            //=================获取网格高度
                            float[] gridWidthPos = {0, 0};
                            float[] gridHeightPos = {0, temperOffset * 2 * phaseY};
                            trans.pointValuesToPixel(gridWidthPos);
                            trans.pointValuesToPixel(gridHeightPos);
                            cpw.getTag().setNormal(false);
                            cpw.setOrientation(ChartPopupWindow.Orientation.MIDDLE);
                            if (isExport) {
                                cpw.setCenter((mViewPortHandler.contentLeft() + mViewPortHandler.contentRight()) / 2);
                            } else {
                                cpw.setCenter(CommonUtil.getDisplayScreenWidth(context) / 2);
                            }
                            cpw.setBottom(mViewPortHandler.contentTop() + Math.abs(gridHeightPos[1] - gridWidthPos[1]) * 3 * 2);
                        } else {
                            ChartPopupWindow cpw = cpwHelper.lookupCpwByTag(PopupWindowTag.HIGH_TEM.value());
                            cpw.getTag().setNormal(true);
                        }
                    }

                    //手动排卵日
                    if(TimeUtil.getTimeInMillis(ovulationTime) ==
                            time&&metaInfo.getOvulationDayType() ==
                            PeriodInfo.OvulationDayType.CONFIRMED_BY_MANUAL.getValue()){
                        // The manual ovulation popup opens LEFT, anchored at the point's pixel X
                        // and one cached cell height above the point.
                        ChartPopupWindow cpw = cpwHelper.lookupCpwByTag(PopupWindowTag.MANUAL_OVULATION.value());
                        cpw.setTimeMillis(time);
                        cpw.setOrientation(ChartPopupWindow.Orientation.LEFT);
                        cpw.setLeft(circlesBuffer[0]);
                        cpw.setBottom(circlesBuffer[1] - cpwHelper.getGridHeight());
                    }
                    //显示高温日
                    if (metaInfo != null) {

                        // The grid is built only at the entry whose day equals highTemperMillis,
                        // that is, the first high day.
                        if (highTemperMillis == time && metaInfo.getOvulationDayType() !=
                                PeriodInfo.OvulationDayType.CONFIRMED_BY_MANUAL.getValue()) {

                            ChartPopupWindow cpw = cpwHelper.lookupCpwByTag(PopupWindowTag.HIGH_TEM.value());

                            cpw.setPlaceholderNumber(metaInfo.getNfpTempHigherDays().size());
                            if (isExport) {
                                cpw.setOrientation(ChartPopupWindow.Orientation.RIGHT);
                            } else {
                                // Here the index j is compared with the chart's max X. With six or
                                // fewer steps left the popup opens RIGHT, otherwise LEFT. On
                                // export it always opens RIGHT.
                                if (mChart.getXChartMax() - j > 6) {//接近最新打点日时修改弹窗方向
                                    cpw.setOrientation(ChartPopupWindow.Orientation.LEFT);
                                } else {
                                    cpw.setOrientation(ChartPopupWindow.Orientation.RIGHT);
                                }
                            }

                            //计算高温段的最大值
                            float highestTem = currentEntry.getY();
                            //第几天开始高温
                            int startXSecond = metaInfo.getNfpTempHigherDays().get(0);
                            //第几天结束高温
                            int endXSecond = metaInfo.getNfpTempHigherDays().get(metaInfo.getNfpTempHigherDays().size() - 1);
                            // This is the inclusive span from the first to the last high day; for
                            // example, days 15 and 17 give 3. Entries j onward are scanned for the
                            // highest Y, and indexes past the end are caught and skipped.
                            int diffInSecond = endXSecond - startXSecond + 1;
                            for (int k = 0; k < diffInSecond; k++) {
                                BelvatixEntry temperatureEntry = null;
                                try {
                                    temperatureEntry = (BelvatixEntry) dataSet.getEntryForIndex(j + k);
                                } catch (IndexOutOfBoundsException e) {

                                }
                                if (temperatureEntry != null) {
                                    highestTem = Math.max(highestTem, temperatureEntry.getY());
                                }
                            }
                            //计算View底部Y坐标：首先移动到高温段最大值的上方
                            circlesBuffer[0] = hookShowX(currentEntry.getX());
                            // getCellY is applied one cell above the highest value, so the popup
                            // anchor sits above the high segment. circlesBuffer now holds that
                            // anchor in pixels.
                            float cellY = getCellY(hookShowY(highestTem + temperOffset * 2));
                            circlesBuffer[1] = cellY * phaseY;
                            trans.pointValuesToPixel(circlesBuffer);

                            int highTemperDays = metaInfo.getNfpTempHigherDays().size();

                            //计算低温段的最小值
                            float lowestTem = currentEntry.getY();
                            // STROKE stays until the grid is drawn; FILL is set just before the
                            // numbers.
                            crossPaint.setStyle(Paint.Style.STROKE);
                            int startYSecond = metaInfo.getNfpTempLowerDays().get(0);
                            int endYSecond = metaInfo.getNfpTempLowerDays().get(metaInfo.getNfpTempLowerDays().size() - 1);
                            // This is the first lower day minus the last plus one. For example,
                            // first 14 and last 9 give 6; if the first is smaller than the last,
                            // the backward scan does not run. Entries are read backward from j for
                            // the lowest Y.
                            int diffInLow = startYSecond - endYSecond + 1;
                            for (int k = 0; k < diffInLow; k++) {
                                int index = j - k;
                                int size = dataSet.getEntryCount();
                                // An out-of-range index is reported through
                                // CrashReport.postCatchedException instead of being thrown, and
                                // lowestTem keeps its current minimum.
                                if (index >= 0 && index < size) {
                                    BelvatixEntry temperatureEntry = (BelvatixEntry) dataSet.getEntryForIndex(index);
                                    lowestTem = Math.min(temperatureEntry.getY(), lowestTem);
                                } else {
                                    String bugMsg = "HorizonTemperatureChartRenderer.drawCircles ArrayIndexOutOfBounds " +
                                            " count:" + dataSet.getEntryCount() +
                                            " lowStart:" + endYSecond +
                                            " lowEnd:" + startYSecond +
                                            " diffInLow:" + diffInLow +
                                            " j:" + j +
                                            " k:" + k;
                                    CrashReport.postCatchedException(new IllegalArgumentException(bugMsg));
                                }
                            }

                            //绘制网格：高温段首日及其前一日的Entry都存在时才绘制
                            int count = dataSet.getEntryCount();
                            // Both index j - highTemperDays + 1 and the index just before it must
                            // exist. For example, j = 20 with 3 high days needs indexes 18 and 17.
                            if (j - highTemperDays + 1 >= 0 && j - highTemperDays + 1 < count &&
                                    j - highTemperDays >= 0 && j - highTemperDays < count) {


                                BelvatixEntry highStartEntry = (BelvatixEntry) dataSet.getEntryForIndex(j - highTemperDays + 1);
                                BelvatixEntry upBelvatix = (BelvatixEntry) dataSet.getEntryForIndex(j - highTemperDays);
                                //===============高温网格左边界X坐标：高温段首日与前一日的平均值
                                float startX = (highStartEntry.getX() + upBelvatix.getX()) / 2;
                                //===============网格左下角坐标
                                float[] lm = {hookShowX(startX), getFloorY(hookShowY(lowestTem)) * phaseY};
                                //===============网格左上角坐标
                                float[] tm = {hookShowX(startX), getCellY(hookShowY(highestTem + temperOffset * 2)) * phaseY};
                                trans.pointValuesToPixel(lm);
                                trans.pointValuesToPixel(tm);
                                crossPaint.setStyle(Paint.Style.FILL);

                                // This point is highStartEntry's column center, one cell below
                                // cellY. Twice its pixel distance from the left edge gives one
                                // column width, and its vertical distance from tm gives one cell
                                // height.
                                float[] cellPos = {hookShowX(highStartEntry.getX()), (cellY - temperOffset * 2) * phaseY};
                                trans.pointValuesToPixel(cellPos);

                                //单元格宽高
                                float mipWidthVsVirtual = (cellPos[0] - lm[0]) * 2;
                                float mipHeightVsVirtual = cellPos[1] - tm[1];

                                // The popup's bottom sits half a cell above the anchor.
                                cpw.setBottom(circlesBuffer[1] - mipHeightVsVirtual / 2);
                                // This is the left edge of the current entry's column, half a
                                // column left of its center.
                                float startDayX = circlesBuffer[0] - mipWidthVsVirtual / 2;
                                float startDayY = tm[1];

                                //绘制高温段数字
                                for (int k = 0; k < metaInfo.getNfpTempHigherDays().size(); k++) {
                                    // Each high day is drawn (day - first high day) columns right
                                    // of startDayX, in a one-cell row starting at tm. For example,
                                    // days 15, 16 and 17 fill columns 0 to 2 with labels 1 to 3.
                                    float x = startDayX + (metaInfo.getNfpTempHigherDays().get(k) - startXSecond) * mipWidthVsVirtual;
                                    float y = startDayY;
                                    BMICurveRenderHelper.drawText(c,
                                            (int) y,
                                            (int) (y + mipHeightVsVirtual),
                                            (int) x,
                                            (int) (x + mipWidthVsVirtual),
                                            crossPaint, String.valueOf(k + 1));
                                }
                                //绘制低温段数字
                                cellPos[0] = hookShowX(highStartEntry.getX());
                                cellPos[1] = getFloorY(hookShowY(lowestTem)) * phaseY;
                                trans.pointValuesToPixel(cellPos);
                                float leftBottomXLow = startDayX;
                                // The low-day row is one cell tall and ends at the grid's bottom
                                // edge lm[1].
                                float lowRateTop = lm[1] - mipHeightVsVirtual;
                                float leftTopXLow =leftBottomXLow ;

                                //低温段首日相对高温段首日的偏移
                                int disInX = metaInfo.getNfpTempHigherDays().get(0) - metaInfo.getNfpTempLowerDays().get(0);
                                // The low row is moved left by the gap between the first high day
                                // and the first low day; for example, 15 and 14 move it one
                                // column.
                                leftTopXLow -=  disInX * mipWidthVsVirtual;

                                for (int k = 0; k < metaInfo.getNfpTempLowerDays().size(); k++) {
                                    float y = lowRateTop;
                                    int lowDay = metaInfo.getNfpTempLowerDays().get(k);
                                    // Each low day is placed (startYSecond - lowDay) columns
                                    // further left and labeled with its position in the list,
                                    // starting at 1.
                                    float x = leftTopXLow - (startYSecond - lowDay) * mipWidthVsVirtual;
                                    BMICurveRenderHelper.drawText(c,
                                            (int) y,
                                            (int) lm[1],
                                            (int) x,
                                            (int) (x + mipWidthVsVirtual),
                                            crossPaint, String.valueOf(k + 1));
                                }

                                //绘制升温分隔线
                                int dayReally = metaInfo.getNfpTempHigherDays().size() + metaInfo.getNfpTempRiseDay() - metaInfo.getNfpTempLowerDays().get(metaInfo.getNfpTempLowerDays().size() - 1) + 2;
                                // The vertical rise line is midway between the right edge of the
                                // first low box and startDayX. It spans the grid from bottom to
                                // top.
                                float riseLineX = (leftTopXLow + mipWidthVsVirtual + startDayX) / 2;
                                c.drawLine(riseLineX, lm[1], riseLineX, tm[1], crossPaint);

                                //========================绘制高温基准线
                                float[] sP = {currentEntry.getX() - dayReally, highTemperatureY * phaseY};
                                trans.pointValuesToPixel(sP);
                                float lastYPath = sP[1];
                                float highEndX = startDayX + diffInSecond * mipWidthVsVirtual;
                                // The baseline runs from the left end of the low-day boxes to
                                // highEndX, which is startDayX plus the high-day span in columns.
                                c.drawLine(leftTopXLow - (startYSecond - endYSecond) * mipWidthVsVirtual, lastYPath, highEndX, lastYPath, crossPaint);
                                // A LEFT popup starts at highEndX, or half a column earlier on
                                // export. A RIGHT popup ends half a column before highEndX.
                                if(cpw.getOrientation() == ChartPopupWindow.Orientation.LEFT){
                                    if (!isExport) {
                                        cpw.setLeft(highEndX);
                                    }else{
                                        cpw.setLeft(highEndX - mipWidthVsVirtual / 2);
                                    }
                                }else if(cpw.getOrientation() == ChartPopupWindow.Orientation.RIGHT){
                                    cpw.setRight(highEndX - mipWidthVsVirtual / 2);
                                }

                                // On export, a popup that would extend past the content bounds
                                // gets orientation UNKNOWN.
                                if(isExport) {
                                    if(cpw.getOrientation()== ChartPopupWindow.Orientation.RIGHT){
                                        if(cpw.getRight()>mViewPortHandler.contentRight()){
                                            cpw.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
                                        }
                                    }else if(cpw.getOrientation()== ChartPopupWindow.Orientation.LEFT){
                                        if(cpw.getLeft()<mViewPortHandler.contentLeft()){
                                            cpw.setOrientation(ChartPopupWindow.Orientation.UNKNOWN);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This restores the clip saved at the start of the method.
        c.restore();
    }

    /**
     * 图表显示点X轴
     */
    @Override
    protected float hookShowX(float originX) {
        // Adding half a day centers each point in its day column. drawCircles applies this to
        // every X before transforming it.
        return originX + dayOffset;
    }

    /**
     * 图表显示点Y轴
     */
    @Override
    protected float hookShowY(float originY) {
        // Every Y is raised by temperOffset, half a cell, the same amount drawCircles uses when it
        // measures cells.
        return (originY + temperOffset);
    }

    /**
     * 根据Y轴数值取相应网格在最大坐标后偏离的相应格子数
     *
     * @param data Y轴数值
     * @return 网格线坐标
     */
    protected float getCellY(float data) {
        // data * 10 is truncated to whole tenths. If that count is a multiple of the cell size in
        // tenths, int(20 * temperOffset), the result is one cell above it; otherwise it is one and
        // a half cells above. For example, 37.25 gives num 372.
        int num = (int) (data * 100 / 10);
        return (float) ((num % (int) (2 * 10 * temperOffset) == 0) ? (num / 10d + 2 * temperOffset) : (num / 10d + 3 * temperOffset));
    }

    /**
     * 根据Y轴数值取得相应网格线坐标
     *
     * @param data Y轴数值
     * @return 网格线坐标
     */
    protected float getFloorY(float data) {
        // This mirrors getCellY downward: one cell below an aligned value, or one and a half cells
        // below otherwise, giving the grid's bottom edge under the lowest temperature.
        int num = (int) (data * 100 / 10);
        return (float) ((num % (int) (2 * 10 * temperOffset) == 0) ? (num / 10d - 2 * temperOffset) : (num / 10d - 3 * temperOffset));
    }
}
