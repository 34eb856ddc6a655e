/*
 * Draws the ovulation (LH) test result for one day column as a short text label on a row chosen by
 * the result, and fills the tap bubble. On a wrapper's first draw, every ovulation-test record in
 * the day's detail is sorted with LhComparator and the first one after sorting is used. Its result
 * type is turned into a row index, and the label, row and bubble are then cached on the wrapper.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper;
import com.bm.android.thermometer.module.charge.sta.render.lh.LhComparator;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

import java.util.Collections;
import java.util.List;

public class LhTestRenderModel extends BaseRenderModel {

    /**
     * Decides which of a day's several test records comes first, and so which one is shown.
     */
    private LhComparator comparator = new LhComparator();

    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.LH_TEST;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.OVULATION_TEST.getValue();
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float startX, float stopX, RenderModelWrapper wrapper) {
        if(!wrapper.init) {
            List records = RecordHelper.getInstance().getRecords(wrapper.bodyStatusModel.getDetail(), BodyStatus.StatusType.OVULATION_TEST);
            String luteinizingDesc = null;
            int position = -1;
            wrapper.needRender = false;
            OvulationTestResult top = null;
            if(!records.isEmpty()){
                Collections.sort(records, comparator);
                top = (OvulationTestResult) records.get(0);
                luteinizingDesc = TestPaperRecordHelper.getTestResultShort(context, top);
                int result = top.getResultType();
                // Results flagged FROM_IVY_301 are shifted one row further: a result one below
                // PEAK gives row 0 here, while for other results PEAK - result gives 1. Flagged
                // results at or above PEAK keep position -1.
                if(top.getFlag()==StripTestResult.Flag.FROM_IVY_301.getValue()){
                    if(result<StripTestResult.ResultType.PEAK.getValue()) {
                        position = StripTestResult.ResultType.PEAK.getValue() - result - 1;
                    }else{
                        wrapper.needRender = false;
                    }
                }else {
                    // An UNKNOWN result leaves position at -1.
                    if(result == StripTestResult.ResultType.UNKNOWN.getValue()){
                        wrapper.needRender = false;
                    }else {
                        position = StripTestResult.ResultType.PEAK.getValue() - result;
                    }
                }

                // Returning here leaves init false, so the lookup is repeated on the next draw and
                // nothing is drawn.
                if(position == -1){
                    return;
                }
            }
            // With no records luteinizingDesc stays null, so needRender stays false while init
            // becomes true, and the empty day is not checked again.
            if(!TextUtils.isEmpty(luteinizingDesc)) {
                wrapper.needRender = true;
                wrapper.position = position;
                wrapper.renderDesc = luteinizingDesc;
                wrapper.bubbleContent = getPopupTitle(context) + TestPaperRecordHelper.getTestPaperResult(context, top);
            }
            wrapper.init = true;
        }
        if(wrapper.needRender) {
            drawBodyStatusDesc(canvas, context, startX, stopX - startX, wrapper.position, wrapper.renderDesc);
        }
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.calendar_text_lhtest;
    }

    @Override
    public boolean initClickable() {
        return true;
    }
}
