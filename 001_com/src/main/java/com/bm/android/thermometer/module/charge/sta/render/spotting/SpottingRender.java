/*
 * Registers the spotting layer of the statistics chart, bound to the SPOTTING local and summary
 * types through the annotation. Unlike SleepRender it does not override the special filter, and
 * its single SpottingPlot is aligned with CENTER_OVULATION rather than to the right.
 */
package com.bm.android.thermometer.module.charge.sta.render.spotting;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SpottingInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.RenderParameter;
import com.bm.android.thermometer.module.charge.sta.render.BasicPlot;
import com.bm.android.thermometer.module.charge.sta.render.BodyStatusRender;
import com.bm.android.thermometer.module.charge.sta.render.RenderAlignment;

import java.util.ArrayList;

@RenderParameter(title = R.string.calendar_text_spotting, label = R.drawable.icon_spotting_white, priority = 128,
        localType = BodyStatus.StatusType.SPOTTING,
        networkType = BodyStatusSummary.Type.SPOTTING,
        instructionsDialogContent = R.string.bodystatus_summary_blood_instruction)
public class SpottingRender extends BodyStatusRender<SpottingInfo> {

    public SpottingRender(Context context) {
        super(context);
    }

    @Override
    public ArrayList<BasicPlot<SpottingInfo>> getPlots() {
        ArrayList<BasicPlot<SpottingInfo>> plots = new ArrayList<>();
        // A fresh list holding one SpottingPlot is built on each call.
        plots.add(new SpottingPlot());
        return plots;
    }

    @Override
    public RenderAlignment getDefaultRenderAlignment() {
        return RenderAlignment.CENTER_OVULATION;
    }

    @Override
    protected boolean needCheckRenderAndSelectorCount() {
        return false;
    }
}
