/*
 * Lists the possible evaluation outcomes, each holding a string resource. BehaviorEvaluateItemView
 * shows that string as a body-status row's result.
 */
package com.bm.android.thermometer.analysis.score.evaluate;

import com.base.strings.femometer.R;

/**
 * 评估类型
 */

public enum BehaviorEvaluateResult {
    UNKNOWN(0),// 未知
    GOOD(R.string.analysis_sex_content2_2), // 佳
    MEDIUM(R.string.analysis_sex_content2_3),// 中
    BAD(R.string.analysis_sex_content2_4),// 差
    ;

    public int resultId;  // 结果对应的文字

    BehaviorEvaluateResult(int resultId) {
        this.resultId = resultId;
    }

}
