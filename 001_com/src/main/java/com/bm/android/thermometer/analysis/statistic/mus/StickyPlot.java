/*
 * Marks cervical mucus records whose texture equals STICKY by drawing the sticky icon across the
 * whole row. It matches one texture value exactly, like the other texture plots in MusRender, and
 * defaultNeedRender returns false.
 */
package com.bm.android.thermometer.analysis.statistic.mus;

import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.bm.android.thermometer.analysis.statistic.DrawablePlot;
import com.bm.android.thermometer.analysis.statistic.PlotLocation;
import com.bm.android.thermometer.bodystatus.R;

public class StickyPlot extends DrawablePlot<CervicalMucus> {

    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_sticky;
    }

    @Override
    public int getTitleId() {
        return com.base.strings.femometer.R.string.calendar_text_periodcervicalmucus_type_sticky;
    }

    @Override
    public int getDrawResource(CervicalMucus data) {
        return R.drawable.icon_statistic_sticky_l;
    }

    @Override
    public boolean filterData(CervicalMucus data) {
        // An exact match on STICKY, so a record with an unset texture is skipped.
        return data.getTexture() == CervicalMucus.Texture.STICKY.getValue();
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.ALL;
    }

    @Override
    public boolean defaultNeedRender() {
        return false;
    }
}
