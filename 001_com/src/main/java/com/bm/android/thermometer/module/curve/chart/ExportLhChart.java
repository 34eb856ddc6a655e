/*
 * Draws a user's LH test results as a wide, fixed-scale export chart covering 47 days on the x
 * axis and 0–70 on the y axis, on a white background. Data goes from LhDeviceDataConvertHelper
 * into the shared lhDataWrapper, which is filled, turned into a day map and chart entries, and
 * then handed to the custom x-axis renderer as two mappings. initOnViewCreated loads the data on a
 * worker thread and finishes on the view's thread, while refreshChart does the same steps
 * synchronously for the period that contains a given start time. setXAxisLabel also resizes the
 * view so each day gets a fixed width.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.widget.FrameLayout;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.thread.BelvatixThreadPool;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.curve.chartrender.ExportLhChartRender;
import com.bm.android.thermometer.module.curve.parent.LhModelWrapper;
import com.bm.android.thermometer.module.curve.tools.LhDeviceDataConvertHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.curve.xformatter.HorizonlLhXAxisFormatter;
import com.bm.android.thermometer.module.curve.xrender.ExportLhXAxisRender;
import com.bm.android.thermometer.module.curve.yformatter.HorizonlLhYAxisFormatter;
import com.bm.android.thermometer.module.curve.yrender.ExportLhYAxisRender;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Utils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ExportLhChart extends Hilt_ExportLhChart {

    /**
     * Number of days the export spans; it sets the x-axis range, the label count and the view
     * width.
     */
    public static final int EXPORT_DAY = 47;
    private static int LH_Y_MAX = 70;
    private static int LH_Y_MIN = 0;

    public static final float X_AXIS_TEXT_SIZE = 7;
    /**
     * With the current bounds this is (70 - 0) / 5 + 1 = 15 labels, one every 5 units including
     * both ends.
     */
    public static int LH_Y_LABEL_COUNT = (LH_Y_MAX - LH_Y_MIN) / 5 + 1;
    /**
     * Horizontal pixels given to each day when setActualWidth sizes the view.
     */
    private static final float ITEM_WIDTH = Utils.convertDpToPixel(16.5f);
    @Inject
    UserStorage userStorage;

    /**
     * Shared working buffer: the preload step fills it, and the mapping and entry steps then read
     * from it and add to it, so it is cleared before each reload.
     */
    private LhDeviceDataConvertHelper.LhDataWrapper lhDataWrapper = new LhDeviceDataConvertHelper.LhDataWrapper();

    public ExportLhChart(Context context) {
        super(context);
    }

    public ExportLhChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExportLhChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        // Runs before super.init() so that any base setup reading from LhDeviceDataConvertHelper
        // already sees the export configuration.
        LhDeviceDataConvertHelper.switchToExportConfig();
        super.init();
    }

    public void initOnViewCreated(final int startTimestamp, final int endTimestamp) {
        // Drops data from any earlier load so records from another range don't mix into this one.
        lhDataWrapper.dataGroupByTime.clear();
        ((ExportLhXAxisRender) xaxisRender).setPeriodStartTimestamp(startTimestamp);

        // The test data is preloaded on the named worker thread, and the chart is then built in a
        // post() back on the view's thread, because the view and its renderers may only be touched
        // there.
        BelvatixThreadPool.getInstance().get("INIT_VERTICAL_CURVE").post(new Runnable() {
            @Override
            public void run() {
                LhDeviceDataConvertHelper.preloadOvulationTestDate(getContext(), false, startTimestamp, endTimestamp, lhDataWrapper, userStorage.getSelfMemberId());
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Narrows the start and end to what the loaded data needs; produceMap, the
                        // axis labels and the entries all use this result rather than the raw
                        // timestamps.
                        long[] startAndEnd = LhDeviceDataConvertHelper.getStartAndEnd(startTimestamp, endTimestamp, lhDataWrapper);
                        ((ExportLhYAxisRender) leftYRender).setDateInMills(TimeUtil.getTimeInMillis(startTimestamp), TimeUtil.getTimeInMillis(endTimestamp));
                        LhDeviceDataConvertHelper.produceMap(startAndEnd[0], startAndEnd[1], lhDataWrapper);
                        setScaleEnabled(false);
                        setXAxisLabel(startAndEnd[0], startAndEnd[1]);
                        List<Entry> chartEntry = LhDeviceDataConvertHelper.getChartEntry(lhDataWrapper, true);
                        // The mappings are read from lhDataWrapper only after produceMap and
                        // getChartEntry have run, so they match the entries being shown.
                        setRealXToShowXMapping(lhDataWrapper.realXToShowXMapping);
                        setDateMapping(lhDataWrapper.realXToLhModelWrapper);
                        showChart(chartEntry, true, false);
                    }
                });

            }
        });
    }

    /**
     * Synchronous reload on the calling thread: data is loaded for the whole period that contains
     * showStartMillis, but the visible range comes from the show times.
     */
    public void refreshChart(long showStartMillis, long showEndMillis) {
        PeriodInfo periodInfo = PeriodInfoManager.Companion.getInstance().getPeriodByDate(getContext(), new Date(showStartMillis));
        int startTimestamp = periodInfo.getMenstruationStartTime();
        // The period end is its start plus its duration in days; for example, a 28-day period
        // starting on day T loads data up to day T + 28.
        int endTimestamp = TimeUtil.addDaysTimestamp(startTimestamp, periodInfo.getPeriodDuration());

        lhDataWrapper.dataGroupByTime.clear();
        ((ExportLhXAxisRender) xaxisRender).setPeriodStartTimestamp(startTimestamp);

        LhDeviceDataConvertHelper.preloadOvulationTestDate(getContext(), false, startTimestamp, endTimestamp, lhDataWrapper, userStorage.getSelfMemberId());
        // Unlike initOnViewCreated, the displayed range here comes from the show times converted
        // to timestamps, not from the period bounds.
        long[] startAndEnd = LhDeviceDataConvertHelper.getStartAndEnd(TimeUtil.getTimestamp(showStartMillis), TimeUtil.getTimestamp(showEndMillis), lhDataWrapper);
        ((ExportLhYAxisRender) leftYRender).setDateInMills(TimeUtil.getTimeInMillis(startTimestamp), TimeUtil.getTimeInMillis(endTimestamp));
        LhDeviceDataConvertHelper.produceMap(startAndEnd[0], startAndEnd[1], lhDataWrapper);
        setScaleEnabled(false);
        setXAxisLabel(startAndEnd[0], startAndEnd[1]);
        List<Entry> chartEntry = LhDeviceDataConvertHelper.getChartEntry(lhDataWrapper, true);
        setRealXToShowXMapping(lhDataWrapper.realXToShowXMapping);
        setDateMapping(lhDataWrapper.realXToLhModelWrapper);
        showChart(chartEntry, true, false);
    }


    @Override
    protected IAxisValueFormatter getYValueFormatter() {
        return new HorizonlLhYAxisFormatter(LH_Y_MAX);
    }

    @Override
    protected IAxisValueFormatter getXValueFormatter() {
        return new HorizonlLhXAxisFormatter(getContext());
    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        // initOnViewCreated, refreshChart and the mapping setters cast xaxisRender to
        // ExportLhXAxisRender, so this override must keep returning that type.
        return new ExportLhXAxisRender(mViewPortHandler, getXAxis(), mLeftAxisTransformer, getContext());
    }

    @Override
    protected YAxisRenderer getLeftYRender() {
        return new ExportLhYAxisRender(mViewPortHandler, mAxisLeft, mRightAxisTransformer, getContext(), false);
    }

    @Override
    protected YAxisRenderer getRightYRender() {
        return new ExportLhYAxisRender(mViewPortHandler, mAxisRight, mRightAxisTransformer, getContext(), true);
    }

    @Override
    protected LineChartRenderer getChartRender() {
        return new ExportLhChartRender(getContext(), this, mAnimator, mViewPortHandler);
    }

    @Override
    protected ILineDataSet getDataSet(List<Entry> yVals, String label) {
        // Restyles the base data set for print: a solid black 1.5 line with black circles and
        // white holes, no highlight and no fill.
        LineDataSet dataSet = ((LineDataSet) super.getDataSet(yVals, label));
        dataSet.setHighlightEnabled(false);
        dataSet.setLineWidth(1.5f);
        dataSet.disableDashedLine();
        dataSet.setCircleRadius(3.5f);
        dataSet.setCircleHoleRadius(2f);
        dataSet.setCircleColor(Color.BLACK);
        dataSet.setCircleColorHole(Color.WHITE);
        dataSet.setDrawCircleHole(true);
        dataSet.setColor(Color.BLACK);
        dataSet.setFillDrawable(null);
        return dataSet;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fills the canvas with white before the chart draws over it, so the background is not
        // left transparent.
        canvas.drawColor(Color.WHITE);
        super.onDraw(canvas);
    }

    @Override
    protected void setYAxis(YAxis yAxis) {
        super.setYAxis(yAxis);
        yAxis.setAxisMaximum(LH_Y_MAX);
        yAxis.setAxisMinimum(LH_Y_MIN);
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setTextColor(Color.BLACK);
        yAxis.setGridColor(Color.BLACK);
    }

    @Override
    protected void setChartProperty() {
        super.setChartProperty();
        setExtraLeftOffset(20);
        setExtraRightOffset(20);
    }

    @Override
    public void setXAxisLabel(long startTime, long endTime) {
        getXAxis().setAxisMinimum(TemperatureHelper.getDaysSince1970(startTime));
        // The axis runs from the start day to 48 days later (EXPORT_DAY + 1), which leaves one
        // extra day of room after the 47 labelled days.
        getXAxis().setAxisMaximum(TemperatureHelper.getDaysSince1970(startTime) + EXPORT_DAY + 1);
        getXAxis().setLabelCount(EXPORT_DAY);
        getXAxis().setTextColor(Color.BLACK);
        getXAxis().setGridColor(Color.BLACK);
        // Resets the zoom to 1:1 because the view is widened to fit every day instead of being
        // scrolled.
        setScaleMinima(1, 1);
        setActualWidth(EXPORT_DAY);
    }


    @Override
    protected int getYLabelCount() {
        return LH_Y_LABEL_COUNT;
    }

    @Override
    protected void setXAxis(XAxis xAxis) {
        super.setXAxis(xAxis);
        xAxis.setTextSize(X_AXIS_TEXT_SIZE);
    }

    public void setDateMapping(LongSparseArray<LhModelWrapper> realXToLhModelWrapper) {
        ((ExportLhXAxisRender) xaxisRender).setDateMapping(realXToLhModelWrapper);
    }


    public void setRealXToShowXMapping(LongSparseArray<Long> realXToShowXMapping) {
        ((ExportLhXAxisRender) xaxisRender).setRealXToShowXMapping(realXToShowXMapping);
    }

    /**
     * Sets the width from the day count plus 31.5 dp of margin on each side; for example, 47 days
     * gives 16.5 × 47 + 63 = 838.5 dp, and the screen width is used instead whenever it is larger.
     */
    public void setActualWidth(int allDay) {
        float itemWidth = (ITEM_WIDTH * allDay) + 2 * Utils.convertDpToPixel(31.5f);
        // Assumes a FrameLayout parent with layout params already set; any other parent's params
        // would fail this cast.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.width = Math.max(CommonUtil.getDisplayScreenWidth(getContext()), (int) itemWidth);
        params.height = (int) (Utils.convertDpToPixel(595)); // 图表高度
        setLayoutParams(params);
        // Updates the viewport right away so drawing uses the new size without waiting for the
        // next layout pass.
        mViewPortHandler.setChartDimens(params.width, params.height);
    }

    @Override
    protected void drawGridBackground(Canvas c) {
        super.drawGridBackground(c);
    }

    @Override
    protected float getBottomOffset() {
        // Fixed space below the plot area, kept in step with the fixed 595 dp view height set in
        // setActualWidth.
        return 246F;
    }

    @Override
    protected float getTopOffset() {
        return 35F;
    }
}
