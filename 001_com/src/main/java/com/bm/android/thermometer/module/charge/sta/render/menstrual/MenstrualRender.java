/*
 * Supplies the menstruation row of the statistics chart. The annotation binds it to the period
 * status type locally and the menstruation type in the network summary, and the row is
 * left-aligned. It is built from three plots: flow volume, cramps and blood clots. Each plot tests
 * and draws its own field of a MenstruationInfo record, so one record can feed all three.
 */
package com.bm.android.thermometer.module.charge.sta.render.menstrual;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.MenstruationInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.RenderParameter;
import com.bm.android.thermometer.module.charge.sta.render.BasicPlot;
import com.bm.android.thermometer.module.charge.sta.render.BodyStatusRender;
import com.bm.android.thermometer.module.charge.sta.render.RenderAlignment;

import java.util.ArrayList;

@RenderParameter(priority = 2, title = R.string.home_title_text_conceive_time_period,
        label = R.drawable.icon_period_white,
        instructionsDialogContent = R.string.bodystatus_summary_menstruation_instruction,
        localType = BodyStatus.StatusType.PERIOD, networkType = BodyStatusSummary.Type.MENSTRUATION)
public class MenstrualRender extends BodyStatusRender<MenstruationInfo> {

    public MenstrualRender(Context context) {
        super(context);
    }

    @Override
    public RenderAlignment getDefaultRenderAlignment() {
        return RenderAlignment.ALIGN_LEFT;
    }

    @Override
    public ArrayList<BasicPlot<MenstruationInfo>> getPlots() {
        ArrayList<BasicPlot<MenstruationInfo>> plots = new ArrayList<>();
        plots.add(new VolumePlot());
        plots.add(new CrampsPlot());
        plots.add(new BloodClotPlot());
        return plots;
    }
}
