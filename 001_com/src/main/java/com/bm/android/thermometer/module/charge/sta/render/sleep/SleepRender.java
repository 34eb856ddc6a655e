/*
 * Registers the right-aligned sleep layer of the statistics chart. getPlots pairs TimePlot, a bar
 * for hours slept, with QualityPlot, an icon for sleep problems. Both plots take the SleepInfo
 * that specialFilter pulls from a BodyStatusModel's detail, and needSpecialFilter returns true
 * alongside that override.
 */
package com.bm.android.thermometer.module.charge.sta.render.sleep;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.SleepInfo;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.RenderParameter;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.charge.sta.render.BasicPlot;
import com.bm.android.thermometer.module.charge.sta.render.BodyStatusRender;
import com.bm.android.thermometer.module.charge.sta.render.RenderAlignment;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.ArrayList;
import java.util.List;

@RenderParameter(title = R.string.sleep_text_sleep, label = R.drawable.icon_sleep_white, priority = 16,
        localType = BodyStatus.StatusType.SLEEP,
        networkType = BodyStatusSummary.Type.SLEEP,
        instructionsDialogContent = R.string.bodystatus_summary_sleep_instruction)
public class SleepRender extends BodyStatusRender<SleepInfo> {

    public SleepRender(Context context) {
        super(context);
    }

    @Override
    public ArrayList<BasicPlot<SleepInfo>> getPlots() {
        // A fresh list is built on each call, with TimePlot added before QualityPlot.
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
    protected SleepInfo specialFilter(BodyStatusModel bodyStatusModel) {
        // Parses the model's detail into SLEEP records through RecordHelper; only the first record
        // is used, and an empty list gives null so the day contributes no sleep data.
        List temp = RecordHelper.getInstance().getRecords(bodyStatusModel.getDetail(), BodyStatus.StatusType.SLEEP);
        if (temp.isEmpty()) {
            return null;
        }
        return (SleepInfo) temp.get(0);
    }

    @Override
    protected boolean needSpecialFilter() {
        return true;
    }

}
