/*
 * Draws LH test readings as a horizontally scrolling line chart on top of BelvatixCurveLineChart,
 * with one x unit per calendar day counted since 1970. Axis formatters, the y renderer, the y
 * range and the bottom offset all come from the current LhDeviceDataConvertHelper config, which
 * switches between an LH and a PDG layout. showChart builds one main data set plus one
 * single-point data set for each ovulation day that PeriodInfoManager reports. setXAxisLabel fixes
 * the visible day range and the zoom. The date mappings, single taps and tap background are all
 * routed to the HorizonLhXAxisRender created in getXaxisRender, so that renderer must stay the x
 * renderer.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.MotionEvent;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.chartrender.VerticalLhChartRender;
import com.bm.android.thermometer.module.curve.entry.LhEntry;
import com.bm.android.thermometer.module.curve.parent.LhModelWrapper;
import com.bm.android.thermometer.module.curve.tools.LhDeviceDataConvertHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.curve.xformatter.HorizonlLhXAxisFormatter;
import com.bm.android.thermometer.module.curve.xrender.HorizonLhXAxisRender;
import com.bm.android.thermometer.module.curve.yformatter.HorizonlLhYAxisFormatter;
import com.bm.android.thermometer.module.curve.yrender.HorizonLhYAxisRender;
import com.bm.android.thermometer.module.curve.yrender.HorizonPdgYAxisRender;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HorizonlLhChart extends BelvatixCurveLineChart {

    /**
     * Default number of days in one screen width; setXAxisLabel asks for showDays + 1 labels, so
     * 26 by default.
     */
    public static final int LH_X_SHOW_DAYS = 25;
    private int showDays = LH_X_SHOW_DAYS;
    public static final float X_AXIS_TEXT_SIZE = 9f;

    public HorizonlLhChart(Context context) {
        super(context);
    }

    public HorizonlLhChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizonlLhChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // Registers the gesture listener after base setup so that single taps reach the x-axis
        // renderer.
        hookSingTapListener();
    }

    @Override
    protected IAxisValueFormatter getYValueFormatter() {
        // The formatter receives the y maximum of the config active when it is built, so a later
        // config switch does not change it.
        return new HorizonlLhYAxisFormatter(LhDeviceDataConvertHelper.getConfig().getAxisYMax());
    }

    @Override
    protected IAxisValueFormatter getXValueFormatter() {
        return new HorizonlLhXAxisFormatter(getContext());
    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        return new HorizonLhXAxisRender(mViewPortHandler, getXAxis(), mLeftAxisTransformer, getContext(), this);
    }

    @Override
    protected YAxisRenderer getLeftYRender() {
        return getYRender(mAxisLeft, false);
    }

    @Override
    protected YAxisRenderer getRightYRender() {
        return getYRender(mAxisRight, true);
    }

    /**
     * Both sides are drawn with the right-axis transformer; isRight only tells the renderer which
     * side it draws. A PDG status type selects the PDG renderer, and every other type gets the LH
     * renderer.
     */
    private YAxisRenderer getYRender(YAxis axis, boolean isRight) {
        LhDeviceDataConvertHelper.ChartConfig config = LhDeviceDataConvertHelper.getConfig();
        // When no config has been chosen yet, this switches to the LH config so that the status
        // type can be read.
        if (config == null) {
            LhDeviceDataConvertHelper.switchToLhConfig();
            config = LhDeviceDataConvertHelper.getConfig();
        }
        if (config.getStatusType() == BodyStatus.StatusType.PDG_TEST_RESULT) {
            return new HorizonPdgYAxisRender(mViewPortHandler, axis, mRightAxisTransformer, getContext(), isRight);
        }
        return new HorizonLhYAxisRender(mViewPortHandler, axis, mRightAxisTransformer, getContext(), isRight);
    }


    @Override
    protected LineChartRenderer getChartRender() {
        VerticalLhChartRender render = new VerticalLhChartRender(getContext(), this, mAnimator, mViewPortHandler);
        // Turns off click handling on status markers in this horizontal layout.
        render.setCanClickStatus(false);
        return render;
    }


    @Override
    protected float getBottomOffset() {
        LhDeviceDataConvertHelper.ChartConfig config = LhDeviceDataConvertHelper.getConfig();
        // PDG charts reserve less space below the plot than LH charts.
        if (config.getStatusType() == BodyStatus.StatusType.PDG_TEST_RESULT) {
            return 40f;
        }
        return 70f;
    }

    @Override
    protected float getTopOffset() {
        return super.getTopOffset();
    }

    @Override
    protected ILineDataSet getDataSet(List<Entry> yVals, String label) {
        // The cast assumes the base class builds a LineDataSet. Highlighting starts off here, and
        // showChart turns it back on for non-empty data and for ovulation points.
        LineDataSet lineDataSet = (LineDataSet) super.getDataSet(yVals, label);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        lineDataSet.setHighLightColor(SkinUtil.getColor(getContext(), R.color.lh_main));
        lineDataSet.setHighlightLineWidth(1.3f);
        lineDataSet.setLineWidth(2f);
        lineDataSet.disableDashedLine();
        lineDataSet.setCircleRadius(4f);
        lineDataSet.setCircleHoleRadius(2f);
        lineDataSet.setCircleColor(SkinUtil.getColor(getContext(), R.color.lh_main));
        lineDataSet.setCircleColorHole(getContext().getResources().getColor(R.color.white));
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setColor(SkinUtil.getColor(getContext(), R.color.lh_main));
        lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.gradient_curve_lh));
        return lineDataSet;
    }

    @Override
    public void showChart(List<Entry> l, boolean isDirectly, boolean manualFlag) {
        // A null list is drawn as an empty chart, so the loops below need no null check.
        if (l == null) {
            l = new ArrayList<>();
        }
        ILineDataSet dataSet = getDataSet(l, null);
        if (l.isEmpty()) {
            dataSet.setHighlightEnabled(false);
        } else {
            dataSet.setHighlightEnabled(true);
        }
        ArrayList<ILineDataSet> lineDatas = new ArrayList<>();
        lineDatas.add(dataSet);
        // 排卵日数据
        ArrayList<Integer> ovulationDatas = new ArrayList<>();
        SparseArray<Boolean> manualDatas = new SparseArray<>();
        Date date = new Date();
        int currentDay = 0;
        // Each entry must be an LhEntry whose data is an Integer timestamp, or the casts throw.
        // Only the first entry of an ovulation day is marked, because currentDay holds the last
        // marked day. With entries on days 100, 100 and 101, all of them ovulation days, indexes 0
        // and 2 are marked. A day equal to the starting value 0 is never marked.
        for (int i = 0; i < l.size(); i++) {
            LhEntry entry = (LhEntry) l.get(i);
            int day = TimeUtil.getDayWithTimeStamp((Integer) (l.get(i).getData()));
            date.setTime(TimeUtil.getTimeInMillis(day));
            PeriodInfoManager infoManager = PeriodInfoManager.Companion.getInstance();
            if (infoManager.isOvulationDay(getContext(), date) && currentDay != day) {
                currentDay = day;
                ovulationDatas.add(i);
                entry.setOvulation(true);
                // Whether the ovulation day was set manually is stored on the entry and keyed by
                // index, so the loop below can pick a colour.
                entry.setManual(infoManager.isOvulationDayManual(getContext(), date));
                manualDatas.put(i, entry.isManual());
            }

        }
        // Each ovulation point gets its own one-entry data set from a subList view of l. That set
        // is added after the main set so it is drawn over the main line, in the manual or
        // predicted ovulation colour with a white fill. The unboxing of manualDatas.get is safe
        // because every index in ovulationDatas was also put into manualDatas.
        for (int ovulationIndex : ovulationDatas) {
            ILineDataSet dataSet1 = getDataSet(l.subList(ovulationIndex, ovulationIndex + 1), null);
            if (manualDatas.get(ovulationIndex)) {
                ((LineDataSet) dataSet1).setHighLightColor(getContext().getResources().getColor(R.color.lh_ovulation));
                ((LineDataSet) dataSet1).setColor(getContext().getResources().getColor(R.color.lh_ovulation));
                ((LineDataSet) dataSet1).setCircleColor(getContext().getResources().getColor(R.color.lh_ovulation));
            } else {
                ((LineDataSet) dataSet1).setHighLightColor(getContext().getResources().getColor(R.color.lh_pre_ovulation));
                ((LineDataSet) dataSet1).setColor(getContext().getResources().getColor(R.color.lh_pre_ovulation));
                ((LineDataSet) dataSet1).setCircleColor(getContext().getResources().getColor(R.color.lh_pre_ovulation));
            }
            ((LineDataSet) dataSet1).setCircleColorHole(SkinUtil.getColor(getContext(), R.color.white));
            ((LineDataSet) dataSet1).setFillDrawable(new ColorDrawable(SkinUtil.getColor(getContext(), R.color.white)));
            dataSet1.setHighlightEnabled(true);
            lineDatas.add(dataSet1);
        }

        LineData data = new LineData(lineDatas);
        setData(data);
        // Posting the invalidate redraws on a later pass of the UI thread, after setData has been
        // applied.
        post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }


    @Override
    protected void setYAxis(YAxis axis) {
        super.setYAxis(axis);
        // The y range follows the active config, so switching between the LH and PDG configs
        // changes the scale on the next setup.
        axis.setAxisMaximum(LhDeviceDataConvertHelper.getConfig().getAxisYMax());
        axis.setAxisMinimum(LhDeviceDataConvertHelper.getConfig().getAxisYMin());
        axis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axis.setDrawAxisLine(false);
        axis.setYOffset(-6f);
    }

    @Override
    protected void setLeftYAxis(YAxis axis) {
        super.setLeftYAxis(axis);
        // Only the right y axis shows labels; the left axis stays hidden.
        axis.setEnabled(false);
    }

    @Override
    protected void setChartProperty() {
        super.setChartProperty();
        setExtraLeftOffset(13f);
        setExtraRightOffset(13f);
    }

    /**
     * startTime and endTime are timestamps, while firstDataDay is already a day count since 1970.
     * A value of 0 or less means there is no data and the view stays where it is.
     */
    public void setXAxisLabel(long startTime, long endTime, long firstDataDay) {

        int daysBetween = TimeUtil.daysBetween(startTime, endTime);

        long daysSince1970Start = TemperatureHelper.getDaysSince1970(startTime);

        getXAxis().setAxisMinimum(daysSince1970Start);

        // The maximum is one past the end day so that the last day gets a full column. With a
        // start day of 19000 and an end day of 19059, the axis spans 19000 to 19060.
        getXAxis().setAxisMaximum(TemperatureHelper.getDaysSince1970(endTime) + 1);
        getXAxis().setLabelCount(showDays + 1);

        // 如果有数据，移动到该数据日期3天前的位置
        if (firstDataDay > 0) {
            // This works out to firstDataDay - 2. With a start of 19000 and firstDataDay 19020,
            // the view moves to x = 19018.
            moveViewToX(TemperatureHelper.getDaysSince1970(startTime)
                    + (firstDataDay - daysSince1970Start + 1 - 3));
        }

        // showDays + 1 天为一个屏幕
        setScaleMinima((float) (daysBetween * 1.0 / (showDays + 1)), 1f);
    }

    @Override
    protected int getYLabelCount() {
        return LhDeviceDataConvertHelper.getConfig().getAxisYLabelCount();
    }


    @Override
    protected void setXAxis(XAxis axis) {
        super.setXAxis(axis);
        axis.setTextSize(X_AXIS_TEXT_SIZE);
        axis.setTextColor(getResources().getColor(R.color.textMain));
    }


    /**
     * The cast holds because getXaxisRender always builds a HorizonLhXAxisRender; these mappings
     * let it relate x values to LH records.
     */
    public void setDateMapping(LongSparseArray<LhModelWrapper> dateMapping) {
        ((HorizonLhXAxisRender) xaxisRender).setDateMapping(dateMapping);
    }

    public void setRealXToShowXMapping(LongSparseArray<Long> xToQodXMapping) {
        ((HorizonLhXAxisRender) xaxisRender).setRealXToShowXMapping(xToQodXMapping);
    }


    /**
     * Sets the chart width to the screen's horizontal width and keeps the current chart height.
     * An Activity context uses the Activity overload.
     */
    public void setActualWidth() {
        int width;
        // An Activity context uses the Activity overload; any other context uses the Context
        // overload.
        if (getContext() instanceof Activity) {
            width = CommonUtil.getDisplayScreenHorizonalWidth((Activity) getContext());
        } else {
            width = CommonUtil.getDisplayScreenHorizonalWidth(getContext());
        }
        // Only the viewport width changes. The height it already has is kept, so this has an
        // effect only after the chart has been measured.
        mViewPortHandler.setChartDimens(width, mViewPortHandler.getChartHeight());
    }

    @Override
    protected void drawGridBackground(Canvas c) {
        // The tap background is drawn right after the grid background, so it lies under the data
        // lines.
        super.drawGridBackground(c);
        ((HorizonLhXAxisRender) xaxisRender).drawTapBackground(c);
    }


    private void hookSingTapListener() {
        setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            // Single taps are the only gesture handled. The tap's x in screen pixels is passed to
            // the x renderer, which uses it in drawTapBackground.
            @Override
            public void onChartSingleTapped(MotionEvent me) {
                ((HorizonLhXAxisRender) xaxisRender).setTapX(me.getX());
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
    }
}
