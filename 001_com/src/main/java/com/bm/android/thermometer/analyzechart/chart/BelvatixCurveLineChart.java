/*
 * Base line chart for the temperature-style curves, built on MPAndroidChart's LineChart.
 * Construction runs in two phases. First, the library constructor calls init(), which sets the
 * curve temperature type, swaps in a custom viewport handler and calls the beforeInit hook. Then
 * each constructor calls afterInit(), which installs subclass renderers and configures the x axis,
 * both y axes and touch behavior. Subclasses supply renderers and formatters through the abstract
 * getters; callers feed data through showChart for one line or addChart for several, and
 * convertEntryLimited can rescale both y axes to the data.
 */
package com.bm.android.thermometer.analyzechart.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.analyzechart.R;
import com.bm.android.thermometer.analyzechart.base.ChartConstants;
import com.bm.android.thermometer.analyzechart.base.XAxisSupportMaxLabelCount;
import com.bm.android.thermometer.analyzechart.entry.BmiEntry;
import com.bm.android.thermometer.analyzechart.handler.TemperatureCurveViewPortHandler;
import com.bm.android.thermometer.analyzechart.render.CoordExtraCalculateUtils;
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
import java.util.Iterator;
import java.util.List;

/**
 * 折线图基类
 */

public abstract class BelvatixCurveLineChart extends LineChart {

	protected static final float X_TEXT_SIZE = 3;
	protected static final int X_TEXT_COLOR = ChartConstants.TemperatureCurve.X_AXIS_TEXT_COLOR;
	protected static final int Y_TEXT_COLOR = ChartConstants.TemperatureCurve.Y_AXIS_TEXT_COLOR;

	// ==========y轴数值显示的个数===============//
	protected static final int Y_AXIS_LABEL_COUNT = 21;
	// ==========y轴间隔数====================//
	protected static final float Y_AXIS_INTERVAL = 0.1f;
	// ==========x轴数值显示的个数===============//
	public static final int X_AXIS_LABEL_COUNT = 29;
	// ==========Y轴文本大小========================//
	protected static final float Y_TEXT_SIZE = 9;

