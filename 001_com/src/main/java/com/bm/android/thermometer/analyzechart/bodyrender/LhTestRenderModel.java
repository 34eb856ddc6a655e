/*
 * Draws an ovulation test result label in a day column, at a row derived from the result type, and
 * prepares its popup text. The ovulation test records for the day are sorted by descending result
 * type, and the first one is used. Its type is turned into a row index, with a separate offset for
 * records flagged FROM_IVY_301. The label, row and bubble text are cached in the wrapper once init
 * is set, and each draw paints the cached label.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.OvulationTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.base.strings.femometer.R;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.helper.TestPaperRecordHelper;

import java.util.Collections;
import java.util.List;

/**
 * 排卵试纸
 */
public class LhTestRenderModel extends BaseRenderModel {

    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.LH_TEST;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.OVULATION_TEST.getValue();
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float left, float right,
                                                 RenderModelWrapper wrapper) {
        if (!wrapper.init) {
            List<OvulationTestResult> results = RecordHelper.getInstance()
                    .getRecords(wrapper.bodyStatusModel.getDetail(), BodyStatus.StatusType.OVULATION_TEST);

            // This starts false and becomes true only when the short label text is non-empty.
            wrapper.needRender = false;

            OvulationTestResult result = null;
            String textDetail = null;
            int position = -1;
            if (!results.isEmpty()) {
                Collections.sort(results, (lhs, rhs) -> rhs.getResultType() - lhs.getResultType());

                result = results.get(0);
                textDetail = TestPaperRecordHelper.getTestResultShort(context, result);
                int type = result.getResultType();

                // For flagged records, a type below PEAK maps to PEAK - type - 1, so a type one
                // below PEAK is row 0. PEAK or above gives no row.
                if (result.getFlag() == StripTestResult.Flag.FROM_IVY_301.getValue()) {
                    if (type < StripTestResult.ResultType.PEAK.getValue()) {
                        position = StripTestResult.ResultType.PEAK.getValue() - type - 1;
                    } else {
                        wrapper.needRender = false;
                    }

                } else {
                    // For other records, the row is PEAK - type, so PEAK itself is row 0 and a
                    // type one below is row 1. Unknown gives no row.
                    if (type != StripTestResult.ResultType.UNKNOWN.getValue()) {
                        position = StripTestResult.ResultType.PEAK.getValue() - type;

                    } else {
                        wrapper.needRender = false;
                    }
                }

                // Without a row, the method returns before init is set, so the records are read
                // again on the next draw.
                if (position == -1) {
                    return;
                }

            }

            // With no records, textDetail stays null, so only init is cached and the day draws
            // nothing.
            if (!TextUtils.isEmpty(textDetail)) {// 说明不为空,描述中会显示
                wrapper.needRender = true;
                wrapper.position = position;
                wrapper.renderDesc = textDetail;
                wrapper.bubbleContent = getPopupTitle(context)
                        + TestPaperRecordHelper.getTestPaperResult(context, result);
            }
            wrapper.init = true;
        }

        if (wrapper.needRender) {
            drawBodyStatusDesc(canvas, context, left, right - left, wrapper.position, wrapper.renderDesc);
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
