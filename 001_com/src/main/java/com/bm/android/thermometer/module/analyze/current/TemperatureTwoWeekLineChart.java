/*
 * Draws a line chart of the last fourteen days of temperature readings against a right y axis,
 * with a dashed cover line taken from the current period. Three loaders fill it.
 * getTemperaturesBetweenTwoWeek queries the readings and sets the x window from the account's age.
 * refresh queries the same window, re-reads the y limits, unit and cover line, and redraws.
 * initDemoData takes readings and periods from the caller. The constructor installs
 * HomeCurveLineChartRenderer and HomeYRender, onDraw then paints the text the renderer collected,
 * and a bus listener reloads the window whenever a new reading arrives.
 */
package com.bm.android.thermometer.module.analyze.current;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import cn.belvatix.be.model.PeriodInfo;
import cn.belvatix.be.model.UserType;
import cn.belvatix.be.unit.TemperatureUnit;

import com.basic.event.FemometerEvent;
import com.basic.event.BelvatixEvent;
import com.basic.event.BelvatixEventBus;
import com.basic.event.OnEvent;
import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.basic.user.UserInstance;
import com.bm.android.thermometer.basic.user.UserStorage;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import com.bm.android.thermometer.module.analyze.PrimeAnalysisDataManager;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntry;
import com.bm.android.thermometer.module.curve.entry.TemperatureEntryConfig;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.temperature.Constants;
import com.bm.android.thermometer.storage.temperature.TemperatureModel;
import com.bm.android.thermometer.storage.temperature.Utils;
import com.bm.android.thermometer.temperature.controller.TemperatureManager;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class TemperatureTwoWeekLineChart extends Hilt_TemperatureTwoWeekLineChart {
    /**
     * Kept from the constructor for resources, the data queries and the date labels built in
     * MainXFormatter.
     */
    private Context context;
    /**
     * Built once in the constructor; refresh updates only its unit string.
     */
    private HomeYRender homeYRender;
    /**
     * Current y range, re-read from Utils.getTemperatureLimit in setAxisProperty and refresh and
     * handed to HomeYAxisValueFormatter for the end labels.
     */
    private float axisMin, axisMax;
    /**
     * Entries from the last load; when readings exist, the last one is marked selected.
     */
    private List<Entry> data;
    private List<TemperatureModel> dataList;
    /**
     * Width of the window in days; both the query start and the x axis range are derived from it.
     */
    private static final int SHOW_DAYS_COUNT = 14;
    @Inject
    UserStorage userStorage;
    private Constants.TEMPERATURE_TYPE type = Constants.TEMPERATURE_TYPE.HOME_NORMAL;

    /**
     * Registered in the constructor and on each attach, unregistered in onDetachedFromWindow. A new reading
     * reloads the two-week window, including the x axis range.
     */
    private OnEvent onEvent = new OnEvent() {

        @Override
        public void onReceived(BelvatixEvent event) {
            // Only GET_NEW_TEMPERATURE acts; every other event is ignored here.
            if (event.getEvent() == FemometerEvent.GET_NEW_TEMPERATURE) {
                clearChart();
                getTemperaturesBetweenTwoWeek();
            }
        }
    };

    public TemperatureTwoWeekLineChart(Context context) {
        this(context, null);
    }

    public TemperatureTwoWeekLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemperatureTwoWeekLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Registered before attach, so a new reading reloads the chart even while it is off
        // screen.
        BelvatixEventBus.register(onEvent);
        clearChart();
        setAxisProperty();
        // Replaces the default renderer; onDraw casts mRenderer to this type, so installing
        // another renderer here would throw ClassCastException on the first draw.
        mRenderer = new HomeCurveLineChartRenderer(this, mAnimator, mViewPortHandler, SkinManager.getInstance().getAppTheme().getThemeType());
        setEnabled(false);
        // Uses the right axis and its transformer from the superclass, and is installed below as
        // the right y axis renderer.
        homeYRender = new HomeYRender(mViewPortHandler, mAxisRight, mRightAxisTransformer);
        homeYRender.setTemperatureUnit(Utils.getTempUnit(getContext()));
        setRendererRightYAxis(homeYRender);
        // The cover line is placed before any data is loaded.
        refreshLimitLine();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        HomeCurveLineChartRenderer renderer = (HomeCurveLineChartRenderer) mRenderer;
        List<HomeCurveLineChartRenderer.DrawTextObject> list = renderer.getList();
        // The renderer fills this list during super.onDraw, so the text is painted over the
        // finished chart.
        if (!list.isEmpty()) {
            for (HomeCurveLineChartRenderer.DrawTextObject textObject : list) {
                // Every item shares one static paint, so its color is set again before each item
                // is drawn.
                HomeCurveLineChartRenderer.DrawTextObject.getPaint().setColor(textObject.getColor());
                canvas.drawText(textObject.getText(), textObject.getXxPoint(), textObject.getYyPoint(), HomeCurveLineChartRenderer.DrawTextObject.getPaint());

            }

        }
    }


    public void setType(Constants.TEMPERATURE_TYPE type) {
        this.type = type;
    }

    /**
     * Empty body, so the calls in the constructor and the listener have no effect.
     */
    private void clearChart() {
    }

    /**
     * A user information type of pregnancy detection gives HOME_PREGNANT and any other value gives
     * HOME_NORMAL; both the y limits and the entry conversion depend on this choice.
     */
    private Constants.TEMPERATURE_TYPE getChartType() {
        int currentType = userStorage.getInformationType();
        if (currentType == UserType.PREGNANCY_DETECTION.getValue()) {
            return Constants.TEMPERATURE_TYPE.HOME_PREGNANT;
        } else {
            return Constants.TEMPERATURE_TYPE.HOME_NORMAL;
        }
    }

    /**
     * set the y axis range, the axis formatters and the axis colors
     */
    private void setAxisProperty() {
        // The boolean selects the lower limit when true, so axisMax comes from false and axisMin
        // from true.
        axisMax = Utils.getTemperatureLimit(context, false, 2, getChartType());
        axisMin = Utils.getTemperatureLimit(context, true, 2, getChartType());
        Description description = getDescription();
        description.setEnabled(false);

        YAxis leftAxis = getAxisLeft();
        // The left axis is hidden; getDataSet binds the data to the right axis instead.
        leftAxis.setEnabled(false);

        YAxis rightAxis = getAxisRight();
        rightAxis.setAxisMaximum(axisMax);
        rightAxis.setAxisMinimum(axisMin);
        rightAxis.setLabelCount(4);
        // The formatter keeps the limits as they are now; refresh installs a new formatter
        // whenever it re-reads them.
        rightAxis.setValueFormatter(new HomeYAxisValueFormatter(axisMin, axisMax));

        XAxis xAxis = getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new MainXFormatter());
        rightAxis.setTextColor(context.getResources().getColor(R.color.colorContent));
        rightAxis.setAxisLineColor(context.getResources().getColor(R.color.colorBorder));
        rightAxis.setGridColor(context.getResources().getColor(R.color.colorBorder));
        xAxis.setTextColor(context.getResources().getColor(R.color.colorContent));
        xAxis.setGridColor(context.getResources().getColor(R.color.colorBorder));//设置网格竖线的颜色
        xAxis.setAxisLineColor(context.getResources().getColor(R.color.colorBorder));

        // Gives roughly one label per day over the window that the loaders set, which spans
        // fifteen days from minimum to maximum.
        xAxis.setLabelCount(15);

        rightAxis.setDrawAxisLine(false);
        Legend legend = getLegend();
        legend.setEnabled(false);
        setExtraLeftOffset(-15f);
        setScaleEnabled(false);
        setExtraBottomOffset(20f);
    }

    /**
     * Reloads the same fourteen-day query but leaves the x range untouched, keeping whatever
     * getTemperaturesBetweenTwoWeek or initDemoData last set. It returns 0 when no readings came
     * back and 1 otherwise, and TemperatureViewGroup shows its empty message on 0.
     */
    public int refresh() {
        YAxis rightAxis = getAxisRight();
        axisMax = Utils.getTemperatureLimit(context, false, 2, getChartType());
        axisMin = Utils.getTemperatureLimit(context, true, 2, getChartType());
        rightAxis.setAxisMaximum(axisMax);
        rightAxis.setAxisMinimum(axisMin);
        rightAxis.setValueFormatter(new HomeYAxisValueFormatter(axisMin, axisMax));
        homeYRender.setTemperatureUnit(Utils.getTempUnit(getContext()));
        // Window runs from now minus SHOW_DAYS_COUNT days to now, both converted with
        // TimeUtil.getTimestamp, limited to the user's family id.
        List<TemperatureModel> models = TemperatureManager.getInstance().getChartShowData(context, TimeUtil.getTimestamp(TimeUtil.addDays(System.currentTimeMillis(), -SHOW_DAYS_COUNT).getTimeInMillis()), TimeUtil.getTimestamp(System.currentTimeMillis()), userStorage.getInformationFamilyId());
        dataList = models;
        data = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(context, models
                , new TemperatureEntryConfig(2f, 3f, R.string.home_title_text_conceive_time_fertile),
                getChartType(),
                userStorage.getRoundType());
        int count = 1;
        if (dataList.size() == 0) {
            count = 0;
        } else {
            // Abnormal marking and selection happen only when readings exist; the last entry
            // becomes the selected one.
            TemperatureHelper.signAbnormal(data);
            ((TemperatureEntry) data.get(data.size() - 1)).setSelected(true);
        }

        // Recomputed here because the cover line is converted to the current unit, so a unit
        // change also moves the line.
        refreshLimitLine();
        ILineDataSet iLineDataSet = getDataSet(data, null);
        // An empty data set becomes a LineData over an empty list, so the chart draws no line at
        // all.
        LineData lineData = iLineDataSet.getEntryCount() == 0 ? new LineData(new ArrayList()) : new LineData(iLineDataSet);
        setData(lineData);
        notifyDataSetChanged();
        invalidate();

        return count;
    }

    /**
     * Loads the window and sets the x range, but unlike refresh it does not re-read the y limits,
     * the unit or the cover line. It returns 0 with no readings and 1 otherwise.
     */
    public int getTemperaturesBetweenTwoWeek() {
        int count = 1;
        List<TemperatureModel> models = TemperatureManager.getInstance().getChartShowData(context, TimeUtil.getTimestamp(TimeUtil.addDays(System.currentTimeMillis(), -SHOW_DAYS_COUNT).getTimeInMillis()), TimeUtil.getTimestamp(System.currentTimeMillis()), userStorage.getInformationFamilyId());
        dataList = models;
        data = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(context, models
                , new TemperatureEntryConfig(2f, 3f, R.string.home_title_text_conceive_time_fertile),
                getChartType(),
                userStorage.getRoundType());
        if (dataList.size() == 0) {
            count = 0;
        } else {
            TemperatureHelper.signAbnormal(data);
            ((TemperatureEntry) data.get(data.size() - 1)).setSelected(true);
        }

        XAxis xAxis = getXAxis();
        int day = userStorage.getInformationUserModel().getCreateTime();

        // An account younger than the window is anchored at its creation day. For example,
        // creation day 20000 gives an x range of 19999 to 20014.
        if (TimeUtil.daysBetween(TimeUtil.getTimeInMillis(day), System.currentTimeMillis()) < SHOW_DAYS_COUNT) {
            int axisMinimum = (int) TemperatureHelper.getDaysSince1970(TimeUtil.getTimeInMillis(day));
            xAxis.setAxisMinimum(axisMinimum - 1);
            xAxis.setAxisMaximum(axisMinimum + SHOW_DAYS_COUNT);
        } else {
            // Otherwise the range ends the day after today. For example, today at day 20100 gives
            // 20086 to 20101.
            int axisMinimum = (int) TemperatureHelper.getDaysSince1970(System.currentTimeMillis());
            xAxis.setAxisMinimum(axisMinimum - SHOW_DAYS_COUNT);
            xAxis.setAxisMaximum(axisMinimum + 1);
        }

        ILineDataSet iLineDataSet = getDataSet(data, null);
        LineData lineData = iLineDataSet.getEntryCount() == 0 ? new LineData(new ArrayList()) : new LineData(iLineDataSet);
        setData(lineData);
        return count;
    }

    /**
     * Demo path: models are filtered by Utils.getChartShow and the periods passed in drive the
     * conversion. The x window ends the day after todayInMillis, whatever the account age.
     */
    public void initDemoData(List<TemperatureModel> models,long todayInMillis,List<PeriodInfo> periods){
        models = Utils.getChartShow(getContext(), models);
        dataList = models;
        data = TemperatureHelper.convertTemperatureModel2EntryWithMissingData(context, models
                , new TemperatureEntryConfig(2f, 3f, R.string.home_title_text_conceive_time_fertile),
                getChartType(),
                periods,
                userStorage.getRoundType());
        // Sorts ascending by x, the day number, so the last element is the latest day; that is the
        // entry selected below.
        Collections.sort(data, new Comparator<Entry>() {
            @Override
            public int compare(Entry o1, Entry o2) {
                return (int) (o1.getX()-o2.getX());
            }
        });
        if (!dataList.isEmpty()){
            ((TemperatureEntry) data.get(data.size() - 1)).setSelected(true);
        }

        XAxis xAxis = getXAxis();
        // For example, todayInMillis on day 20100 gives an x range of 20086 to 20101.
        int axisMinimum = (int) TemperatureHelper.getDaysSince1970(todayInMillis);
        xAxis.setAxisMinimum(axisMinimum - SHOW_DAYS_COUNT);
        xAxis.setAxisMaximum(axisMinimum + 1);
        ILineDataSet iLineDataSet = getDataSet(data, null);
        LineData lineData = iLineDataSet.getEntryCount() == 0 ? new LineData(new ArrayList()) : new LineData(iLineDataSet);
        setData(lineData);
    }

    private ILineDataSet getDataSet(List<Entry> values, String label) {
        LineDataSet set = new LineDataSet(values, label);
        // Dashes are 10 long with gaps of 15 and phase 0.
        set.enableDashedLine(10, 15, 0);
        set.setLineWidth(2.5f);
        set.setDrawCircles(true);
        set.setDrawCircleHole(true);
        set.setDrawFilled(true);
        set.setDrawValues(false);
        set.setHighlightEnabled(false);
        // Plotted against the right axis, whose range and labels come from setAxisProperty and
        // refresh.
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);
        return set;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A reattached chart registers again; register ignores a listener already present.
        BelvatixEventBus.register(onEvent);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Undoes both the constructor and the attach registration for this listener.
        BelvatixEventBus.unregister(onEvent);
    }

    /**
     * Right y axis renderer that also draws the temperature unit
     */
    public static class HomeYRender extends YAxisRenderer {
        /**
         * Drawn after the axis labels; it is set from Utils.getTempUnit in the constructor and in
         * refresh.
         */
        private String temperatureUnit;

        public HomeYRender(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
            super(viewPortHandler, yAxis, trans);
        }

        public void setTemperatureUnit(String temperatureUnit) {
            this.temperatureUnit = temperatureUnit;
        }

        /**
         * Half the vertical gap between the first two labels, recomputed on each label pass.
         */
        private float yyLabelOffset;

        @Override
        protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
            // When the bottom label is disabled, drawing starts from the second entry.
            int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
            int to = mYAxis.mEntryCount;
            // draw
            mAxisLabelPaint.setTextSize(com.github.mikephil.charting.utils.Utils.convertDpToPixel(9f));
            for (int i = from; i < to; i++) {
                if (i == from) {
                    // positions holds x,y pairs, so label i's y is at index i*2+1; this reads the
                    // next label's y.
                    int position = (i + 1) * 2 + 1;
                    try {
                        yyLabelOffset = (positions[position] - positions[i * 2 + 1]) / 2;
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }

                String text = mYAxis.getFormattedLabel(i);
                // Each label is drawn at its transformed y plus the caller's offset.
                c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
            }
            // The unit is drawn at the labels' x, with its y set to the entry count plus 8dp.
            c.drawText(temperatureUnit, fixedPosition, to + TemperatureHelper.convertDpToPixel(8f), mAxisLabelPaint);
        }

        @Override
        protected void computeAxisValues(float min, float max) {
            int labelCount = mAxis.getLabelCount();
            double range = Math.abs(max - min);
            // Returns with no entries when the label count is zero or the range is empty or
            // infinite, which would otherwise lead to division by zero or an endless loop.
            if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
                mAxis.mEntries = new float[0];
                mAxis.mCenteredEntries = new float[0];
                mAxis.mEntryCount = 0;
                return;
            }
            // Find out how much spacing (in y value space) between axis values
            double interval = range / (double) labelCount;
            if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) {
                interval = mAxis.getGranularity();
            }

            boolean centeringEnabled = mAxis.isCenterAxisLabelsEnabled();
            int n = centeringEnabled ? 1 : 0;

            // force label count
            if (mAxis.isForceLabelsEnabled()) {
                // With forced labels there are exactly labelCount entries, from min to max
                // inclusive, spaced range/(labelCount-1) apart.
                interval = (float) range / (float) (labelCount - 1);
                mAxis.mEntryCount = labelCount;

                if (mAxis.mEntries.length < labelCount) {
                    // Ensure stops contains at least numStops elements.
                    mAxis.mEntries = new float[labelCount];
                }

                float v = min;
                for (int i = 0; i < labelCount; i++) {
                    mAxis.mEntries[i] = v;
                    v += interval;
                }
                n = labelCount;
            }
            // no forced count, labels start at min and end at max
            else {
                double first = min;
                if (centeringEnabled) {
                    first -= interval;
                }

                double last = max;

                double f;
                int i;
                if (interval != 0.0) {
                    // For the example this counts 36, 36.5, 37, 37.5 and 38, so n is 5, one more
                    // than the label count.
                    for (f = first; f <= last; f += interval) {
                        ++n;
                    }
                }

                mAxis.mEntryCount = n;

                // A larger old array is reused; mEntryCount, not the array length, bounds what
                // gets read.
                if (mAxis.mEntries.length < n) {
                    // Ensure stops contains at least numStops elements.
                    mAxis.mEntries = new float[n];
                }

                for (f = first, i = 0; i < n; f += interval, ++i) {
                    // In Java -0.0 == 0.0 is true, so this swaps a negative zero for a positive
                    // one and no "-0" label appears.
                    if (f == 0.0) {
                        f = 0.0;
                    }

                    mAxis.mEntries[i] = (float) f;
                }
            }

            // set decimals
            if (interval < 1) {
                // An interval of 0.5 gives ceil(0.301), which is 1 decimal; an interval of 0.05
                // gives ceil(1.301), which is 2.
                mAxis.mDecimals = (int) Math.ceil(-Math
                        .log10(interval));
            } else {
                mAxis.mDecimals = 0;
            }

            // Centered labels sit half an interval above each entry, which is why first was moved
            // down one interval earlier.
            if (centeringEnabled) {

                if (mAxis.mCenteredEntries.length < n) {
                    mAxis.mCenteredEntries = new float[n];
                }

                float offset = (float) interval / 2.0f;

                for (int i = 0; i < n; i++) {
                    mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset;
                }
            }
        }

    }

    /**
     * An inner class because it needs the chart's context to format dates.
     */
    public class MainXFormatter implements IAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // With an axis range of 20086 to 20101, both ends are blank. Value 20100 is 1 day from
            // the maximum, an odd gap, so it shows its month and day; 20099 has a gap of 2 and is
            // blank. Labels therefore appear on alternate days counting back from today.
            if (value == axis.getAxisMinimum() || value == axis.getAxisMaximum()) {
                return "";
            } else if (((int) (axis.getAxisMaximum() - value) % 2) == 0) {
                return "";
            } else {
                return TimeUtil.showMonthDayFormat(context,TemperatureHelper.getTimeInMillisByDays((long) (value)));
            }
        }

    }

    /**
     * Labels the right axis with two decimals, and marks the two ends as open bounds.
     */
    public static class HomeYAxisValueFormatter implements IAxisValueFormatter {
        private float axisMin, axisMax;

        public HomeYAxisValueFormatter(float min, float max) {
            this.axisMin = min;
            this.axisMax = max;
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Value and axis ends all pass through the same CommonUtil.floatToInt conversion, so
            // the ends are matched on those ints rather than on raw floats.
            int currentValue = CommonUtil.floatToInt(value, 2);
            int axisMinInt = CommonUtil.floatToInt(axis.getAxisMinimum(), 2);
            int axisMaxInt = CommonUtil.floatToInt(axis.getAxisMaximum(), 2);
            if (currentValue == axisMinInt) {
                // The end labels show the limits stored at construction with one decimal and a ≤
                // or ≥ sign, since readings beyond the range are drawn at the edge.
                return "≤" + CommonUtil.formatFloat(axisMin, 1);
            } else if (currentValue == axisMaxInt) {
                return "≥" + CommonUtil.formatFloat(axisMax, 1);
            } else {
                return CommonUtil.formatFloat(value, 2);
            }
        }
    }

    /**
     * Puts one dashed cover line on the right axis, at the current period's cover temperature
     * converted to the display unit.
     */
    private void refreshLimitLine() {
        PeriodInfo periodInfo ;
        // Demo display reads the period from PrimeAnalysisDataManager; otherwise it comes from
        // PeriodInfoManager.
        if (UserInstance.userStorage.isDemoDisplay() ){
            periodInfo = PrimeAnalysisDataManager.getInstance().getDemoCurrentPeriod();
        }else{
            periodInfo = PeriodInfoManager.Companion.getInstance().getCurrentPeriod(context);
        }
        // With no period this returns before clearing, so any line added earlier stays in place.
        if (periodInfo == null) return;
        float limit = periodInfo.getMetaInfo().getNfpCoverLine();
        // The stored value is scaled by 0.01, so 3650 becomes 36.5.
        float minWe = Double.valueOf(limit * 0.01).floatValue();
        // Converted from Celsius to the user's unit with two decimals.
        float minHome = Utils.showTemperatureByUnit(getContext(), minWe, TemperatureUnit.CELSIUS.getValue(), 2, true);
        // A converted value of 0 is treated as having no cover line.
        if (minHome == 0) return;
        // Utils.convertToHorizonShowDataYOffset is added to get the height at which the line is
        // drawn.
        float curLimit =  minHome +Utils.convertToHorizonShowDataYOffset(getContext());
        // Old lines are cleared first, so repeated calls leave exactly one line.
        getAxisRight().removeAllLimitLines();
        LimitLine line = new LimitLine(curLimit, getResources().getString(R.string.landscapecurve_coverline));
        int color = SkinUtil.getPrimaryColor(context);
        line.setTextSize(10f);
        line.setTextColor(color);
        line.setYOffset(3f);
        line.setLineColor(color);
        line.setLineWidth(1f);
        line.enableDashedLine(10f, 5f, 0f);
        line.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        getAxisRight().addLimitLine(line);
    }
}
