/*
 * Draws weight gain against pregnancy weeks: the x axis counts weeks from a start time, and the
 * right y axis shows weight gain. Three data sets are drawn: the ceiling line, the floor line and
 * the user's entries. initOnViewCreated drives setup in order: week axis and hidden labels, then
 * scale and scroll position, then the entries through addChart. Selecting an entry works out a
 * popup anchor in pixels and passes it to a ChartEntrySelectedListener once the x renderer knows
 * its grid width. Several fields are filled from inside the superclass constructor, so those
 * fields carry no initializers.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;

import cn.belvatix.be.model.bodystatus.WeightInfo;
import cn.belvatix.be.unit.WeightUnit;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.curve.base.ChartConstants;
import com.bm.android.thermometer.module.curve.base.ChartEntrySelectedListener;
import com.bm.android.thermometer.module.curve.chartrender.BmiCurveLineChartRenderer;
import com.bm.android.thermometer.module.curve.entry.BmiEntry;
import com.bm.android.thermometer.module.curve.entry.BelvatixEntry;
import com.bm.android.thermometer.module.curve.tools.BMICurveRenderHelper;
import com.bm.android.thermometer.module.curve.tools.BmiEntryCalculateFactory;
import com.bm.android.thermometer.module.curve.tools.DiffBMICalculateUtils;
import com.bm.android.thermometer.module.curve.xformatter.BMIXAxisFormatter;
import com.bm.android.thermometer.module.curve.xrender.BmiXAxisRenderer;
import com.bm.android.thermometer.module.curve.yrender.BmiCurveYAxisRender;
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
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class VerticalBMIChart extends Hilt_VerticalBMIChart implements OnChartValueSelectedListener {


    /**
     * Smallest number of weeks that the axis and the ceiling and floor lines cover, even when the
     * data spans fewer.
     */
    protected static final int DEFAULT_MAX_WEEK = 40;
    /**
     * Weeks visible at once; setScale shows showWeek + 1 labels. Its initializer runs only after
     * the superclass constructor, so it must not be read during construction.
     */
    protected int showWeek = 16;
    protected BmiXAxisRenderer xxRender;
    protected BmiCurveYAxisRender yyRightRender, yyLeftRender;
    protected BMICurveRenderHelper chartRenderHelper;

    /**
     * Week indices whose labels the formatter hides. The set is created in getXValueFormatter
     * during the superclass constructor and later cleared and refilled in place. Replacing it, or
     * adding an initializer that would run afterwards, would cut it off from the formatter.
     */
    private Set<Integer> noShowXLabelSet;
    private ChartEntrySelectedListener chartEntrySelectedListener;

    /**
     * Read in initOnViewCreated and getBmiEntries, so it must be set before either is called.
     */
    @Inject
    UserStorage userStorage;

    public VerticalBMIChart(Context context) {
        super(context);

    }

    public VerticalBMIChart(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * super.init installs the custom viewport handler first, so the helper is built with it.
     */
    @Override
    protected void init() {
        super.init();//have to be the first
        chartRenderHelper = new BMICurveRenderHelper(getContext(), mViewPortHandler, this);
    }

    @Override
    protected void afterInit() {
        super.afterInit();

    }

    /**
     * Example: a 20-day span gives 3 weeks. The axis runs from 0 to max(3, 40) + 2 = 42 with
     * labels 0, 41 and 42 hidden, and setScale then shows 17 labels starting at x 0.
     */
    @Override
    public void setXAxisLabel(long startTime, long endTime) {
        int weeks = getWeekBetweenDays(startTime, endTime);
        getXAxis().setAxisMinimum(0);
        noShowXLabelSet.clear();
        noShowXLabelSet.add(0);
        setExtraMaxWeek(Math.max(weeks, DEFAULT_MAX_WEEK));
        setScale(weeks, endTime);
    }


    /**
     * Extends the x axis two weeks past the given week; the labels of the extra weeks are hidden.
     *
     * @param realWeek
     */
    protected void setExtraMaxWeek(int realWeek) {

        int maxWeek = realWeek + 2;
        addNoShowLabel(maxWeek);
        getXAxis().setAxisMaximum(maxWeek);
    }

    /**
     * Hides the labels of the given week and the one before it.
     *
     * @param maxWeek
     */
    private void addNoShowLabel(int maxWeek) {
        noShowXLabelSet.add(maxWeek - 1);
        noShowXLabelSet.add(maxWeek);
    }

    /**
     * Returns false only when the user list is the single placeholder entry with y equal to -1.
     * Any other list, an empty one included, counts as data. The placeholder is still passed to
     * addChart.
     */
    public boolean setData(long startTime, long endTime) {
        int weeks = getWeekBetweenDays(startTime, endTime);
        List<List<Entry>> listList = getBmiEntries(weeks, startTime, endTime);
        List<Entry> rectValues = listList.get(listList.size() - 1);//getBmiEntries will save the rect value entries at the last place.
        boolean isContainsData = !(rectValues.size() == 1 && rectValues.get(0).getY() == -1f);
        addChart(listList);
        return isContainsData;
    }

    /**
     * Rebuilds the right axis suffix from the current default weight unit, then reruns setYAxis,
     * which also resets the axis range, label count and formatter.
     */
    public void refreshUnit() {
        yyRightRender.setExtraString(String.format(getContext().getString(R.string.weight_gain),
                WeightUnit.fromValue(BMICurveRenderHelper.defaultWeightUnit).getUnit()));
        setYAxis(getAxisRight());
    }

    @Override
    protected void setXAxis(XAxis xAxis) {
        super.setXAxis(xAxis);
        xAxis.setGridColor(getResources().getColor(R.color.curve_normal_line));
    }

    /**
     * The minimum x scale divides the full span by the visible label count. Example: 50 weeks
     * gives 50 / 17 ≈ 2.94 and a view starting at week 34; 10 weeks gives 40 / 17 ≈ 2.35 and a
     * view starting at 0.
     */
    protected void setScale(int weeks, long endTime) {

        getXAxis().setLabelCount(showWeek + 1);// x axis visible count
        moveViewToX(Math.max(weeks - showWeek, 0));
        setScaleMinima((float) Math.max(weeks, DEFAULT_MAX_WEEK) / (showWeek + 1), 1f);
    }

    /**
     * The title is drawn after the chart, so it paints over it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBodyStatusTitle(canvas);
    }

    protected void drawBodyStatusTitle(Canvas canvas) {

        chartRenderHelper.drawBodyStatusTitle(canvas, R.string.pregnant_weeks, R.string.pregnanct_stage, false, false, false, false);
    }
    /**
     * A -1 timestamp returns false before any setup is done. The axis labels are set before
     * setData, and the listener is attached before data loads.
     */
    public boolean initOnViewCreated(long startTime, long endTime){
        if (startTime == -1 || endTime == -1) {
            return false;
        }
        DiffBMICalculateUtils.getInstance().initWeightChangeType(getContext(), userStorage);
        setScaleEnabled(false);
        setXAxisLabel(startTime, endTime);
        setOnChartValueSelectedListener(this);
        return setData(startTime, endTime);
    }

    /**
     * List order matters: ceiling, floor, then user entries, because setData reads the last list
     * as the user data. The x renderer receives the ceiling list as its pregnancy list and the
     * user list as its entry list.
     */
    private List<List<Entry>> getBmiEntries(int lastWeek, long startTime, long endTime) {

        List<List<Entry>> listList = new ArrayList<>();
        List<Entry> celiingEntryList = getCelling(lastWeek);

        List<Entry> floorEntryList = getFloor(lastWeek);
        //listList.get(0) the top line, listList.get(1) the bottom line.
        showPregnancyLabelEntries(celiingEntryList);

        listList.add(celiingEntryList);
        listList.add(floorEntryList);
        List<Entry> rectValues=BmiEntryCalculateFactory.getBmiEntryBetween(getContext(), userStorage.getInformationFamilyId(), startTime, endTime);
        listList.add(rectValues);

        xxRender.setEntryList(rectValues);
        return listList;
    }

    /**
     * Both lines cover at least DEFAULT_MAX_WEEK weeks, matching the span setXAxisLabel uses.
     */
    protected List<Entry> getCelling(int lastWeek) {
        boolean setAllDefaultIfNotPrepared = false;
        return BmiEntryCalculateFactory.getCeilingEntries(getContext(), Math.max(lastWeek, DEFAULT_MAX_WEEK), setAllDefaultIfNotPrepared);
    }

    protected List<Entry> getFloor(int lastWeek) {
        boolean setAllDefaultIfNotPrepared = false;
        return BmiEntryCalculateFactory.getFloorEntries(getContext(), Math.max(lastWeek, DEFAULT_MAX_WEEK), setAllDefaultIfNotPrepared);
    }

    /**
     * just calculate the days between,not check valid
     *
     * @param startTime
     * @param endTime
     * @return
     */
    private int getWeekBetweenDays(long startTime, long endTime) {
        // A partial week counts as a whole one and one is added, so the same day gives 1 and 7
        // days give 2.
        return TimeUtil.daysBetween(startTime, endTime) / 7 + 1;
    }


    public float getContentBottom() {
        return mViewPortHandler.contentBottom();
    }

    /**
     * These offsets are applied before the base method, which then adds the top and bottom extras
     * from getTopOffset and getBottomOffset.
     */
    @Override
    protected void setChartProperty() {
        setExtraLeftOffset(ChartConstants.Common.VERTICAL_OFFSET_LEFT);
        setMinOffset(0f);
        setExtraOffsets(0f, 0f, 0f, 0f);
        super.setChartProperty();
    }

    /**
     * The left axis is still configured but then disabled, so only the right axis draws labels.
     */
    @Override
    protected void setLeftYAxis(YAxis leftYAxis) {
        super.setLeftYAxis(leftYAxis);
        leftYAxis.setEnabled(false);
    }

    /**
     * Runs during the superclass constructor, before this class's field initializers, so the set
     * is created here while it is still null.
     */
    @Override
    protected IAxisValueFormatter getXValueFormatter() {
        if (noShowXLabelSet == null) noShowXLabelSet = new HashSet<>();
        return new BMIXAxisFormatter(noShowXLabelSet);
    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        return new BmiXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer, false/*drawLabelAboveLimitTopLine*/);
    }

    @Override
    protected YAxisRenderer getLeftYRender() {
        return new BmiCurveYAxisRender(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    }

    @Override
    protected YAxisRenderer getRightYRender() {
        return new BmiCurveYAxisRender(mViewPortHandler, mAxisRight, mRightAxisTransformer);
    }

    @Override
    protected LineChartRenderer getChartRender() {
        return new BmiCurveLineChartRenderer(this, mAnimator, mViewPortHandler);
    }


    /**
     * The constants are summed as pixels and converted, because setExtraBottomOffset takes dp.
     */
    @Override
    protected float getBottomOffset() {
        return Utils.convertPixelsToDp(ChartConstants.Common.FIST_TO_ZERO_DISTANCE + ChartConstants.Common.FIRST_HEIGHT + ChartConstants.Common.SECOND_HEIGHT + ChartConstants.Common.VERTICAL_EXTRA_BOTTOM);
    }

    /**
     * Applies the shared y settings directly, then moves the labels inside the content area and
     * hides the axis line.
     */
    @Override
    protected void setRightYAxis(YAxis rightYAxis) {
        setYAxis(rightYAxis);
        rightYAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        rightYAxis.setDrawAxisLine(false);
    }


    /**
     * The casts require the factory methods to return BmiXAxisRenderer and BmiCurveYAxisRender; an
     * override returning another type fails here during construction.
     */
    @Override
    protected void setRenderer() {
        super.setRenderer();
        xxRender = (BmiXAxisRenderer) xaxisRender;
        yyRightRender = (BmiCurveYAxisRender) rightYRender;
        yyLeftRender = (BmiCurveYAxisRender) leftYRender;
        setXRenderPro();
        setYAxisRendererPro();
    }

    private void setXRenderPro() {
        xxRender.setDrawBodyStatus(false);
        xxRender.setChart(this);
    }

    protected void setYAxisRendererPro() {
        yyRightRender.setYaxisOffset(Utils.convertDpToPixel(10));
        yyRightRender.setExtraString(String.format(getContext().getString(R.string.weight_gain), WeightUnit.fromValue(BMICurveRenderHelper.defaultWeightUnit).getUnit()));
        setRendererRightYAxis(yyRightRender);
    }

    @Override
    public void showChart(List<Entry> yVals1, boolean isHorizontal, boolean signAbnormal) {

        super.showChart(yVals1, isHorizontal, signAbnormal);
        xxRender.setEntryList(yVals1);
    }

    public void showPregnancyLabelEntries(List<Entry> yVals) {
        xxRender.setPregnancyList(yVals);
    }

    /**
     * Unlike the base, highlighting is on so taps can select entries, and every set is plotted
     * against the right axis.
     */
    @Override
    protected ILineDataSet getDataSet(List<Entry> yVals, String label) {
        LineDataSet set = (LineDataSet) super.getDataSet(yVals, label);
        set.setHighlightEnabled(true);
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        set.setLineWidth(2.5f);
        return set;
    }


    /**
     * Shared anchor point holding x then y, first in chart values and then converted in place to
     * pixels. showEntry may read it after a delay, so a newer selection overwrites what a pending
     * retry reports.
     */
    private float[] bufferFloat = new float[2];


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        BelvatixEntry belvatixEntry = ((BelvatixEntry) e);
        belvatixEntry.setSelected(true);
        showEntryView(belvatixEntry);
    }

    /**
     * x is copied only when a listener is set. The y offset is in axis units: an entry within the
     * offset of the shown maximum gets its anchor below the point, any other entry above it.
     * Example: with maximum 20 in kilograms the offset is 2, and a gain of 19 exceeds 18, so y - 2
     * is used. Multiplying by phase Y follows the current animation.
     */
    public void showEntryView(BelvatixEntry belvatixEntry) {
        float repairHeightOffset = 0;
        if (chartEntrySelectedListener != null) {

            bufferFloat[0] = belvatixEntry.getX();

        }


        // vertical gap between the entry and the popup, larger for pounds
        repairHeightOffset = BMICurveRenderHelper.defaultWeightUnit == WeightInfo.Unit.POUND.getValue() ? 4 : 2;

        if (((BmiEntry) belvatixEntry).getAddWeight() > BmiEntryCalculateFactory.getBMIShowMaximum() - repairHeightOffset) {
            bufferFloat[1] = (belvatixEntry.getY() - repairHeightOffset) * mAnimator.getPhaseY();
        } else {
            bufferFloat[1] = (belvatixEntry.getY() + repairHeightOffset) * mAnimator.getPhaseY();

        }

        mRightAxisTransformer.pointValuesToPixel(bufferFloat);
        showEntry(belvatixEntry);
    }

    /**
     * A grid width of zero or less means the x renderer has not measured yet. The call then
     * retries every 500 ms, with no limit, until the width is positive.
     */
    private void showEntry(final BelvatixEntry belvatixEntry) {


        float gridWidth = xxRender.getGridWidth();
        if (gridWidth > 0) {

            if (chartEntrySelectedListener != null) {
                chartEntrySelectedListener.doEntrySelected(belvatixEntry, bufferFloat[0], bufferFloat[1], gridWidth);
            }
        } else {
            // grid not measured yet, retry later
            postDelayed(new Runnable() {
                @Override
                public void run() {

                    showEntry(belvatixEntry);
                }
            }, 500);


        }

    }

    /**
     * Only logs; the listener's doNothingSelected is reached through onRealNotingSelected instead.
     */
    @Override
    public void onNothingSelected() {
        Log.d("doNothingSelected", "onNothingSelected");
    }

    public void onRealNotingSelected() {
        Log.d("doNothingSelected", "onRealNotingSelected");
        if (chartEntrySelectedListener != null) {
            chartEntrySelectedListener.doNothingSelected();
        }

    }

    /**
     * An entry with circle drawing off is ignored: the method returns before changing the
     * highlight, calling the listener or redrawing, so the previous highlight stays. A null
     * highlight, or one with no matching entry, clears it. The cast requires every data set to
     * hold BmiEntry objects.
     */
    @Override
    public void highlightValue(Highlight high, boolean callListener) {
        BmiEntry entry = null;
        if (high == null)
            mIndicesToHighlight = null;
        else {


            entry = (BmiEntry) mData.getEntryForHighlight(high);
            if (entry != null && !entry.isDrawCircleEnabled()) return;
            if (entry == null) {
                mIndicesToHighlight = null;
                high = null;
            } else {
                mIndicesToHighlight = new Highlight[]{
                        high
                };
            }
        }

        // set the indices to highlight
        setLastHighlighted(mIndicesToHighlight);

        if (callListener && mSelectionListener != null) {

            if (!valuesToHighlight()) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(entry, high);
            }
        }

        // redraw the chart
        invalidate();
    }

    /**
     * Passes data set index -1 for the given x value.
     */
    public void setNoHighlighted(float x) {
        highlightValue(x, -1);
    }

    public void setChartEntrySelectedListener(ChartEntrySelectedListener chartEntrySelectedListener) {
        this.chartEntrySelectedListener = chartEntrySelectedListener;
    }

    /**
     * Extra top offset in dp, read by the base setChartProperty.
     */
    @Override
    protected float getTopOffset() {
        return 20f;
    }
}
