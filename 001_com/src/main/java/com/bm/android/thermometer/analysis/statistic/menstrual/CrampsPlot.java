/*
 * Marks days whose menstruation record has a cramps value above UNKNOWN's by drawing a pain icon
 * in the middle of the row with the pink tint. Of MenstrualRender's three plots, it is the only
 * one whose defaultNeedRender returns true.
 */
package com.bm.android.thermometer.analysis.statistic.menstrual;

import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.bm.android.thermometer.analysis.statistic.DrawablePlot;
import com.bm.android.thermometer.analysis.statistic.PlotLocation;
import com.bm.android.thermometer.bodystatus.R;

public class CrampsPlot extends DrawablePlot<MenstruationInfo> {
    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_pain;
    }

    @Override
    public int getTitleId() {
        return com.base.strings.femometer.R.string.curve_text_cramps;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.MIDDLE;
    }

    @Override
    public int getDrawResource(MenstruationInfo data) {
        return R.drawable.icon_statistic_pain_l;
    }

    @Override
    public boolean filterData(MenstruationInfo data) {
        // Any cramps value that passes this check draws the same icon.
        return data.getCramps() > MenstruationInfo.Cramps.UNKNOWN.getValue();
    }

    @Override
    public int getTintColor() {
        return com.base.libs.R.color.colorTintPink;
    }

    @Override
    public boolean defaultNeedRender() {
        return true;
    }
}
