/*
 * Builds the cervical mucus row of the statistics chart from six plots over CervicalMucus. Five of
 * them each match one texture value (EGG_WHITE, CREAMY, WATERY, DRY, STICKY), and AbnormalPlot
 * matches a set irregular type. Its annotation links it to the MUCUS local type and the
 * CERVICAL_MUCUS network type with priority 4. It uses the same ovulation-centred alignment as
 * LhRender.
 */
package com.bm.android.thermometer.analysis.statistic.mus;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.CervicalMucus;

import com.bm.android.thermometer.analysis.statistic.BasicPlot;
import com.bm.android.thermometer.analysis.statistic.BodyStatusRender;
import com.bm.android.thermometer.analysis.statistic.RenderAlignment;
import com.bm.android.thermometer.analysis.statistic.RenderParameter;

import java.util.ArrayList;

@RenderParameter(
        title = "calendar_text_periodcervicalmucus",
        label = "icon_leukorrhoea_white",
        localType = BodyStatus.StatusType.MUCUS,
        networkType = BodyStatusSummary.Type.CERVICAL_MUCUS,
        instructionsDialogContent = "bodystatus_summary_cervical_mucus_instructio",
        priority = 4
)
public class MusRender extends BodyStatusRender<CervicalMucus> {
    public MusRender(Context context) {
        super(context);
    }

    @Override
    public ArrayList<BasicPlot<CervicalMucus>> getPlots() {
        // Each call builds a new list; the plots keep this order, with AbnormalPlot last.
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
