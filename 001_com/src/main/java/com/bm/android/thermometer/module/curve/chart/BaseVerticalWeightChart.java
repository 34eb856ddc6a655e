/*
 * Draws a line chart of one body metric (weight, fat or muscle, chosen by getType) with a fixed
 * number of evenly spaced Y steps. Subclasses supply the metric type and the limits used when
 * there are no entries. showChart derives the Y range from the entries, sets the same limits on
 * both axes, and then passes the data to the base. Only the right axis is rendered, inside the
 * chart: the left renderer is null and the left axis is disabled. onDraw shows or hides the
 * empty-state TextView from the flags that showChart last stored.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.TextView;

import cn.belvatix.be.model.User;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper;
import com.bm.android.thermometer.module.curve.base.YAxisSupportMaxLabelCount;
import com.bm.android.thermometer.module.curve.chartrender.VerticalWeightChartRender;
import com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets.VerticalBarLineChartTouchListener;
import com.bm.android.thermometer.module.curve.special.weight.WeightInfoWrapper;
import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.curve.xformatter.VerticalTemperatureXAxisFormatter;
import com.bm.android.thermometer.module.curve.xrender.VerticalWeightXAxisRender;
import com.bm.android.thermometer.module.curve.yformatter.VerticalWeightYAxisFormatter;
import com.bm.android.thermometer.module.curve.yrender.VerticalWeightYAxisRender;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseVerticalWeightChart extends Hilt_BaseVerticalWeightChart {
    /**
     * Shown with the empty-state message in onDraw, and dereferenced on every draw, so
     * setEmptyTextView must be called before the chart is first drawn.
     */
    private TextView emptyTextView;
    /**
     * Filled by injection and read only by getEmptyString, which uses the user's birthday and
     * height.
     */
    @Inject
    UserStorage userStorage;
    /**
     * Written by showChart and read by onDraw to decide whether the empty message is visible.
     */
    private boolean isChartDataEmpty;
    /**
     * Number of days in view: the X axis gets showDays + 1 labels, and the minimum X scale is the
     * day span divided by showDays + 1.
     */
    private int showDays = 13;
    private boolean hasDeviceData;
    /**
     * Number of steps the data spread is divided into when a spread above 2.4 picks its Y gap.
     */
    private int realUseCount = 24;
    /**
     * Number of Y steps between the axis minimum and maximum; the axes get idealYLabelCount + 1
     * forced labels, so each label falls on a step.
     */
    private int idealYLabelCount = 26;
    protected WeightMarkView weightMarkView;
    private VerticalBarLineChartTouchListener verticalBarLineChartTouchListener;

    public BaseVerticalWeightChart(Context context) {
        super(context);
    }

    public BaseVerticalWeightChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseVerticalWeightChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        // The listener works on the viewport's touch matrix and replaces any touch listener set on
        // this view earlier.
        verticalBarLineChartTouchListener
                = new VerticalBarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
        setOnTouchListener(verticalBarLineChartTouchListener);
        verticalBarLineChartTouchListener.setDragScreen(new VerticalBarLineChartTouchListener.DragScreen() {

            @Override
            public void up() {

            }

            @Override
            public void down() {

            }

            // The value is truncated to a long and used as a day index, the same unit the X axis
            // gets from getDaysSince1970.
            @Override
            public void move(float percent) {
                // check for missing data from the first day of the dragged month
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(TemperatureHelper.getTimeInMillisByDays(((long) percent)));
                // Moving to day 1 means every drag position within one month asks about the same
                // month start.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // The data-miss check takes the int timestamp from TimeUtil.getTimestamp, not
                // milliseconds.
                int time = TimeUtil.getTimestamp(calendar.getTimeInMillis());
                DataLoadHelper.INSTANCE.checkDataMiss(getContext(), time);
            }
        });

    }

    @Override
    protected void afterInit() {
        // Built before super.afterInit, because initMarkerView and setRealXBeanShowXMapping
        // dereference it and fail if it is not yet set.
        weightMarkView = new WeightMarkView(getContext());
        super.afterInit();
    }

    @Override
    protected IAxisValueFormatter getYValueFormatter() {
        return new VerticalWeightYAxisFormatter();
    }

    @Override
    protected IAxisValueFormatter getXValueFormatter() {
        return new VerticalTemperatureXAxisFormatter(getContext());
    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        return new VerticalWeightXAxisRender(mViewPortHandler, getXAxis(), mLeftAxisTransformer, this);
    }

    @Override
    protected YAxisRenderer getLeftYRender() {
        // There is no left renderer; setLeftYAxis disables the left axis, which only receives
        // limits.
        return null;
    }

    @Override
    protected YAxisRenderer getRightYRender() {
        // needPercentageUnit is the hook subclasses use to switch the right-axis labels to a
        // percentage unit.
        return new VerticalWeightYAxisRender(mViewPortHandler, mAxisRight, mRightAxisTransformer, needPercentageUnit());
    }

    protected boolean needPercentageUnit() {
        return false;
    }

    @Override
    protected LineChartRenderer getChartRender() {
        return new VerticalWeightChartRender(this, getAnimator(), mViewPortHandler, getContext());
    }

    @Override
    public void setXAxisLabel(long beginTime, long endTime) {
        // Example: endTime on day 20000 gives an axis maximum of 20001, and the view moves to X =
        // 20000 + 3 - 13 = 19990. With 28 days between begin and end, the minimum X scale is 28 /
        // 14 = 2.
        int days = TimeUtil.daysBetween(beginTime, endTime);
        getXAxis().setAxisMinimum((float) TemperatureHelper.getDaysSince1970(beginTime));
        getXAxis().setAxisMaximum((float) TemperatureHelper.getDaysSince1970(endTime) + 1);
        getXAxis().setLabelCount(showDays + 1);
        moveViewToX((float) TemperatureHelper.getDaysSince1970(endTime) + 3f - showDays);
        setScaleMinima((float) (days * 1d / (showDays + 1)), 1f);
    }

    @Override
    protected void setChartProperty() {
        setExtraLeftOffset(-15f);
        setExtraOffsets(0f, 0f, 0f, 0f);
        setMinOffset(0f);
        super.setChartProperty();
    }

    @Override
    protected float getBottomOffset() {
        return 48.0f;
    }

    @Override
    protected float getTopOffset() {
        return 20.0f;
    }

    @Override
    protected void setYAxis(YAxis yAxis) {
        super.setYAxis(yAxis);
        // Forces idealYLabelCount + 1 labels. Subclasses can override setYAxisLimited to change
        // the count, and the override still runs on every setYAxis call.
        setYAxisLimited(yAxis);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setZeroLineColor(getResources().getColor(R.color.curve_lh_date));
    }

    protected void setYAxisLimited(YAxis yAxis) {
        yAxis.setLabelCount(idealYLabelCount + 1, true);
    }

    @Override
    protected void setLeftYAxis(YAxis leftYAxis) {
        super.setLeftYAxis(leftYAxis);
        leftYAxis.setEnabled(false);
    }

    @Override
    protected ILineDataSet getDataSet(List<Entry> yVals, String description) {
        LineDataSet lineDataSet = new LineDataSet(yVals, description);
        lineDataSet.setLineWidth(2f);
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setCircleHoleRadius(2f);
        lineDataSet.setCircleRadius(4.5f);

        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillDrawable(SkinUtil.getDrawable(getContext(), R.drawable.gradient_curve_theme));
        lineDataSet.setDrawValues(false);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setCircleColor(SkinUtil.getColor(getContext(), R.color.main));
        lineDataSet.setCircleColorHole(getContext().getResources().getColor(R.color.white));
        lineDataSet.setColor(SkinUtil.getColor(getContext(), R.color.main));
        lineDataSet.setHighLightColor(SkinUtil.getColor(getContext(), R.color.main));
        lineDataSet.setHighlightLineWidth(2f);
        lineDataSet.setDrawHorizontalHighlightIndicator(false);
        // Each data set that is built also reinstalls the marker, using the current getType value.
        initMarkerView();
        return lineDataSet;
    }

    protected void initMarkerView() {
        weightMarkView.setType(getType());
        setMarker(weightMarkView);
    }

    /**
     * Forwards the mapping from X position to record to the marker view, so it needs afterInit to
     * have run first.
     */
    public void setRealXBeanShowXMapping(LongSparseArray<WeightInfoWrapper> realXToLhModelWrapper) {
        weightMarkView.setRealXBeanShowXMapping(realXToLhModelWrapper);
    }

    @Override
    protected void setRenderer() {
        // Replaced before super.setRenderer runs. getRightYRender reads mAxisRight, so any
        // renderer created after this line uses this axis.
        mAxisRight = new YAxisSupportMaxLabelCount(YAxis.AxisDependency.RIGHT);
        super.setRenderer();
    }

    public void showChart(List<Entry> yVals, boolean isDeviceData) {
        // Three cases: two or more entries get a stepped range built from their spread, one entry
        // gets a 1.3 margin around its value, and no entries fall back to the subclass defaults.
        if (yVals.size() > 1) {
            float max = yVals.get(0).getY();
            float min = yVals.get(0).getY();
            for (Entry entry : yVals) {
                if (entry.getY() > max) {
                    max = entry.getY();
                }
                if (entry.getY() < min) {
                    min = entry.getY();
                }
            }
            float difference = max - min;
            float gap = 0.1f;
            // A spread up to 2.4 keeps a 0.1 step. A wider spread uses about spread / 24, raised
            // by 0.1 when CommonUtil.convertFloat2 returns less than the exact quotient, so the
            // data still fits in realUseCount steps.
            if (difference > 1.2 * 2) {
                gap = CommonUtil.convertFloat2(difference / realUseCount);
                if (gap < difference / realUseCount) {
                    gap += 0.1;
                }
            }
            // The limits always span dataCount + dataMinCount = idealYLabelCount gaps, with
            // padCount gaps above the converted max. Example: dataCount 10 gives dataMinCount 16
            // and padCount 8, so max = base + 8 gaps and min = base - 18 gaps, 26 gaps in total.
            int dataCount = (int) (difference / gap);
            int dataMinCount = idealYLabelCount - dataCount;
            int padCount = dataMinCount / 2;
            float base = CommonUtil.convertFloat2(max);
            max = base + gap * padCount;
            min = base - gap * (dataCount + (dataMinCount - padCount));

            setLimited(max, min);
        } else if (yVals.size() == 1) {
            float value = CommonUtil.convertFloat2(yVals.get(0).getY());
            // The single value, after convertFloat2, sits in the middle of a range that extends
            // 1.3 above and below it.
            setLimited(value + (1.2f + 0.1f), value - (1.2f + 0.1f));
        } else {
            setLimited(this.getDefaultTop(), this.getDefaultBottom());
        }

        // Stored before super.showChart so that the draw that follows shows or hides the empty
        // message correctly.
        isChartDataEmpty = yVals.isEmpty();
        hasDeviceData = isDeviceData;
        super.showChart(yVals, false, false);
    }

    private void setLimited(float max, float min) {
        // Both axes get identical limits and label counts, so they agree even though only the
        // right one is drawn.
        getAxisLeft().setAxisMaximum(max);
        getAxisLeft().setAxisMinimum(min);
        getAxisLeft().setLabelCount(idealYLabelCount + 1, true);
        getAxisRight().setAxisMaximum(max);
        getAxisRight().setAxisMinimum(min);
        getAxisRight().setLabelCount(idealYLabelCount + 1, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs on every draw, so the message is rebuilt each time from the current user profile.
        if (isChartDataEmpty) {
            String showString = getEmptyString(getType(), getContext(), userStorage, hasDeviceData);
            emptyTextView.setVisibility(View.VISIBLE);
            emptyTextView.setText(showString);
        } else {
            emptyTextView.setVisibility(View.GONE);
        }
    }

    public static String getEmptyString(WeightMarkView.Type type, Context context, UserStorage userStorage, boolean hasDeviceData) {
        // A profile counts as complete only when both birthday and height are positive. Without a
        // complete profile, fat and muscle show a message about the profile instead of one about
        // missing data, and any type not matched returns null.
        User user = userStorage.getUserModel();
        boolean isUserHealthComplete = user.getBirthday() > 0 && user.getHeight() > 0;
        String showString = null;
        switch (type) {
            case WEIGHT:
                showString = context.getResources().getString(R.string.chart_no_weight);
                break;
            case FAT:
                if (!isUserHealthComplete) {
                    showString = context.getResources().getString(R.string.chart_no_healthprofile_fat);
                } else {
                    showString = context.getResources().getString(R.string.chart_no_fat);
                }
                break;
            case MUSCLE:
                if (!isUserHealthComplete) {
                    showString = context.getResources().getString(R.string.chart_no_healthprofile_muscle);
                } else {
                    showString = context.getResources().getString(R.string.chart_no_muscle);
                }
                break;
        }
        return showString;
    }

    public void setEmptyTextView(TextView emptyTextView) {
        this.emptyTextView = emptyTextView;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {

        // if there is no marker view, drawing markers is disabled or nothing is highlighted
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight())
            return;

        // Unlike a plain highlight loop, this compares each highlighted entry's index with the
        // animated X phase, so entries an animation has not yet revealed get no marker.
        for (int i = 0; i < mIndicesToHighlight.length; i++) {

            Highlight highlight = mIndicesToHighlight[i];

            IDataSet dataSet
                    = mData.getDataSetByIndex(highlight.getDataSetIndex());

            // A missing data set ends the whole pass, so highlights after it are not drawn.
            if (dataSet == null)
                return;
            Entry e;
            e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
            int entryIndex = dataSet.getEntryIndex(e);
            if (e == null || entryIndex > dataSet.getEntryCount() * mAnimator.getPhaseX())
                continue;

            float[] pos = getMarkerPosition(highlight);

            // check bounds
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                continue;
            }

            // callbacks to update the content
            mMarker.refreshContent(e, highlight);

            // draw the marker
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    /**
     * Selects the metric the marker shows and the empty-state message.
     */
    protected abstract WeightMarkView.Type getType();

    /**
     * Lower Y limit used when showChart receives no entries.
     */
    protected abstract float getDefaultBottom();

    /**
     * Upper Y limit used when showChart receives no entries.
     */
    protected abstract float getDefaultTop();
}
