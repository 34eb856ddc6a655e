/*
 * Draws LH test readings as a line chart with days since 1970 on the x axis. The left axis is
 * hidden, and the right y axis and the x axis use LH-specific formatters and renderers. A vertical
 * touch listener turns a drag position into the first day of that month and asks DataLoadHelper to
 * check for missing data there. showChart builds one main dataset plus a one-point dataset for
 * each ovulation day, coloured by whether that day was set manually. The mapping setters pass
 * x-value tables to the x-axis renderer and the mark view, so they must run after init and
 * afterInit.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.util.SparseArray;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper;
import com.bm.android.thermometer.module.curve.base.TemperatureCurveViewPortHandler;
import com.bm.android.thermometer.module.curve.chartrender.VerticalLhChartRender;
import com.bm.android.thermometer.module.curve.entry.LhEntry;
import com.bm.android.thermometer.module.curve.parent.LhModelWrapper;
import com.bm.android.thermometer.module.curve.special.lh.widgets.LhMarkView;
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.VerticalBarLineChartTouchListener;
import com.bm.android.thermometer.module.curve.tools.LhDeviceDataConvertHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.curve.xformatter.VerticalLhXAxisFormatter;
import com.bm.android.thermometer.module.curve.xrender.VerticalLhXAxisRender;
import com.bm.android.thermometer.module.curve.yformatter.VerticalLhYAxisFormatter;
import com.bm.android.thermometer.module.curve.yrender.VerticalLhYAxisRender;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class VerticalLhChart extends BelvatixCurveLineChart {

    /**
     * Applied to the x-axis labels in setXAxis.
     */
    public static final float X_AXIS_TEXT_SIZE = 9;


    private LhMarkView lhMarkView;

    /**
     * Number of days meant to be visible at once. setXAxisLabel uses showDays + 1, which is 14
     * labels, and the offset 3 - showDays.
     */
    private int showDays = 13;

    private VerticalBarLineChartTouchListener verticalBarLineChartTouchListener;

    public VerticalLhChart(Context context) {
        super(context);
    }

    public VerticalLhChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalLhChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        // Replaces the default touch handling with the vertical listener, built on the viewport's
        // touch matrix. The drag callbacks are set right after.
        verticalBarLineChartTouchListener = new VerticalBarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
        setOnTouchListener(verticalBarLineChartTouchListener);
        verticalBarLineChartTouchListener.setDragScreen(new VerticalBarLineChartTouchListener.DragScreen() {
            @Override
            public void down() {

            }

            @Override
            public void move(float moveCountY) {
                // The drag position is cut down to a whole day count, so 19000.7 becomes day
                // 19000, and that day is turned into milliseconds.
                long timeStamp = TemperatureHelper.getTimeInMillisByDays((long) moveCountY);
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(timeStamp);
                // Snapping to the first of the month means every drag inside the same month asks
                // about the same timestamp.
                c.set(Calendar.DAY_OF_MONTH, 1);
                int timestamp = TimeUtil.getTimestamp(c.getTimeInMillis());

                DataLoadHelper.INSTANCE.checkDataMiss(getContext(), timestamp);
            }

            @Override
            public void up() {

            }
        });
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // The mark view is created here, not in init. getDataSet and setDateMapping use it, so
        // they depend on afterInit having run.
        lhMarkView = new LhMarkView(getContext());
    }

    @Override
    protected void replaceViewportHandler() {
        // Installs the handler whose restrainViewPort ignores the left and right offsets.
        mViewPortHandler = new VerticalLhPortHandler();
    }


    @Override
    protected IAxisValueFormatter getYValueFormatter() {
        return new VerticalLhYAxisFormatter();
    }

    @Override
    protected IAxisValueFormatter getXValueFormatter() {
        return new VerticalLhXAxisFormatter(getContext());
    }


    @Override
    protected XAxisRenderer getXaxisRender() {
        return new VerticalLhXAxisRender(mViewPortHandler, getXAxis(), mLeftAxisTransformer, getContext(), this);
    }

    @Override
    protected YAxisRenderer getLeftYRender() {
        // Paired with setLeftYAxis, which turns the left axis off.
        return null;
    }

    @Override
    protected YAxisRenderer getRightYRender() {
        return new VerticalLhYAxisRender(mViewPortHandler, mAxisRight, mRightAxisTransformer, getContext());
    }

    @Override
    protected LineChartRenderer getChartRender() {
        return new VerticalLhChartRender(getContext(), this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void setLeftYAxis(YAxis leftYAxis) {
        super.setLeftYAxis(leftYAxis);
        leftYAxis.setEnabled(false);

    }

    @Override
    protected float getBottomOffset() {
        // The bottom offset depends on the configured status type: 50 for PDG_TEST_RESULT, 85 for
        // every other type.
        BodyStatus.StatusType type = LhDeviceDataConvertHelper.getConfig().getStatusType();
        if (type == BodyStatus.StatusType.PDG_TEST_RESULT) {
            return 50.0f;
        }
        return 85.0f;
    }


    @Override
    protected float getTopOffset() {
        return 37.0f;
    }

    @Override
    protected ILineDataSet getDataSet(List<Entry> yVals, String label) {
        // The cast expects the parent to build a LineDataSet.
        LineDataSet lineDataSet = (LineDataSet) super.getDataSet(yVals, label);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(SkinUtil.getColor(getContext(), R.color.lh_main));
        lineDataSet.setHighlightLineWidth(1.3f);
        lineDataSet.setLineWidth(2);
        lineDataSet.disableDashedLine();
        lineDataSet.setCircleRadius(4.5f);
        lineDataSet.setCircleHoleRadius(2f);
        lineDataSet.setCircleColor(SkinUtil.getColor(getContext(), R.color.lh_main));
        lineDataSet.setCircleColorHole(getContext().getResources().getColor(R.color.white));
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setColor(SkinUtil.getColor(getContext(), R.color.lh_main));
        lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.gradient_curve_lh));
        // Every call also sets the chart marker, including the calls for the ovulation datasets in
        // showChart.
        setMarker(lhMarkView);
        return lineDataSet;
    }


    public void showChart(List<Entry> yVals, boolean isNew) {
        // A null list is treated as empty. The loop below then does nothing, and only an empty
        // main dataset is set.
        if (yVals == null) {
            yVals = new ArrayList<>();
        }
        LineDataSet lineDataSet = (LineDataSet) getDataSet(yVals, null);
        // isNew overrides the highlight that getDataSet just enabled. The ovulation datasets still
        // enable highlight later.
        if (isNew) {
            lineDataSet.setHighlightEnabled(false);
        } else {
            lineDataSet.setHighlightEnabled(true);
        }
        ArrayList<ILineDataSet> lineDataSet1 = new ArrayList<>();
        lineDataSet1.add(lineDataSet);
        // mark the first entry of each ovulation day and remember whether it was set manually
        ArrayList<Integer> inflexionArray = new ArrayList<>();
        SparseArray<Boolean> isManuals = new SparseArray<>();
        // Holds the day of the last marked entry, so several readings on one ovulation day mark
        // only the first. This only works while readings of the same day sit next to each other
        // among the ovulation-day entries.
        int prePoint = 0;
        // One Date object is reused for every entry instead of being allocated in each pass.
        Date date = new Date();
        for (int i = 0; i < yVals.size(); i++) {
            // Every entry must be an LhEntry whose data is an Integer time. Anything else throws a
            // ClassCastException.
            LhEntry entry = (LhEntry) yVals.get(i);
            int lastTime = (Integer) entry.getData();
            // Reduces the reading time to a per-day value, so two readings on the same day compare
            // equal against prePoint.
            int timestamp = TimeUtil.getDateBeginTimestamp(lastTime);
            timestamp = TimeUtil.getDayWithTimeStamp(timestamp);
            date.setTime(TimeUtil.getTimeInMillis(timestamp));
            if (PeriodInfoManager.Companion.getInstance().isOvulationDay(getContext(), date)) {
                if (prePoint != timestamp) {
                    entry.setOvulation(true);
                    inflexionArray.add(i);
                    entry.setManual(PeriodInfoManager.Companion.getInstance().isOvulationDayManual(getContext(), date));
                    isManuals.put(i, entry.isManual());
                    prePoint = timestamp;
                }
            }
        }
        for (int in : inflexionArray) {
            // A one-entry sublist gives a dataset that redraws just that point on top of the main
            // line, in the ovulation colours.
            LineDataSet resultLineDataSet = (LineDataSet) getDataSet(yVals.subList(in, in + 1), null);
            boolean manual = isManuals.get(in, false);
            if (manual) {
                resultLineDataSet.setHighLightColor(getContext().getResources().getColor(R.color.lh_ovulation));
                resultLineDataSet.setColor(getContext().getResources().getColor(R.color.lh_ovulation));
                resultLineDataSet.setCircleColor(getContext().getResources().getColor(R.color.lh_ovulation));
            } else {
                resultLineDataSet.setHighLightColor(getContext().getResources().getColor(R.color.lh_pre_ovulation));
                resultLineDataSet.setColor(getContext().getResources().getColor(R.color.lh_pre_ovulation));
                resultLineDataSet.setCircleColor(getContext().getResources().getColor(R.color.lh_pre_ovulation));
            }
            resultLineDataSet.setCircleColorHole(SkinUtil.getColor(getContext(), R.color.white));
            // The single-point dataset gets a white fill drawable instead of the LH gradient set
            // in getDataSet.
            resultLineDataSet.setFillDrawable(new ColorDrawable(SkinUtil.getColor(getContext(), R.color.white)));
            resultLineDataSet.setHighlightEnabled(true);
            lineDataSet1.add(resultLineDataSet);
        }
        setData(new LineData(lineDataSet1));
        // The redraw is posted, so it runs after the current call returns and not inside setData.
        this.post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }

    @Override
    protected void setYAxis(YAxis yAxis) {
        super.setYAxis(yAxis);
        // The y range comes from the LH device config, which also sets getYLabelCount and the
        // bottom offset.
        yAxis.setAxisMaximum(LhDeviceDataConvertHelper.getConfig().getAxisYMax());
        yAxis.setAxisMinimum(LhDeviceDataConvertHelper.getConfig().getAxisYMin());
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setZeroLineColor(getResources().getColor(R.color.curve_lh_date));
    }

    @Override
    protected void setChartProperty() {
        super.setChartProperty();
    }

    @Override
    public void setXAxisLabel(long startTime, long endTime) {
        // Number of days between start and end, used below for the minimum scale.
        int avgValue = TimeUtil.daysBetween(startTime, endTime);

        getXAxis().setAxisMinimum(TemperatureHelper.getDaysSince1970(startTime));
        // The +2 leaves two empty days after the end day.
        getXAxis().setAxisMaximum(TemperatureHelper.getDaysSince1970(endTime) + 2);
        getXAxis().setLabelCount(showDays + 1);

        // Puts the left edge at endDay + 3 - 13, which is endDay - 10. For example, endDay 19000
        // gives a left edge of 18990 while the axis maximum is 19002.
        moveViewToX(TemperatureHelper.getDaysSince1970(endTime) + 3 - showDays);
        // The * 1.0 avoids integer division. For 140 days the minimum x scale is 140 / 14 = 10, so
        // zooming out stops at about 14 visible days. For 20 days it is about 1.43.
        setScaleMinima((float) (avgValue * 1.0 / (showDays + 1)), 1);
    }

    @Override
    protected int getYLabelCount() {
        return LhDeviceDataConvertHelper.getConfig().getAxisYLabelCount();
    }

    @Override
    protected void setXAxis(XAxis xAxis) {
        super.setXAxis(xAxis);
        xAxis.setTextSize(X_AXIS_TEXT_SIZE);
        xAxis.setTextColor(getResources().getColor(R.color.textMain));
    }

    public void setDateMapping(LongSparseArray<LhModelWrapper> realXToLhModelWrapper) {
        ((VerticalLhXAxisRender) xaxisRender).setDateMapping(realXToLhModelWrapper);
        lhMarkView.setRealXBeanShowXMapping(realXToLhModelWrapper);
    }

    public void setRealXToShowXMapping(LongSparseArray<Long> realXToShowXMapping) {
        ((VerticalLhXAxisRender) xaxisRender).setRealXToShowXMapping(realXToShowXMapping);
    }

    public void setActualWidth() {
        // Sets the chart width to the screen width and keeps the current chart height.
        mViewPortHandler.setChartDimens(CommonUtil.getDisplayScreenWidth(getContext()),mViewPortHandler.getChartHeight());
    }

    public static class VerticalLhPortHandler extends TemperatureCurveViewPortHandler {
        @Override
        public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
            // The content area spans the full chart width and ignores offsetLeft and offsetRight.
            // Only the top and bottom offsets narrow it.
            mContentRect.set(0, offsetTop, mChartWidth, mChartHeight - offsetBottom);
        }

    }

}
