/*
 * Marks cervical mucus records that carry an irregular type. It uses the special drawable at all
 * plot locations and starts hidden. Unlike the other plots here, it does not override
 * getTintColor.
 */
package com.bm.android.thermometer.module.charge.sta.render.mus;

import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.DrawablePlot;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;

public class AbnormalPlot extends DrawablePlot<CervicalMucus> {

    @Override
    public boolean filterData(CervicalMucus bodyStatus) {
        // Any irregular type value above UNKNOWN's passes. This test is separate from the texture
        // tests in the sibling plots, so a record can match this plot and one texture plot at
        // once.
        return bodyStatus.getIrregularType() > CervicalMucus.IrregularType.UNKNOWN.getValue();
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.ALL;
    }

    @Override
    public int getTitleId() {
        return R.string.mc_abnormal;
    }

    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_special;
    }

    @Override
    public int getDrawResource(CervicalMucus bodyStatus) {
        return R.drawable.icon_statistic_special_l;
    }

    @Override
    public boolean defaultNeedRender() {
        return false;
    }
}
