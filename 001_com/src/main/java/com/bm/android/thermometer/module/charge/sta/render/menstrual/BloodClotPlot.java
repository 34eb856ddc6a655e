/*
 * Marks menstruation records that note blood clots. It uses one fixed clot drawable at the bottom
 * plot location, tinted pink. defaultNeedRender returns false, so the plot starts hidden.
 */
package com.bm.android.thermometer.module.charge.sta.render.menstrual;

import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.DrawablePlot;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;

public class BloodClotPlot extends DrawablePlot<MenstruationInfo> {

    @Override
    public boolean filterData(MenstruationInfo bodyStatus) {
        // Passes only when the clot value is above UNKNOWN's value; unknown or lower values are
        // skipped.
        return bodyStatus.getBloodClot() > MenstruationInfo.BloodClot.UNKNOWN.getValue();
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.BOTTOM;
    }

    @Override
    public int getTitleId() {
        return R.string.calendar_text_periodclots;
    }

    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_clot;
    }

    @Override
    public int getDrawResource(MenstruationInfo bodyStatus) {
        return  R.drawable.icon_statistic_clot_l;
    }

    @Override
    public int getTintColor() {
        return R.color.colorTintPink;
    }

    @Override
    public boolean defaultNeedRender() {
        return false;
    }
}
