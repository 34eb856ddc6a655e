/*
 * Places a pink-tinted spotting icon at the top of a day cell when the spotting record has a known
 * color or a known volume. Icon and title ids are 0, and the same drawable is used for every
 * record.
 */
package com.bm.android.thermometer.module.charge.sta.render.spotting;

import cn.belvatix.be.model.bodystatus.SpottingInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.DrawablePlot;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;

public class SpottingPlot extends DrawablePlot<SpottingInfo> {

    @Override
    public int getIconId() {
        return 0;
    }

    @Override
    public int getTitleId() {
        return 0;
    }

    @Override
    protected int getDrawResource(SpottingInfo data) {
        return R.drawable.icon_statistic_spotting_l;
    }

    @Override
    public int getTintColor() {
        return R.color.colorTintPink;
    }

    @Override
    public boolean filterData(SpottingInfo spottingInfo) {
        // Either field alone is enough; both must be at UNKNOWN or below to hide the icon.
        return spottingInfo.getColor() > SpottingInfo.Color.UNKNOWN.getValue() || spottingInfo.getVolume() > SpottingInfo.Volume.UNKNOWN.getValue();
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
