/*
 * Picks the evaluation helper for an analysis tag. The sex, ovulation-test and mucus body-status
 * values each map to their own helper, and -1 maps to the BBT helper.
 */
package com.bm.android.thermometer.module.evaluate.evaluate.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;

public class EvaluateHelperManager {
    public static EvaluateHelperBase getEvaluateHelper(int analysisDataTag, Context context) {
        if (analysisDataTag == BodyStatus.StatusType.SEX.getValue()) {
            return new SexEvaluateHelper(context);
        } else if (analysisDataTag == BodyStatus.StatusType.OVULATION_TEST.getValue()) {
            return new OvulationTestEvaluateHelper(context);
        } else if (analysisDataTag == BodyStatus.StatusType.MUCUS.getValue()) {
            return new MucusEvaluateHelper(context);
        } else if (analysisDataTag == -1) {
            return new BbtEvaluateHelper(context);
        }
        // Any other tag returns null, so callers must check the result before using it.
        return null;
    }
}
