/*
 * Draws a scrollable vertical temperature curve on top of the MPAndroidChart line chart classes.
 * It swaps in its own x and y axis renderers, a viewport handler whose content area spans the full
 * width, and a touch listener whose drag callback checks for missing month data. showChart passes
 * entries to the base chart and then to the x renderer, and setXAxisLabel sizes the x axis in days
 * since 1970 and marks year boundaries. A selection runs from highlightValue through
 * onValueSelected to showEditEnter and showEntry, which give a pixel anchor and a column width to
 * the ChartEntrySelectedListener. While attached, an event bus subscription clears the x
 * renderer's period cache.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import com.basic.DarkThemeManager;
import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.module.curve.base.ChartEntrySelectedListener;
import com.bm.android.thermometer.module.curve.base.TemperatureCurveViewPortHandler;
import com.bm.android.thermometer.module.curve.chartrender.VerticalTemperatureChartRenderer;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntry;
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.VerticalBarLineChartTouchListener;
import com.bm.android.thermometer.module.curve.tools.HorizonTemperatureHelper;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.curve.tools.VerticalTemperatureChartDrawUtils;
import com.bm.android.thermometer.module.curve.xformatter.VerticalTemperatureXAxisFormatter;
import com.bm.android.thermometer.module.curve.xrender.VerticalTemperatureXAxisRender;
import com.bm.android.thermometer.module.curve.yformatter.VerticalTemperatureYAxisFormatter;
import com.bm.android.thermometer.module.curve.yrender.VerticalTemperatureYAxisRenderer;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class VerticalTemperatureChart extends Hilt_VerticalTemperatureChart implements OnChartValueSelectedListener {
    private VerticalTemperatureChartDrawUtils chartDrawUtils;

    /**
     * Number of days meant to be visible at once; setXAxisLabel derives both the label count and
     * the minimum zoom from it.
     */
    private static final int SHOW_DAYS = 12;
    public static final float X_AXIS_TEXT_SIZE = 8f;
    @Inject
    UserStorage userStorage;

    public VerticalTemperatureChart(Context context) {
        this(context,null);
    }

    public VerticalTemperatureChart(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public VerticalTemperatureChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with onDetachedFromWindow, so the listener only receives events
        // while the view is attached.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        BelvatixEventBus.unregister(onEvent);
    }

    /**
     * When period details have been refreshed, drops the x renderer's cached period data so the
     * next draw uses the new data.
     */
    private OnEvent onEvent = new OnEvent() {
        @Override
        public void onReceived(BelvatixEvent le) {
            if (le.getEvent() == FemometerEvent.REFRESH_PERIOD_DETAIL_INFO_DONE) {
                ((VerticalTemperatureXAxisRender)xaxisRender).clearPeriodCache();
            }
        }
    };

    /**
     * Returned by getYLabelCount as the number of right-axis labels.
     */
    private int customLabelCount = 21;

    @Override
    protected void init() {
        super.init();
        // Must run after super.init(), because it casts and uses xaxisRender, which the base
        // initialisation has to create first.
        chartDrawUtils = new VerticalTemperatureChartDrawUtils(getContext(),mViewPortHandler,(VerticalTemperatureXAxisRender)xaxisRender,this);
        setOnChartValueSelectedListener(this);
        // Replaces the default touch handling, so stopSlide and setDragToEndCall both act on this
        // listener.
        verticalBarLineChartTouchListener = new VerticalBarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
        setOnTouchListener(verticalBarLineChartTouchListener);
        verticalBarLineChartTouchListener.setDragScreen(new VerticalBarLineChartTouchListener.DragScreen() {

            private float downLeft = 0f;

            @Override
            public void down() {
                downLeft = VerticalTemperatureChart.this.getViewPortHandler().getContentRect().left;
            }

            // dis is used as a day count since 1970; the date is moved to the first of its month,
            // and DataLoadHelper is asked to check that month's data.
            @Override
            public void move(float dis) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(TemperatureHelper.getTimeInMillisByDays((long)dis));
                calendar.set(Calendar.DATE,1);
                int date = TimeUtil.getTimestamp(calendar.getTimeInMillis());
                DataLoadHelper.INSTANCE.checkDataMiss(getContext(),date);
            }

            @Override
            public void up() {

            }
        });
    }

    @Override
    protected void replaceViewportHandler() {
        mViewPortHandler = new VerticalTemperaturePortHandler();
    }


    private ChartEntrySelectedListener chartEntrySelectedListener;

    private VerticalBarLineChartTouchListener verticalBarLineChartTouchListener;

    public void stopSlide(){
        verticalBarLineChartTouchListener.stopDeceleration();
    }

    public void setDragToEndCall(VerticalBarLineChartTouchListener.DragToEndCall dragToEndCall) {
        verticalBarLineChartTouchListener.setDragToEndCall(dragToEndCall);
    }

    /**
     * Viewport handler that ignores the left and right offsets, so the content rect runs from x 0
     * to the full chart width while still keeping the top and bottom offsets.
     */
    public static class VerticalTemperaturePortHandler extends TemperatureCurveViewPortHandler {

        @Override
        public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
            float content_left = 0f;
            float content_top = offsetTop;
            float content_right = mChartWidth;
            float content_bottom = mChartHeight - offsetBottom;
            mContentRect.set(content_left, content_top, content_right, content_bottom);
        }
    }

    /**
     * Reapplies the y renderer settings and resets the right axis range to the temperature limits
     * for the current temperatureType; the boolean argument picks the minimum (true) or the
     * maximum (false).
     */
    public void refreshPro() {
        setYRenderPro((VerticalTemperatureYAxisRenderer) rightYRender);
        getAxis(YAxis.AxisDependency.RIGHT).setAxisMaximum(Utils.getTemperatureLimit(getContext(),false, 2,temperatureType));
        getAxis(YAxis.AxisDependency.RIGHT).setAxisMinimum(Utils.getTemperatureLimit(getContext(),true, 2,temperatureType));
    }

    @Override
    protected void setRenderer() {
        super.setRenderer();
        // Runs after super.setRenderer(), which has to create xaxisRender and rightYRender before
        // they are cast and set up here.
        setXRenderPro((VerticalTemperatureXAxisRender) xaxisRender);
        setYRenderPro((VerticalTemperatureYAxisRenderer) rightYRender);
    }

    private void setXRenderPro(VerticalTemperatureXAxisRender XAxisRender) {
        XAxisRender.setDrawBodyStatus(true);
        XAxisRender.setChart(this);
    }

    private void setYRenderPro(VerticalTemperatureYAxisRenderer rightYRender) {
        rightYRender.setYaxisOffset(com.github.mikephil.charting.utils.Utils.convertDpToPixel(10f));
        rightYRender.setExtraString(Utils.getTempUnit(getContext()));
    }

    @Override
    protected void setChartProperty() {
        setExtraLeftOffset(-15f);
        // Zero extra offsets and a zero minimum offset are set before the base properties are
        // applied, so the plotted content can reach the view edges.
        setExtraOffsets(0f,0f,0f,0f);
        setMinOffset(0f);
        super.setChartProperty();
    }

    @Override
    protected float getBottomOffset() {
        // Bottom space is a share of the screen width (width/14/5*4*5.5 pixels), converted to dp,
        // plus a fixed 65 dp.
        return com.github.mikephil.charting.utils.Utils.convertPixelsToDp(CommonUtil.getDisplayScreenWidth((Activity) getContext())/14/5 * 4*5.5f) + 65f;
    }

    @Override
    protected float getTopOffset() {
        return 20f;
    }

    @Override
    protected void setXAxis(XAxis xAxis) {
        super.setXAxis(xAxis);
        xAxis.setTextSize(X_AXIS_TEXT_SIZE);
        xAxis.setGridColor(getResources().getColor(R.color.curve_normal_line));
    }

    @Override
    public void setXAxisLabel(long begin, long end) {
        // x values are days since 1970. The axis ends two days past the last day, and the year
        // scan runs to one day after end. The minimum x scale uses integer division: for a 90-day
        // range, 90 / 13 = 6, so about 13 days fill the screen. The scroll to endDays waits 500
        // ms, presumably until layout and scaling have been applied.
        int small = TimeUtil.daysBetween(begin, end);
        long beginDays = TemperatureHelper.getDaysSince1970(begin);
        final long endDays = TemperatureHelper.getDaysSince1970(end);
        getXAxis().setAxisMinimum(beginDays);
        getXAxis().setAxisMaximum(endDays + 2);
        getDivisionYearPoint(begin,TimeUtil.addDays(end,1).getTimeInMillis());
        getXAxis().setLabelCount(SHOW_DAYS + 1);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                moveViewToX(endDays);
            }
        },500);
        setScaleMinima(small / (SHOW_DAYS + 1),1);
    }

    /**
     * Steps one day at a time from the start of begin's day up to end. It records each day whose
     * next day falls in another year, which is 31 December, and passes those times to the x
     * renderer as division points. For example, a range from 30 December to 2 January records only
     * 31 December. The renderer is only updated when at least one boundary was found.
     */
    private void getDivisionYearPoint(long begin, long end){
        List<Long> startList = new ArrayList<>();
        List<Long> endList = new ArrayList<>();
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        long beginTime = TimeUtil.getDateBeginTimeInMillis(begin);
        while (beginTime < end){
            startCal.setTimeInMillis(beginTime);
            endCal.setTimeInMillis(TimeUtil.addDays(beginTime,1).getTimeInMillis());
            if (startCal.get(Calendar.YEAR) != endCal.get(Calendar.YEAR)){
                startList.add(startCal.getTimeInMillis());
                endList.add(endCal.getTimeInMillis());
            }
            beginTime = TimeUtil.addDays(beginTime,1).getTimeInMillis();
        }
        if (!startList.isEmpty() || !endList.isEmpty()){
            ((VerticalTemperatureXAxisRender)xaxisRender).setDivision(startList);
        }
    }

    @Override
    protected void setLeftYAxis(YAxis leftYAxis) {
        super.setLeftYAxis(leftYAxis);
        // The left axis is hidden, and getLeftYRender returns no renderer; data sets are tied to
        // the right axis instead.
        leftYAxis.setEnabled(false);
    }

    @Override
    protected IAxisValueFormatter getYValueFormatter() {
        return new VerticalTemperatureYAxisFormatter(getContext(),Constants.TEMPERATURE_TYPE.CURVE);
    }

    @Override
    protected IAxisValueFormatter getXValueFormatter() {
        return new VerticalTemperatureXAxisFormatter(getContext());
    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        return new VerticalTemperatureXAxisRender(mViewPortHandler,mXAxis,mLeftAxisTransformer);
    }

    @Override
    protected YAxisRenderer getLeftYRender() {
        return null;
    }

    @Override
    protected YAxisRenderer getRightYRender() {
        return new VerticalTemperatureYAxisRenderer(mViewPortHandler,mAxisRight,mRightAxisTransformer, DarkThemeManager.INSTANCE.isNightMode(getContext()));
    }

    @Override
    protected LineChartRenderer getChartRender() {
        return new VerticalTemperatureChartRenderer(this,mAnimator,mViewPortHandler, SkinManager.getInstance().getAppTheme().getThemeType());
    }

    @Override
    protected void setRightYAxis(YAxis rightYAxis) {
        super.setRightYAxis(rightYAxis);
        rightYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightYAxis.setDrawAxisLine(false);
    }

    @Override
    protected void drawMarkers(Canvas canvas) {}

    @Override
    protected ILineDataSet getDataSet(List<Entry> entries, String label) {
        LineDataSet ds = (LineDataSet) super.getDataSet(entries, label);
        ds.setHighlightEnabled(true);
        // Binds every data set to the right axis, which is the only axis with a renderer.
        ds.setAxisDependency(YAxis.AxisDependency.RIGHT);
        ds.setLineWidth(2.5f);
        return ds;
    }

    @Override
    public void showChart(List<Entry> value, boolean canScroll, boolean considerExpect) {
        // The flag is set before super.showChart so the base chart uses it while building the
        // chart; after that the x renderer receives the same entries and reloads body status for
        // the current family id.
        convertYAxis = true;
        super.showChart(value, canScroll, considerExpect);
        ((VerticalTemperatureXAxisRender)xaxisRender).setEntryList(value);
        ((VerticalTemperatureXAxisRender)xaxisRender).refreshBodystatus(userStorage.getInformationFamilyId());
    }

    @Override
    protected int getYLabelCount() {
        return customLabelCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The x axis title and the description are drawn after the base chart, so they appear on
        // top of it.
        super.onDraw(canvas);
        chartDrawUtils.drawXAxisTitle(canvas);
        Log.d("verticalCurvel","onDraw");
        HorizonTemperatureHelper.drawDescription(canvas,getContext(),mViewPortHandler,true,false);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        Log.d("doNothingSelected","onValueSelected");
        // Entries are expected to be TemperatureEntry instances; the entry is marked selected
        // before the edit anchor is worked out.
        TemperatureEntry temperatureEntry = (TemperatureEntry) e;
        temperatureEntry.setSelected(true);
        showEditEnter(temperatureEntry);
    }

    /**
     * Shared buffer holding the anchor point; it is converted in place from chart values to
     * pixels, and showEntry reads it later.
     */
    private float[] bufferFloat = new float[2];

    public void showEditEnter(TemperatureEntry entry){
        if (entry == null){
            return;
        }
        // The anchor is offset from the point by a tenth of the y range: below it when the point
        // lies in the top tenth, above it otherwise. For example, with a range of 35 to 38 the
        // interval is 0.3, so y 37.8 (above 37.7) gives 37.5, and y 36.5 gives 36.8. The value is
        // scaled by the animation phase before mRightAxisTransformer converts it.
        float interval = (getYChartMax() - getYChartMin())/ 10f;
        if (chartEntrySelectedListener != null){
            bufferFloat[0] = entry.getX();
        }
        if (entry.getY() > getYChartMax() - interval ){
            bufferFloat[1] = (entry.getY() - interval)* mAnimator.getPhaseY();
        }else {
            bufferFloat[1] = (entry.getY() + interval)* mAnimator.getPhaseY();
        }
        mRightAxisTransformer.pointValuesToPixel(bufferFloat);
        showEntry(entry);
    }

    public void showEntry(final TemperatureEntry entry){
        // The grid width stays 0 until the x renderer has laid out its columns; the call then
        // retries every 500 ms until it is positive.
        float columnWidth = ((VerticalTemperatureXAxisRender)getRendererXAxis()).getGridWidth();
        if (columnWidth > 0){
            chartEntrySelectedListener.doEntrySelected(entry,bufferFloat[0],bufferFloat[1],columnWidth);
            return;
        }
        // grid not laid out yet, retry later
        postDelayed(new Runnable() {
            @Override
            public void run() {
                showEntry(entry);
            }
        },500);
    }

    @Override
    public void onNothingSelected() {
        Log.d("doNothingSelected","onNothingSelected");
    }

    /**
     * Unlike onNothingSelected, which only logs, this forwards the deselection to the
     * ChartEntrySelectedListener when one is set.
     */
    public void onRealNotingSelected(){
        Log.d("doNothingSelected","onRealNotingSelected");
        if (chartEntrySelectedListener != null) {
            chartEntrySelectedListener.doNothingSelected();
        }
    }

    public void setChartEntrySelectedListener(ChartEntrySelectedListener chartEntrySelectedListener) {
        this.chartEntrySelectedListener = chartEntrySelectedListener;
    }

    public void setNoHighlighted(float x){
        // Goes through the library's highlightValue(float, int) with data-set index -1, so no data
        // set is matched.
        highlightValue(x,-1);
    }

    /**
     * Replaces the library version. A highlight on an entry with circle drawing disabled is
     * ignored, and the current highlight stays as it was. A highlight that matches no entry clears
     * the selection. Otherwise the one highlight is stored and the listener gets onValueSelected,
     * or onNothingSelected when nothing is highlighted.
     */
    @Override
    public void highlightValue(Highlight high, boolean callListener){
        TemperatureEntry e = null;
        if (high == null)
            mIndicesToHighlight = null;
        else {
            e = (TemperatureEntry) mData.getEntryForHighlight(high);
            if (e != null && !e.isDrawCircleEnabled()){
                return;
            }
            if (e == null) {
                mIndicesToHighlight = null;
                high = null;
            } else {
                mIndicesToHighlight = new Highlight[]{ high };
            }
        }

        setLastHighlighted(mIndicesToHighlight);

        if (callListener && mSelectionListener != null) {
            if (!valuesToHighlight())
                mSelectionListener.onNothingSelected();
            else {
                mSelectionListener.onValueSelected(e, high);
            }
        }

        // redraw the chart
        invalidate();
    }
}
