/*
 * Wires up the sleep layer of the statistics chart. The annotation ties it to the SLEEP status
 * types, and getPlots supplies a bar for hours slept and a marker for poor sleep. specialFilter
 * picks the SleepInfo that each model contributes.
 */
package com.bm.android.thermometer.analysis.statistic.sleep;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.bm.android.thermometer.analysis.statistic.BasicPlot;
import com.bm.android.thermometer.analysis.statistic.BodyStatusRender;
import com.bm.android.thermometer.analysis.statistic.RenderAlignment;
import com.bm.android.thermometer.analysis.statistic.RenderParameter;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.ArrayList;
import java.util.List;

@RenderParameter(localType = BodyStatus.StatusType.SLEEP,networkType = BodyStatusSummary.Type.SLEEP,priority = 16,label = "icon_sleep_white",title = "sleep_text_sleep",instructionsDialogContent = "bodystatus_summary_sleep_instruction")
public class SleepRender extends BodyStatusRender<SleepInfo> {
    public SleepRender(Context context) {
        super(context);
    }

    @Override
    public ArrayList<BasicPlot<SleepInfo>> getPlots() {
        // Built fresh on each call in the order TimePlot, then QualityPlot.
        ArrayList<BasicPlot<SleepInfo>> plots = new ArrayList<>();
        plots.add(new TimePlot());
        plots.add(new QualityPlot());
        return plots;
    }

    @Override
    public RenderAlignment getDefaultRenderAlignment() {
        return RenderAlignment.ALIGN_RIGHT;
    }
    @Override
    protected SleepInfo specialFilter(BodyStatusModel model) {
        // RecordHelper reads the model's detail as records of the SLEEP type; only the first is
        // used, so any later sleep records for the same model are not drawn.
        List<SleepInfo> info = RecordHelper.getInstance().getRecords(model.getDetail(), BodyStatus.StatusType.SLEEP);
        if(info.isEmpty()){
            // A model with no sleep record gives null.
            return null;
        }else{
            return info.get(0);
        }
    }

    @Override
    protected boolean needSpecialFilter() {
        return true;
    }
}
