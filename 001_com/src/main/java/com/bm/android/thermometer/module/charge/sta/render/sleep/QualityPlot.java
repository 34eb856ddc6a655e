/*
 * Marks days with a sleep problem with an insomnia icon placed at the top of the cell. filterData
 * decides whether a SleepInfo counts as a problem, and the drawn icon is fixed rather than chosen
 * by the data.
 */
package com.bm.android.thermometer.module.charge.sta.render.sleep;

import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.DrawablePlot;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;

public class QualityPlot extends DrawablePlot<SleepInfo> {

    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_insomnia;
    }

    @Override
    public int getTitleId() {
        return R.string.sleep_problem;
    }

    @Override
    protected int getDrawResource(SleepInfo data) {
        return R.drawable.icon_statistic_insomnia_l;
    }

    @Override
    public boolean filterData(SleepInfo sleepInfo) {
        // The detail quality is a bit set: each check below tests that every bit of one flag is
        // present, so a value holding several flags passes at the first match.
        int value = sleepInfo.getSleepDetailQuality();
        // Detail flags take precedence: once the value is above UNKNOWN, the result depends on the
        // six flags alone, and the overall POOR rating is not consulted even when no flag matches.
        if (value > SleepInfo.SleepDetailQuality.UNKNOWN.getValue()) {
            if ((value & SleepInfo.SleepDetailQuality.DIFFICULTY_IN_FALLING_ASLEEP.getValue()) == SleepInfo.SleepDetailQuality.DIFFICULTY_IN_FALLING_ASLEEP.getValue()) {
                return true;
            }
            if ((value & SleepInfo.SleepDetailQuality.URINATE_FREQUENTLY.getValue()) == SleepInfo.SleepDetailQuality.URINATE_FREQUENTLY.getValue()) {
                return true;
            }
            if ((value & SleepInfo.SleepDetailQuality.DREAMINESS.getValue()) == SleepInfo.SleepDetailQuality.DREAMINESS.getValue()) {
                return true;
            }
            if ((value & SleepInfo.SleepDetailQuality.NIGHT_SWEAT.getValue()) == SleepInfo.SleepDetailQuality.NIGHT_SWEAT.getValue()) {
                return true;
            }
            if ((value & SleepInfo.SleepDetailQuality.SLEEP_SLIGHTLY.getValue()) == SleepInfo.SleepDetailQuality.SLEEP_SLIGHTLY.getValue()) {
                return true;
            }
            return (value & SleepInfo.SleepDetailQuality.NO_SLEEP.getValue()) == SleepInfo.SleepDetailQuality.NO_SLEEP.getValue();
        } else if (sleepInfo.getSleepQuality() == SleepInfo.SleepQuality.POOR.getValue()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean defaultNeedRender() {
        return true;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.TOP;
    }
}
