/*
 * Marks cervical mucus records whose texture is STICKY. It uses the sticky drawable at all plot
 * locations and starts hidden because defaultNeedRender is false.
 */
package com.bm.android.thermometer.module.charge.sta.render.mus;

import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.DrawablePlot;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;

public class StickyPlot extends DrawablePlot<CervicalMucus> {

    @Override
    public boolean filterData(CervicalMucus bodyStatus) {
        // An exact equality test, so only the STICKY texture matches; other textures belong to the
        // sibling plots.
        return bodyStatus.getTexture() == CervicalMucus.Texture.STICKY.getValue();
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.ALL;
    }

    @Override
    public int getTitleId() {
        return R.string.calendar_text_periodcervicalmucus_type_sticky;
    }

    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_sticky;
    }

    @Override
    public int getDrawResource(CervicalMucus bodyStatus) {
        return R.drawable.icon_statistic_sticky_l;
    }

    @Override
    public boolean defaultNeedRender() {
        return false;
    }
}
