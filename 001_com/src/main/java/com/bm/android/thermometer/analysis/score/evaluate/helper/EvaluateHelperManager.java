/*
 * Maps a body status type value to a new helper instance, with -1 selecting the bbt helper.
 */
package com.bm.android.thermometer.analysis.score.evaluate.helper;

import android.content.Context;

import cn.belvatix.be.model.bodystatus.BodyStatus;

public class EvaluateHelperManager {

    /**
     * Each call builds a fresh helper, which decodes its bitmaps again. Any type without a branch
     * returns null, so callers must check the result.
     */
    public static EvaluateHelperBase getEvaluateHelper(int type, Context context) {

        EvaluateHelperBase helper = null;

        if (type == BodyStatus.StatusType.SEX.getValue())
            helper = new SexEvaluateHelper(context);
        else if (type == BodyStatus.StatusType.OVULATION_TEST.getValue())
            helper = new OvulationTestEvaluateHelper(context);
        else if (type == BodyStatus.StatusType.MUCUS.getValue())
            helper = new MucusEvaluateHelper(context);
        else if (type == -1) // bbt
            helper = new BbtEvaluateHelper(context);

        return helper;
    }
}
