/*
 * Declares the period layer of the statistics chart. The annotation ties it to the PERIOD summary
 * type, and the class supplies one PeriodPlot, right alignment and no per-model value.
 */
package com.bm.android.thermometer.analysis.statistic.period;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;

import com.bm.android.thermometer.analysis.statistic.BasicPlot;
import com.bm.android.thermometer.analysis.statistic.RenderAlignment;
import com.bm.android.thermometer.analysis.statistic.RenderParameter;
import com.bm.android.thermometer.analysis.statistic.SpecialRender;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.ArrayList;

@RenderParameter(networkType = BodyStatusSummary.Type.PERIOD,priority = 1,label = "icon_cycles_white",title = "curve_landscape_cycle",instructionsDialogContent = "bodystatus_summary_period_instruction",customLocalType = -1)
public class PeriodRender extends SpecialRender<Integer> {
    /**
     * Same value as customLocalType in the annotation above.
     */
    public static final int PERIOD_BODY_STATUS_TYPE = -1;
    public PeriodRender(Context context) {
        super(context);
    }

    @Override
    public ArrayList<BasicPlot<Integer>> getPlots() {
        ArrayList<BasicPlot<Integer>> plots = new ArrayList<>();
        plots.add(new PeriodPlot());
        return plots;
    }
    @Override
    protected boolean needCheckRenderAndSelectorCount() {
        return false;
    }
    @Override
    public RenderAlignment getDefaultRenderAlignment() {
        return RenderAlignment.ALIGN_RIGHT;
    }
    @Override
    public Integer filter(BodyStatusModel model) {
        return null;
    }
}
