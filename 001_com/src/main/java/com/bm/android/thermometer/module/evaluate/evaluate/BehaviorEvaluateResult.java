/*
 * Maps each behavior rating to the string resource of its result text; UNKNOWN carries id 0.
 */
package com.bm.android.thermometer.module.evaluate.evaluate;

import com.bm.android.thermometer.R;

/**
 * Description: 行为结果
 */

public enum BehaviorEvaluateResult {
    UNKNOWN(0),
    GOOD(R.string.analysis_sex_content2_2),
    MEDIUM(R.string.analysis_sex_content2_3),
    BAD(R.string.analysis_sex_content2_4);
    public int resultId;

    BehaviorEvaluateResult(int resultId) {
        this.resultId = resultId;
    }
}
