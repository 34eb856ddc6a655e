/*
 * Shows a pink-tinted spotting drawable at the top of the chart for any record with a known color
 * or volume.
 */
package com.bm.android.thermometer.analysis.statistic.spotting;

import cn.belvatix.be.model.bodystatus.SpottingInfo;

import com.bm.android.thermometer.analysis.statistic.DrawablePlot;
import com.bm.android.thermometer.analysis.statistic.PlotLocation;
import com.bm.android.thermometer.bodystatus.R;

public class SpottingPlot extends DrawablePlot<SpottingInfo> {

    @Override
    public int getIconId() {
        // Returning 0 here and in getTitleId gives no icon or title resource.
        return 0;
    }

    @Override
    public int getTitleId() {
        return 0;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.TOP;
    }

    @Override
    protected int getDrawResource(SpottingInfo item) {
        return R.drawable.icon_statistic_spotting_l;
    }

    @Override
    public boolean filterData(SpottingInfo item) {
        // Either field above UNKNOWN is enough; a record with both at UNKNOWN is skipped.
        return item.getColor() > SpottingInfo.Color.UNKNOWN.getValue()
                || (item.getVolume() > SpottingInfo.Volume.UNKNOWN.getValue());
    }

    @Override
    public int getTintColor() {
        // Returns a color resource id, not a resolved color value.
        return com.base.libs.R.color.colorTintPink;
    }

    @Override
    public boolean defaultNeedRender() {
        return true;
    }
}
