/*
 * Marks cervical mucus records whose texture is EGG_WHITE. It uses the egg-white drawable at all
 * plot locations. It is the only mucus plot that is shown by default.
 */
package com.bm.android.thermometer.module.charge.sta.render.mus;

import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.DrawablePlot;
import com.bm.android.thermometer.module.charge.sta.render.PlotLocation;

public class EggWhitePlot extends DrawablePlot<CervicalMucus> {

    @Override
    public boolean filterData(CervicalMucus bodyStatus) {
        // An exact equality test, so only the EGG_WHITE texture matches; each sibling plot checks
        // a different texture.
        return bodyStatus.getTexture() == CervicalMucus.Texture.EGG_WHITE.getValue();
    }

    @Override
    public int getDrawResource(CervicalMucus bodyStatus) {
        return R.drawable.icon_statistic_eggwhite_l;
    }

    @Override
    public PlotLocation getPlotLocation() {
        return PlotLocation.ALL;
    }

    @Override
    public int getTitleId() {
        return R.string.calendar_text_periodcervicalmucus_type_eggwhite;
    }

    @Override
    public int getIconId() {
        return R.drawable.icon_statistic_eggwhite;
    }

    @Override
    public boolean defaultNeedRender() {
        return true;
    }
}
