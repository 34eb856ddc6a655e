/*
 * Marks cervical mucus records that carry an irregular type above UNKNOWN's by drawing the special
 * icon across the whole row. It tests getIrregularType rather than texture, so one record can show
 * this icon together with one of MusRender's texture icons. defaultNeedRender returns false.
 */
package com.bm.android.thermometer.analysis.statistic.mus;

import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.bm.android.thermometer.analysis.statistic.DrawablePlot;
import com.bm.android.thermometer.analysis.statistic.PlotLocation;
import com.bm.android.thermometer.bodystatus.R;

public class AbnormalPlot extends DrawablePlot<CervicalMucus> {

    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_special;
    }

    @Override
    public int getTitleId() {
        return com.base.strings.femometer.R.string.mc_abnormal;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.ALL;
    }

    @Override
    public int getDrawResource(CervicalMucus data) {
        return R.drawable.icon_statistic_special_l;
    }

    @Override
    public boolean filterData(CervicalMucus data) {
        // Every irregular type above UNKNOWN draws the same icon.
        return data.getIrregularType() > CervicalMucus.IrregularType.UNKNOWN.getValue();
    }

    @Override
    public boolean defaultNeedRender() {
        return false;
    }
}
