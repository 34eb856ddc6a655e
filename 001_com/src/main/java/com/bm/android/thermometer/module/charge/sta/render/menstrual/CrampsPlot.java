/*
 * Marks menstruation records that note cramps. It uses one fixed pain drawable at the middle plot
 * location, tinted pink. defaultNeedRender returns true, so the plot is shown from the start.
 */
package com.bm.android.thermometer.module.charge.sta.render.menstrual;

import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.DrawablePlot;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;

public class CrampsPlot extends DrawablePlot<MenstruationInfo> {

    @Override
    public boolean filterData(MenstruationInfo bodyStatus) {
        // Passes only when the cramps value is above UNKNOWN's value; unknown or lower values are
        // skipped.
        return bodyStatus.getCramps() > MenstruationInfo.Cramps.UNKNOWN.getValue();
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.MIDDLE;
    }

    @Override
    public int getTitleId() {
        return R.string.curve_text_cramps;
    }

    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_pain;
    }

    @Override
    public int getDrawResource(MenstruationInfo bodyStatus) {
        return R.drawable.icon_statistic_pain_l;
    }

    @Override
    public int getTintColor() {
        return R.color.colorTintPink;
    }

    @Override
    public boolean defaultNeedRender() {
        return true;
    }
}
