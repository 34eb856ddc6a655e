/*
 * Shows as a scrollable bar chart with rounded bars how many records fall on each day length.
 * setData takes a day-to-count map, centres the bars between zero-height padding bars, stores each
 * day string on its entry for the x labels and sets the left axis top to four equal steps covering
 * the largest count. The inner y-axis renderer draws the unit string above the top label. The two
 * formatters give day labels and space-padded counts, reading the shared yaxisUnit and the chart's
 * first data set.
 */
package com.bm.android.thermometer.module.analyze.widgets.cycle;

import com.bm.android.thermometer.analysis.cycle.ValueMarkerView;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.basic.util.CommonUtil;
import com.bm.android.thermometer.R;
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
     * Width of the visible window in bars; setData also rounds it to 8 slots for padding and
     * compares the map size with it to decide on dragging.
     */
    private static final float MAX_VISIBLE_COUNT = 7.5f;
    /**
     * Five evenly forced labels give four intervals, which is why setData works in quarters of the
     * maximum.
     */
    private static final int MAX_YAXIS_VISIBLE_COUNT = 5;
    private static final int LABEL_TEXT_SIZE = 8;
    private int maxYXisVisible = 0;
    /**
     * Drawn above the y labels; it also sizes the label padding and the extra left offset.
     */
    private String yaxisUnit = getResources().getString(R.string.analysis_distribution_cycle_cycle);
    private String space = getResources().getString(R.string.space);
    private int yaxisInterval;
    private static final String TAG = "Chart";
    private CycleYAxisRenderer cycleYAxisRenderer;
    public CycleAnalysisBarChart(Context context) {
        this(context, null);
    }

    public CycleAnalysisBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Renderers are swapped after super, when mAxisLeft and mLeftAxisTransformer exist; yaxisUnit
     * is already set by then because field initialisers run before this body, and the y renderer
     * measures it.
     */
    public CycleAnalysisBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        CircleBarChartRender cRender = new CircleBarChartRender(this, getAnimator(), getViewPortHandler());
        setRenderer(cRender);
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
        setDrawValueAboveBar(true);
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(getResources().getColor(R.color.colorAnalysisBehaviorDivider));
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(getResources().getColor(R.color.colorAnalysisBehaviorDivider));
        xAxis.setTextColor(getResources().getColor(R.color.colorContent));
        xAxis.setTextSize(LABEL_TEXT_SIZE);
        xAxis.setValueFormatter(new CycleDayXAxisValueFormatter());
        YAxis leftAxis = getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisLineWidth(CommonUtil.dpToPx(1));
        leftAxis.setLabelCount(MAX_YAXIS_VISIBLE_COUNT,true);
        leftAxis.setGridColor(getResources().getColor(R.color.colorAnalysisBehaviorDivider));
        leftAxis.setTextColor(getResources().getColor(R.color.colorContent));
        leftAxis.setTextSize(LABEL_TEXT_SIZE);
        leftAxis.setValueFormatter(new CycleDayYAxisValueFormatter());
        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = getLegend();
        l.setEnabled(false);
        ValueMarkerView mv = new ValueMarkerView(getContext());
        mv.setChartView(this);
        setMarker(mv);
    }

    public void setData(Map<Integer, Integer> data) {

        ArrayList<BarEntry> barDataList = new ArrayList<>();
        if (data == null || data.isEmpty()) {
            barDataList.add(new BarEntry(0,0));
        }
        // With fewer days than the window, totalVisible is round(7.5) = 8 and the bars are
        // centred: for 3 days left = 2 and right = 5, so zero bars sit at x 0, 1, 5, 6, 7 and the
        // data at 2, 3, 4; with 10 days nothing is padded.
        final int size = data.size();
        int totalVisible = MAX_VISIBLE_COUNT < size ? size : Math.round(MAX_VISIBLE_COUNT);
        int left = (totalVisible - size) / 2;
        int right = (totalVisible + size) / 2;
        Log.d(TAG,"map size: "+data.size() + ";left empty: "+left+";right empty: "+right);
        for (int i = 0; i < totalVisible; i++) {

            if (i < left || i >= right) {
                barDataList.add(new BarEntry(i, 0));
            }
        }
        int i = left;
        maxYXisVisible = 0;
        // Bars take consecutive x positions in the map's iteration order, so a sorted map gives
        // ascending days.
        for (Integer day : data.keySet()) {
            int dadaCount = data.get(day);
            if (dadaCount > maxYXisVisible) {
                maxYXisVisible = dadaCount;
            }
            // The day string stored on the entry becomes its x label; padding entries carry none
            // and show no label.
            barDataList.add(new BarEntry(i, dadaCount, String.valueOf(day)));
            i++;
        }
        // Padding and data entries were added out of order; sorting by x gives the ascending order
        // that the renderer's viewport break and the x lookups depend on.
        Collections.sort(barDataList, new Comparator<BarEntry>() {
            @Override
            public int compare(BarEntry o1, BarEntry o2) {
                return (int) (o1.getX() - o2.getX());
            }
        });
        if (getData() != null && getData().getDataSetCount() > 0) {
            BarDataSet barDataSet = (BarDataSet) getData().getDataSetByIndex(0);
            barDataSet.setValues(barDataList);
            getData().notifyDataChanged();
            notifyDataSetChanged();
        } else {
            BarDataSet barDataSet = new BarDataSet(barDataList, null);
            barDataSet.setDrawIcons(false);
            barDataSet.setDrawValues(false);
            final int color = SkinUtil.getPrimaryColor(getContext());
            barDataSet.setHighLightColor(color);
            barDataSet.setHighLightAlpha(255);
            // Bars use the primary colour at alpha 225, while the highlight uses it fully opaque.
            barDataSet.setColor(Color.argb(225, Color.red(color), Color.green(color), Color.blue(color)));

            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            final BarData barData = new BarData(dataSets);
            barData.setHighlightEnabled(true);
            barData.setBarWidth(0.2f);
            barData.setValueTextSize(10);
            this.setData(barData);
            invalidate();
        }
        setVisibleXRange(MAX_VISIBLE_COUNT, MAX_VISIBLE_COUNT);
        // When no count is above zero, the maximum falls back to 20, giving steps of 5.
        if (maxYXisVisible == 0) {
            maxYXisVisible = MAX_YAXIS_VISIBLE_COUNT * 4;
        }
        Log.d(TAG,"maxYXisVisible: "+maxYXisVisible);
        // The step is the maximum divided by four, rounded up: a maximum of 9 gives 9 / 4 + 1 = 3
        // and an axis top of 12 with labels 0, 3, 6, 9, 12, while a maximum of 8 gives a step of 2
        // and a top of 8.
        if (maxYXisVisible % 4 != 0) {
            yaxisInterval = maxYXisVisible / 4 + 1;
        } else {
            yaxisInterval = maxYXisVisible / 4;
        }
        getAxisLeft().setAxisMaximum(yaxisInterval * 4);
        // Up to 7 distinct days fit inside the 7.5-bar window, so dragging is turned on only from
        // 8 days.
        if (size < MAX_VISIBLE_COUNT) {
            setDragEnabled(false);
        } else {
            setDragEnabled(true);
        }
    }

    private class CycleYAxisRenderer extends YAxisRenderer {
        public CycleYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
            super(viewPortHandler, yAxis, trans);
            // Half the unit's text width, converted to dp, becomes extra left offset; it is
            // measured once, with the unit current at construction.
            int offset = CommonUtil.pxToDp(mAxisLabelPaint.measureText(yaxisUnit)) /2;
            setExtraLeftOffset(offset);
        }

        @Override
        protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
            // positions holds x, y pairs, so the y of label i is at positions[i * 2 + 1].
            final int from = mYAxis.mEntryCount;

            for (int i = 0; i < from; i++) {
                String text = mYAxis.getFormattedLabel(i);
                c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, mAxisLabelPaint);
            }
            // positions[from * 2 - 1] is the y of the last label, the axis top, and the unit is
            // lifted 8dp above it.
            c.drawText(yaxisUnit, fixedPosition, positions[from * 2 - 1] + offset-CommonUtil.dpToPx(8f), mAxisLabelPaint);
        }
    }

    private class CycleDayXAxisValueFormatter implements IAxisValueFormatter {

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Shows the stored day string of the first entry at this x, or an empty string for
            // padding bars and x values with no entry.
            List<BarEntry> data = ((BarDataSet) getData().getDataSetByIndex(0)).getEntriesForXValue(value);
            if (data.isEmpty()) {
                return "";
            }
            BarEntry dayEntry = data.get(0);
            if (!TextUtils.isEmpty((String) dayEntry.getData())) {
                return (String) dayEntry.getData();
            } else {
                return "";
            }
        }
    }

    private class CycleDayYAxisValueFormatter implements IAxisValueFormatter {

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Truncates the value to an int and left-pads it with one space string per character
            // the unit is longer than the label, plus one more: a 4-character unit and label 12
            // get three spaces, so labels align under the wider unit.
            String lable = String.valueOf((int)Float.valueOf(value).floatValue());
            StringBuilder unitLabel = new StringBuilder();
            int i =0 ;
            while (yaxisUnit.length() > lable.length() && i < (yaxisUnit.length() - lable.length())){
                unitLabel.append(space);
                i++;
            }
            unitLabel.append(space).append(lable);
            return unitLabel.toString();
        }

    }

    public void setYAxisUnit(String yAxisUnit) {
        this.yaxisUnit = yAxisUnit;
    }
}
