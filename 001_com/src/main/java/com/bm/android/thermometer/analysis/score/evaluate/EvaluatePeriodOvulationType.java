/*
 * Ovulation status of a cycle row, each with the string resource shown for it; NORMAL has 0 in
 * place of a resource id.
 */
package com.bm.android.thermometer.analysis.score.evaluate;

import com.base.strings.femometer.R;

/**
 * 排卵情况
 */
public enum EvaluatePeriodOvulationType {

    ANOVULATION(R.string.analysis_sex_content2_5),
    OVLUATION_SUSPENSIVE(R.string.analysis_sex_content2_6),
    NORMAL(0);

    public int valueResourceId;

    EvaluatePeriodOvulationType(int valueResourceId) {
        this.valueResourceId = valueResourceId;
    }

}
