/*
 * Draws a scrollable bar chart of how often each day-length value occurs. Its own left-axis
 * renderer prints a unit above the labels, and its formatters take the x labels from the bars' own
 * data. The constructor fixes the styling and installs the renderers, marker and formatters.
 * setData(Map) then turns a day-to-count map into centred bars padded with zero-height bars, and
 * sets the y-axis maximum so the five forced labels are whole numbers. Field initializers run
 * after super() returns, so yaxisUnit and space are ready when the constructor builds
 * CycleYAxisRenderer.
 */
package com.bm.android.thermometer.analysis.cycle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.base.strings.femometer.R;
import com.basic.util.CommonUtil;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class CycleAnalysisBarChart extends BarChart {

    /**
     * Width of the visible x window in bar slots. It rounds to 8 when short data is padded, so a
     * map with fewer than 8 entries still fills the view.
     */
    private static final float MAX_VISIBLE_COUNT = 7.5f;

    private static final int LABEL_TEXT_SIZE = 8;

    /**
     * Number of forced y-axis labels; the axis spans four steps of yaxisInterval.
     */
    private static final int MAX_YAXIS_VISIBLE_COUNT = 5;

    private static final String TAG = "Chart";

    private CycleYAxisRenderer cycleYAxisRenderer;

    /**
     * Largest count from the last setData call, or 20 when that count is 0; yaxisInterval is
     * derived from it.
     */
    private int maxYXisVisible = 0;

    /**
     * Step between y labels, rounded up so that four steps cover maxYXisVisible.
     */
    private int yaxisInterval;
    /**
     * Unit text drawn above the y labels. Its length also sets how many spaces
     * CycleDayYAxisValueFormatter puts before each label.
     */
    private String yaxisUnit = getResources().getString(R.string.analysis_distribution_cycle_cycle);

    private String space = getResources().getString(R.string.space);

    public CycleAnalysisBarChart(Context context) {
        this(context, null);
    }

    public CycleAnalysisBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleAnalysisBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The y renderer reads mAxisLeft and mLeftAxisTransformer, which the chart superclass has
        // created by the time super() returns.
        setRenderer(new CircleBarChartRender(this, mAnimator, mViewPortHandler));
        cycleYAxisRenderer = new CycleYAxisRenderer(mViewPortHandler, mAxisLeft, mLeftAxisTransformer);
        setRendererLeftYAxis(cycleYAxisRenderer);

        setDrawBarShadow(false);
        setDrawValueAboveBar(false);
        getDescription().setEnabled(false);
        setPinchZoom(false);

        setDrawGridBackground(false);
        setDoubleTapToZoomEnabled(false);
        setDragEnabled(true);

        setScaleXEnabled(false);
        setScaleYEnabled(false);

        // This call comes after the earlier setDrawValueAboveBar(false), so true is the value in
        // effect.
        setDrawValueAboveBar(true);

        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(getResources().getColor(com.base.libs.R.color.colorAnalysisBehaviorDivider));
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(com.base.libs.R.color.colorAnalysisBehaviorDivider));
        xAxis.setTextColor(getResources().getColor(com.base.libs.R.color.colorContent));
        xAxis.setTextSize(LABEL_TEXT_SIZE);
        // X labels come from each bar's data string rather than from the x index, so padding bars
        // show no label.
        xAxis.setValueFormatter(new CycleDayXAxisValueFormatter());

        YAxis leftAxis = getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisLineWidth(CommonUtil.dpToPx(1));
        // With the maximum set to (MAX_YAXIS_VISIBLE_COUNT - 1) × yaxisInterval, every forced
        // label lands on a whole number.
        leftAxis.setLabelCount(MAX_YAXIS_VISIBLE_COUNT, true);
        leftAxis.setGridColor(getResources().getColor(com.base.libs.R.color.colorAnalysisBehaviorDivider));
        leftAxis.setTextColor(getResources().getColor(com.base.libs.R.color.colorContent));
        leftAxis.setTextSize(LABEL_TEXT_SIZE);
        leftAxis.setValueFormatter(new CycleDayYAxisValueFormatter());

        getAxisRight().setEnabled(false);

        Legend legend = getLegend();
        legend.setEnabled(false);

        // set the marker to the chart

        ValueMarkerView mv = new ValueMarkerView(getContext());
        mv.setChartView(this);
        setMarker(mv);
    }

    /**
     * Builds one bar per map entry, in the map's iteration order, placing them in consecutive x
     * slots; a sorted map such as TreeMap gives ascending keys. Each key becomes the bar's data
     * string and x label, and each value becomes the bar's height.
     */
    public void setData(Map<Integer, Integer> cycleDayMap) {

        ArrayList<BarEntry> values = new ArrayList<BarEntry>();

        int size = 0;

        if(cycleDayMap == null || cycleDayMap.isEmpty()){
            //若数据为空，显示一个空柱子
            values.add(new BarEntry(0,0));
            size = 0;
        }else{
            size = cycleDayMap.size();
        }

        int xAxisSize = 0; //xAxis的最少显示的条目数量，空的用透明bar补齐

        // Math.round(7.5f) is 8, so short data is padded out to 8 slots.
        if (size < MAX_VISIBLE_COUNT) {
            xAxisSize = Math.round(MAX_VISIBLE_COUNT);
        }else{
            xAxisSize = size;
        }

        // Example: 3 entries give xAxisSize 8, beginIndexOffset (8-3)/2 = 2 and endIndexOffset
        // (8+3)/2 = 5. Padding bars go at x 0, 1, 5, 6 and 7, and the data bars at 2, 3 and 4.
        int beginIndexOffset = (xAxisSize - size) / 2; //数据在前面不显示透明bar的条目数量
        int endIndexOffset = (xAxisSize + size) / 2; //数据结束的位置，其后用透明bar补齐

        Log.d(TAG, "map size: "+cycleDayMap.size()+";left empty: "+beginIndexOffset+";right empty: "+endIndexOffset);

        //生成透明bar
        for (int index = 0; index < xAxisSize; index++) {
            if (index < beginIndexOffset || index >= endIndexOffset) {
                values.add(new BarEntry(index, 0));
            }
        }
        //生成显示数据范围内的bar
        maxYXisVisible = 0;
        // beginIndexOffset serves as a cursor here, so each entry takes the next slot after the
        // leading padding.
        for (Integer currentDaySpan : cycleDayMap.keySet()) {
            int countForDay = cycleDayMap.get(currentDaySpan);

            // Reset before this loop, so the axis follows the largest count of this call only.
            if (countForDay > maxYXisVisible) {
                maxYXisVisible = countForDay;
            }
            values.add(new BarEntry(beginIndexOffset, countForDay, String.valueOf(currentDaySpan)));
            beginIndexOffset++;

        }

        //对生成的数据按x轴坐标进行排序
        Collections.sort(values, new Comparator<BarEntry>() {
            @Override
            public int compare(BarEntry o1, BarEntry o2) {
                return (int) (o1.getX() - o2.getX());
            }
        });

        // Reusing the existing data set keeps its color and bar width and only swaps the entries;
        // a new set is built only when the chart has no data yet.
        if (getData() != null &&
                getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) getData().getDataSetByIndex(0);
            set1.setValues(values);

            getData().notifyDataChanged();
            notifyDataSetChanged();
        } else {

            BarDataSet set1 = new BarDataSet(values, null);
            set1.setDrawIcons(false);
            set1.setDrawValues(false);

            int primaryColor = SkinUtil.getPrimaryColor(getContext());

            set1.setHighLightColor(primaryColor);
            set1.setHighLightAlpha(255);
            //设置默认的颜色
            set1.setColor(Color.argb(225, Color.red(primaryColor), Color.green(primaryColor), Color.blue(primaryColor)));
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setHighlightEnabled(true);
            // Bar width is a fraction of one x slot, so each bar fills 20% of its slot.
            data.setBarWidth(0.2f);
            data.setValueTextSize(10f);
            setData(data);

            invalidate();
        }

        // Locks the visible window to 7.5 slots, so longer data scrolls instead of squeezing.
        setVisibleXRange(MAX_VISIBLE_COUNT, MAX_VISIBLE_COUNT);

        // A map whose counts are all zero falls back to 20, which gives an interval of 5 and
        // labels from 0 to 20.
        if (this.maxYXisVisible == 0) {
            this.maxYXisVisible = MAX_YAXIS_VISIBLE_COUNT * 4;
        }

        Log.d(TAG, "maxYXisVisible: " + maxYXisVisible);
        // Rounds up to a whole step. Example: a largest count of 9 gives 9 % 4 = 1, an interval of
        // 9 / 4 + 1 = 3 and a maximum of 12, with labels 0, 3, 6, 9 and 12. A largest count of 8
        // gives an interval of 2 and a maximum of 8.
        if (this.maxYXisVisible % (MAX_YAXIS_VISIBLE_COUNT - 1) != 0) {
            this.yaxisInterval = this.maxYXisVisible / (MAX_YAXIS_VISIBLE_COUNT - 1) + 1;
        } else {
            this.yaxisInterval = this.maxYXisVisible / (MAX_YAXIS_VISIBLE_COUNT - 1);
        }

        getAxisLeft().setAxisMaximum(this.yaxisInterval * (MAX_YAXIS_VISIBLE_COUNT - 1));

        // Everything fits, so dragging is turned off. Otherwise it is turned back on.
        if (size < MAX_VISIBLE_COUNT) {
            setDragEnabled(false);
        } else {
            setDragEnabled(true);
        }

    }

    private class CycleYAxisRenderer extends YAxisRenderer {

        public CycleYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
            super(viewPortHandler, yAxis, trans);
            // The unit width is measured once, here, with the label paint. Half of it, in dp,
            // becomes extra left offset to give the unit text room at the left edge; setYAxisUnit
            // does not redo this.
            float dpYxisUnitLength = CommonUtil.pxToDp(mAxisLabelPaint.measureText(yaxisUnit));
            CycleAnalysisBarChart.this.setExtraLeftOffset(dpYxisUnitLength / 2);
        }

        @Override
        protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
            // positions holds an x,y pair per label, so the y of label i sits at index i * 2 + 1,
            // and positions[entryCount * 2 - 1] is the y of the last label.
            final int entryCount = mYAxis.mEntryCount;

            for (int i = 0; i < entryCount; i++) {

                String text = mYAxis.getFormattedLabel(i);
                c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
            }

            // the unit is drawn above the topmost label
            c.drawText(yaxisUnit, fixedPosition, positions[entryCount * 2 - 1] + offset - CommonUtil.dpToPx(8), mAxisLabelPaint);
        }
    }

    /**
     * Maps an x value to the label stored on the bar at that x. Padding bars carry no data, so
     * their slots, like any x with no bar, return an empty string.
     */
    private class CycleDayXAxisValueFormatter implements IAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            List<BarEntry> cycleDayEntries =
                    ((BarDataSet) CycleAnalysisBarChart.this.getData()
                            .getDataSetByIndex(0)).getEntriesForXValue(value);


            if (cycleDayEntries.isEmpty()) {
                return "";
            }

            BarEntry cycleDayBarEntry = cycleDayEntries.get(0);
            if (TextUtils.isEmpty((String) cycleDayBarEntry.getData())) {
                return "";
            } else {
                return (String) cycleDayBarEntry.getData();
            }
        }
    }

    /**
     * Pads the integer label on the left with one space for each character the unit is longer than
     * the number, plus one more. Example: a 5-character unit and the value 12 put 3 + 1 spaces
     * before "12".
     */
    private class CycleDayYAxisValueFormatter implements IAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Truncates toward zero; with whole-number forced labels this only drops the ".0".
            String valueStr = String.valueOf(Float.valueOf(value).intValue());

            StringBuilder yAxisValueBuilder = new StringBuilder();

            int index = 0;
            while (yaxisUnit.length() > valueStr.length() && index < yaxisUnit.length() - valueStr.length()) {
                yAxisValueBuilder.append(space);
                index++;
            }
            yAxisValueBuilder.append(space).append(valueStr);
            return yAxisValueBuilder.toString();
        }
    }

    /**
     * Takes effect on the next draw, both for the unit text and for the label padding; the left
     * offset set in CycleYAxisRenderer keeps the width of the earlier unit.
     */
    public void setYAxisUnit(String yAxisUnit) {
        yaxisUnit = yAxisUnit;
    }
}
