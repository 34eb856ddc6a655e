/*
 * Marks days whose menstruation record has a blood clot value above UNKNOWN's by drawing the clot
 * icon in the bottom part of the row with the pink tint. Days at or below UNKNOWN are skipped.
 * defaultNeedRender returns false.
 */
package com.bm.android.thermometer.analysis.statistic.menstrual;

import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.bm.android.thermometer.analysis.statistic.DrawablePlot;
import com.bm.android.thermometer.analysis.statistic.PlotLocation;
import com.bm.android.thermometer.bodystatus.R;

public class BloodClotPlot extends DrawablePlot<MenstruationInfo> {
    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_clot;
    }

    @Override
    public int getTitleId() {
        return com.base.strings.femometer.R.string.calendar_text_periodclots;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.BOTTOM;
    }

    @Override
    public int getDrawResource(MenstruationInfo data) {
        return R.drawable.icon_statistic_clot_l;
    }

    @Override
    public boolean filterData(MenstruationInfo data) {
        // Every clot value that passes this check draws the same icon; the drawable does not vary
        // with the value.
        return data.getBloodClot() > MenstruationInfo.BloodClot.UNKNOWN.getValue();
    }

    @Override
    public int getTintColor() {
        return com.base.libs.R.color.colorTintPink;
    }

    @Override
    public boolean defaultNeedRender() {
        return false;
    }
}
