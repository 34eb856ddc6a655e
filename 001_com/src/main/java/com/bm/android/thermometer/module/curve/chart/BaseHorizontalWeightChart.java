/*
 * Base class for weight line charts that scroll horizontally by day, where X values are days since
 * 1970. setRenderer installs Y axes that support a maximum label count, and the overridden getters
 * supply the custom axis and line renderers and formatters. showChart fits the Y range around the
 * data and shifts each point before handing the list to the parent, and it records the flags that
 * onDraw reads to draw or hide an empty-state message. A gesture listener stores the X of each
 * single tap in the X axis renderer, which drawGridBackground then asks to paint its tap
 * background. The injected userStorage is passed to the Y renderers and to the empty-text lookup.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.basic.util.CommonUtil;
import com.basic.util.RenderUtils;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.module.curve.base.YAxisSupportMaxLabelCount;
import com.bm.android.thermometer.module.curve.chartrender.VerticalWeightChartRender;
import com.bm.android.thermometer.module.curve.special.weight.WeightMarkView;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.module.curve.xformatter.VerticalTemperatureXAxisFormatter;
import com.bm.android.thermometer.module.curve.xrender.HorizonWeightXAxisRender;
import com.bm.android.thermometer.module.curve.yformatter.HorizonWeightYAxisFormatter;
import com.bm.android.thermometer.module.curve.yrender.HorizonWeightYAxisRender;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseHorizontalWeightChart extends Hilt_BaseHorizontalWeightChart {

    /**
     * Created lazily by initPaint and used only when no external emptyTextView has been set.
     */
    private Paint emptyPaint;

    /**
     * Written by showChart and read in onDraw to decide whether an empty message is needed.
     */
    private boolean isChartDataEmpty;
    private boolean hasDeviceData;
    @Inject
    UserStorage userStorage;
    /**
     * Optional; when set, the empty message goes into this view instead of being drawn on the
     * canvas.
     */
    private TextView emptyTextView;

    /**
     * showChart spreads the Y range over this many label steps; realUseCount is the number of
     * steps the data range itself is fitted into once it exceeds 2.4.
     */
    private int idealYLabelCount = 26;
    private int realUseCount = 24;
    /**
     * Number of days visible at once; setXAxisLabel asks for one more label so both edges of the
     * window get one.
     */
    public static final int WEIGHT_X_SHOW_DAYS = 26;

    public BaseHorizontalWeightChart(Context context) {
        super(context);
    }

    public BaseHorizontalWeightChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseHorizontalWeightChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected IAxisValueFormatter getYValueFormatter() {
        return new HorizonWeightYAxisFormatter();
    }

    @Override
    protected IAxisValueFormatter getXValueFormatter() {
        return new VerticalTemperatureXAxisFormatter(getContext());
    }

    @Override
    protected void setRenderer() {
        // Assigned before delegating so the parent setup works with these axis objects rather than
        // plain YAxis ones.
        mAxisLeft = new YAxisSupportMaxLabelCount(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxisSupportMaxLabelCount(YAxis.AxisDependency.RIGHT);
        super.setRenderer();
    }

    @Override
    protected XAxisRenderer getXaxisRender() {
        return new HorizonWeightXAxisRender(mViewPortHandler, getXAxis(), mLeftAxisTransformer, this);
    }

    @Override
    protected YAxisRenderer getLeftYRender() {
        return new HorizonWeightYAxisRender(mViewPortHandler, mAxisLeft, mRightAxisTransformer, needPercentageUnit(), getContext(), getType(), userStorage);
    }

    @Override
    protected float getTopOffset() {
        return 10;
    }

    @Override
    protected float getBottomOffset() {
        return 35;
    }

    @Override
    protected YAxisRenderer getRightYRender() {
        return new HorizonWeightYAxisRender(mViewPortHandler, mAxisRight, mRightAxisTransformer, needPercentageUnit(), getContext(), getType(), userStorage);
    }

    /**
     * Subclasses return true to have both Y renderers built with percentage units.
     */
    protected boolean needPercentageUnit() {
        return false;
    }

    @Override
    protected LineChartRenderer getChartRender() {
        return new VerticalWeightChartRender(this, getAnimator(), mViewPortHandler, getContext());
    }

    @Override
    public void setXAxisLabel(long startTime, long endTime) {
        // Example: 270 days gives a minimum X scale of 270 / 27 = 10, so at most about 27 day
        // slots fill the width.
        int days = TimeUtil.daysBetween(startTime, endTime);
        getXAxis().setAxisMinimum(TemperatureHelper.getDaysSince1970(startTime));
        // The extra day leaves room for the last day's slot, since showChart moves every point to
        // the middle of its day (+0.5).
        getXAxis().setAxisMaximum(TemperatureHelper.getDaysSince1970(endTime) + 1);
        getXAxis().setLabelCount(WEIGHT_X_SHOW_DAYS + 1);
        // For a past range the window's left edge is end − 23 days; otherwise it is today − 26
        // days.
        if (endTime < System.currentTimeMillis()) {
            moveViewToX(TemperatureHelper.getDaysSince1970(endTime) + 3 - WEIGHT_X_SHOW_DAYS);
        } else {
            moveViewToX(TemperatureHelper.getDaysSince1970(System.currentTimeMillis()) - WEIGHT_X_SHOW_DAYS);
        }
        float dot2 = (float) (days * 1.0 / (WEIGHT_X_SHOW_DAYS + 1));
        setScaleMinima(dot2, 1);
    }

    @Override
    protected void setChartProperty() {
        setExtraLeftOffset(-15f);
        setExtraOffsets(8, 0, 8, 0);
        // With a zero minimum offset, the chart is positioned by the extra offsets alone.
        setMinOffset(0);
        super.setChartProperty();
    }

    @Override
    protected void setYAxis(YAxis axis) {
        super.setYAxis(axis);
        // Runs after the parent setup so a subclass override of setYAxisLimited has the final word
        // on label count.
        setYAxisLimited(axis);
        axis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axis.setDrawAxisLine(false);
        axis.setZeroLineColor(getResources().getColor(R.color.curve_lh_date));
    }

    @Override
    protected void setLeftYAxis(YAxis axis) {
        super.setLeftYAxis(axis);
        axis.setEnabled(true);
    }

    protected void setYAxisLimited(YAxis axis) {
        // Forcing the count spreads 15 labels evenly between the axis minimum and maximum,
        // whatever the range.
        axis.setLabelCount(15, true);
    }

    @Override
    protected ILineDataSet getDataSet(List<Entry> yVals, String name) {
        // Value highlighting is disabled, so taps reach only the gesture listener, which drives
        // the tap background.
        LineDataSet set1 = new LineDataSet(yVals, name);
        set1.setLineWidth(2f);
        set1.setDrawCircles(true);
        set1.setDrawCircleHole(true);
        set1.setDrawFilled(true);
        set1.setFillDrawable(getContext().getResources().getDrawable(R.drawable.gradient_curve_menstruation));
        set1.setDrawValues(false);
        set1.setHighlightEnabled(false);
        set1.setCircleColor(SkinUtil.getColor(getContext(), R.color.colorPeriodCurve));
        set1.setCircleColorHole(getContext().getResources().getColor(R.color.white));
        set1.setColor(SkinUtil.getColor(getContext(), R.color.colorPeriodCurve));
        return set1;
    }

    protected abstract WeightMarkView.Type getType();

    public void showChart(List<Entry> values, boolean hasDeviceData) {
        // Headroom step added to each Y value below; it stays 0.1 for a single value and for an
        // empty list.
        float maxOffset = 0.1f;
        if (values.size() > 1) {
            float max = values.get(0).getY();
            float min = values.get(0).getY();
            for (Entry entry : values) {
                max = entry.getY() > max ? entry.getY() : max;
                min = entry.getY() < min ? entry.getY() : min;
            }
            float space = max - min;
            float spacePrecision = 0.1f;
            // Up to 2.4, steps of 0.1 cover the data in 24 or fewer steps; above that, the step is
            // space / 24 after convertFloat2, raised by 0.1 if conversion dropped it below the
            // exact quotient.
            if (space > 2.4) {
                spacePrecision = CommonUtil.convertFloat2(space / realUseCount);
                if (spacePrecision < space / realUseCount) {
                    spacePrecision = (float) (spacePrecision + 0.1);
                }
            }
            int mainData = (int) (space / spacePrecision);
            // The bounds below always span idealYLabelCount steps, because mainData + (26 −
            // mainData − fillData) = 26 − fillData. Example: space 2.35, step 0.1, mainData 23,
            // fillData 1, giving max + 0.1 down to max − 2.5.
            int fillData = (idealYLabelCount - mainData) / 2;
            max = CommonUtil.convertFloat2(max);
            float globalMax = max + fillData * spacePrecision;
            // When all values are equal, mainData is 0 and fillData is 13, so the range is max ±
            // 1.3.
            float globalMin = max - (mainData + (idealYLabelCount - mainData - fillData)) * spacePrecision;
            setLimited(globalMax, globalMin, spacePrecision);
            maxOffset = spacePrecision;
        } else if (values.size() == 1) {
            float max = values.get(0).getY();
            max = CommonUtil.convertFloat2(max);
            // A single value gets a fixed window of 1.2 above and 1.3 below at the 0.1 step.
            float globalMax = max + 1.2f;
            float globalMin = max - 1.3000001f;
            setLimited(globalMax, globalMin, 0.1f);
        } else {
            // With no data, the subclass defaults are used and a zero step adds no headroom in
            // setLimited.
            setLimited(getDefaultTop(), getDefaultBottom(), 0f);
        }
        // Center points vertically within a label step and horizontally within their day
        for (Entry entry : values) {
            // Entries are changed in place, so a list passed in again would be shifted a second
            // time.
            entry.setY(entry.getY() + maxOffset / 2);
            entry.setX(entry.getX() + 0.5f);
        }
        // Set before the parent call so the next onDraw sees the current emptiness and device
        // state.
        isChartDataEmpty = values.isEmpty();
        this.hasDeviceData = hasDeviceData;
        super.showChart(values, true, false);
    }

    private void setLimited(float globalMax, float globalMin, float spacePrecision) {
        // Two extra steps of headroom go above globalMax, and both axes get identical bounds so
        // their labels line up.
        getAxisLeft().setAxisMaximum(globalMax + spacePrecision * 2);
        getAxisLeft().setAxisMinimum(globalMin);

        getAxisRight().setAxisMaximum(globalMax + spacePrecision * 2);
        getAxisRight().setAxisMinimum(globalMin);
    }

    protected abstract float getDefaultTop();

    protected abstract float getDefaultBottom();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs on every draw, so a chart that gains data passes null and hides a previously shown
        // empty view.
        if (isChartDataEmpty) {
            handleEmpty(canvas, VerticalWeightChart.getEmptyString(getType(), getContext(), userStorage, hasDeviceData));
        } else {
            handleEmpty(canvas, null);
        }
    }

    private void handleEmpty(Canvas canvas, String emptyString) {
        // TextUtils.isEmpty treats both null and "" as no message, so an empty lookup result also
        // hides the view.
        boolean showEmpty = !TextUtils.isEmpty(emptyString);
        if (!showEmpty) {
            if (emptyTextView != null) {
                emptyTextView.setVisibility(View.GONE);
            }
            return;
        }
        if (emptyTextView == null) {
            // Without an external view, the text is redrawn on every frame, centred in the content
            // area.
            initPaint();
            RenderUtils.drawTextCenterCenter(canvas, (int) mViewPortHandler.contentTop(), (int) mViewPortHandler.contentBottom(), (int) mViewPortHandler.getContentRect().centerX(), emptyPaint, emptyString);
        } else {
            emptyTextView.setVisibility(View.VISIBLE);
            emptyTextView.setText(emptyString);
        }
    }

    private void initPaint() {
        if (emptyPaint == null) {
            emptyPaint = new Paint();
            emptyPaint.setAntiAlias(true);
            emptyPaint.setTextSize(CommonUtil.dpToPx(14f));
            emptyPaint.setColor(getContext().getResources().getColor(R.color.colorContent));
        }
    }

    public void setEmptyTextView(TextView emptyTextView) {
        this.emptyTextView = emptyTextView;
    }

    @Override
    protected void drawGridBackground(Canvas c) {
        super.drawGridBackground(c);
        ((HorizonWeightXAxisRender) xaxisRender).drawTapBackground(c);
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // Installs the chart's gesture listener; only single taps act, and every other callback is
        // left empty.
        hookSingTapListener();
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

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                ((HorizonWeightXAxisRender) xaxisRender).setTapX(me.getX());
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
