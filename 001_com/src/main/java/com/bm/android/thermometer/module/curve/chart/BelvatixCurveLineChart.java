/*
 * Base line chart for temperature curves that fixes the order in which the library is set up, and
 * leaves the renderers, axis formatters and offsets to subclasses. The library constructor calls
 * init, which swaps in a custom viewport handler before the library builds its parts. afterInit
 * runs after the library constructor returns: it installs the renderers and then configures the
 * axes and chart flags. After that, callers pass entries to showChart for one data set or to
 * addChart for several; each call replaces the chart data and posts a redraw.
 */
package com.bm.android.thermometer.module.curve.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.base.TemperatureCurveViewPortHandler;
import com.bm.android.thermometer.module.curve.base.XAxisSupportMaxLabelCount;
import com.bm.android.thermometer.module.curve.chart.bodyrender.CoordExtraCalculateUtils;
import com.bm.android.thermometer.module.curve.entry.BmiEntry;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public abstract class BelvatixCurveLineChart extends LineChart {

    protected static final float Y_TEXT_SIZE = 9;
    public static final int X_AXIS_LABEL_COUNT = 29;
    protected static final int Y_AXIS_LABEL_COUNT = 21;
    protected static final float Y_AXIS_INTERVAL = 0.10f;
    protected static final float X_TEXT_SIZE = 3;
    protected static final int X_TEXT_COLOR = R.color.textMain;
    protected static final int Y_TEXT_COLOR = R.color.textMain;

    protected IAxisValueFormatter xvalueFormatter, yvalueFormatter;

    /**
     * Read by setYAxis to pick the axis limits; init sets it to CURVE before afterInit configures
     * the axes.
     */
    protected Constants.TEMPERATURE_TYPE temperatureType;
    /**
     * When true, showChart first recomputes both y axis ranges and label counts from the entries
     * through convertEntryLimited; nothing in this class sets it to true.
     */
    protected boolean convertYAxis = false;


    public BelvatixCurveLineChart(Context context) {
        super(context);
        afterInit();
    }

    /**
     * The attribute constructors call parseAttribute after the library constructor, and so after
     * init, but before afterInit configures renderers and axes.
     */
    public BelvatixCurveLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttribute(context, attrs);
        afterInit();
    }

    public BelvatixCurveLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttribute(context, attrs);
        afterInit();
    }

    protected LineChartRenderer chartRender;
    protected XAxisRenderer xaxisRender;
    protected YAxisRenderer rightYRender, leftYRender;

    /**
     * The library constructor calls this, so it runs before any subclass constructor body or field
     * initializer. The viewport handler is replaced before super.init so that the parts built
     * there use the custom handler instead of the default one.
     */
    @Override
    protected void init() {
        temperatureType = Constants.TEMPERATURE_TYPE.CURVE;
        replaceViewportHandler();
        beforeInit();
        super.init();
    }

    protected void replaceViewportHandler() {
        mViewPortHandler = new TemperatureCurveViewPortHandler();
    }

    /**
     * Renderers come first because setRenderer replaces the x axis object, and setXAxis then
     * styles that new object; reversing the order would style an axis the chart no longer uses.
     */
    protected void afterInit() {
        setRenderer();
        setXAxis(getXAxis());
        setLeftYAxis(getAxisLeft());
        setRightYAxis(getAxisRight());
        setChartProperty();
    }

    protected void parseAttribute(Context context, AttributeSet attributeSet) {

    }

    /**
     * Hook run before the superclass init.
     */
    protected void beforeInit() {

    }

    protected abstract LineChartRenderer getChartRender();

    protected abstract YAxisRenderer getLeftYRender();

    protected abstract YAxisRenderer getRightYRender();

    protected abstract XAxisRenderer getXaxisRender();

    /**
     * The x axis is replaced before getXaxisRender runs, so a renderer built from mXAxis binds to
     * the new axis. A null chart or left axis renderer leaves the library default in place; the x
     * and right axis renderers are set whatever the factories return.
     */
    protected void setRenderer() {
        mXAxis = new XAxisSupportMaxLabelCount(Integer.MAX_VALUE);
        chartRender = getChartRender();
        if (chartRender != null) setRenderer(chartRender);
        xaxisRender = getXaxisRender();
        setXAxisRenderer(xaxisRender);
        leftYRender = getLeftYRender();
        rightYRender = getRightYRender();
        if (leftYRender != null) setRendererLeftYAxis(leftYRender);
        setRendererRightYAxis(rightYRender);
    }

    protected abstract IAxisValueFormatter getXValueFormatter();

    protected abstract IAxisValueFormatter getYValueFormatter();

    /**
     * The formatter is fetched here, during construction, so getXValueFormatter runs before
     * subclass field initializers and cannot rely on them.
     */
    protected void setXAxis(XAxis xAxis) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setGridColor(getResources().getColor(R.color.curve_normal_line));
        xAxis.setTextSize(X_TEXT_SIZE);
        xAxis.setTextColor(getContext().getResources().getColor(X_TEXT_COLOR));
        xAxis.setAvoidFirstLastClipping(true);
        xvalueFormatter = getXValueFormatter();
        xAxis.setValueFormatter(xvalueFormatter);
        xAxis.setLabelCount(getXLabelCount());
        xAxis.setYOffset(getCustomYOffset());
    }

    protected int getCustomYOffset() {
        return 0;
    }

    protected void setRightYAxis(YAxis rightYAxis) {
        setYAxis(rightYAxis);
    }

    protected void setLeftYAxis(YAxis leftYAxis) {
        setYAxis(leftYAxis);
    }

    protected int getYLabelCount() {
        return Y_AXIS_LABEL_COUNT;
    }

    /**
     * Called for both axes. Each call fetches a fresh formatter and resets the range to the
     * temperature limits, so calling it again discards a range set by convertEntryLimited.
     */
    protected void setYAxis(YAxis yAxis) {
        yAxis.setDrawZeroLine(false);

        yAxis.setDrawLabels(true);
        yAxis.setGridColor(getResources().getColor(R.color.curve_normal_line));
        yAxis.setGranularity(Y_AXIS_INTERVAL);
        // Forcing the count makes the axis draw exactly getYLabelCount labels, spread evenly from
        // minimum to maximum.
        yAxis.setLabelCount(getYLabelCount(), true);

        yAxis.setTextSize(Y_TEXT_SIZE);
        yAxis.setTextColor(getResources().getColor(Y_TEXT_COLOR));

        yAxis.setAxisMinimum(Utils.getTemperatureLimit(getContext(), true, 2, temperatureType));
        yAxis.setAxisMaximum(Utils.getTemperatureLimit(getContext(), false, 2, temperatureType));
        yvalueFormatter = getYValueFormatter();
        yAxis.setValueFormatter(yvalueFormatter);
    }

    protected int getXLabelCount() {
        return X_AXIS_LABEL_COUNT;
    }

    protected void setChartProperty() {

        setAutoScaleMinMaxEnabled(false);
        setKeepPositionOnRotation(true);
        setTouchEnabled(true);
        setScaleEnabled(false);
        setDragEnabled(true);
        setDoubleTapToZoomEnabled(false);
        getDescription().setEnabled(false);
        getLegend().setEnabled(false);
        setExtraTopOffset(getTopOffset());
        setExtraBottomOffset(getBottomOffset());
    }

    protected float getTopOffset() {
        return 0;
    }

    protected float getBottomOffset() {
        return 0;
    }

    /**
     * Dashes are 10 long with gaps of 15 and phase 0. Values are not drawn and highlighting is
     * off; subclasses can turn highlighting back on.
     */
    protected ILineDataSet getDataSet(List<Entry> yVals, String label) {
        LineDataSet dataSet;
        dataSet = new LineDataSet(yVals, label);
        dataSet.enableDashedLine(10, 15, 0);
        dataSet.setLineWidth(2);
        dataSet.setDrawCircles(true);
        dataSet.setDrawCircleHole(true);
        dataSet.setDrawFilled(true);

        dataSet.setDrawValues(false);

        dataSet.setHighlightEnabled(false);
        return dataSet;
    }

    /**
     * A null list becomes an empty one. An empty data set is not added, so the chart gets a
     * LineData with no data sets instead of one holding an empty set. The redraw is posted, so it
     * runs after the current call returns.
     */
    public void showChart(List<Entry> yVals, boolean isHorizontal, boolean signAbnormal) {
        if (yVals == null) yVals = new ArrayList<>();
        ILineDataSet dataSet;
        if (convertYAxis)
            convertEntryLimited(yVals, isHorizontal, signAbnormal);
        dataSet = getDataSet(yVals, null);
        LineData data;

        if (dataSet.getEntryCount() == 0)
            data = new LineData(new ArrayList<ILineDataSet>());
        else
            data = new LineData(dataSet);
        setData(data);

        post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }

    /**
     * Both axes get the same range and label count from CoordExtraCalculateUtils. The count and
     * the force flag are written into AxisBase fields by reflection, not through setLabelCount. If
     * a lookup or write fails, only the stack trace is printed: the range set just before stays,
     * and that axis's label settings stay unchanged or only partly changed.
     */
    public void convertEntryLimited(List<Entry> yVals, boolean isHorizontal, boolean signAbnormal) {
        CoordExtraCalculateUtils.Wrapper mIdealLabel;
        mIdealLabel = CoordExtraCalculateUtils.convertEntryLimited(yVals, getContext(), isHorizontal, signAbnormal);
        getAxisLeft().setAxisMaximum(mIdealLabel.idealMax);
        getAxisLeft().setAxisMinimum(mIdealLabel.idealMin);
        try {
            Field mLabelCount = AxisBase.class.getDeclaredField("mLabelCount");
            mLabelCount.setAccessible(true);
            mLabelCount.set(getAxisLeft(), mIdealLabel.tableCount);
            Field mForceLabel = AxisBase.class.getDeclaredField("mForceLabels");
            mForceLabel.setAccessible(true);
            mForceLabel.set(getAxisLeft(), true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        getAxisRight().setAxisMaximum(mIdealLabel.idealMax);
        getAxisRight().setAxisMinimum(mIdealLabel.idealMin);
        try {
            Field mLabelCount = AxisBase.class.getDeclaredField("mLabelCount");
            mLabelCount.setAccessible(true);
            mLabelCount.set(getAxisRight(), mIdealLabel.tableCount);
            Field mForceLabel = AxisBase.class.getDeclaredField("mForceLabels");
            mForceLabel.setAccessible(true);
            mForceLabel.set(getAxisRight(), true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each inner list becomes one data set, in list order. The first creates the LineData and
     * later ones are appended. Only sets after the first are checked for the no-fill flag, and
     * only through their first entry. With a null or empty outer list, setData receives null.
     */
    public void addChart(List<List<Entry>> yVals) {
        if (yVals == null) yVals = new ArrayList<>();
        LineData allLineData = null;
        ILineDataSet dataSet;
        for (List<Entry> entries : yVals) {
            dataSet = getDataSet(entries, null);
            if (allLineData == null) allLineData = new LineData(dataSet);
            else {
                if(!entries.isEmpty()) {
                    Entry entry = entries.get(0);
                    //设置无填充表示该dataset为分割线图层
                    if (entry instanceof BmiEntry && ((BmiEntry) entry).isNoFillDrawable())
                        dataSet.setDrawFilled(false);
                }
                allLineData.addDataSet(dataSet);
            }
        }
        setData(allLineData);

        post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }

    /**
     * Empty here; subclasses override it to set the x range from two timestamps.
     */
    public void setXAxisLabel(long startTime, long endTime) {

    }
}
