/*
 * Turns a list of period records into one day value per record for the chosen Type. It feeds the
 * frequency of those values to CycleAnalysisBarChart and four summary strings to
 * CycleAnalysisView. setData sets the title from the Type. An empty input, or a type that yields
 * no values, shows the empty tip and blank charts instead.
 */
package com.bm.android.thermometer.analysis.cycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.belvatix.be.model.PeriodInfo;

import com.basic.util.CommonUtil;
import com.basic.util.TimeUtil;
import com.bm.android.thermometer.analysis.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CycleAnalysisDetailView extends FrameLayout {

    TextView tvTitle;
    TextView tvXAxisUnit;
    TextView tvEmptyTip;
    CycleAnalysisView cycleAnalysisView;
    CycleAnalysisBarChart barChart;

    public CycleAnalysisDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_cycle_analysis, this);

        tvTitle = findViewById(R.id.tv_title);
        tvXAxisUnit = findViewById(R.id.tv_xaxis_unit);
        tvEmptyTip = findViewById(R.id.tv_empty_tip);

        cycleAnalysisView = findViewById(R.id.cycle_analysis);
        barChart = findViewById(R.id.bar_chart);
    }

    /**
     * Passes an empty map and an empty list so both child views drop their earlier content; the
     * summary row then shows "-" in every column.
     */
    private void showEmpty() {

        tvEmptyTip.setVisibility(VISIBLE);

        barChart.setData(new TreeMap<>());
        cycleAnalysisView.setData(new ArrayList<>());
    }

    /**
     * Statistics come from the sorted dayList, which holds one value per counted record, while the
     * chart gets counts per distinct day. Example: values 28, 30 and 30 give the map {28: 1, 30:
     * 2}, a count of 3, an average of 88 / 3 ≈ 29.3 shown as 29, a median of 30 and a standard
     * deviation of about 0.94.
     */
    public void setData(Type type, List<PeriodInfo> periodInfoList) {
        setTitle(type);
        if (periodInfoList == null || periodInfoList.isEmpty()) {
            showEmpty();
        } else {
            Map<Integer, Integer> dataMap = new TreeMap<>();

            List<String> analysisValues = new ArrayList<>();

            List<Integer> dayList = new ArrayList<>();

            for (PeriodInfo periodInfo : periodInfoList) {
                switch (type) {
                    case CYCLE:
                        dayList.add(periodInfo.getPeriodDuration());
                        break;
                    case PERIOD:
                        // Adds one so that both ends are counted; equal start and end dates give 1
                        // day.
                        dayList.add(TimeUtil.daysBetween(periodInfo.getMenstruationStartTime(), periodInfo.getMenstruationEndTime()) + 1);
                        break;
                    case OVULATION_DAY:
                        // Records that fail these checks are skipped, so OVULATION_DAY and LUTEAL
                        // may count fewer records than CYCLE.
                        if (isValidOvulationTime(periodInfo)) {
                            dayList.add(TimeUtil.daysBetween(periodInfo.getMenstruationStartTime(), periodInfo.getOvulationTime()) + 1);
                        }
                        break;
                    case LUTEAL:
                        if (periodInfo.getLutealDuration() > 0) {
                            dayList.add(periodInfo.getLutealDuration());
                        }
                        break;

                    default:
                        break;
                }
            }

            if (dayList.isEmpty()) {
                showEmpty();
                return;
            }

            // The median below reads the middle positions, so the list must be sorted first.
            Collections.sort(dayList);

            for (Integer day : dayList) {
                Integer count = dataMap.get(day);
                if (count == null) {
                    count = 1;
                    dataMap.put(day, count);
                } else {
                    count++;
                    dataMap.put(day, count);
                }
            }

            // The map is a TreeMap, so bars come out in ascending day order.
            tvEmptyTip.setVisibility(GONE);
            barChart.setData(dataMap);

            String unit = getResources().getString(com.base.strings.femometer.R.string.common_unit_day1);

            final int count = dayList.size();
            // The strings go in the order count, average, median, standard deviation, matching the
            // column titles of CycleAnalysisView.
            analysisValues.add(String.valueOf(count));

            float sum = 0;
            // Summing day × frequency over the map equals the sum of all the values in dayList.
            for (Integer day : dataMap.keySet()) {
                int value = dataMap.get(day) * day;
                sum += value;
            }

            float avg = sum * 1.0f / count;
            analysisValues.add(Math.round(avg) + unit);

            // Even counts average the two middle values, rounded. Example: 28 and 30 give 29.
            if (count % 2 == 1) {
                analysisValues.add(dayList.get((count - 1) / 2) + unit);
            } else {
                analysisValues.add(Math.round((dayList.get(count / 2 - 1) + dayList.get(count / 2)) / 2f) + unit);
            }
            float distanceScope = 0f;

            for (int currentDay : dayList) {
                distanceScope += Math.pow(currentDay - avg, 2);
            }

            // Divides by count, not count - 1, which gives the population standard deviation
            // around the unrounded average.
            distanceScope = (float) Math.sqrt(distanceScope / count);

            analysisValues.add(CommonUtil.formatFloat(distanceScope, 1));

            cycleAnalysisView.setData(analysisValues);
        }
    }

    /**
     * True only when the ovulation time falls strictly after the menstruation start and strictly
     * before that start plus periodDuration days, as computed by TimeUtil.addDaysTimestamp.
     */
    private boolean isValidOvulationTime(PeriodInfo periodInfo) {
        int start = periodInfo.getMenstruationStartTime();
        int ovulationTime = periodInfo.getOvulationTime();

        return start < ovulationTime && TimeUtil.addDaysTimestamp(start, periodInfo.getPeriodDuration()) > ovulationTime;
    }

    /**
     * A type not listed here leaves the current title unchanged.
     */
    private void setTitle(Type type) {
        switch (type) {
            case CYCLE:
                tvTitle.setText(com.base.strings.femometer.R.string.analysis_distribution_cycle_length);
                break;
            case PERIOD:
                tvTitle.setText(com.base.strings.femometer.R.string.analysis_distribution_period_length);
                break;
            case OVULATION_DAY:
                tvTitle.setText(com.base.strings.femometer.R.string.analysis_distribution_ovulationday);
                break;
            case LUTEAL:
                tvTitle.setText(com.base.strings.femometer.R.string.analysis_distribution_cluteal_length);
                break;
            default:
                break;
        }

    }

    public void setXAxisUnit(String xAxisUnit) {
        tvXAxisUnit.setText(xAxisUnit);
    }

    public enum Type {
        CYCLE,//月经周期
        PERIOD,//月经持续天数统计
        OVULATION_DAY,
        LUTEAL;
    }
}
