/*
 * Renders the ovulation test row of the statistics chart; its RenderParameter annotation links it
 * to the OVULATION_TEST local and network types with priority 256. For each day's model, the day's
 * ovulation test records are reduced to one result: they are sorted with LhComparator and the
 * strongest is kept, so a day holding LOW and PEAK entries yields PEAK. That single result is
 * drawn by one LhTestPlot, using the ovulation-centred alignment.
 */
package com.bm.android.thermometer.analysis.statistic.lh;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;

import com.bm.android.thermometer.analysis.statistic.BasicPlot;
import com.bm.android.thermometer.analysis.statistic.BodyStatusRender;
import com.bm.android.thermometer.analysis.statistic.RenderAlignment;
import com.bm.android.thermometer.analysis.statistic.RenderParameter;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@RenderParameter(
        title = "calendar_text_lhtest",
        label = "btn_lh_white",
        priority = 256,
        instructionsDialogContent = "bodystatus_summary_ovulation_test_instruction",
        localType = BodyStatus.StatusType.OVULATION_TEST,
        networkType = BodyStatusSummary.Type.OVULATION_TEST
)
public class LhRender extends BodyStatusRender<OvulationTestResult> {
    /**
     * Built once in the constructor and reused by every specialFilter call.
     */
    private Comparator<OvulationTestResult> comparator;

    public LhRender(Context context) {
        super(context);
        comparator = new LhComparator();
    }

    @Override
    public RenderAlignment getDefaultRenderAlignment() {
        return RenderAlignment.CENTER_OVULATION;
    }

    @Override
    protected OvulationTestResult specialFilter(BodyStatusModel model) {
        // The list is raw, so the chosen element is cast to OvulationTestResult when it is
        // returned.
        List records = RecordHelper.getInstance().getRecords(model.getDetail(), BodyStatus.StatusType.OVULATION_TEST);
        // A day with no ovulation test records yields null rather than a result.
        if (records.isEmpty()) {
            return null;
        }

        // Sorts the list in place, strongest first. Collections.sort is stable, so among equally
        // ranked records the one listed earliest wins.
        Collections.sort(records, comparator);

        return (OvulationTestResult) records.get(0);
    }

    @Override
    protected boolean needSpecialFilter() {
        return true;
    }

    @Override
    protected boolean needCheckRenderAndSelectorCount() {
        return false;
    }

    @Override
    public ArrayList<BasicPlot<OvulationTestResult>> getPlots() {
        // Each call builds a fresh list holding a single plot.
        ArrayList<BasicPlot<OvulationTestResult>> plots = new ArrayList<>();
        plots.add(new LhTestPlot());
        return plots;
    }
}
