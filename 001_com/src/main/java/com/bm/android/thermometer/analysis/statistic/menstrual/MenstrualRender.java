/*
 * Builds the menstruation row of the statistics chart from three plots over MenstruationInfo: a
 * flow bar from VolumePlot, a cramps icon in the middle and a blood clot icon at the bottom. Its
 * annotation links it to the PERIOD local type and the MENSTRUATION network type with priority 2.
 * The row aligns left instead of using the ovulation-centred alignment of LhRender and MusRender.
 */
package com.bm.android.thermometer.analysis.statistic.menstrual;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.bm.android.thermometer.analysis.statistic.BasicPlot;
import com.bm.android.thermometer.analysis.statistic.BodyStatusRender;
import com.bm.android.thermometer.analysis.statistic.RenderAlignment;
import com.bm.android.thermometer.analysis.statistic.RenderParameter;

import java.util.ArrayList;

@RenderParameter(
        title = "home_title_text_conceive_time_period",
        label = "icon_period_white",
        priority = 2,
        localType = BodyStatus.StatusType.PERIOD,
        networkType = BodyStatusSummary.Type.MENSTRUATION,
        instructionsDialogContent = "bodystatus_summary_menstruation_instruction"
)
public class MenstrualRender extends BodyStatusRender<MenstruationInfo> {
    public MenstrualRender(Context context) {
        super(context);
    }

    @Override
    public ArrayList<BasicPlot<MenstruationInfo>> getPlots() {
        // Each call builds a new list; plots keep the order in which they are added.
        ArrayList<BasicPlot<MenstruationInfo>> plots = new ArrayList<>();
        plots.add(new VolumePlot());
        plots.add(new CrampsPlot());
        plots.add(new BloodClotPlot());
        return plots;
    }

    @Override
    public RenderAlignment getDefaultRenderAlignment() {
        return RenderAlignment.ALIGN_LEFT;
    }
}
