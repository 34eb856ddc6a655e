/*
 * Draws a bar chart of per-day conception rates on top of MPAndroidChart's BarChart. Every
 * constructor ends in initVar, which installs a custom data renderer and axis renderers, fixes the
 * y range, turns off zoom, highlight, legend and description, and sets up the axis formatters.
 * setData turns a list of ConceptionRate into bars at x = 0, 1, 2 and so on. refreshToday then
 * tells both the x formatter and the data renderer which index is today. The x labels show dates
 * relative to that index, and a value label is drawn only above that one bar.
 */
package com.bm.android.thermometer.module.analyze.barchart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import cn.belvatix.be.model.ConceptionRate;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.bm.android.thermometer.utils.SkinUtil;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class AnalysisRateChart extends BarChart {


    public AnalysisRateChart(Context context) {
        this(context,null);
    }

    public AnalysisRateChart(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    /**
     * The other two constructors delegate here, so initVar runs on every path. Field initializers
     * have already run once super returns, so initVar sees minY, maxY and the other values.
     */
    public AnalysisRateChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initVar();
    }

    private int alpha=(int)(255*0.2f);
    /**
     * The y range is fixed at 0 to 0.4 whatever the data holds, so rates are plotted as fractions.
     */
    private float minY=0,maxY=0.4f;
    private int yyCount=4;
    /**
     * Inset in dp, converted to pixels by the axis renderers, that shortens the lines at both
     * ends.
     */
    private int reduceLineWidth=10;
    /**
     * Width in x-value units; bars sit one unit apart, so each fills 30% of its slot.
     */
    private float barWidth=0.3f;
    private int xxAxisLineColor=0xFF979797;
    private void initVar(){

        BelvatixBarDataRender barChartRenderer=new BelvatixBarDataRender(this,getAnimator(),getViewPortHandler());

        setRenderer(barChartRenderer);

        BelvatixBarYRender leftAxisRenderer=new BelvatixBarYRender(reduceLineWidth,getViewPortHandler(),getAxisLeft(),mLeftAxisTransformer);
        setRendererLeftYAxis(leftAxisRenderer);

        BelvatixBarXRender xAxisRenderer=new BelvatixBarXRender(reduceLineWidth,getViewPortHandler(),getXAxis(),mLeftAxisTransformer);
        setXAxisRenderer(xAxisRenderer);

        getDescription().setEnabled(false);


        // Zoom, scaling and every highlight path are off, so touches never move the view or select
        // a bar.
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setScaleEnabled(false);

        setDrawMarkers(false);
        setHighlightFullBarEnabled(false);
        setHighlightPerDragEnabled(false);
        setHighlightPerTapEnabled(false);

        // 设置横轴
        XAxis xAxis = getXAxis();
        // 设置标签位置在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 是否显示网格线
        xAxis.setDrawGridLines(false);
        // 坐标线

        xAxis.setAxisLineColor(xxAxisLineColor);
        xAxis.setTextColor(getContext().getResources().getColor(R.color.colorContent));
        // 格式化月份
        xAxis.setValueFormatter(new RateBarChatXFormatter(getContext()));

        xAxis.setTextSize(6);

        // 设定纵轴
        YAxis axisLeft = getAxisLeft();
        axisLeft.setAxisMinimum(minY);
        axisLeft.setAxisMaximum(maxY);
        axisLeft.setLabelCount(yyCount);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setValueFormatter(new RateBarChatYFormatter());
        axisLeft.setGridColor(getContext().getResources().getColor(R.color.colorBorder));
        axisLeft.setTextColor(getContext().getResources().getColor(R.color.colorContent));
        // 不显示右面
        YAxis yAxisRight = getAxisRight();
        yAxisRight.setEnabled(false);
        // 不显示浮标
        getLegend().setEnabled(false);

        // Pads the x range by half a bar width so the first and last bars are not cut off.
        setFitBars(true);
    }
    /**
     * Each rate becomes a bar whose x is its list index, so the list order must match the day
     * order the x formatter assumes. An empty list gives a data set with no bars.
     */
    public void setData(List<ConceptionRate> rateValues){
        ArrayList<BarEntry> entries=new ArrayList<>();
        for(int a=0;a<rateValues.size();a++){
            BarEntry barEntry=new BarEntry(a,(float)(rateValues.get(a).getRate()));
            entries.add(barEntry);
        }
        BarDataSet barDataSet=new BarDataSet(entries,"");
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        int color= SkinUtil.getPrimaryColor(getContext());
        barDataSet.setColors(new int[]{color});

        barDataSet.setValueFormatter(new RateBarCHatValueFormatter());
        ArrayList<IBarDataSet> dataSets=new ArrayList<>();
        dataSets.add(barDataSet);

        BarData barData=new BarData(dataSets);
        barData.setBarWidth(barWidth);
        setData(barData);

    }


    /**
     * Passes the same dayOffset to the formatter and the renderer so the labels and the
     * highlighted value agree on which index is today, then redraws. Both casts rely on the
     * formatter and renderer that initVar installed.
     */
    public void refreshToday(int today,int dayOffset){
        ((RateBarChatXFormatter)getXAxis().getValueFormatter()).setTodayAndDayOffset(TimeUtil.getTimeInMillis(today),dayOffset);
        ((BelvatixBarDataRender)getRenderer()).setDayOffset(dayOffset);
        invalidate();
    }

    public static class RateBarChatXFormatter implements IAxisValueFormatter{

        private Context context;

        private long today;

        private int dayOffset;

        public RateBarChatXFormatter(Context context) {
            this.context = context;
            // These defaults hold until refreshToday runs: the start of the current day, with
            // today at index 3.
            dayOffset=3;
            today= TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis());
        }

        /**
         * Label date = today plus (index − dayOffset) days. With dayOffset 3, index 3 shows today,
         * index 0 shows three days earlier and index 5 shows two days later. The float is
         * truncated, so 4.9 counts as index 4.
         */
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            int intV=(int)value;
            return TimeUtil.showMonthDayFormat(context,TimeUtil.addDays(today,intV- dayOffset).getTime());
        }

        public void setTodayAndDayOffset(long today, int dayOffset){
            this.today=today;
            this.dayOffset=dayOffset;
        }
    }
    public static class RateBarCHatValueFormatter implements IValueFormatter{

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            // Rates are fractions, so 0.253 prints as 25.3%.
            return String.format("%.1f%s",100*value,"%");
        }
    }

    public static class RateBarChatYFormatter implements IAxisValueFormatter{

        public RateBarChatYFormatter() {
        }

        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // Truncates instead of rounding, so 0.2 prints as 20%.
            int intV=(int)(value*100);
            return String.format("%d%s",intV,"%");
        }
    }

    public static class BelvatixBarDataRender extends BarChartRenderer{

        private int valueTextSize=16;

        private int yyOff=14;

        private int dayOffset=3;

        public BelvatixBarDataRender(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
            super(chart,animator,viewPortHandler);
        }

        public void setDayOffset(int dayOffset) {
            this.dayOffset = dayOffset;
        }

        @Override
        public void drawValue(Canvas c, IValueFormatter formatter, float value, Entry entry, int dataSetIndex, float x, float y, int color) {
            // Only the bar whose x equals dayOffset gets its value drawn; every other call draws
            // nothing. The exact float comparison works because setData uses whole-number x
            // values.
            if(entry.getX()==dayOffset){

                // The shared value paint is saved here and restored after drawing, so the primary
                // color and larger size do not carry over into later text.
                int saveColor=mValuePaint.getColor();
                float saveSize=mValuePaint.getTextSize();

                mValuePaint.setColor(SkinUtil.getPrimaryColor(((BarChart) mChart).getContext()));
                mValuePaint.setTextSize(TemperatureHelper.convertDpToPixel(valueTextSize));
                // Lifts the text yyOff dp above the point the library chose for the value.
                float yy=y-TemperatureHelper.convertDpToPixel(yyOff);

                String drawValue=formatter.getFormattedValue(value,entry,dataSetIndex,mViewPortHandler);
                c.drawText(drawValue,x,yy,mValuePaint);

                mValuePaint.setColor(saveColor);
                mValuePaint.setTextSize(saveSize);
            }

        }
    }
}
