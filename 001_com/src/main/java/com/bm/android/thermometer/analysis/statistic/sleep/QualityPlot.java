/*
 * Marks nights with sleep problems with a fixed insomnia drawable at the top of the chart.
 * filterData decides whether a SleepInfo qualifies. It prefers the detailed quality bit mask and
 * falls back to the overall quality rating when no detail is set.
 */
package com.bm.android.thermometer.analysis.statistic.sleep;

import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.bm.android.thermometer.analysis.statistic.DrawablePlot;
import com.bm.android.thermometer.analysis.statistic.PlotLocation;
import com.bm.android.thermometer.bodystatus.R;

public class QualityPlot extends DrawablePlot<SleepInfo> {
    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_insomnia;
    }

    @Override
    public int getTitleId() {
        return com.base.strings.femometer.R.string.sleep_problem;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.TOP;
    }

    @Override
    protected int getDrawResource(SleepInfo sleepInfo) {
        return R.drawable.icon_statistic_insomnia_l;
    }

    @Override
    public boolean filterData(SleepInfo sleepInfo) {
        int quality = sleepInfo.getSleepDetailQuality();
        // Any value above UNKNOWN is treated as a bit mask of detail flags, and the overall rating
        // is then ignored. A mask with none of the six flags below yields false even if the rating
        // is POOR.
        if(quality > SleepInfo.SleepDetailQuality.UNKNOWN.getValue()){
            // Each test needs every bit of that flag to be set; for example, a mask holding
            // DREAMINESS plus unrelated bits still matches.
            return (quality & SleepInfo.SleepDetailQuality.DIFFICULTY_IN_FALLING_ASLEEP.getValue()) == SleepInfo.SleepDetailQuality.DIFFICULTY_IN_FALLING_ASLEEP.getValue()
                    || (quality & SleepInfo.SleepDetailQuality.URINATE_FREQUENTLY.getValue()) == SleepInfo.SleepDetailQuality.URINATE_FREQUENTLY.getValue()
                    || (quality & SleepInfo.SleepDetailQuality.DREAMINESS.getValue()) == SleepInfo.SleepDetailQuality.DREAMINESS.getValue()
                    || (quality & SleepInfo.SleepDetailQuality.NIGHT_SWEAT.getValue()) == SleepInfo.SleepDetailQuality.NIGHT_SWEAT.getValue()
                    || (quality & SleepInfo.SleepDetailQuality.SLEEP_SLIGHTLY.getValue()) == SleepInfo.SleepDetailQuality.SLEEP_SLIGHTLY.getValue()
                    || (quality & SleepInfo.SleepDetailQuality.NO_SLEEP.getValue()) == SleepInfo.SleepDetailQuality.NO_SLEEP.getValue();
        }
        // Reached only when the detail value is UNKNOWN or lower.
        return sleepInfo.getSleepQuality() == SleepInfo.SleepQuality.POOR.getValue();

    }

    @Override
    public boolean defaultNeedRender() {
        return true;
    }
}
