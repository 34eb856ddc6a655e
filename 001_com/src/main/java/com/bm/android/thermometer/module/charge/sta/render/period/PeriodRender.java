/*
 * Registers the cycle layer of the statistics chart: the annotation supplies its title, icon,
 * priority, instructions text and summary type, and its customLocalType points at
 * PERIOD_BODY_STATUS_TYPE. Its only plot is PeriodPlot, which draws from timestamps rather than
 * from stored body status records.
 */
package com.bm.android.thermometer.module.charge.sta.render.period;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.RenderParameter;
import com.bm.android.thermometer.module.charge.sta.render.BasicPlot;
import com.bm.android.thermometer.module.charge.sta.render.RenderAlignment;
import com.bm.android.thermometer.module.charge.sta.render.SpecialRender;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.ArrayList;

@RenderParameter(title = R.string.curve_landscape_cycle,
        label = R.drawable.icon_cycles_white,
        priority = 1,
        instructionsDialogContent = R.string.bodystatus_summary_period_instruction,
        networkType = BodyStatusSummary.Type.PERIOD,
        customLocalType = PeriodRender.PERIOD_BODY_STATUS_TYPE
)
public class PeriodRender extends SpecialRender<Integer> {

    /**
     * Negative local type, referenced by the annotation's customLocalType.
     */
    public static final int PERIOD_BODY_STATUS_TYPE = -1;

    public PeriodRender(Context context) {
        super(context);
    }

    @Override
    public RenderAlignment getDefaultRenderAlignment() {
        return RenderAlignment.ALIGN_RIGHT;
    }

    @Override
    public ArrayList<BasicPlot<Integer>> getPlots() {
        // A new list and a new PeriodPlot are built on each call, so each call yields a plot with
        // an empty color cache and isDemo false.
        ArrayList<BasicPlot<Integer>> plots = new ArrayList<>();
        plots.add(new PeriodPlot());
        return plots;
    }

    @Override
    public Integer filter(BodyStatusModel bodyStatusModel) {
        // Always null: no body status record feeds this layer.
        return null;
    }

    @Override
    protected boolean needCheckRenderAndSelectorCount() {
        return false;
    }
}
