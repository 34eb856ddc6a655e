/*
 * Supplies the cervical mucus row of the statistics chart. The annotation binds it to the mucus
 * status types, and the row is centred like the ovulation-test row. It is built from six plots:
 * five that each match one texture value, and one that matches an irregular type. A single record
 * can therefore show a texture mark and the abnormal mark together.
 */
package com.bm.android.thermometer.module.charge.sta.render.mus;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.RenderParameter;
import com.bm.android.thermometer.module.charge.sta.render.BasicPlot;
import com.bm.android.thermometer.module.charge.sta.render.BodyStatusRender;
import com.bm.android.thermometer.module.charge.sta.render.RenderAlignment;

import java.util.ArrayList;

@RenderParameter(priority = 4, title = R.string.calendar_text_periodcervicalmucus,
        label = R.drawable.icon_leukorrhoea_white,
        instructionsDialogContent = R.string.bodystatus_summary_cervical_mucus_instructio,
        localType = BodyStatus.StatusType.MUCUS, networkType = BodyStatusSummary.Type.CERVICAL_MUCUS)
public class MusRender extends BodyStatusRender<CervicalMucus> {

    public MusRender(Context context) {
        super(context);
    }

    @Override
    public ArrayList<BasicPlot<CervicalMucus>> getPlots() {
        ArrayList<BasicPlot<CervicalMucus>> plots = new ArrayList<>();
        plots.add(new EggWhitePlot());
        plots.add(new CreamyPlot());
        plots.add(new WateryPlot());
        plots.add(new DrayPlot());
        plots.add(new StickyPlot());
        plots.add(new AbnormalPlot());
        return plots;
    }

    @Override
    public RenderAlignment getDefaultRenderAlignment() {
        return RenderAlignment.CENTER_OVULATION;
    }
}
