/*
 * Draws a short pregnancy-test result label in a day column and prepares its popup text. All
 * pregnancy test records for the day are fetched and sorted by result type from highest to lowest,
 * and only the first one is shown. The label and bubble text are cached in the wrapper on the
 * first draw that finds records. After that, each draw just paints the label.
 */
package com.bm.android.thermometer.analyzechart.bodyrender;

import android.content.Context;
import android.graphics.Canvas;

import cn.belvatix.be.model.bodystatus.BodyStatus;
import cn.belvatix.be.model.bodystatus.PregnancyTestResult;
import cn.belvatix.be.model.bodystatus.StripTestResult;

import com.base.strings.femometer.R;
import com.basic.controller.LanguageManager;
import com.bm.android.thermometer.bodystatus.RecordHelper;
import com.bm.android.thermometer.bodystatus.helper.TestPaperRecordHelper;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 早孕试纸
 *
 */
public class EarlyPregnancyRenderModel extends BaseRenderModel {

    /**
     * Orders results by descending result type. For example, with types 1 and 3, compare(1, 3)
     * returns 3 - 1 = 2, so the result of type 3 sorts first.
     */
    private Comparator<PregnancyTestResult> comparator = new Comparator<PregnancyTestResult>() {

        @Override
        public int compare(PregnancyTestResult lhs, PregnancyTestResult rhs) {
            return rhs.getResultType() - lhs.getResultType();
        }

    };

    @Override
    public RenderModelArgument getRenderArgument() {
        return RenderModelArgument.EP_TEST;
    }

    @Override
    public int getCareBodystatusFlag() {
        return BodyStatus.StatusType.PREGNANCY_TEST.getValue();
    }

    @Override
    public void realDrawDetailBodyStatusChild(Context context, Canvas canvas, float left, float right,
                                                 RenderModelWrapper wrapper) {
        // 早孕试纸
        if (!wrapper.init) {
            List<PregnancyTestResult> results = RecordHelper.getInstance()
                    .getRecords(wrapper.bodyStatusModel.getDetail(), getStatusType());

            // With no records, the method returns before init is set, so the lookup repeats on the
            // next draw and nothing is painted.
            if (results.isEmpty()) {
                return;
            }

            Collections.sort(results, comparator);

            PregnancyTestResult result = results.get(0);

            wrapper.needRender = true;
            String textStr = TestPaperRecordHelper.getTestPaperResult(context,
                    result);

            // An unknown top result hides the entry and leaves renderDesc unset.
            if (result.getResultType() == StripTestResult.ResultType.UNKNOWN.getValue()) {
                wrapper.needRender = false;
            } else {
                wrapper.renderDesc = TestPaperRecordHelper.getTestResultShort(context, result);
            }
            if (wrapper.needRender) {
                // The Chinese locale reuses the short label; other locales show the full result
                // text from the helper.
                wrapper.bubbleContent = getPopupTitle(context)
                        + (LanguageManager.instance.isChinese() ? wrapper.renderDesc
                        : textStr);
            }
            wrapper.init = true;
        }

        if (wrapper.needRender) {
            this.drawBodyStatusDesc(canvas, context, left, right - left, 0,
                    wrapper.renderDesc);
        }
    }

    @Override
    public int getIllustrativeText(Context context) {
        return R.string.hcg_test;
    }

    @Override
    public boolean initClickable() {
        return true;
    }

}
