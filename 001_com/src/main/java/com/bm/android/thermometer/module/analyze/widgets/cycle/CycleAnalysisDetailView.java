/*
 * Shows the length distribution and summary figures for one measure taken from a list of menstrual
 * periods. setData picks the measure by Type and collects one day length per usable period. It
 * counts those lengths into a sorted day-to-count map for the bar chart and builds four summary
 * strings: count, mean, median and standard deviation. With no periods, or none giving a usable
 * length, the empty tip is shown and both child views are cleared.
 */
package com.bm.android.thermometer.module.analyze.widgets.cycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CycleAnalysisDetailView extends FrameLayout {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_xaxis_unit)
    TextView tvXAxisUnit;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.cycle_analysis)
    CycleAnalysisView cycleAnalysisView;
    @BindView(R.id.bar_chart)
    CycleAnalysisBarChart barChart;

    public CycleAnalysisDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Views are inflated into this layout before binding, so the bound fields are set only
        // once bind returns.
        LayoutInflater.from(context).inflate(R.layout.layout_cycle_analysis,this);
        ButterKnife.bind(this);
    }

    private void showEmpty(){
        tvEmptyTip.setVisibility(VISIBLE);
        barChart.setData(new TreeMap<Integer, Integer>());
        cycleAnalysisView.setData(new ArrayList<String>());
    }

    public void setData(Type type,List<PeriodInfo> periods){
        setTitle(type);
        if (periods == null || periods.isEmpty()){
            showEmpty();
            return;
        }
        Map<Integer, Integer> dayAndCounts = new TreeMap<>();
        List<String> result = new ArrayList<>();

        List<Integer> totalDays = new ArrayList<>();
        for (PeriodInfo info : periods){
            int day = 0;
            switch (type){
                // Cycle length comes straight from the record; period length counts both end days,
                // so a same-day start and end gives 1; ovulation day is counted from day 1 and is
                // taken only when valid; luteal length is kept only when positive.
                case CYCLE:
                    day = info.getPeriodDuration();
                    totalDays.add(day);
                    break;
                case PERIOD:
                    day = TimeUtil.daysBetween(info.getMenstruationStartTime(), info
                            .getMenstruationEndTime());
                    totalDays.add(day + 1);
                    break;
                case OVULATION_DAY:
                    if (isValidOvulationTime(info)) {
                        day = TimeUtil.daysBetween(info.getMenstruationStartTime(), info
                                .getOvulationTime());
                        totalDays.add(day + 1);
                    }
                    break;
                case LUTEAL:
                    day = info.getLutealDuration();
                    if (day > 0){
                        totalDays.add(day);
                    }
                    break;
            }
        }
        if (totalDays.isEmpty()) {
            showEmpty();
            return;
        }
        // Sorted so the median can be read by index; the TreeMap also keeps chart bars in
        // ascending day order.
        Collections.sort(totalDays);
        for (Integer d : totalDays){
            Integer c = dayAndCounts.get(d);
            if (c == null){
                dayAndCounts.put(d,1);
            }else {
                dayAndCounts.put(d,c+1);
            }
        }
        tvEmptyTip.setVisibility(GONE);
        barChart.setData(dayAndCounts);

        String unit = getResources().getString(R.string.common_unit_day1);
        int size = totalDays.size();

        // Summary strings are added in this order: count, rounded mean with unit, median with
        // unit, then standard deviation.
        result.add(String.valueOf(size));
        float totalDay = 0;
        for (int d :dayAndCounts.keySet()){
            totalDay += dayAndCounts.get(d) * d;
        }
        float avgDay = totalDay * 1.0f / size;
        result.add(Math.round(avgDay)+unit);
        // With 5 lengths the median is element 2; with 4 it is the rounded mean of elements 1 and
        // 2, so 28 and 29 give 28.5 and round to 29.
        if (size % 2 == 1){
            result.add(totalDays.get((size -1)/2)+unit);
        }else {
            result.add(Math.round((totalDays.get(size/2 - 1) + totalDays.get(size/2)) / 2f)+unit);
        }
        float powTotal = 0;
        for (int d : totalDays){
            // Population variance: squared deviations from the unrounded mean are divided by the
            // count, then square-rooted and shown to one decimal.
            powTotal+= Math.pow(d - avgDay,2);
        }
        float fc = powTotal / size;
        double sd = Math.sqrt(fc);

        result.add(CommonUtil.formatFloat((float)sd,1));
        cycleAnalysisView.setData(result);
    }

    /**
     * Valid only when ovulation falls strictly after the period start and strictly before the
     * start plus the period duration in days.
     */
    private boolean isValidOvulationTime(PeriodInfo info) {
        int menstruationStartTime = info.getMenstruationStartTime();
        int ovulationTime = info.getOvulationTime();
        return menstruationStartTime < ovulationTime && TimeUtil.addDaysTimestamp
                (menstruationStartTime, info.getPeriodDuration()) > ovulationTime;
    }

    private void setTitle(Type type){
        switch (type){
            case CYCLE:
                tvTitle.setText(R.string.analysis_distribution_cycle_length);
                break;
            case PERIOD:
                tvTitle.setText(R.string.analysis_distribution_period_length);
                break;
            case OVULATION_DAY:
                tvTitle.setText(R.string.analysis_distribution_ovulationday);
                break;
            case LUTEAL:
                tvTitle.setText(R.string.analysis_distribution_cluteal_length);
                break;
        }
    }

    public void setXAxisUnit(String unit){
        tvXAxisUnit.setText(unit);
    }

    public enum Type{
        /**
         * 经期周期
         */
        CYCLE,
        /**
         * 经期天数
         */
        PERIOD,
        /**
         * 排卵日
         */
        OVULATION_DAY,
        /**
         * 黄体期
         */
        LUTEAL
    }

}