	/**
	 * afterInit runs after super() returns but before any subclass constructor body or subclass
	 * field initializer, so the abstract getters it reaches must not depend on subclass fields.
	 */
	public BelvatixCurveLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		parseAttribute(context, attrs);
		afterInit();
	}

	public BelvatixCurveLineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		parseAttribute(context, attrs);
		afterInit();
	}

	public BelvatixCurveLineChart(Context context) {
		super(context);
		afterInit();
	}
	
	
	/**
	 * 曲线/体表都可以支持摄氏度/华氏度
	 */
	protected Constants.TEMPERATURE_TYPE temperatureType;

	@Override
	protected void init() {
		// init() is invoked from the library constructor before this class's field initializers
		// run; temperatureType has no initializer, so the value set here survives and setYAxis
		// later reads it.
		temperatureType = Constants.TEMPERATURE_TYPE.CURVE;
		// Replaced before super.init(), so the components that the library's init builds from
		// mViewPortHandler receive the custom handler.
		replaceViewportHandler();
		beforeInit();
		super.init();
	}

	protected void parseAttribute(Context context, AttributeSet attrs) {

	}

	protected void replaceViewportHandler() {
		mViewPortHandler = new TemperatureCurveViewPortHandler();
	}

	protected void beforeInit() {

	}

	protected void afterInit() {
		setRenderer();
		setXAxis(getXAxis());
		setLeftYAxis(getAxisLeft());
		setRightYAxis(getAxisRight());
		setChartProperty();
	}

	protected XAxisRenderer xaxisRender;
	protected LineChartRenderer chartRender;
	protected YAxisRenderer leftYRender;
	protected YAxisRenderer rightYRender;

	protected void setRenderer() {
		// The x axis is replaced before the x-axis renderer is requested and before
		// setXAxis(getXAxis()) configures it, so both see this instance rather than the library
		// default.
		mXAxis = new XAxisSupportMaxLabelCount(Integer.MAX_VALUE);
		chartRender = getChartRender();
		// A null renderer from the subclass keeps the library default; the left y renderer below
		// is handled the same way.
		if (chartRender != null)
			setRenderer(chartRender);
		xaxisRender = getXaxisRender();
		setXAxisRenderer(xaxisRender);
		leftYRender = getLeftYRender();
		rightYRender = getRightYRender();
		if (leftYRender != null)
			setRendererLeftYAxis(leftYRender);
		setRendererRightYAxis(rightYRender);
	}

	/**
	 * value是否转换
	 */
	protected boolean convertYAxis = false;

	public void convertEntryLimited(List<Entry> entitys, boolean curve, boolean isHide) {
		// The helper derives an ideal min, max and label count from the entries, and both axes
		// then get the same range and count.
		CoordExtraCalculateUtils.Wrapper wrapper = CoordExtraCalculateUtils.convertEntryLimited(entitys, getContext(), curve, isHide);

		getAxisLeft().setAxisMaximum(wrapper.idealMax);
		getAxisLeft().setAxisMinimum(wrapper.idealMin);
		YAxis leftAxis = getAxisLeft();
		// The label count and force flag are written by reflection rather than through
		// setLabelCount, which clamps the count to between 2 and 25. If a field is missing, the
		// error is printed and the axis keeps its earlier value.
		try {
			Class c = AxisBase.class;
			Field field = c.getDeclaredField("mLabelCount");
			field.setAccessible(true);
			field.set(leftAxis, wrapper.tableCount);

			field = AxisBase.class.getDeclaredField("mForceLabels");
			field.setAccessible(true);
			field.set(leftAxis, true);

		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		getAxisRight().setAxisMaximum(wrapper.idealMax);
		getAxisRight().setAxisMinimum(wrapper.idealMin);
		YAxis rightAxis = getAxisRight();
		try {
			Class c = AxisBase.class;
			Field field = c.getDeclaredField("mLabelCount");
			field.setAccessible(true);
			field.set(rightAxis, wrapper.tableCount);

			field = AxisBase.class.getDeclaredField("mForceLabels");
			field.setAccessible(true);
			field.set(rightAxis, true);

		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 子类可以重写该方法,修改xLabel的个数
	 */
	protected int getXLabelCount() {
		// The default is X_AXIS_LABEL_COUNT (29); an override is read once, in setXAxis during
		// afterInit.
		return BelvatixCurveLineChart.X_AXIS_LABEL_COUNT;
	}

	/**
	 * 子类可以重写该方法,修改yLabel的个数
	 */
	protected int getYLabelCount() {
		return Y_AXIS_LABEL_COUNT;
	}

	protected IAxisValueFormatter xvalueFormatter;
	protected IAxisValueFormatter yvalueFormatter;

	protected void setXAxis(XAxis xAxis) {
		XAxis xAxisInstance = xAxis;
		xAxisInstance.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxisInstance.setDrawLabels(true);
		xAxisInstance.setGridColor(getResources().getColor(R.color.curve_normal_line));
		xAxisInstance.setTextSize(X_TEXT_SIZE);
		xAxisInstance.setTextColor(getContext().getResources().getColor(X_TEXT_COLOR));
		xAxisInstance.setAvoidFirstLastClipping(true);
		// The subclass formatter is kept in xvalueFormatter as well as being set on the axis.
		xAxisInstance.setValueFormatter(xvalueFormatter = getXValueFormatter());
		xAxisInstance.setLabelCount(getXLabelCount());
		xAxisInstance.setYOffset(getCustomYOffset());
		
	}

	/**
	 * 子类覆盖该方法,自定义xAxis的范围
	 */
	public void setXAxisLabel(long max, long min) {
	}

	protected int getCustomYOffset() {
		return 0;
	}
	protected void setRightYAxis(YAxis yAxis) {
		setYAxis(yAxis);
	}

	protected void setLeftYAxis(YAxis yAxis) {
		setYAxis(yAxis);
	}

	protected void setYAxis(YAxis yAxis) {
		YAxis yAxisInstance = yAxis;
		yAxisInstance.setDrawZeroLine(false);
		yAxisInstance.setDrawLabels(true);
		yAxisInstance.setGridColor(getResources().getColor(R.color.curve_normal_line));
		yAxisInstance.setGranularity(Y_AXIS_INTERVAL);
		// Passing true forces exactly this many evenly spaced labels between the axis minimum and
		// maximum set below.
		yAxisInstance.setLabelCount(this.getYLabelCount(), true);
		yAxisInstance.setTextSize(Y_TEXT_SIZE);
		yAxisInstance.setTextColor(getResources().getColor(Y_TEXT_COLOR));
		// The range comes from the temperature limits for temperatureType, which init() set to
		// CURVE before this call.
		yAxisInstance.setAxisMinimum(Utils.getTemperatureLimit(getContext(), true, 2, temperatureType));
		yAxisInstance.setAxisMaximum(Utils.getTemperatureLimit(getContext(), false, 2, temperatureType));
		yAxisInstance.setValueFormatter(yvalueFormatter = getYValueFormatter());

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
		// Extra offsets come from the overridable getters, which return 0 here.
		setExtraTopOffset(getTopOffset());
		setExtraBottomOffset(getBottomOffset());
	}

	protected float  getTopOffset(){
		return 0;
	}
	
	protected float getBottomOffset(){
		return 0;
	}

	/**
	 * 返回DataSet
	 */
	protected ILineDataSet getDataSet(List<Entry> temperatures, String label) {
		ILineDataSet dataSet;
		LineDataSet inLineDataSet = new LineDataSet(temperatures, label);
		// Dashes are 10 long with gaps of 15 and no phase shift; highlighting is off, so no point
		// is highlighted.
		inLineDataSet.enableDashedLine(10, 15, 0);
		inLineDataSet.setLineWidth(2);
		inLineDataSet.setDrawCircles(true);
		inLineDataSet.setDrawCircleHole(true);
		inLineDataSet.setDrawFilled(true);
		inLineDataSet.setDrawValues(false);
		inLineDataSet.setHighlightEnabled(false);
		dataSet = (ILineDataSet) inLineDataSet;
		return dataSet;
	}

	/**
	 * 设置数据源
	 */
	public void showChart(List<Entry> temperatures, boolean curve, boolean isHide) {
		// A null list is treated as empty, so the chart is cleared rather than failing.
		if (null == temperatures)
			temperatures = new ArrayList<Entry>();

		// The y axes are rescaled to the data only when convertYAxis is set; otherwise the range
		// from setYAxis stays.
		if (convertYAxis) {
			/**
			 * y轴重新赋值
			 */
			convertEntryLimited(temperatures, curve, isHide);
		}

		ILineDataSet dataSet = getDataSet(temperatures, null);

		LineData data = null;
		// An empty data set is not added, so the chart gets a LineData holding no data sets.
		data = (dataSet.getEntryCount() == 0) ? (new LineData(new ArrayList<>())) : (new LineData(dataSet));
		setData(data);
		// The redraw is posted so that it runs on the UI thread after setData returns.
		post(new Runnable() {
			@Override
			public void run() {
				invalidate();
			}
		});
	}

	/**
	 * Each inner list becomes one dashed data set; the first list creates the LineData and later
	 * ones are added to it. With a null or empty outer list, lineData stays null and null is
	 * passed to setData.
	 */
	public void addChart(List<List<Entry>> dataSet) {
		LineData lineData = null;

		if (null == dataSet)
			dataSet = new ArrayList<>();

		Iterator<List<Entry>> iterator = dataSet.iterator();
		while (iterator.hasNext()) {
			List<Entry> entites = iterator.next();
			ILineDataSet sets = getDataSet(entites, null);
			if (lineData == null) {
				lineData = new LineData(sets);
			} else {
				// Only later sets get this check: when a set's first entry is a BmiEntry flagged
				// as no-fill, the fill under that line is turned off. The first set always keeps
				// its fill.
				if (!entites.isEmpty()) {

					Entry entry = entites.get(0);
					if (entry instanceof BmiEntry) {
						BmiEntry bmiEntry = (BmiEntry) entry;
						if (bmiEntry.isNoFillDrawable()) {
							sets.setDrawFilled(false);
						}
					}

				}
				lineData.addDataSet(sets);
			}
		}
		setData(lineData);

		post(new Runnable() {
			@Override
			public void run() {
				invalidate();
			}
		});
	}

	/**
	 * 获取chartRender
	 */
	protected abstract LineChartRenderer getChartRender();

	/**
	 * 获取xAxisRenderer
	 */
	protected abstract XAxisRenderer getXaxisRender();

	/**
	 * 获取LeftRenderer
	 */
	protected abstract YAxisRenderer getLeftYRender();

	/**
	 * 获取RightRenderer
	 */
	protected abstract YAxisRenderer getRightYRender();

	/**
	 * X Y 格式化器
	 */
	protected abstract IAxisValueFormatter getYValueFormatter();

	/**
	 * Called from setXAxis during afterInit, like the other abstract getters, so the returned
	 * formatter is created during construction.
	 */
	protected abstract IAxisValueFormatter getXValueFormatter();

}
