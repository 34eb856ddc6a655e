/*
 * Supplies the ovulation-test row of the statistics chart. The annotation binds it to the
 * ovulation-test status types in local storage and in the network summary. The overrides choose
 * centred alignment, turn on the special filter and turn off the render/selector count check. For
 * a day's stored record, specialFilter reduces all its ovulation test results to the single
 * strongest one, ranked by LhComparator. getPlots supplies one LhTestPlot to draw results.
 */
package com.bm.android.thermometer.module.charge.sta.render.lh;

import android.content.Context;

import cn.belvatix.be.model.BodyStatusSummary;
import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.RenderParameter;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.charge.sta.render.BasicPlot;
import com.bm.android.thermometer.module.charge.sta.render.BodyStatusRender;
import com.bm.android.thermometer.module.charge.sta.render.RenderAlignment;
import com.bm.android.thermometer.storage.body.BodyStatusModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@RenderParameter(priority = 256, title = R.string.calendar_text_lhtest, label = R.drawable.btn_lh_white,
        instructionsDialogContent = R.string.bodystatus_summary_ovulation_test_instruction,
        localType = BodyStatus.StatusType.OVULATION_TEST, networkType = BodyStatusSummary.Type.OVULATION_TEST)
public class LhRender extends BodyStatusRender<OvulationTestResult> {

    /**
     * One comparator instance serves every specialFilter call; LhComparator keeps no fields, so
     * sharing it is harmless.
     */
    private Comparator<OvulationTestResult> comparator = new LhComparator();

    public LhRender(Context context) {
        super(context);
    }

    @Override
    public RenderAlignment getDefaultRenderAlignment() {
        return RenderAlignment.CENTER_OVULATION;
    }

    @Override
    protected boolean needSpecialFilter() {
        return true;
    }

    @Override
    protected boolean needCheckRenderAndSelectorCount() {
        return false;
    }

    /**
     * Collects the ovulation test records from the model's detail and returns the highest-ranked
     * one, or null when there are none. For example, records LOW, PEAK, HIGH sort to PEAK, HIGH,
     * LOW, and PEAK is returned.
     */
    @Override
    protected OvulationTestResult specialFilter(BodyStatusModel bodyStatusModel) {
        List<OvulationTestResult> ovulationTestResults = RecordHelper.getInstance().
                getRecords(bodyStatusModel.getDetail(), BodyStatus.StatusType.OVULATION_TEST);
        // Returning early keeps get(0) from running on an empty list.
        if (ovulationTestResults.isEmpty()) {
            return null;
        }
        // The list RecordHelper returned is sorted in place. Collections.sort is stable, so among
        // results of equal rank the one that came first keeps first place.
        Collections.sort(ovulationTestResults, comparator);
        return ovulationTestResults.get(0);
    }

    @Override
    public ArrayList<BasicPlot<OvulationTestResult>> getPlots() {
        ArrayList<BasicPlot<OvulationTestResult>> plots = new ArrayList<>();
        // A new list holding a new plot is built on every call.
        plots.add(new LhTestPlot());
        return plots;
    }
}
