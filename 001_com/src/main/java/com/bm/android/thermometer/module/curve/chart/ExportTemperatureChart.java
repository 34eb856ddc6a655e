/*
 * Builds the exported image of one period's temperature curve. refreshChart finds the period that
 * holds the start time and gives its bounds to the export x renderer. It then loads the readings
 * for the range and runs them through the HorizonTemperatureChart steps: cover line, x axis,
 * entries, showChart. The get*Render overrides swap in the export renderers. setXAxisLabel and
 * setActualWidth fix the width to EXPORT_DAY days at a narrower day width. onDraw paints a white
 * background and keeps the axis labels and title on the chart itself.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.module.curve.chartrender.ExportTemperatureChartRenderer;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntryConfig;
import com.bm.android.thermometer.module.curve.tools.HorizonTemperatureHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.curve.xrender.ExportTemperatureXAxisRender;
import com.bm.android.thermometer.module.curve.yrender.ExportTemperatureYAxisRender;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Temperature curve drawn for the data export: black on white, the unscrambled period analysis
 * with its report below, EXPORT_DAY days per image. userStorage is injected through the Hilt base.
 */
public class ExportTemperatureChart extends Hilt_ExportTemperatureChart {

    /**
     * Days one exported image lays out on the x axis.
     */
    public static final int EXPORT_DAY = 47;
    /**
     * Per-day width of the export, narrower than the 26dp ITEM_WIDTH the landscape chart uses;
     * setActualWidth multiplies it by the day count.
     */
    private static final float EXPORT_ITEM_WIDTH = Utils.convertDpToPixel(16.5f);

    public ExportTemperatureChart(Context context) {
        super(context);
    }

