/*
 * Declares the spotting layer of the statistics chart. The annotation binds it to the SPOTTING
 * status types. The class supplies one SpottingPlot and centered-on-ovulation alignment, and it
 * turns off the render and selector count check.
 */
package com.bm.android.thermometer.analysis.statistic.spotting;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SpottingInfo;

import com.bm.android.thermometer.analysis.statistic.BasicPlot;
import com.bm.android.thermometer.analysis.statistic.BodyStatusRender;
import com.bm.android.thermometer.analysis.statistic.RenderAlignment;
import com.bm.android.thermometer.analysis.statistic.RenderParameter;

import java.util.ArrayList;

@RenderParameter(localType = BodyStatus.StatusType.SPOTTING,networkType = BodyStatusSummary.Type.SPOTTING,priority = 128,label = "icon_spotting_white",title = "calendar_text_spotting",instructionsDialogContent = "bodystatus_summary_blood_instruction")
public class SpottingRender extends BodyStatusRender<SpottingInfo> {
    public SpottingRender(Context context) {
        super(context);
    }

    @Override
    public ArrayList<BasicPlot<SpottingInfo>> getPlots() {
        // Built fresh on each call, so plot instances are not shared between callers.
        ArrayList<BasicPlot<SpottingInfo>> bodyStatusPlots = new ArrayList<>();
        bodyStatusPlots.add(new SpottingPlot());
        return bodyStatusPlots;
    }

    @Override
    public RenderAlignment getDefaultRenderAlignment() {
        // Differs from the sleep and period renders, which align right.
        return RenderAlignment.CENTER_OVULATION;
    }
    @Override
    protected boolean needCheckRenderAndSelectorCount() {
        return false;
    }
}
