/*
 * Shows the result of a day's pregnancy tests as a short text label and builds its tap bubble
 * text. When a date has several test records, the comparator sorts them so that the one with the
 * highest result type value is shown. The first draw computes the label and bubble and stores them
 * on the wrapper; later draws only draw the text.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender.render;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.calendar.record.helper.RecordHelper;
import com.bm.android.thermometer.module.calendar.record.helper.TestPaperRecordHelper;
import com.bm.android.thermometer.module.curve.chart.bodyrender.RenderModelArgument;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EarlyPregnancyRenderModel extends BaseRenderModel {

    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.EP_TEST;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.PREGNANCY_TEST.getValue();
    }

    @Override
    public boolean initClickable() {
        return true;
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float left, float right, RenderModelWrapper wrapper) {
        if (!wrapper.init) {
            List<PregnancyTestResult> datas = RecordHelper.getInstance().getRecords(wrapper.bodyStatusModel.getDetail(), getStatusType());
            // With no records, the method returns before init is set, so the lookup runs again on
            // every draw of that date and nothing is drawn.
            if (datas.isEmpty()) {
                return;
            }
            Collections.sort(datas, comparator);
            wrapper.needRender = true;

            // After the descending sort, the first element has the largest result type: types 1,
            // 3, 2 sort to 3, 2, 1, and the record with 3 is used.
            PregnancyTestResult pregnancyTestResult = datas.get(0);
            String desc = TestPaperRecordHelper.getTestPaperResult(context, pregnancyTestResult);

            // An unknown result type on the chosen record hides the date; otherwise the helper's
            // short result text becomes the cell label.
            if (pregnancyTestResult.getResultType() == StripTestResult.ResultType.UNKNOWN.getValue()) {
                wrapper.needRender = false;
            } else {
                wrapper.renderDesc = TestPaperRecordHelper.getTestResultShort(context, pregnancyTestResult);
            }
            if (wrapper.needRender) {
                // Chinese locales reuse the short label in the bubble; other languages use the
                // full result text from TestPaperRecordHelper.
                wrapper.bubbleContent = getPopupTitle(context) + (LanguageManager.getInstance().isChinese(context) ? wrapper.renderDesc : desc);
            }
            wrapper.init = true;
        }
        if (wrapper.needRender) {
            drawBodyStatusDesc(canvas, context, left, right - left, 0, wrapper.renderDesc);
        }
    }

    /**
     * Subtracting lhs from rhs orders the records by descending result type.
     */
    private Comparator<PregnancyTestResult> comparator = new Comparator<PregnancyTestResult>() {

        @Override
        public int compare(PregnancyTestResult lhs, PregnancyTestResult rhs) {
            return rhs.getResultType() - lhs.getResultType();
        }
    };

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.hcg_test;
    }
}