    public ExportTemperatureChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExportTemperatureChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
        // The export always uses the unscrambled type, set after the base setup has run, so it
        // overrides whatever type that setup left.
        temperatureType = Constants.TEMPERATURE_TYPE.UNSCRAMBLE;
    }

    /**
     * Draws the period that contains showStartMillis, from showStartMillis to showEndMillis, on
     * the calling thread.
     */
    public void refreshChart(long showStartMillis, long showEndMillis) {
        // The period is found from the start day alone. Its start and end, turned into millis,
        // tell the x renderer where the period begins and ends on the axis.
        PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getPeriodByDate(getContext(), new Date(showStartMillis));
        ((ExportTemperatureXAxisRender) xaxisRender).setPeriodStartMillis(TimeUtil.getTimeInMillis(periodInfo.getMenstruationStartTime()));
        ((ExportTemperatureXAxisRender) xaxisRender).setPeriodEndTimeMillis(TimeUtil.getTimeInMillis(TimeUtil.getPeriodEndTime(periodInfo)));

        int startTimestamp = TimeUtil.getTimestamp(showStartMillis);
        // The query range ends one day after showEndMillis, so readings on the end day itself are
        // taken in.
        int endTimestamp = TimeUtil.getTimestamp(TimeUtil.addDays(showEndMillis, 1).getTimeInMillis());
        List<TemperatureModel> dataList = TemperatureManager.getInstance().getChartShowData(getContext(), startTimestamp, endTimestamp, userStorage.getInformationFamilyId());
        // A null result is treated as an empty list, so the chart is still sized and drawn, with
        // dataExist false.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        // The order matters. setUpperLimitLine stores periodInfo, which showChart then hands to
        // both renderers. setXAxisLabel sizes the axis and the view before the entries are shown.
        setScaleEnabled(false);
        setDataExist(!dataList.isEmpty());
        setCurrentPeriod(false);
        setUpperLimitLine(periodInfo);
        setXAxisLabel(showStartMillis, showEndMillis);
        TemperatureEntryConfig tempConfig = new TemperatureEntryConfig();
        tempConfig.setCircleHoleRadius(2);
        tempConfig.setCircleRadius(3.5f);
        // Entries are built for the unscrambled type and rounded with the user's rounding mode,
        // the same mode the chart renderer is given.
        List<Entry> entries = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(getContext(), dataList, tempConfig, Constants.TEMPERATURE_TYPE.UNSCRAMBLE, userStorage.getRoundType());
        showChart(showStartMillis, showEndMillis, entries);
    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        // The x renderer and the chart renderer get the same cpwHelper, so popups placed by one
        // are seen by the other.
        return new ExportTemperatureXAxisRender(getContext(), mViewPortHandler, mXAxis, mLeftAxisTransformer, isContraception, cpwHelper, userStorage);
    }

    @Override
    protected YAxisRenderer getLeftYRender() {
        return new ExportTemperatureYAxisRender(mViewPortHandler, mAxisLeft, mRightAxisTransformer);
    }

    @Override
    protected YAxisRenderer getRightYRender() {
        return new ExportTemperatureYAxisRender(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    }

    @Override
    protected LineChartRenderer getChartRender() {
        // The theme type is read once, when the renderer is built.
        return new ExportTemperatureChartRenderer(this, mAnimator, mViewPortHandler, cpwHelper, userStorage.getRoundType(), SkinManager.getInstance().getAppTheme().getThemeType());
    }

    @Override
    protected void setYAxis(YAxis yAxis) {
        super.setYAxis(yAxis);
        // Black text and grid on the white background that onDraw paints.
        yAxis.setTextColor(Color.BLACK);
        yAxis.setGridColor(Color.BLACK);
    }

    /**
     * Always EXPORT_DAY days from the start day, whatever the end.
     */
    @Override
    public void setXAxisLabel(long startMillis, long endMillis) {
        // endMillis is not read. The axis always spans startDay to startDay + 47, so a shorter
        // range leaves empty days on the right and later days fall outside the axis.
        duration = EXPORT_DAY;
        long startDay = TemperatureHelper.getDaysSince1970(startMillis);
        getXAxis().resetAxisMinimum();
        getXAxis().resetAxisMaximum();
        getXAxis().setAxisMinimum(startDay);
        getXAxis().setAxisMaximum(startDay + EXPORT_DAY);
        getXAxis().setLabelCount(EXPORT_DAY);
        getXAxis().setTextColor(Color.BLACK);
        getXAxis().setGridColor(Color.BLACK);
        // Minimum scale 1 on both axes keeps the whole range at its natural size.
        setScaleMinima(1, 1);
        // Goes to the override below, which uses the export day width instead of ITEM_WIDTH.
        setActualWidth(EXPORT_DAY);
    }

    /**
     * Width = days * 16.5dp + 2 * 31.5dp of side margin, never less than the screen width.
     */
    @Override
    protected void setActualWidth(long allDay) {
        // For 47 days: 47 * 16.5dp = 775.5dp, plus 2 * 31.5dp = 63dp of margin, gives 838.5dp,
        // turned into pixels by the screen density.
        float itemWidth = (EXPORT_ITEM_WIDTH * allDay) + 2 * Utils.convertDpToPixel(31.5f);
        ViewGroup.LayoutParams params = getLayoutParams();
        // On a screen wider than that, the image takes the screen width. Unlike the base, the
        // height adds no extraBottomOffset.
        int width = Math.max(CommonUtil.getDisplayScreenWidth(getContext()), (int) itemWidth);
        int height = getChartHeight();
        // With no layout params yet, only the viewport is sized.
        if (params != null) {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
        // The viewport is sized directly, so the content area matches the new size without waiting
        // for a layout pass.
        mViewPortHandler.setChartDimens(width, height);
    }

    @Override
    protected int getChartHeight() {
        return (int) getResources().getDimension(com.bm.android.thermometer.R.dimen.export_temperature_curve_height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Opaque white background under the chart.
        canvas.drawColor(Color.WHITE);
        // The export has no side views, so the y labels and the title must be drawn on the chart
        // itself.
        needOriginLeftRightRender = true;
        superOnDraw(canvas);
        // The popups are drawn after the chart, so they lie on top of the curve and axes.
        HorizonTemperatureHelper.drawPopup(getContext(), canvas, cpwHelper, mViewPortHandler, true, false, false, false);
    }

    @Override
    protected void drawExtraTitle(Canvas canvas) {
        // Same helper as the landscape chart, called with the export's own flags.
        HorizonTemperatureHelper.drawXAxisTitle(getContext(), canvas, mViewPortHandler, isContraception, true, false, true);
    }

    @Override
    protected float getBottomOffset() {
        // The large bottom offset leaves room under the plot for the report drawn below it.
        return 246F;
    }

    @Override
    protected float getTopOffset() {
        // Top offset of the export image, larger than the landscape chart's 20.
        return 35F;
    }
}
